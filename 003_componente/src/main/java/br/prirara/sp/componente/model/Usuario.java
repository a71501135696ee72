/*
 * Serializable bean for a user. It holds int chapa and usuarioSq values; a name, login, email,
 * active flag and collaborator type as strings; a single Unidade plus an array of them; a
 * SistemaPerfil; and an array of Equipe. The login and email getters turn null into an empty
 * string, and the teams getter substitutes a placeholder array when no teams were set.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class Usuario implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private int chapa;
	private String nome;
	private Unidade unidade;
	private String tipoColab;
	private String ativo;
	private String login;
	private SistemaPerfil sistemaPerfil;
	private Equipe equipes[];
	private int usuarioSq;
	private String email;
	private Unidade[] unidades;
	
	
	public void setChapa(int chapa){
	  this.chapa = chapa;
	}
	public int getChapa(){
	  return chapa;
	}
	
	public void setNome(String nome){
		  this.nome = nome;
		}
		public String getNome(){
		  return nome;
		}
	
	public void setUnidade(Unidade unidade){
	  this.unidade = unidade;
	}
	public Unidade getUnidade(){
	  return unidade;
	}
	
	public void setTipoColab(String tipoColab){
	  this.tipoColab = tipoColab;
	}
	public String getTipoColab(){
	  return tipoColab;
	}

	public void setAtivo(String ativo){
		this.ativo = ativo;
	}

	public String getAtivo(){
	  return ativo;
	}
	
	public void setSistemaPerfil(SistemaPerfil sistemaPerfil){
	  this.sistemaPerfil = sistemaPerfil;
	}
	public SistemaPerfil getSistemaPerfil(){
	  return sistemaPerfil;
	}
	
	public void setEquipes(Equipe[] equipes){
	  this.equipes = equipes;
	}
	public Equipe[] getEquipes(){
	  
	  // When no teams were set, this returns a new array of length 1 whose single slot is null,
	  // not an empty array, so a caller looping over it sees one null element. The array is not
	  // stored, so each call builds a new one.
	  if(equipes == null)
		return new Equipe[1];
	  else
	    return equipes;
	  
	}
	public void setLogin(String login){
	  this.login = login;
	}
	public String getLogin(){
	  return login == null ? "" : login;
	}
	
	public void setUsuarioSq(int usuarioSq){
	  this.usuarioSq = usuarioSq;
	}
	public int getUsuarioSq(){
	  return usuarioSq;
	}
	
	public void setEmail(String email){
	  this.email = email;
	}
	public String getEmail(){
	  return email == null ? "" : email;
	}
	public void setUnidades(Unidade[] unidades){
	  this.unidades = unidades;
	}
	/**
	 * Unlike getEquipes, this returns null when no units were set.
	 */
	public Unidade[] getUnidades(){
	  return unidades;
	}
}
