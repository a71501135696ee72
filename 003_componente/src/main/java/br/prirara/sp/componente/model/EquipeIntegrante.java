/*
 * Links one member, identified by numChapaIntegrante, to a team and a unit as a serializable bean.
 * The team is held both as an Equipe object and as its int code.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class EquipeIntegrante implements Serializable {


	private static final long serialVersionUID = 1L;

	public EquipeIntegrante(){}

    private Equipe equipe;
    private int codEquipe;
    private int numChapaIntegrante;
    private int codUnidade;

    public void setEquipe(Equipe equipe){
        this.equipe =equipe;
    }

    /**
     * Returns null if only codEquipe was set, because the two team fields are filled
     * independently.
     */
    public Equipe getEquipe(){
        return this.equipe;
    }

    public void setCodEquipe(int codEquipe){
        this.codEquipe =codEquipe;
    }

    public int getCodEquipe(){
        return this.codEquipe;
    }

    public void setNumChapaIntegrante(int numChapaIntegrante){
        this.numChapaIntegrante =numChapaIntegrante;
    }

    public int getNumChapaIntegrante(){
        return this.numChapaIntegrante;
    }
    
    public void setCodUnidade(int codUnidade) {
        this.codUnidade = codUnidade;
    }

    public int getCodUnidade() {
        return this.codUnidade;
    }

}
