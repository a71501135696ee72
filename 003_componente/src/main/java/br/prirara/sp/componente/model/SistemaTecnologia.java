/*
 * Links a system to a technology, storing the two object references as given and exposing them
 * through plain accessors.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaTecnologia implements Serializable{

	private static final long serialVersionUID = 1L;
	private Tecnologia tecnologia;
	private Sistema sistema;
	
	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
	}
	public Sistema getSistema()
	{
		return sistema;
	}
	public void setTecnologia(Tecnologia tecnologia)
	{
		this.tecnologia = tecnologia;
	}
	public Tecnologia getTecnologia()
	{
		return tecnologia;
	}
	
	
}
