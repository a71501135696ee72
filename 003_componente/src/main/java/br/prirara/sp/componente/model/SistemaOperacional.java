/*
 * Holds an operating-system record with a numeric code, a name and a description. Only the
 * description getter substitutes an empty string for null; the name is returned exactly as stored.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaOperacional implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codSistemaOperacional;
	private String         nomSistemaOperacional;
	private String         dscSistemaOperacional;
	
	public void setCodSistemaOperacional(int codSistemaOperacional)
	{
		this.codSistemaOperacional = codSistemaOperacional;
	}

	public int getCodSistemaOperacional()
	{
		return codSistemaOperacional;
	}

	public void setNomSistemaOperacional(String nomSistemaOperacional) {
		this.nomSistemaOperacional = nomSistemaOperacional;
	}

	public String getNomSistemaOperacional() {
		return nomSistemaOperacional;
	}

	public void setDscSistemaOperacional(String dscSistemaOperacional)
	{
		this.dscSistemaOperacional = dscSistemaOperacional;
	}

	public String getDscSistemaOperacional()
	{
		// A null description becomes "", so callers never need a null check on it.
		return dscSistemaOperacional==null?"":dscSistemaOperacional;
	}

	
	
	
}
