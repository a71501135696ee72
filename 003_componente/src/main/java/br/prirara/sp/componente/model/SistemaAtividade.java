/*
 * Describes one planned activity on a Sistema as a serializable bean: its type, name, description,
 * current situation, and planned and actual start and end dates. SistemaAtividHistorico repeats
 * the situation and the four dates for each history entry, and nothing here copies values between
 * the two. Getters return null for any unset field, including the name and description.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;
import java.util.Date;

/**
* Classe - Sistema Atividade 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/SistemaAtividade.java
*/
public class SistemaAtividade implements Serializable{
	private static final long serialVersionUID=1L;
	
	private int codSistemaAtividade;
	private Sistema sistema;
	private TipoAtividade tipoAtividade;
	private String nomAtividade;
	private String dscAtividade;
	/**
	 * Planned and realized dates form separate pairs; each may be null, and no order between start
	 * and end is enforced.
	 */
	private Date datInicioPrevista;
	private Date datFimPrevista;
	/**
	 * The current situation; changing it here does not by itself add a SistemaAtividHistorico
	 * entry.
	 */
	private SituacaoAtividade situacaoAtividade;
	private Date datInicioRealizada;
	private Date datFimRealizada;
	
	public SistemaAtividade(){}
	
	public void setCodSistemaAtividade(int codSistemaAtividade){this.codSistemaAtividade=codSistemaAtividade;}
	public int getCodSistemaAtividade(){return this.codSistemaAtividade;}
	
	public void setSistema(Sistema sistema){this.sistema=sistema;}
	public Sistema getSistema(){return this.sistema;}
	
	public void setTipoAtividade(TipoAtividade tipoAtividade){this.tipoAtividade=tipoAtividade;}
	public TipoAtividade getTipoAtividade(){return this.tipoAtividade;}
	
	public void setNomAtividade(String nomAtividade){this.nomAtividade=nomAtividade;}
	public String getNomAtividade(){return this.nomAtividade;}	
	
	public void setDscAtividade(String dscAtividade){this.dscAtividade=dscAtividade;}
	public String getDscAtividade(){return this.dscAtividade;}
	
	public void setDatInicioPrevista(Date datInicioPrevista){this.datInicioPrevista=datInicioPrevista;}
	public Date getDatInicioPrevista(){return datInicioPrevista;}
	
	public void setDatFimPrevista(Date datFimPrevista){this.datFimPrevista=datFimPrevista;}
	public Date getDatFimPrevista(){return this.datFimPrevista;}
	
	public void setSituacaoAtividade(SituacaoAtividade situacaoAtividade){this.situacaoAtividade=situacaoAtividade;}
	public SituacaoAtividade getSituacaoAtividade(){return this.situacaoAtividade;}
	
	public void setDatInicioRealizada(Date datInicioRealizada){this.datInicioRealizada=datInicioRealizada;}
	public Date getDatInicioRealizada(){return this.datInicioRealizada;}
	
	public void setDatFimRealizada(Date datFimRealizada){this.datFimRealizada=datFimRealizada;}
	public Date getDatFimRealizada(){return this.datFimRealizada;}
}
