/*
 * Serializable bean for a data type, holding an int code, a name and a description, with plain
 * getters that pass null through.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoDado implements Serializable {

	private static final long serialVersionUID = 1L;

	private int codTipoDado;

	private String nomTipoDado;

	private String dscTipoDado;

	/**
	 * No-argument constructor that leaves the code at 0 and both strings null.
	 */
	public TipoDado() {

	}

	public void setCodTipoDado(int codTipoDado){
	  this.codTipoDado = codTipoDado;
	}
	public int getCodTipoDado(){
	  return codTipoDado;
	}
	public void setNomTipoDado(String nomTipoDado){
	  this.nomTipoDado = nomTipoDado;
	}
	public String getNomTipoDado(){
	  return nomTipoDado;
	}
	public void setDscTipoDado(String dscTipoDado){
	  this.dscTipoDado = dscTipoDado;
	}
	public String getDscTipoDado(){
	  return dscTipoDado;
	}


}
