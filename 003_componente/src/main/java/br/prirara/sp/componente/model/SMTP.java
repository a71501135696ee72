/*
 * Holds one SMTP record as a serializable bean, linking it to a server both by the numeric
 * codServidor and by a Servidor object, plus name, description and registration and update audit
 * text. String getters return an empty string in place of null.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - SMTP 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/SMTP.java
*/
public class SMTP implements Serializable{
	private static final long serialVersionUID=1L;
	private int codSMTP;
	
	/**
	 * Kept apart from the servidor field, so setting one never updates the other; code that fills
	 * a Servidor object must also set this code if it is read elsewhere.
	 */
	private int codServidor;
	private String datCadastro;
	private String datAtualizacao;
	private String nomSMTP;
	private String dscSMTP;
	private String dscUserCadastro;
	private String dscUserAtualizado;
	
	private Servidor servidor;
	
	public SMTP(){}
	
	public void setCodSMTP(int codSMTP){this.codSMTP=codSMTP;}
	public int getCodSMTP(){return this.codSMTP;}
	
	public void setCodServidor(int codServidor){this.codServidor=codServidor;}
	public int getCodServidor(){return this.codServidor;}
	
	public void setDatCadastro(String datCadastro){this.datCadastro=datCadastro;}
	public String getDatCadastro(){return datCadastro==null?"":datCadastro;}
	
	public void setDatAtualizacao(String datAtualizacao){this.datAtualizacao=datAtualizacao;}
	public String getDatAtualizacao(){return datAtualizacao==null?"":datAtualizacao;}
	
	public void setNomSMTP(String nomSMTP){this.nomSMTP=nomSMTP;}
	public String getNomSMTP(){return nomSMTP==null?"":nomSMTP;}
	
	public void setDscSMTP(String dscSMTP){this.dscSMTP=dscSMTP;}
	public String getDscSMTP(){return dscSMTP == null?"":dscSMTP;}
	
	public void setDscUserCadastro(String dscUserCadastro){this.dscUserCadastro=dscUserCadastro;}
	public String getDscUserCadastro(){return dscUserCadastro==null?"":dscUserCadastro;}
	
	public void setDscUserAtualizado(String dscUserAtualizado){this.dscUserAtualizado=dscUserAtualizado;}
	public String getDscUserAtualizado(){return dscUserAtualizado==null?"":dscUserAtualizado;}
	
	public void setServidor(Servidor servidor){this.servidor=servidor;}
	/**
	 * Returns a new, empty Servidor when none is set; that blank is not stored, so setting fields
	 * on it does not change this record.
	 */
	public Servidor getServidor(){return this.servidor==null?new Servidor():this.servidor;}
}
