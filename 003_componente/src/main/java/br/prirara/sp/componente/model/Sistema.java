/*
 * Describes one system as a serializable bean: name, description, version, nickname, type, area,
 * team, authentication type, company, requesting unit, status flags and an optional parent system.
 * Related entities are held both as objects and as separate int codes that are never synced with
 * each other. Several flag getters substitute a default when the field is null or empty, so
 * callers see a value even for records that never set it.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Sistema 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/Sistema.java
*/
public class Sistema implements Serializable{
	private static final long serialVersionUID=1L;
	private int codSistema;
	private String nomSistema;
	private String dscSistema;
	private TipoSistema tipoSistema;
	private AreaSistema areaSistema;
	private Equipe equipe;
	/**
	 * The ind fields are text flags whose defaults differ per getter, so check each getter before
	 * comparing values.
	 */
	private String indAtivo;
	private String dscVersao;
	private String indManutencao;
	private String indStatus;
	private int codEquipe;
	private String indDesenvGES;
	private String dscApelido;
	private TipoAutenticado tipoAutenticado;
	private int codTipoAutenticado;
	private Empresa empresa;
	private int codEmpresa;
	private Unidade unidadeSolicitante;
	private int codUnidadeSolicitante;
	private String indModuloUnico;
	private String indModuloPrincipal;
	private Sistema SistemaPai;
	private int codSistemaPai;
	
	public Sistema(){}
	
	public void setCodSistema(int codSistema){this.codSistema=codSistema;}
	public int getCodSistema(){return this.codSistema;}
	
	public void setNomSistema(String nomSistema){this.nomSistema=nomSistema;}
	/**
	 * Returns the raw field, so an unset name is null here, unlike the description getter below,
	 * which returns "".
	 */
	public String getNomSistema(){return this.nomSistema;}
	
	public void setDscSistema(String dscSistema){this.dscSistema=dscSistema;}
	public String getDscSistema(){return dscSistema==null?"":dscSistema;}
	
	public void setIndAtivo(String indAtivo){this.indAtivo=indAtivo;}
	/**
	 * A null or empty value reads as the literal "NAO", written without a tilde; for example
	 * setIndAtivo("") then getIndAtivo() yields "NAO".
	 */
	public String getIndAtivo(){return indAtivo==null||indAtivo.equals("")?"NAO":indAtivo;}
	
	public void setDscVersao(String dscVersao){this.dscVersao=dscVersao;}
	public String getDscVersao(){return dscVersao==null?"":dscVersao;}
	
	public void setIndManutencao(String indManutencao){this.indManutencao=indManutencao;}
	/**
	 * A null or empty value reads as "NÃO", spelled with a tilde, so comparisons must use the
	 * exact literal of each getter.
	 */
	public String getIndManutencao(){return indManutencao==null||indManutencao.equals("")?"NÃO":indManutencao;}
	
	public void setIndStatus(String indStatus){this.indStatus=indStatus;}
	/**
	 * Returns the raw value, null when unset, with no default.
	 */
	public String getIndStatus(){return this.indStatus;}
	
	public void setTipoSistema(TipoSistema tipoSistema){this.tipoSistema=tipoSistema;}
	public TipoSistema getTipoSistema(){return this.tipoSistema;}
	
	public void setAreaSistema(AreaSistema areaSistema){this.areaSistema=areaSistema;}
	public AreaSistema getAreaSistema(){return this.areaSistema;}
	
	public void setIndDesenvGES(String indDesenvGES){this.indDesenvGES=indDesenvGES;}
	/**
	 * Only null maps to "S"; an empty string is returned as is, unlike the module flags below,
	 * which also treat "" as unset.
	 */
	public String getIndDesenvGES(){return indDesenvGES==null?"S":indDesenvGES;}
	
	public void setEquipe(Equipe equipe){this.equipe=equipe;}
	public Equipe getEquipe(){return this.equipe;}
	
	public void setCodEquipe(int codEquipe){this.codEquipe=codEquipe;}
	public int getCodEquipe(){return this.codEquipe;}
	
	public void setDscApelido(String dscApelido){this.dscApelido=dscApelido;}
	public String getDscApelido(){return this.dscApelido==null?"":this.dscApelido;}
	
	public void setTipoAutenticado(TipoAutenticado tipoAutenticado){this.tipoAutenticado=tipoAutenticado;}
	public TipoAutenticado getTipoAutenticado(){return this.tipoAutenticado;}
	
	public void setCodTipoAutenticado(int codTipoAutenticado){this.codTipoAutenticado=codTipoAutenticado;}
	public int getCodTipoAutenticado(){return this.codTipoAutenticado;}
	
	public void setEmpresa(Empresa empresa){this.empresa=empresa;}
	public Empresa getEmpresa(){return this.empresa;}	
	
	public void setCodEmpresa(int codEmpresa){this.codEmpresa=codEmpresa;}
	public int getCodEmpresa(){return this.codEmpresa;}
	
	public void setUnidadeSolicitante(Unidade unidadeSolicitante){this.unidadeSolicitante=unidadeSolicitante;}
	public Unidade getUnidadeSolicitante(){return this.unidadeSolicitante;}

	public void setCodUnidadeSolicitante(int codUnidadeSolicitante){this.codUnidadeSolicitante=codUnidadeSolicitante;}
	public int getCodUnidadeSolicitante(){return this.codUnidadeSolicitante;}

	public void setIndModuloUnico(String indModuloUnico){this.indModuloUnico=indModuloUnico;}
	/**
	 * Both module flags default to "S" when null or empty; for example setIndModuloUnico("") makes
	 * this return "S".
	 */
	public String getIndModuloUnico(){return indModuloUnico == null|| indModuloUnico.equals("")?"S":indModuloUnico;}

	public void setIndModuloPrincipal(String indModuloPrincipal){this.indModuloPrincipal=indModuloPrincipal;}
	public String getIndModuloPrincipal(){return indModuloPrincipal == null|| indModuloPrincipal.equals("")?"S":indModuloPrincipal;}

	public void setSistemaPai(Sistema SistemaPai){this.SistemaPai=SistemaPai;}
	/**
	 * With no parent set this returns a new blank Sistema whose codSistema is 0; it is not stored,
	 * so filling it does not attach a parent, and codSistemaPai is a separate field this never
	 * reads.
	 */
	public Sistema getSistemaPai(){return this.SistemaPai==null?new Sistema():this.SistemaPai;}
	
	public void setCodSistemaPai(int codSistemaPai){this.codSistemaPai=codSistemaPai;}
	public int getCodSistemaPai(){return this.codSistemaPai;}
}
