/*
 * Holds a certificate record with code, name, start and end dates, an active indicator, inclusion
 * and change dates and a company description. Its dates use java.sql.Date, so callers holding
 * java.util.Date values must convert them before calling the setters.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;
import java.sql.Date;

public class Ssl implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codSsl;
	private String         nomSsl;
	private Date   datInicio;
	private Date   datFim;
	/**
	 * The active indicator is stored and returned as given, with no normalisation or null default,
	 * unlike dscEmpresa.
	 */
	private String         indAtivo;
	private Date   datInclusao;
	private Date   datAlteracao;
	private String 		 dscEmpresa;
	
	
	public void setCodSsl(int codSsl)
	{
		this.codSsl = codSsl;
	}

	public int getCodSsl()
	{
		return codSsl;
	}

	public void setNomSsl(String nomSsl)
	{
		this.nomSsl = nomSsl;
	}

	public String getNomSsl()
	{
		return nomSsl;
	}

	public void setDatInicio(Date datInicio)
	{
		this.datInicio = datInicio;
	}

	public Date getDatInicio()
	{
		return datInicio;
	}

	public void setDatFim(Date datFim)
	{
		this.datFim = datFim;
	}

	public Date getDatFim()
	{
		return datFim;
	}

	public void setIndAtivo(String indAtivo)
	{
		this.indAtivo = indAtivo;
	}

	public String getIndAtivo()
	{
		return indAtivo;
	}

	public void setDatInclusao(Date datInclusao)
	{
		this.datInclusao = datInclusao;
	}

	public Date getDatInclusao()
	{
		return datInclusao;
	}

	public void setDatAlteracao(Date datAlteracao)
	{
		this.datAlteracao = datAlteracao;
	}

	public Date getDatAlteracao()
	{
		return datAlteracao;
	}

	public void setDscEmpresa(String dscEmpresa)
	{
		this.dscEmpresa = dscEmpresa;
	}

	public String getDscEmpresa()
	{
		// A null company description becomes "" for display.
		return dscEmpresa==null?"":dscEmpresa;
	}
	
	
}
