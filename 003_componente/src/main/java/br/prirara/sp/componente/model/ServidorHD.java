/*
 * Records one disk of a server as a serializable bean: its description, capacity with a TipoMedida
 * unit, and a total, tied to the owning Servidor object.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Servidor HD 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/ServidorHD.java
*/
public class ServidorHD implements Serializable{
	private static final long serialVersionUID=1L;
	private int codServidorHD;
	private Servidor servidor;
	private String dscHD;
	/**
	 * Capacity and total are text, with the unit kept apart in tipoMedida, so no numeric check or
	 * conversion happens here.
	 */
	private String numCapacidade;
	private TipoMedida tipoMedida;
	private String totHD;
	
	public ServidorHD(){}
	
	public void setCodServidorHD(int codServidorHD){this.codServidorHD=codServidorHD;}
	public int getCodServidorHD(){return this.codServidorHD;}
	
	public void setServidor(Servidor servidor){this.servidor=servidor;}
	public Servidor getServidor(){return this.servidor;}
	
	public void setDscHD(String dscHD){this.dscHD=dscHD;}
	/**
	 * Unlike most String getters in these models, this returns null when unset, as do all getters
	 * of this class.
	 */
	public String getDscHD(){return this.dscHD;}
	
	public void setNumCapacidade(String numCapacidade){this.numCapacidade=numCapacidade;}
	public String getNumCapacidade(){return this.numCapacidade;}
	
	public void setTipoMedida(TipoMedida tipoMedida){this.tipoMedida=tipoMedida;}
	public TipoMedida getTipoMedida(){return this.tipoMedida;}
	
	public void setTotHD(String totHD){this.totHD=totHD;}
	public String getTotHD(){return this.totHD;}
}
