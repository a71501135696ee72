/*
 * Routes LocalInfra operations to one LocalInfraDAO created in the constructor. The no-argument
 * listing, insert, update and delete wrap any Exception as AdmTIException with the message only.
 * The single-item lookup and the filtered listing pass the DAO's own exceptions through unchanged,
 * so a runtime failure surfaces wrapped in some methods and raw in others.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.LocalInfraDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.LocalInfra;
import br.prirara.sp.componente.model.Usuario;

public class LocalInfraControl {

	/**
	 * Shared by every method of this instance.
	 */
	LocalInfraDAO localInfraDAO;
	
	public LocalInfraControl ()
	{
		localInfraDAO = new LocalInfraDAO();
	}
	
	public LocalInfra[] getLocaisInfra() throws AdmTIException
	{
		LocalInfra[] localInfra = null;
		
		try {
			localInfra = localInfraDAO.getLocaisInfra();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return localInfra;
	}
	
	public int gravaLocalInfra (LocalInfra localInfra, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = localInfraDAO.gravaLocalInfra(localInfra, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public int alteraLocalInfra (LocalInfra localInfra, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = localInfraDAO.alteraLocalInfra(localInfra, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public int deletaLocalInfra (int codLocalInfra, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = localInfraDAO.deletaLocalInfra(codLocalInfra, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public LocalInfra getLocalInfra(int codLocalInfra) throws AdmTIException
	{
		return localInfraDAO.getLocalInfra(codLocalInfra);
	}
	
	public LocalInfra[] getLocaisInfra(String condicao) throws AdmTIException
	{
		// Unlike the no-argument overload, this one lets an unchecked exception from the DAO reach
		// the caller unwrapped.
		return localInfraDAO.getLocaisInfra(condicao);
	}
}
