/*
 * Serializable bean for an authenticated-type record: an int code, a name, a description, two
 * dates kept as plain strings, and the names of the users who created it and last changed it.
 * Every string getter except the name turns a null field into an empty string, so callers can
 * print or compare these values without null checks.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoAutenticado implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private int codTipoAutenticado;
	private String nomTipoAutenticado; 
	private String dscTipoAutenticado;
	/**
	 * Dates are stored as text and no format is enforced here; whatever string the setter receives
	 * comes back unchanged.
	 */
	private String datCadastro;
	private String datAtualizacao;
	private String nomUserCadastro; 
	private String nomUserAlteracao;
	
	
	public void setCodTipoAutenticado(int codTipoAutenticado){
	  this.codTipoAutenticado = codTipoAutenticado;
	}
	public int getCodTipoAutenticado(){
	  return codTipoAutenticado;
	}
	
	public void setNomTipoAutenticado(String nomTipoAutenticado){
	  this.nomTipoAutenticado = nomTipoAutenticado;
	}
	/**
	 * Unlike the other string getters, this one returns null when the name was never set.
	 */
	public String getNomTipoAutenticado(){
	  return nomTipoAutenticado;
	}
	
	public void setDscTipoAutenticado(String dscTipoAutenticado){
	  this.dscTipoAutenticado = dscTipoAutenticado;
	}
	public String getDscTipoAutenticado(){
	  return dscTipoAutenticado == null ? "" : dscTipoAutenticado;
	}
	
	public void setDatCadastro(String datCadastro){
	  this.datCadastro = datCadastro;
	}
	public String getDatCadastro(){
	  return datCadastro == null ? "" : datCadastro;
	}
	
	public void setDatAtualizacao(String datAtualizacao){
	  this.datAtualizacao = datAtualizacao;
	}
	public String getDatAtualizacao(){
	  return datAtualizacao == null ? "" : datAtualizacao;
	}
	
	public void setNomUserCadastro(String nomUserCadastro){
	  this.nomUserCadastro = nomUserCadastro;
	}
	public String getNomUserCadastro(){
        return nomUserCadastro == null ? "" : nomUserCadastro;
	}
	
	public void setNomUserAlteracao(String nomUserAlteracao){
	  this.nomUserAlteracao = nomUserAlteracao;
	}
	public String getNomUserAlteracao(){
	  return nomUserAlteracao == null ? "" : nomUserAlteracao;
	  }
}
