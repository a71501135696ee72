/*
 * Empty, deprecated DAO class that declares no members of its own.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Interface.InterfaceDataBase;

@Deprecated
public class ServidorHDDAO implements InterfaceDataBase
{
    
}
