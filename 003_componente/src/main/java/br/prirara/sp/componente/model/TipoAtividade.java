/*
 * Serializable bean holding an activity type as an int code, a name and a description, each
 * written and read through a plain setter and getter.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoAtividade implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 until set, since an int field cannot be null; the two string getters pass null
	 * through unchanged.
	 */
	private int codTipoAtividade;

	private String nomTipoAtividade;

	private String dscTipoAtividade;

	public void setCodTipoAtividade(int codTipoAtividade){
	  this.codTipoAtividade = codTipoAtividade;
	}

	public int getCodTipoAtividade(){
	  return codTipoAtividade;
	}

	public void setNomTipoAtividade(String nomTipoAtividade){
	  this.nomTipoAtividade = nomTipoAtividade;
	}

	public String getNomTipoAtividade(){
	  return nomTipoAtividade;
	}

	public void setDscTipoAtividade(String dscTipoAtividade){
	  this.dscTipoAtividade = dscTipoAtividade;
	}

	public String getDscTipoAtividade(){
	  return dscTipoAtividade;
	}

}
