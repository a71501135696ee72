/*
 * Holds two database name constants shared by implementers and callers.
 */
package br.prirara.sp.componente.Interface;

public interface InterfaceDataBase {
	public static final String DATA_BASE_NAME = "DsAdmTI";
	public static final String LOGIN_UNICO = "LoginUnico";
}
