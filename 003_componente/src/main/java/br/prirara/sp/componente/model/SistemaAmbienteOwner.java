/*
 * Links a Sistema to an OwnerBancoDados for one TipoAmbiente as a serializable bean with no key of
 * its own. All three getters return null until set, and nothing here checks that the three objects
 * belong together or matches them by code.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Sistema Ambiente Owner 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/SistemaAmbienteOwner.java
*/
public class SistemaAmbienteOwner implements Serializable{
	private static final long serialVersionUID=1L;
	
	private OwnerBancoDados ownerBancoDados;
	private Sistema sistema;
	private TipoAmbiente tipoAmbiente;
	
	public SistemaAmbienteOwner(){}
	
	public void setOwnerBancoDados(OwnerBancoDados ownerBancoDados){this.ownerBancoDados=ownerBancoDados;}
	public OwnerBancoDados getOwnerBancoDados(){return this.ownerBancoDados;}
	
	public void setSistema(Sistema sistema){this.sistema=sistema;}
	public Sistema getSistema(){return this.sistema;}

	public void setTipoAmbiente(TipoAmbiente tipoAmbiente){this.tipoAmbiente=tipoAmbiente;}
	public TipoAmbiente getTipoAmbiente(){return this.tipoAmbiente;}
}
