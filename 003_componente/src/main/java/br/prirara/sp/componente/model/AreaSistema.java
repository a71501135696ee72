/*
 * Holds one system area as a serializable bean made of a code and two strings, which are filled
 * and read through plain setters and getters.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class AreaSistema implements Serializable{ 
    
	/**
	 * The value is fixed at 1L, and changing it makes earlier serialized AreaSistema objects fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public AreaSistema(){}
    
    private int codAreaSistema;
    private String nomAreaSistema;
    private String dscAreaSistema;
    
    public void setCodAreaSistema(int codAreaSistema){
                this.codAreaSistema = codAreaSistema; 
    }
    
    public int getCodAreaSistema(){
                return this.codAreaSistema;
    }
    
    public void setNomAreaSistema(String nomAreaSistema){
                this.nomAreaSistema = nomAreaSistema; 
    }
    
    /**
     * Returns the field as stored, so the result may be null, unlike getters in the other models
     * that map null to an empty string.
     */
    public String getNomAreaSistema(){
                return this.nomAreaSistema;                                                                                                                                   
    }
    
    public void setDscAreaSistema(String dscAreaSistema){
                this.dscAreaSistema = dscAreaSistema;
    }
    
    public String getDscAreaSistema(){
                return this.dscAreaSistema;
    }
    
}
