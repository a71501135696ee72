/*
 * Ties one Sistema to the Servidor it runs on for a given TipoAmbiente, with the path to its
 * source and a link, as a serializable bean. The two String getters return an empty string for
 * null; the object getters return null when unset.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Sistema Ambiente 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/SistemaAmbiente.java
*/
public class SistemaAmbiente implements Serializable{
	private static final long serialVersionUID=1L;
	/**
	 * The field shares its name with its type Sistema; setSistema and getSistema are its only
	 * accessors.
	 */
	private Sistema Sistema;
	private Servidor servidor;
	private String dscCaminhoFonte;
	private String dscLink;
	private TipoAmbiente tipoAmbiente;
	
	public SistemaAmbiente(){}
	
	public void setServidor(Servidor servidor){this.servidor=servidor;}
	public Servidor getServidor(){return this.servidor;}
	
	public void setDscCaminhoFonte(String dscCaminhoFonte){this.dscCaminhoFonte=dscCaminhoFonte;}
	public String getDscCaminhoFonte(){return this.dscCaminhoFonte==null?"":this.dscCaminhoFonte;}
	
	public void setDscLink(String dscLink){this.dscLink=dscLink;}
	public String getDscLink(){return this.dscLink==null?"":this.dscLink;}
	
	public void setTipoAmbiente(TipoAmbiente tipoAmbiente){this.tipoAmbiente=tipoAmbiente;}
	public TipoAmbiente getTipoAmbiente(){return this.tipoAmbiente;}
	
	public void setSistema(Sistema Sistema){this.Sistema=Sistema;}
	public Sistema getSistema(){return this.Sistema;}
}
