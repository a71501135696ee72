/*
 * Holds an environment-type record with a numeric code, a name and a description. All accessors
 * pass values through unchanged, so an unset code reads as 0 and unset strings as null, with no
 * empty-string default as in the descriptive getters of classes such as SistemaMenu.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoAmbiente implements Serializable
{

	private static final long serialVersionUID = 1L;
	private int    codTipoAmbiente;
	private String nomTipoAmbiente;
	private String dscTipoAmbiente;
	
	
	public void setCodTipoAmbiente(int codTipoAmbiente)
	{
		this.codTipoAmbiente = codTipoAmbiente;
	}

	public int getCodTipoAmbiente()
	{
		return codTipoAmbiente;
	}

	public void setNomTipoAmbiente(String nomTipoAmbiente)
	{
		this.nomTipoAmbiente = nomTipoAmbiente;
	}

	public String getNomTipoAmbiente()
	{
		return nomTipoAmbiente;
	}

	public void setDscTipoAmbiente(String dscTipoAmbiente)
	{
		this.dscTipoAmbiente = dscTipoAmbiente;
	}

	public String getDscTipoAmbiente()
	{
		return dscTipoAmbiente;
	}

	
	
}
