/*
 * Serializable bean for a collaborator type with an int code, a name and a description. Both
 * string getters return an empty string in place of null, so a freshly built object reads as code
 * 0 with two empty texts.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoColaborador implements Serializable{

	private static final long serialVersionUID = 1L;

	private int codigoTipoColab;

	private String nomeTipoColab;

	private String descricaoTipoColab;

	public void setCodigoTipoColab(int codigoTipoColab){
	  this.codigoTipoColab = codigoTipoColab;
	}

	public int getCodigoTipoColab(){
	  return codigoTipoColab;
	}

	public void setNomeTipoColab(String nomeTipoColab){
	  this.nomeTipoColab = nomeTipoColab;
	}

	public String getNomeTipoColab(){
	  return nomeTipoColab == null ? "" : nomeTipoColab;
	}

	public void setDescricaoTipoColab(String descricaoTipoColab){
	  this.descricaoTipoColab = descricaoTipoColab;
	}

	public String getDescricaoTipoColab(){
	  return descricaoTipoColab == null ? "" : descricaoTipoColab;
	}

}
