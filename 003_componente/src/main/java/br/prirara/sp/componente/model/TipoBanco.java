/*
 * Serializable bean pairing an int bank-type code with its name through plain setters and getters;
 * the name getter returns null if the name was never set.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoBanco implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private int codTipoBanco;
	private String nomTipoBanco;
	
	public void setCodTipoBanco(int codTipoBanco){
	  this.codTipoBanco = codTipoBanco;
	}
	public int getCodTipoBanco(){
	  return codTipoBanco;
	}
	
	public void setNomTipoBanco(String nomTipoBanco){
	  this.nomTipoBanco = nomTipoBanco;
	}
	public String getNomTipoBanco(){
	  return nomTipoBanco;
	}
}
