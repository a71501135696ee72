/*
 * Reads and writes SistemaPerfilMenu links by forwarding each call to one SistemaPerfilMenuDAO.
 * Every method except deletaSistemaPerfilMenu wraps any Exception into an AdmTIException made from
 * the message alone. Delete returns the DAO call directly, so its exceptions keep their own type.
 * Deletion takes the full link object, while lookups take an id or a condition string.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaPerfilMenuDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaPerfilMenu;
import br.prirara.sp.componente.model.Usuario;

public class SistemaPerfilMenuControl {

	/**
	 * Built once with the control and reused by every call.
	 */
	SistemaPerfilMenuDAO  sistemaPerfilMenuDAO = new SistemaPerfilMenuDAO();

	public SistemaPerfilMenuControl() {

	}
	
	public SistemaPerfilMenu[] getSistemaPerfilMenus() throws AdmTIException 	{
		SistemaPerfilMenu[] sistemaPerfilMenus=null;
		
		try 
		{
			sistemaPerfilMenus = sistemaPerfilMenuDAO.getSistemaPerfilMenus();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaPerfilMenus;
	}
	
	public int gravaSistemaPerfilMenu(SistemaPerfilMenu sistemaPerfilMenu, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = sistemaPerfilMenuDAO.gravaSistemaPerfilMenu(sistemaPerfilMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaPerfilMenu(SistemaPerfilMenu sistemaPerfilMenu, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = sistemaPerfilMenuDAO.alteraSistemaPerfilMenu(sistemaPerfilMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	/**
	 * No wrapping here: a runtime exception from the DAO surfaces as itself rather than as an
	 * AdmTIException.
	 */
	public int deletaSistemaPerfilMenu(SistemaPerfilMenu sistemaPerfilMenu, Usuario usuario) throws AdmTIException
	{
		return sistemaPerfilMenuDAO.deletaSistemaPerfilMenu(sistemaPerfilMenu,usuario);
	}
	
    public SistemaPerfilMenu getSistemaPerfilMenu(int idSistemaPerfilMenu) throws AdmTIException 
    {
    	SistemaPerfilMenu	sistemaPerfilMenu = null;

		try 
		{
			sistemaPerfilMenu = sistemaPerfilMenuDAO.getSistemaPerfilMenu(idSistemaPerfilMenu);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return sistemaPerfilMenu;
    }
    
    /**
     * condicao is not checked here; what a null or empty string yields is up to the DAO.
     */
    public SistemaPerfilMenu[] getSistemaPerfilMenus(String condicao) throws AdmTIException {
    	SistemaPerfilMenu[] sistemaPerfilMenus=null;
		
		try 
		{
			sistemaPerfilMenus = sistemaPerfilMenuDAO.getSistemaPerfilMenus(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaPerfilMenus;
	}
}
