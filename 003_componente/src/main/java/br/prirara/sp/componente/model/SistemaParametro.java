/*
 * Holds one named parameter of a system, keeping its value as a String alongside the name of its
 * data type, so any conversion of the value is left to the caller. The general-parameter indicator
 * defaults to N when unset.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaParametro implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codParametro;
	private Sistema sistema;
	private String         nomTipoDado;
	private String         vlrSistemaParametro;
	private String         nomParametro;
	private String 		 indParametroGeral;
	
	
	public void setCodParametro(int codParametro)
	{
		this.codParametro = codParametro;
	}

	public int getCodParametro()
	{
		return codParametro;
	}

	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
	}

	public Sistema getSistema()
	{
		return sistema;
	}

	public void setVlrSistemaParametro(String vlrSistemaParametro)
	{
		this.vlrSistemaParametro = vlrSistemaParametro;
	}

	public String getVlrSistemaParametro()
	{
		return vlrSistemaParametro;
	}

	public void setNomTipoDado(String nomTipoDado)
	{
		this.nomTipoDado = nomTipoDado;
	}

	public String getNomTipoDado()
	{
		return nomTipoDado;
	}

	public void setNomParametro(String nomParametro)
	{
		this.nomParametro = nomParametro;
	}

	public String getNomParametro()
	{
		return nomParametro;
	}

	public void setIndParametroGeral(String indParametroGeral)
	{
		this.indParametroGeral = indParametroGeral;
	}

	public String getIndParametroGeral()
	{
		// Both null and "" yield "N"; any other text, such as "S" or even a single space, is
		// returned unchanged.
		return indParametroGeral!=null && !indParametroGeral.equals("")?indParametroGeral:"N";
	}
	
}
