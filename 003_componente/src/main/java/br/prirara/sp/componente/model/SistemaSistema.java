/*
 * Links a system to another related system, holding both Sistema references as plain fields with
 * no check that they differ or are non-null.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class SistemaSistema implements Serializable
{

	private static final long serialVersionUID = 1L;
	private Sistema sistema;
	private Sistema sistemaRelacionado;
	public void setSistema(Sistema sistema)
	{
		this.sistema = sistema;
	}
	public Sistema getSistema()
	{
		return sistema;
	}
	public void setSistemaRelacionado(Sistema sistemaRelacionado)
	{
		this.sistemaRelacionado = sistemaRelacionado;
	}
	public Sistema getSistemaRelacionado()
	{
		return sistemaRelacionado;
	}
	
	
}
