/*
 * Holds an activity-status record with a numeric code, a name and a description. Every accessor
 * stores or returns its field directly, so unset strings come back as null and an unset code reads
 * as 0.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SituacaoAtividade implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codSituacaoAtividade;
	private String         nomSituacaoAtividade;
	private String         dscSituacaoAtividade;
	
	
	public void setCodSituacaoAtividade(int codSituacaoAtividade)
	{
		this.codSituacaoAtividade = codSituacaoAtividade;
	}

	public int getCodSituacaoAtividade()
	{
		return codSituacaoAtividade;
	}

	public void setNomSituacaoAtividade(String nomSituacaoAtividade)
	{
		this.nomSituacaoAtividade = nomSituacaoAtividade;
	}

	public String getNomSituacaoAtividade()
	{
		return nomSituacaoAtividade;
	}

	public void setDscSituacaoAtividade(String dscSituacaoAtividade)
	{
		this.dscSituacaoAtividade = dscSituacaoAtividade;
	}

	public String getDscSituacaoAtividade()
	{
		return dscSituacaoAtividade;
	}
	
	
}
