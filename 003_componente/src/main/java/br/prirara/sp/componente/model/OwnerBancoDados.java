/*
 * Ties a named owner, with its creation date, to the BancoDados it belongs to, as a serializable
 * bean.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;
import java.util.Date;

public class OwnerBancoDados implements Serializable {

	private static final long serialVersionUID = 1L;
	public OwnerBancoDados(){}

    private int codOwnerBanco;
    private BancoDados bancoDados;
    private String nomOwnerBancoDados;
    private Date datCriacao;

    public void setCodOwnerBanco(int codOwnerBanco){
        this.codOwnerBanco = codOwnerBanco;
    }

    public int getCodOwnerBanco(){
        return this.codOwnerBanco;
    }

    public void setBancoDados(BancoDados bancoDados){
        this.bancoDados = bancoDados;
    }

    public BancoDados getBancoDados(){
        return this.bancoDados;
    }

    public void setNomOwnerBancoDados(String nomOwnerBancoDados){
        this.nomOwnerBancoDados = nomOwnerBancoDados;
    }

    /**
     * Unlike most String getters in these models, this one returns null when no name was set.
     */
    public String getNomOwnerBancoDados(){
        return this.nomOwnerBancoDados;
    }

    public void setDatCriacao(Date datCriacao){
        this.datCriacao = datCriacao;
    }

    /**
     * Returns the same Date object that was passed to the setter, so a change made through one
     * reference is seen through the other.
     */
    public Date getDatCriacao(){
        return this.datCriacao;
    }

}
