/*
 * Serializable bean for a system type with an int code, a name and a description, all read back
 * exactly as stored, null included.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoSistema implements Serializable{


	private static final long serialVersionUID = 1L;

	private int codTipoSistema;

	private String nomTipoSistema;

	/**
	 * The field name begins with an upper-case D, but its accessors are still named
	 * setDscTipoSistema and getDscTipoSistema.
	 */
	private String DscTipoSistema;

	public void setCodTipoSistema(int codTipoSistema){
	  this.codTipoSistema = codTipoSistema;
	}

	public int getCodTipoSistema(){
	  return codTipoSistema;
	}

	public void setNomTipoSistema(String nomTipoSistema){
	  this.nomTipoSistema = nomTipoSistema;
	}

	public String getNomTipoSistema(){
	  return nomTipoSistema;
	}

	public void setDscTipoSistema(String DscTipoSistema){
	  this.DscTipoSistema = DscTipoSistema;
	}

	public String getDscTipoSistema(){
	  return DscTipoSistema;
	}
}
