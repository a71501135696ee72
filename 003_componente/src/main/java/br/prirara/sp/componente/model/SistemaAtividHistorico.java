/*
 * Records one history entry of a SistemaAtividade as a serializable bean: the situation at that
 * point and planned and actual start and end dates. The dates are java.util.Date objects rather
 * than the text dates used by other model classes.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;
import java.util.Date;

/**
* Classe - Sistema Atividade Histórico 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/SistemaAtividHistorico.java
*/
public class SistemaAtividHistorico implements Serializable{
	private static final long serialVersionUID=1L;
	
	private int codSistemaAtividHistorico;
	/**
	 * Points to the activity as an object, while SistemaAtividColaborador refers back to this
	 * entry only by its int code.
	 */
	private SistemaAtividade sistemaAtividade;
	private SituacaoAtividade situacaoAtividade;
	/**
	 * Getters and setters pass the Date references straight through, so a caller that changes a
	 * returned Date changes this entry too; nothing checks that start falls before end.
	 */
	private Date datInicioPrevista;
	private Date datFimPrevista;
	private Date datInicioRealizada;
	private Date datFimRealizada;
	
	public SistemaAtividHistorico(){}
	
	public void setCodSistemaAtividHistorico(int codSistemaAtividHistorico){this.codSistemaAtividHistorico=codSistemaAtividHistorico;}
	public int getCodSistemaAtividHistorico(){return this.codSistemaAtividHistorico;}
	
	public void setSistemaAtividade(SistemaAtividade sistemaAtividade){this.sistemaAtividade=sistemaAtividade;}
	public SistemaAtividade getSistemaAtividade(){return this.sistemaAtividade;}
	
	public void setSituacaoAtividade(SituacaoAtividade situacaoAtividade){this.situacaoAtividade=situacaoAtividade;}
	public SituacaoAtividade getSituacaoAtividade(){return this.situacaoAtividade;}
	
	public void setDatInicioPrevista(Date datInicioPrevista){this.datInicioPrevista=datInicioPrevista;}
	public Date getDatInicioPrevista(){return datInicioPrevista;}
	
	public void setDatFimPrevista(Date datFimPrevista){this.datFimPrevista=datFimPrevista;}
	public Date getDatFimPrevista(){return this.datFimPrevista;}
	
	public void setDatInicioRealizada(Date datInicioRealizada){this.datInicioRealizada=datInicioRealizada;}
	public Date getDatInicioRealizada(){return this.datInicioRealizada;}
	
	public void setDatFimRealizada(Date datFimRealizada){this.datFimRealizada=datFimRealizada;}
	public Date getDatFimRealizada(){return this.datFimRealizada;}
}
