/*
 * Holds one colour entry as a serializable bean made of an int code, an int ranking and a
 * description.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class Cor implements Serializable{

	private static final long serialVersionUID = 1L;
	public Cor(){}
    
    private int codCor;
    private int ranking;
    private String dscCor;
    
	public void setCodCor(int codCor) {
            this.codCor = codCor;
	}
	public int getCodCor() {
            return this.codCor;
	}
	public void setRanking(int ranking) {
            this.ranking = ranking;
	}
	public int getRanking() {
            return this.ranking;
	}
	public void setDscCor(String dscCor) {
            this.dscCor = dscCor;
	}
	/**
	 * A null description reads back as an empty string, so callers never get null here.
	 */
	public String getDscCor() {
            return (this.dscCor==null?"":this.dscCor);
	}  

}
