/*
 * Serializable bean for a document type, holding an int code, a name, a description and an upload
 * indicator string, whose string getters never return null.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoDocumento implements Serializable{

	
	private static final long serialVersionUID = 1L;
	
	private int codTipoDocumento;
	
	private String nomTipoDocumento;
	
	private String dscTipoDocumento;
	
	private String indUpload;
	
	public void setCodTipoDocumento(int codTipoDocumento){
	  this.codTipoDocumento = codTipoDocumento;
	}
	
	public int getCodTipoDocumento(){
	  return codTipoDocumento;
	}
	public void setNomTipoDocumento(String nomTipoDocumento){
	  this.nomTipoDocumento = nomTipoDocumento;
	}
	
	public String getNomTipoDocumento(){
	  return nomTipoDocumento == null ? "" : nomTipoDocumento;
	}
	
	public void setDscTipoDocumento(String dscTipoDocumento){
	  this.dscTipoDocumento = dscTipoDocumento;
	}
	
	public String getDscTipoDocumento(){
	  return dscTipoDocumento == null ? "" : dscTipoDocumento;
	}

	public void setIndUpload(String indUpload){
	  this.indUpload = indUpload;
	}
	
	/**
	 * Both null and the empty string map to "N", so an unset indicator reads the same as an
	 * explicit "N"; any other value, blanks included, is returned unchanged.
	 */
	public String getIndUpload(){
	  return indUpload == null || indUpload.equals("") ? "N" : indUpload;
	}

}
