/*
 * Joins an activity history entry, by its int codSistemaAtividHistorico, to an int identificacao,
 * as a serializable bean. Both fields are primitive, so an unset one reads as 0 and cannot be told
 * apart from a real 0.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Sistema Atividade Colaborador 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/SistemaAtividColaborador.java
*/
public class SistemaAtividColaborador implements Serializable{
	private static final long serialVersionUID=1L;
	
	private int codSistemaAtividHistorico;
	private int identificacao;
	
	public SistemaAtividColaborador(){}
	
	public void setCodSistemaAtividHistorico(int codSistemaAtividHistorico){this.codSistemaAtividHistorico=codSistemaAtividHistorico;}
	public int getCodSistemaAtividHistorico(){return this.codSistemaAtividHistorico;}
	
	public void setIdentificacao(int identificacao){this.identificacao=identificacao;}
	public int getIdentificacao(){return this.identificacao;}
}
