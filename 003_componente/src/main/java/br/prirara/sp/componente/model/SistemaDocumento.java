/*
 * Holds one document record linked to a system, carrying both the linked Sistema and TipoDocumento
 * objects and their plain integer codes, which are set independently and not kept in step. Its
 * string getters for access indicator, document name and link turn null into an empty string, and
 * getDscTipoAcesso builds a display label from the access indicator.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaDocumento implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	private int    codSistemaDocumento;
	private Sistema sistema;
	private TipoDocumento tipoDocumento;
	private String         nomLogicoDocumento;
	private String         nomFisico;
	private String         indTipoAcesso;
	private int codSistema;
	private int codTipoDocumento;
	private String nomeDocumento;
	private String linkParaDoc;
	
	
	
	public void setCodSistemaDocumento(int codSistemaDocumento)
	{
		this.codSistemaDocumento = codSistemaDocumento;
	}



	public int getCodSistemaDocumento()
	{
		return codSistemaDocumento;
	}



	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
	}



	public Sistema getSistema()
	{
		return sistema;
	}



	public void setTipoDocumento(TipoDocumento tipoDocumento)
	{
		this.tipoDocumento = tipoDocumento;
	}



	public TipoDocumento getTipoDocumento()
	{
		return tipoDocumento;
	}



	public void setNomLogicoDocumento(String nomLogicoDocumento)
	{
		this.nomLogicoDocumento = nomLogicoDocumento;
	}



	public String getNomLogicoDocumento()
	{
		return nomLogicoDocumento;
	}



	public void setNomFisico(String nomFisico)
	{
		this.nomFisico = nomFisico;
	}



	public String getNomFisico()
	{
		return nomFisico;
	}



	public void setIndTipoAcesso(String indTipoAcesso)
	{
		this.indTipoAcesso = indTipoAcesso;
	}



	/**
	 * Returns "" instead of null, so getDscTipoAcesso can call equals on the result without a null
	 * check.
	 */
	public String getIndTipoAcesso()
	{
		return indTipoAcesso==null?"":indTipoAcesso;
	}



	/**
	 * Maps the access indicator to a label: PUB, COL and GES each give their own text, and
	 * anything else, including null or a lowercase code, leaves the empty string; for example
	 * "pub" returns "" because equals is case-sensitive.
	 */
	public String getDscTipoAcesso()
	{
		// descricao a partir do indicador de acesso: PUB, COL, GES
		String descricao="";
		
		// The three checks are separate ifs, but since the codes differ at most one of them can
		// match.
		if(this.getIndTipoAcesso().equals("PUB"))
			descricao = "PÚBLICO";

		if(this.getIndTipoAcesso().equals("COL"))
			descricao = "COLABORAORES DO SISTEMA";

		if(this.getIndTipoAcesso().equals("GES"))
			descricao = "SOMENTE USUÁRIO DA GES";
		
			

		
		return descricao;
	}



	/**
	 * @param codSistema the codSistema to set
	 */
	public void setCodSistema(int codSistema)
	{
		this.codSistema = codSistema;
	}



	/**
	 * @return the codSistema
	 */
	public int getCodSistema()
	{
		return codSistema;
	}



	/**
	 * @param codTipoDocumento the codTipoDocumento to set
	 */
	public void setCodTipoDocumento(int codTipoDocumento)
	{
		this.codTipoDocumento = codTipoDocumento;
	}



	/**
	 * @return the codTipoDocumento
	 */
	public int getCodTipoDocumento()
	{
		return codTipoDocumento;
	}



	/**
	 * @param nomeDocumento the nomeDocumento to set
	 */
	public void setNomeDocumento(String nomeDocumento)
	{
		this.nomeDocumento = nomeDocumento;
	}



	/**
	 * @return the nomeDocumento
	 */
	public String getNomeDocumento()
	{
		// A null name becomes "", so callers can use the result without checking for null.
		return nomeDocumento==null?"":nomeDocumento;
	}



	/**
	 * @param linkParaDoc the linkParaDoc to set
	 */
	public void setLinkParaDoc(String linkParaDoc)
	{
		this.linkParaDoc = linkParaDoc;
	}



	/**
	 * @return the linkParaDoc
	 */
	public String getLinkParaDoc()
	{
		return linkParaDoc==null?"":linkParaDoc;
	}
	
	
	
	

}
