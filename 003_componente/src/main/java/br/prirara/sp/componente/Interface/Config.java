/*
 * Holds system-wide constants: the system's name and numeric id, plus the address and server used
 * for error mail.
 */
package br.prirara.sp.componente.Interface;

import java.io.Serializable;

public class Config implements Serializable  {
	private static final long serialVersionUID = 1L;
	public static final String NOME_SISTEMA = "INFOGES";
	public static final int ID_SISTEMA = 59;		
	public static final String EMAIL_ERRO = "suporte@empresa.example";
	public static final String SMTP = "203.0.113.10";

}
