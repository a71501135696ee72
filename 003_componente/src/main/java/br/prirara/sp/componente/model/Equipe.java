/*
 * Describes one team as a serializable bean holding its code, numChapaResponsavel, parent team,
 * unit, name, description and audit fields. The parent and the unit are each held twice, once as
 * an object and once as an int code. The setters keep the two apart, so the object and its code
 * can disagree. The getters for Strings and for the parent turn null into a default value, but the
 * unit getter does not.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class Equipe implements Serializable {
    
	private static final long serialVersionUID = 1L;

	public Equipe() {}
    
    private int codEquipe;
    private int numChapaResponsavel;
    private Equipe equipePai;
    private int codEquipePai;
    private String nomEquipe;
    private String dscEquipe;
    private String nomUserCadastro;
    private String nomUserAlteracao;
    /**
     * Dates are stored as Strings in whatever format the caller supplies, and an unset date reads
     * back as an empty string.
     */
    private String datCadastro;
    private String datAlteracao;
    private Unidade unidade;
    private int codUnidade;
    
    public void setCodEquipe(int codEquipe){
                this.codEquipe = codEquipe; 
    }
    
    public int getCodEquipe(){
                return this.codEquipe;
    }
    
    public void setNomEquipe(String nomEquipe){
                this.nomEquipe = nomEquipe; 
    }
    
    public String getNomEquipe(){
                return (this.nomEquipe==null?"":this.nomEquipe);
    }
    
    public void setDscEquipe(String dscEquipe){
                this.dscEquipe = dscEquipe; 
    }
    
    public String getDscEquipe(){
                return (this.dscEquipe==null?"":this.dscEquipe);
    }
    
    public void setNumChapaResponsavel(int numChapaResponsavel){
                this.numChapaResponsavel = numChapaResponsavel;
        }
    
    public int getNumChapaResponsavel(){
                return this.numChapaResponsavel;
    }
    
    public void setNomUserCadastro(String nomUserCadastro){
                this.nomUserCadastro = nomUserCadastro;
        }
    
    public String getNomUserCadastro(){
                return (this.nomUserCadastro==null?"":this.nomUserCadastro);
    }
    
    public void setNomUserAlteracao(String nomUserAlteracao){
                this.nomUserAlteracao = nomUserAlteracao;
        }
    
    public String getNomUserAlteracao(){
                return (this.nomUserAlteracao==null?"":this.nomUserAlteracao);
    }
    
    public void setEquipePai(Equipe equipePai){
                this.equipePai = equipePai; 
    }
    
    /**
     * With no parent set, this builds a fresh empty Equipe on every call, so changes made to the
     * returned object are lost. For example, getEquipePai().getCodEquipe() then gives 0 and
     * getNomEquipe() gives an empty string.
     */
    public Equipe getEquipePai(){
                return (this.equipePai==null?new Equipe():this.equipePai);
    }
    
    public void setUnidade(Unidade unidade){
                this.unidade = unidade; 
    }
    
    public Unidade getUnidade(){
                // Returns null when no Unidade was set, even though codUnidade may still hold a
                // value of its own.
                return this.unidade;
    }
    
    public void setCodEquipePai(int codEquipePai){
                this.codEquipePai = codEquipePai; 
    }
    
    /**
     * Read from its own field rather than from equipePai, so after only setEquipePai(p) this still
     * returns 0.
     */
    public int getCodEquipePai(){
                return this.codEquipePai;
    }
    
    public void setDatCadastro(String datCadastro){
                this.datCadastro = datCadastro; 
    }
    
    public String getDatCadastro(){
                return (this.datCadastro==null?"":this.datCadastro);
    }
    
    public void setDatAlteracao(String datAlteracao){
                this.datAlteracao = datAlteracao; 
    }
    
    public String getDatAlteracao(){
                return (this.datAlteracao==null?"":this.datAlteracao);
    }

    public void setCodUnidade(int codUnidade) {
        this.codUnidade = codUnidade;
    }

    public int getCodUnidade() {
        return this.codUnidade;
    }

}
