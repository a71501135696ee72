/*
 * Describes one server as a serializable bean: address, name, description, RAM, processor, virtual
 * flag, serial number, codes for location, backup period, team and backup type, and linked
 * SistemaOperacional, Ssl, PeriodoBackup and Equipe objects. String getters return an empty string
 * for null, while the object getters return null when unset. SMTP, ServidorHD, ServidorTecnologia
 * and SistemaAmbiente all point to it.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Servidor 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/Servidor.java
*/
public class Servidor implements Serializable{
	private static final long serialVersionUID=1L;
	
	private int codServidor;
	private SistemaOperacional sistemaOperacional;
	private Ssl ssl;
	private String numIpServidor;
	private String nomServidor;
	private String dscServidor;
	/**
	 * RAM total is free text, not a number, so no unit or range is enforced here.
	 */
	private String totRam;
	private String dscProcessador;
	/**
	 * Stored as any String, with no allowed values checked in this class; an unset value reads
	 * back as "".
	 */
	private String indicadorVirtual;
	private int codLocalInfra;
	/**
	 * The PeriodoBackup object and codPeriodoBackup are independent fields: setting one leaves the
	 * other unchanged, so callers must keep the two in step themselves, and the same holds for
	 * equipe and codEquipe.
	 */
	private PeriodoBackup periodoBackup;
	private int codPeriodoBackup;
	private Equipe equipe;
	private int codEquipe;
	private int codTipoBackup;
	private String dscSerialNumber;
	
	public Servidor(){}
	
	public void setCodServidor(int codServidor){this.codServidor=codServidor;}
	public int getCodServidor(){return this.codServidor;}
	
	public void setSistemaOperacional(SistemaOperacional sistemaOperacional){this.sistemaOperacional=sistemaOperacional;}
	/**
	 * Unlike the String getters, this returns null when no operating system is set, so callers
	 * must check before dereferencing; the same holds for getSsl, getPeriodoBackup and getEquipe.
	 */
	public SistemaOperacional getSistemaOperacional(){return this.sistemaOperacional;}
	
	public void setSsl(Ssl ssl){this.ssl=ssl;}
	public Ssl getSsl(){return this.ssl;}
	
	public void setNumIpServidor(String numIpServidor){this.numIpServidor=numIpServidor;}
	public String getNumIpServidor(){return numIpServidor==null?"":numIpServidor;}
	
	public void setNomServidor(String nomServidor){this.nomServidor=nomServidor;}
	public String getNomServidor(){return nomServidor == null?"":nomServidor;}
	
	public void setDscServidor(String dscServidor){this.dscServidor=dscServidor;}
	public String getDscServidor(){return this.dscServidor==null?"":this.dscServidor;}
	
	public void setTotRam(String totRam){this.totRam=totRam;}
	public String getTotRam(){return this.totRam==null?"":this.totRam;}

	public void setDscProcessador(String dscProcessador){this.dscProcessador=dscProcessador;}
	public String getDscProcessador(){return this.dscProcessador==null?"":this.dscProcessador;}
	
	public void setIndicadorVirtual(String indicadorVirtual){this.indicadorVirtual=indicadorVirtual;}
	public String getIndicadorVirtual(){return this.indicadorVirtual==null?"":this.indicadorVirtual;}
	
	public void setCodLocalInfra(int codLocalInfra){this.codLocalInfra=codLocalInfra;}
	public int getCodLocalInfra(){return this.codLocalInfra;}
	
	public void setCodPeriodoBackup(int codPeriodoBackup){this.codPeriodoBackup=codPeriodoBackup;}
	public int getCodPeriodoBackup(){return this.codPeriodoBackup;}
	
	public void setPeriodoBackup(PeriodoBackup periodoBackup){this.periodoBackup=periodoBackup;}
	public PeriodoBackup getPeriodoBackup(){return this.periodoBackup;}
	
	public void setEquipe(Equipe equipe){this.equipe=equipe;}
	public Equipe getEquipe(){return this.equipe;}
	
	public void setCodEquipe(int codEquipe){this.codEquipe=codEquipe;}
	public int getCodEquipe(){return this.codEquipe;}
	
	public void setCodTipoBackup(int codTipoBackup){this.codTipoBackup=codTipoBackup;}
	public int getCodTipoBackup(){return this.codTipoBackup;}
	
	public void setDscSerialNumber(String dscSerialNumber){this.dscSerialNumber=dscSerialNumber;}
	public String getDscSerialNumber(){return this.dscSerialNumber==null?"":this.dscSerialNumber;}
}
