/*
 * Declares a deprecated control class with no members, so it offers callers no operations.
 */
package br.prirara.sp.componente.control;

@Deprecated
public class SistemaAtividColaboradorControl {

}
