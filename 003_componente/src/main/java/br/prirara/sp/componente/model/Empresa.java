/*
 * Holds one company's code and contact data (phone, fax, numCnpj, corporate name, contact name and
 * e-mail) as a serializable bean whose setters are grouped before its getters.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class Empresa implements Serializable {

	private static final long serialVersionUID = 1L;

	public Empresa(){}
    /**
     * When unset, the code reads as 0, which a caller cannot tell apart from a real code of 0.
     */
    private int codigoEmpresa;

    /**
     * Phone, fax and numCnpj are kept as Strings, so any formatting the caller passes in is stored
     * exactly as given.
     */
    private String numTelefone;
    private String numFax;
    private String numCnpj;
    private String nomeRazaoSocial;
    private String nomeContato;
    private String descricaoEmail;

    public void setNumTelefone(String numTelefone){
        this.numTelefone = numTelefone;
    }

    public void setNumFax(String numFax){
        this.numFax = numFax;
    }

    public void setNumCnpj(String numCnpj){
        this.numCnpj = numCnpj;
    }

    public void setNomeRazaoSocial(String nomeRazaoSocial){
        this.nomeRazaoSocial = nomeRazaoSocial;
    }

    public void setNomeContato(String nomeContato){
        this.nomeContato = nomeContato;
    }

    public void setDescricaoEmail(String descricaoEmail){
        this.descricaoEmail = descricaoEmail;
    }

    public void setCodigoEmpresa(int codigoEmpresa){
        this.codigoEmpresa = codigoEmpresa;
    }

    /**
     * Each String getter returns an empty string in place of null, so display code needs no null
     * check.
     */
    public String getNumTelefone(){
        return (this.numTelefone==null ? "" : this.numTelefone);
    }

    public String getNumFax(){
        return (this.numFax==null ? "" : this.numFax);
    }

    public String getNumCnpj(){
        return (this.numCnpj==null ? "" : this.numCnpj);
    }

    public String getNomeRazaoSocial(){
        return (this.nomeRazaoSocial==null ? "" : this.nomeRazaoSocial);
    }

    public String getNomeContato(){
        return (this.nomeContato==null ? "" : this.nomeContato);
    }

    public String getDescricaoEmail(){
        return (this.descricaoEmail==null ? "" : this.descricaoEmail);
    }

    public int getCodigoEmpresa(){
        return this.codigoEmpresa;
    }

}
