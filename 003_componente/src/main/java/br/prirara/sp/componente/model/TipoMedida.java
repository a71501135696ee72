/*
 * Serializable bean pairing an int measure-type code with its name; both are set and read
 * directly, and the name getter returns null until a name is set.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

public class TipoMedida implements Serializable{

	private static final long serialVersionUID = 1L;

	private int codTipoMedida;

	private String nomTipoMedida;

	public void setCodTipoMedida(int codTipoMedida){
	  this.codTipoMedida = codTipoMedida;
	}

	public int getCodTipoMedida(){
	  return codTipoMedida;
	}

	public void setNomTipoMedida(String nomTipoMedida){
	  this.nomTipoMedida = nomTipoMedida;
	}

	public String getNomTipoMedida(){
	  return nomTipoMedida;
	}
}
