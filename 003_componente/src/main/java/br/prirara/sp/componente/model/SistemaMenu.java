/*
 * Holds one menu entry of a system, with a reference to its parent entry so that entries can form
 * a tree. The description, link, position and image getters turn null into an empty string, while
 * the name getter returns null as it is.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaMenu implements Serializable
{

	private static final long serialVersionUID = 1L;
	private int    codSistemaMenu;
	/**
	 * Holds the parent SistemaMenu object itself, not an integer code; null means the entry has no
	 * parent set.
	 */
	private SistemaMenu codSistemaMenuPai;
	private Sistema sistema;
	private String         nomMenu;
	private String         dscMenu;
	private String         dscLink;
	/**
	 * Screen position is kept as a String, so any ordering by it is textual unless a caller
	 * converts it; getNumPosicaoTela gives "" for null.
	 */
	private String         numPosicaoTela;
	private String         dscCaminhoImagem;
	
	
	public void setCodSistemaMenu(int codSistemaMenu)
	{
		this.codSistemaMenu = codSistemaMenu;
	}

	public int getCodSistemaMenu()
	{
		return codSistemaMenu;
	}

	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
	}

	public Sistema getSistema()
	{
		return sistema;
	}

	public void setNomMenu(String nomMenu)
	{
		this.nomMenu = nomMenu;
	}

	public String getNomMenu()
	{
		return nomMenu;
	}

	public void setDscMenu(String dscMenu)
	{
		this.dscMenu = dscMenu;
	}

	public String getDscMenu()
	{
		return dscMenu==null?"":dscMenu;
	}

	public void setDscLink(String dscLink)
	{
		this.dscLink = dscLink;
	}

	public String getDscLink()
	{
		return dscLink==null?"":dscLink;
	}

	public void setNumPosicaoTela(String numPosicaoTela)
	{
		this.numPosicaoTela = numPosicaoTela;
	}

	public String getNumPosicaoTela()
	{
		return numPosicaoTela==null?"":numPosicaoTela;
	}

	public void setDscCaminhoImagem(String dscCaminhoImagem)
	{
		this.dscCaminhoImagem = dscCaminhoImagem;
	}

	public String getDscCaminhoImagem()
	{
		return dscCaminhoImagem==null?"":dscCaminhoImagem;
	}

	public void setCodSistemaMenuPai(SistemaMenu codSistemaMenuPai)
	{
		this.codSistemaMenuPai = codSistemaMenuPai;
	}

	public SistemaMenu getCodSistemaMenuPai()
	{
		return codSistemaMenuPai;
	}
	
	
}
