/*
 * Passes area-system reads and writes straight to one AreaSistemaDAO created with the control,
 * adding no logic of its own. Every method catches any Exception from the DAO, unchecked ones
 * included, and rethrows it as AdmTIException with the message only. Callers therefore see a
 * single exception type but lose the original type and stack trace.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.AreaSistemaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.AreaSistema;
import br.prirara.sp.componente.model.Usuario;

public class AreaSistemaControl {

	/**
	 * Shared by all calls on this instance.
	 */
	AreaSistemaDAO areaSistemaDAO;
	
	public AreaSistemaControl ()
	{
		areaSistemaDAO = new AreaSistemaDAO();
	}
	
	public AreaSistema[] getAreaSistemas() throws AdmTIException
	{
		AreaSistema[] areaSistemas = null;
		
		try {
			areaSistemas = areaSistemaDAO.getAreaSistemas();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return areaSistemas;
	}
	
	public int gravaAreaSistema (AreaSistema areaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			// The int from the DAO is returned unchanged; a failure never yields the 0
			// initializer, because the catch always throws.
			retorno = areaSistemaDAO.gravaAreaSistema(areaSistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public int alteraAreaSistema (AreaSistema areaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = areaSistemaDAO.alteraAreaSistema(areaSistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}

	public int deletaAreaSistema (int idAreaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = areaSistemaDAO.deletaAreaSistema(idAreaSistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public AreaSistema getAreaSistema(int idAreaSistema) throws AdmTIException
	{
		AreaSistema areaSistema = null;

		try {
			areaSistema = areaSistemaDAO.getAreaSistema(idAreaSistema);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return areaSistema;
	}
	
	public AreaSistema[] getAreaSistemas (String condicao) throws AdmTIException
	{
		AreaSistema areaSistemas[] = null;
		
		try{
			// condicao goes to the DAO untouched; this overload and the no-argument one differ
			// only in which DAO method they call.
			areaSistemas = areaSistemaDAO.getAreaSistemas(condicao);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return areaSistemas;		
	}	
}
