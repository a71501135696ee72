/*
 * Serializable bean holding a unit's numeric code, nome and sigla. codUnidade is 0 and the two
 * strings are null until they are set.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class Unidade implements Serializable {

	private static final long serialVersionUID = 1L;

	private int codUnidade;
	private String nome;
	private String sigla;

	public void setCodUnidade(int codUnidade){
	  this.codUnidade = codUnidade;
	}
	public int getCodUnidade(){
	  return codUnidade;
	}
	public void setNome(String nome){
	  this.nome = nome;
	}
	public String getNome(){
	  return nome;
	}
	public void setSigla(String sigla){
	  this.sigla = sigla;
	}
	public String getSigla(){
	  return sigla;
	}
}
