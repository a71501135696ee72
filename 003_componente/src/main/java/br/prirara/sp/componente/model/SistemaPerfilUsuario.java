/*
 * Pairs a system profile with an integer identificacao; the profile reference is stored as given
 * and the number reads as 0 until it is set.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaPerfilUsuario implements Serializable{

	private static final long serialVersionUID = 1L;
	private SistemaPerfil sistemaPerfil;
	private int identificacao;
		
	
	public void setSistemaPerfil(SistemaPerfil sistemaPerfil)
	{
		this.sistemaPerfil = sistemaPerfil;
	}

	public SistemaPerfil getSistemaPerfil()
	{
		return sistemaPerfil;
	}

	public void setIdentificacao(int identificacao)
	{
		this.identificacao = identificacao;
	}

	public int getIdentificacao()
	{
		return identificacao;
	}
	
     
}
