/*
 * Holds a requirement tied to one technology, keeping a numeric code, the Tecnologia reference and
 * an activity-type description, all passed through unchanged by their accessors.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TecnologiaRequisito implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codTecRequisito;
	private Tecnologia tecnologia;
	/**
	 * Reached only through getDscTipoAtividade and setDscTipoAtividade, whose names begin in
	 * lowercase unlike the field's own name.
	 */
	private String DscTipoAtividade;
	
	
	public void setCodTecRequisito(int codTecRequisito)
	{
		this.codTecRequisito = codTecRequisito;
	}

	public int getCodTecRequisito()
	{
		return codTecRequisito;
	}

	public void setTecnologia(Tecnologia tecnologia)
	{
		this.tecnologia = tecnologia;
	}

	public Tecnologia getTecnologia()
	{
		return tecnologia;
	}

	public void setDscTipoAtividade(String dscTipoAtividade)
	{
		DscTipoAtividade = dscTipoAtividade;
	}

	public String getDscTipoAtividade()
	{
		return DscTipoAtividade;
	}

	
	
}
