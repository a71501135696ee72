/*
 * Pairs a system profile with a menu entry, linking the menu to the profile; both references are
 * stored as given, with no checks, and may be null.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaPerfilMenu implements Serializable{

	private static final long serialVersionUID = 1L;
	private SistemaPerfil sistemaPerfil;
	private SistemaMenu sistemaMenu;
		
	
	public void setSistemaPerfil(SistemaPerfil sistemaPerfil)
	{
		this.sistemaPerfil = sistemaPerfil;
	}

	public SistemaPerfil getSistemaPerfil()
	{
		return sistemaPerfil;
	}

	public void setSistemaMenu(SistemaMenu sistemaMenu)
	{
		this.sistemaMenu = sistemaMenu;
	}

	public SistemaMenu getSistemaMenu()
	{
		return sistemaMenu;
	}
	     
}
