/*
 * Holds a message record belonging to a system: numeric code, owning Sistema, name, description, a
 * keyword and the inclusion and change dates. Every accessor stores or returns its field as is, so
 * null strings and dates pass through unchanged, unlike sibling classes that default null text to
 * an empty string.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;
import java.util.Date;

public class SistemaMensagem implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codSistemaMensagem;
	private Sistema sistema;
	private String         nomSistemaMensagem;
	private String         dscSistemaMensagem;
	private String         palavraChave;
	/**
	 * Inclusion and change dates are java.util.Date values held by reference; nothing in the class
	 * sets them, so they stay null until a caller does.
	 */
	private Date   datInclusao;
	private Date   datAlteracao;
	
	
	public void setCodSistemaMensagem(int codSistemaMensagem)
	{
		this.codSistemaMensagem = codSistemaMensagem;
	}

	public int getCodSistemaMensagem()
	{
		return codSistemaMensagem;
	}

	public void setNomSistemaMensagem(String nomSistemaMensagem)
	{
		this.nomSistemaMensagem = nomSistemaMensagem;
	}

	public String getNomSistemaMensagem()
	{
		return nomSistemaMensagem;
	}

	public void setDscSistemaMensagem(String dscSistemaMensagem)
	{
		this.dscSistemaMensagem = dscSistemaMensagem;
	}

	public String getDscSistemaMensagem()
	{
		return dscSistemaMensagem;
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

	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
	}

	public Sistema getSistema()
	{
		return sistema;
	}

	public void setPalavraChave(String palavraChave)
	{
		this.palavraChave = palavraChave;
	}

	public String getPalavraChave()
	{
		return palavraChave;
	}
	
}
