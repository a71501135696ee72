/*
 * Describes one database as a serializable bean holding its code, name, port and SID, plus links
 * to a Servidor, TipoBanco, PeriodoBackup and Equipe. The backup period and the team are each kept
 * both as an object and as a separate int code. The setters never sync the object with its code,
 * so a caller that fills only the object leaves the code at 0. The String getters turn null into
 * an empty string, while the object getters can return null.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class BancoDados implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public BancoDados() { }
    
    private int codBancoDados;
    private String nomBancoDados;
    /**
     * The port is stored as text rather than as a number, and an unset port reads back as an empty
     * string.
     */
    private String numPorta;
    private Servidor servidor;
    private TipoBanco tipoBanco;
     private String nomSid;
    private PeriodoBackup periodoBackup;
    private int codPeriodoBackup;
    private Equipe equipe;
    private int codEquipe;
    /**
     * Unlike codPeriodoBackup and codEquipe, this code has no matching object field, and an unset
     * value reads as 0.
     */
    private int codTipoBackup;
    
   
    
    public void setCodBancoDados(int codBancoDados) {
        this.codBancoDados = codBancoDados;
    }
    
    public int getCodBancoDados() {
        return this.codBancoDados;
    }
    
    public void setNomBancoDados(String nomBancoDados) {
        this.nomBancoDados = nomBancoDados;
    }
    
    public String getNomBancoDados() {
        return (this.nomBancoDados == null ? "" : this.nomBancoDados);
    }
    
    public void setNumPorta(String numPorta) {
        this.numPorta = numPorta;
    }
    
    public String getNumPorta() {
        return (this.numPorta == null ? "" : this.numPorta);
    }
    
    public void setServidor(Servidor servidor) {
        this.servidor = servidor;
    }
    
    /**
     * May return null when no Servidor has been set, so callers must check before using the
     * result.
     */
    public Servidor getServidor() {
        return this.servidor;
    }
    
    public void setTipoBanco(TipoBanco tipoBanco) {
        this.tipoBanco = tipoBanco;
    }
    
    public TipoBanco getTipoBanco() {
        return this.tipoBanco;
    }
    
    public void setNomSid(String nomSid) {
        this.nomSid = nomSid;
    }
    
    public String getNomSid() {
        return (this.nomSid == null ? "" : this.nomSid);
    }
    
    public void setCodPeriodoBackup(int codPeriodoBackup) {
        this.codPeriodoBackup = codPeriodoBackup;
    }
    
    public int getCodPeriodoBackup() {
        return this.codPeriodoBackup;
    }
    
    public void setPeriodoBackup(PeriodoBackup periodoBackup) {
        this.periodoBackup = periodoBackup;
    }
    
    public PeriodoBackup getPeriodoBackup() {
        return this.periodoBackup;
    }
    
    public void setEquipe(Equipe equipe) {
        this.equipe = equipe;
    }
    
    public Equipe getEquipe() {
        return this.equipe;
    }

    public void setCodEquipe(int codEquipe) {
        this.codEquipe = codEquipe;
    }

    public int getCodEquipe() {
        return this.codEquipe;
    }

    public void setCodTipoBackup(int codTipoBackup) {
        this.codTipoBackup = codTipoBackup;
    }

    public int getCodTipoBackup() {
        return this.codTipoBackup;
    }
}
