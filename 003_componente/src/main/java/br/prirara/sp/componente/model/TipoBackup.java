/*
 * Serializable bean for a backup type: an int code, a name, a description, and registration and
 * change dates held as strings. Each string getter maps a null field to an empty string, while the
 * code stays 0 until it is set.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoBackup implements Serializable{

	
	private static final long serialVersionUID = 1L;

	private int codTipoBackup;
	
	private String nomTipoBackup;

	private String dscTipoBackup;

	/**
	 * Stored as free text; this class does no date parsing or format check, so any string the
	 * setter receives is accepted.
	 */
	private String datCadastro;

	private String datAlteracao;

	public void setCodTipoBackup(int codTipoBackup){
	  this.codTipoBackup = codTipoBackup;
	}
	public int getCodTipoBackup(){
	  return codTipoBackup;
	}
	public void setNomTipoBackup(String nomTipoBackup){
	  this.nomTipoBackup = nomTipoBackup;
	}
	public String getNomTipoBackup(){
	  return nomTipoBackup == null ? "" : nomTipoBackup;
	}
	public void setDscTipoBackup(String dscTipoBackup){
	  this.dscTipoBackup = dscTipoBackup;
	}
	public String getDscTipoBackup(){
	  return dscTipoBackup == null ? "" : dscTipoBackup;
	}
	public void setDatCadastro(String datCadastro){
	  this.datCadastro = datCadastro;
	}
	public String getDatCadastro(){
	  return datCadastro == null ? "" : datCadastro;
	}
	public void setDatAlteracao(String datAlteracao){
	  this.datAlteracao = datAlteracao;
	}
	public String getDatAlteracao(){
	  return datAlteracao == null ? "" : datAlteracao;
	}
}
