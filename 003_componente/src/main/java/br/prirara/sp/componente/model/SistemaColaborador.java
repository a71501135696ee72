package br.prirara.sp.componente.model;

import java.io.Serializable;
import java.util.Date;

/**
 * ======================================================================================<br>
 * Classe do pacote {@link br.prirara.sp.componente.model} que associa um colaborador a um sistema.
 * <br>
 * Responsavel por conter os atributos da associacao.<br>
 * 
 * @category Component Model
 * @see br.prirara.sp.componente.model.Sistema
 * @see br.prirara.sp.componente.model.TipoColaborador
 * @see br.prirara.sp.componente.model.Usuario
 */

public class SistemaColaborador implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * These int codes are set apart from the sistema, usuario and tipoColaborador references
	 * below; no setter here copies one into the other, so each side has to be set itself.
	 */
	private int codSistema;
	private int chapaFuncionario;
	private int    codTipoColaborador;
	private Sistema sistema;
	private Usuario usuario;
	/**
	 * Both dates may be null, and nothing here checks that datFim comes after datInicio.
	 */
	private Date datInicio;
	private Date datFim;
	private TipoColaborador tipoColaborador;
	

	/**
	 * @param datInicio the datInicio to set
	 */
	public void setDatInicio(Date datInicio)
	{
		// Keeps the caller's Date object itself, so later changes to that object show up here too.
		this.datInicio = datInicio;
	}

	/**
	 * @return the datInicio
	 */
	public Date getDatInicio()
	{
		return datInicio;
	}

	/**
	 * @param datFim the datFim to set
	 */
	public void setDatFim(Date datFim)
	{
		this.datFim = datFim;
	}

	/**
	 * @return the datFim
	 */
	public Date getDatFim()
	{
		return datFim;
	}

	/**
	 * @param sistema the sistema to set
	 */
	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
	}

	/**
	 * @return the sistema
	 */
	public Sistema getSistema()
	{
		return sistema;
	}

	/**
	 * @param usuario the usuario to set
	 */
	public void setUsuario(Usuario usuario)
	{
		this.usuario = usuario;
	}

	/**
	 * @return the usuario
	 */
	public Usuario getUsuario()
	{
		return usuario;
	}

	/**
	 * @param tipoColaborador the tipoColaborador to set
	 */
	public void setTipoColaborador(TipoColaborador tipoColaborador)
	{
		this.tipoColaborador = tipoColaborador;
	}

	/**
	 * @return the tipoColaborador
	 */
	public TipoColaborador getTipoColaborador()
	{
		return tipoColaborador;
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
	 * @param chapaFuncionario the chapaFuncionario to set
	 */
	public void setChapaFuncionario(int chapaFuncionario)
	{
		this.chapaFuncionario = chapaFuncionario;
	}

	/**
	 * @return the chapaFuncionario
	 */
	public int getChapaFuncionario()
	{
		return chapaFuncionario;
	}

	/**
	 * Plain int with no range check; it reads 0 until set.
	 */
	public void setCodTipoColaborador(int codTipoColaborador)
	{
		this.codTipoColaborador = codTipoColaborador;
	}

	public int getCodTipoColaborador()
	{
		return codTipoColaborador;
	}
	
	
	
	
}
