/*
 * Holds one backup-period record as a serializable bean: a numeric code, name, description, and
 * who registered and last changed it and when, all filled through setters after the no-argument
 * constructor. Every String getter turns a null field into an empty string, so callers never get
 * null text, but they cannot tell an unset field from one set to "".
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Periodo de Backup 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/PeriodoBackup.java
*/
public class PeriodoBackup implements Serializable{
	private static final long serialVersionUID=1L;
	private int  codPeriodoBackup;
	private String nomPeriodoBackup;
	private String dscPeriodoBackup;
	/**
	 * Registration and change dates are kept as plain Strings, so no date format is checked or
	 * parsed here, and the stored text is returned exactly as given.
	 */
	private String datCadastro;
	private String datAlteracao;
	private String nomUserCadastro;
	private String nomUserAlteracaao;
	
	public PeriodoBackup(){}
	
	public void setCodPeriodoBackup(int codPeriodoBackup){this.codPeriodoBackup=codPeriodoBackup;}
	public int getCodPeriodoBackup(){return this.codPeriodoBackup;}
	
	public void setNomPeriodoBackup(String nomPeriodoBackup){this.nomPeriodoBackup=nomPeriodoBackup;}
	public String getNomPeriodoBackup(){return nomPeriodoBackup==null?"":nomPeriodoBackup;}
	
	public void setDscPeriodoBackup(String dscPeriodoBackup){this.dscPeriodoBackup=dscPeriodoBackup;}
	public String getDscPeriodoBackup(){return dscPeriodoBackup==null?"":dscPeriodoBackup;}
	
	public void setDatCadastro(String datCadastro){this.datCadastro=datCadastro;}
	public String getDatCadastro(){return datCadastro==null?"":datCadastro;}
	
	public void setDatAlteracao(String datAlteracao){this.datAlteracao=datAlteracao;}
	public String getDatAlteracao(){return datAlteracao == null?"":datAlteracao;}
	
	public void setNomUserCadastro(String nomUserCadastro){this.nomUserCadastro=nomUserCadastro;}
	public String getNomUserCadastro(){return nomUserCadastro==null?"":nomUserCadastro;}
	
	public void setNomUserAlteracaao(String nomUserAlteracaao){this.nomUserAlteracaao=nomUserAlteracaao;}
	public String getNomUserAlteracaao(){return nomUserAlteracaao==null?"":nomUserAlteracaao;}
}
