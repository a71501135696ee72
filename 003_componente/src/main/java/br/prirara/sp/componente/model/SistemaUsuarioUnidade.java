/*
 * Serializable holder that links one Sistema, one Usuario and one Unidade. All three fields stay
 * null until their setters are called. The test of the matching Control saves these triples and
 * reads them back.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaUsuarioUnidade implements Serializable {

	private static final long serialVersionUID = 1L;

	private Sistema sistema;
	private Usuario usuario;
	private Unidade unidade;

	public void setSistema(Sistema sistema){
	  this.sistema = sistema;
	}
	public Sistema getSistema(){
	  return sistema;
	}
	public void setUsuario(Usuario usuario){
	  this.usuario = usuario;
	}
	public Usuario getUsuario(){
	  return usuario;
	}
	public void setUnidade(Unidade unidade){
	  this.unidade = unidade;
	}
	public Unidade getUnidade(){
	  return unidade;
	}
}
