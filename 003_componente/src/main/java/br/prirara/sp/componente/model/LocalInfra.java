/*
 * Holds one infrastructure location as a serializable bean made of an int code, a name and a
 * description.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class LocalInfra implements Serializable{

	private static final long serialVersionUID = 1L;

	public LocalInfra() {}
    
    private int codLocalInfra;
    private String nomLocalInfra;
    private String dscLocalInfra;
    
    public void setCodLocalInfra(int codLocalInfra){
                this.codLocalInfra = codLocalInfra; 
    }
    
    public int getCodLocalInfra(){
                return this.codLocalInfra;
    }
    
    public void setNomLocalInfra(String nomLocalInfra){
                this.nomLocalInfra = nomLocalInfra; 
    }
    
    /**
     * Both String getters return an empty string for null, so an unset name or description reads
     * as empty text, while an unset code reads as 0.
     */
    public String getNomLocalInfra(){
                return (this.nomLocalInfra==null?"":this.nomLocalInfra);
    }
    
    public void setDscLocalInfra(String dscLocalInfra){
                this.dscLocalInfra = dscLocalInfra; 
    }
    
    public String getDscLocalInfra(){
                return (this.dscLocalInfra==null?"":this.dscLocalInfra);
    }

}
