/*
 * Pairs one Servidor with one Tecnologia as a serializable bean with no key of its own; both
 * getters return null until set, and nothing here checks the pairing.
 */
package br.prirara.sp.componente.model;

import java.io.Serializable;

/**
* Classe - Servidor Tecnologia 
* @category Model_Entity
* @package br.prirara.sp.componente.model
* @file br/prirara/sp/componente/model/ServidorTecnologia.java
*/
public class ServidorTecnologia implements Serializable{
	private static final long serialVersionUID=1L;
	
	private Tecnologia tecnologia;
	private Servidor servidor;
	
	public ServidorTecnologia(){}
	
	public void setServidor(Servidor servidor){this.servidor=servidor;}
	public Servidor getServidor(){return this.servidor;}
	
	public void setTecnologia(Tecnologia tecnologia){this.tecnologia=tecnologia;}
	public Tecnologia getTecnologia(){return this.tecnologia;}
}
