/*
 * Holds an access profile of a system: its code, owning system, optional parent profile, name,
 * description, abbreviation and permission flags for changing, deleting, inserting, querying,
 * uploading, downloading and sending e-mail. Each flag setter normalises its input to "S" or "N",
 * treating the form value "on" and "S" as granted and anything else, including null, as denied,
 * and each flag getter reports "N" while the flag was never set. The owning system is kept both as
 * an object and as an integer code, and setSistema copies the code across when it is non-zero.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaPerfil implements Serializable{

	private static final long serialVersionUID = 1L;
	private int    codSistemaPerfil;
	private Sistema sistema;
	private int codSistema;
	private SistemaPerfil sistemaPerfilPai;
	/**
	 * The parent code is separate from sistemaPerfilPai and not derived from it; setting one does
	 * not update the other.
	 */
	private int codSistemaPerfilPai;
	private String         nomSistemaPerfil;
	private String         dscSistemaPerfil;
	private String    indAltera;
	private String    indExclui;
	private String    indInclui;
	private String    indConsulta;
	private String    indUpload;
	private String    indDownload;
	private String    indEnviaEmail;
	private String    siglaPerfil;
	
	
	public void setCodSistemaPerfil(int codSistemaPerfil)
	{
		this.codSistemaPerfil = codSistemaPerfil;
	}

	public int getCodSistemaPerfil()
	{
		return codSistemaPerfil;
	}

	/**
	 * Precondition: sistema must not be null, since its code is read right away. A code of 0
	 * leaves codSistema as it was, so a code set earlier through setCodSistema survives pairing
	 * with a Sistema whose code is 0.
	 */
	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
		if(sistema.getCodSistema()!=0){
			this.setCodSistema(sistema.getCodSistema());
		}
	}

	public Sistema getSistema()
	{
		return sistema;
	}

	public void setNomSistemaPerfil(String nomSistemaPerfil)
	{
		this.nomSistemaPerfil = nomSistemaPerfil;
	}

	public String getNomSistemaPerfil()
	{
		return nomSistemaPerfil==null?"":nomSistemaPerfil;
	}

	public void setDscSistemaPerfil(String dscSistemaPerfil)
	{
		this.dscSistemaPerfil = dscSistemaPerfil;
	}

	public String getDscSistemaPerfil()
	{
		return dscSistemaPerfil==null?"":dscSistemaPerfil;
	}

	public void setIndAltera(String indAltera)
	{
		if(indAltera!=null){
			// Example: "on" or "S" store "S"; "N", "off", "s" or "" store "N", because equals is
			// case-sensitive.
			this.indAltera = indAltera.equals("on")||indAltera.equals("S")?"S":"N";
		}else{
			this.indAltera = "N";
		}
	}

	public String getIndAltera()
	{
		return indAltera==null?"N":indAltera;
	}

	public void setIndExclui(String indExclui)
	{
		if(indExclui!=null){
			this.indExclui = indExclui.equals("on")||indExclui.equals("S")?"S":"N";
		}else{
			this.indExclui = "N";
		}
	}

	public String getIndExclui()
	{
		return indExclui==null?"N":indExclui;
	}

	public void setIndInclui(String indInclui)
	{
		if(indInclui!=null){
			this.indInclui = indInclui.equals("on")||indInclui.equals("S")?"S":"N";
		}else{
			this.indInclui = "N";
		}
	}

	public String getIndInclui()
	{
		return indInclui==null?"N":indInclui;
	}

	public void setIndConsulta(String indConsulta)
	{
		if(indConsulta!=null){
			this.indConsulta = indConsulta.equals("on")||indConsulta.equals("S")?"S":"N";
		}else{
			this.indConsulta = "N";
		}
	}

	public String getIndConsulta()
	{
		return indConsulta==null?"N":indConsulta;
	}

	public void setIndUpload(String indUpload)
	{
		if(indUpload!=null){
			this.indUpload = indUpload.equals("on")||indUpload.equals("S")?"S":"N";
		}else{
			this.indUpload = "N";
		}
	}

	public String getIndUpload()
	{
		return indUpload==null?"N":indUpload;
	}

	public void setIndDownload(String indDownload)
	{
		if(indDownload!=null){
			this.indDownload = indDownload.equals("on")||indDownload.equals("S")?"S":"N";
		}else{
			this.indDownload = "N";
		}
	}

	public String getIndDownload()
	{
		return indDownload==null?"N":indDownload;
	}

	public void setSistemaPerfilPai(SistemaPerfil sistemaPerfilPai)
	{
		this.sistemaPerfilPai = sistemaPerfilPai;
	}

	public SistemaPerfil getSistemaPerfilPai()
	{
		// With no parent, a fresh empty SistemaPerfil is returned on each call and not stored, so
		// callers can read its fields without a null check, but any changes made to it are lost.
		return sistemaPerfilPai==null?new SistemaPerfil():sistemaPerfilPai;
	}

	/**
	 * @param codSistemaPerfilPai the codSistemaPerfilPai to set
	 */
	public void setCodSistemaPerfilPai(int codSistemaPerfilPai)
	{
		this.codSistemaPerfilPai = codSistemaPerfilPai;
	}

	/**
	 * @return the codSistemaPerfilPai
	 */
	public int getCodSistemaPerfilPai()
	{
		return codSistemaPerfilPai;
	}

	public void setCodSistema(int codSistema)
	{
		this.codSistema = codSistema;
	}

	public int getCodSistema()
	{
		return codSistema;
	}

	public void setIndEnviaEmail(String indEnviaEmail)
	{
		if(indEnviaEmail!=null){
			this.indEnviaEmail = indEnviaEmail.equals("on")||indEnviaEmail.equals("S")?"S":"N";
		}else{
			this.indEnviaEmail = "N";
		}
	}

	public String getIndEnviaEmail()
	{
		return indEnviaEmail==null?"N":indEnviaEmail;
	}

	public void setSiglaPerfil(String siglaPerfil)
	{
		this.siglaPerfil = siglaPerfil;
	}

	public String getSiglaPerfil()
	{
		return siglaPerfil==null?"":siglaPerfil;
	} 

	
	
}
