/*
 * Holds a technology record made of a numeric code, a name and a description, referenced by
 * SistemaTecnologia and TecnologiaRequisito. Accessors store and return values unchanged, so unset
 * strings are null.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class Tecnologia implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codTecnologia;
	private String nomTecnologia;
	private String dscTecnologia;
	
	
	public void setCodTecnologia(int codTecnologia)
	{
		this.codTecnologia = codTecnologia;
	}

	public int getCodTecnologia()
	{
		return codTecnologia;
	}

	public void setNomTecnologia(String nomTecnologia)
	{
		this.nomTecnologia = nomTecnologia;
	}

	public String getNomTecnologia()
	{
		return nomTecnologia;
	}

	public void setDscTecnologia(String dscTecnologia)
	{
		this.dscTecnologia = dscTecnologia;
	}

	public String getDscTecnologia()
	{
		return dscTecnologia;
	}

		
	
}
