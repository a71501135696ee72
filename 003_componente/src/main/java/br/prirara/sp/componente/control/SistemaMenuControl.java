/*
 * Gives callers access to menu records by forwarding each request to one SistemaMenuDAO and
 * turning any Exception into an AdmTIException. Each method passes its arguments to the DAO
 * unchanged and returns the DAO's result as is. Besides the typed reads and writes, raw SQL text
 * is also passed through for a grid (getMatriz) or a list (getLista) of strings. No call order is
 * needed, and all calls on one instance share the same DAO.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaMenuDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaMenu;
import br.prirara.sp.componente.model.Usuario;

public class SistemaMenuControl {

	/**
	 * Created once per control instance by the field initializer, so the constructor needs no
	 * setup and every method of this object uses the same DAO.
	 */
	SistemaMenuDAO  sistemaMenuDAO = new SistemaMenuDAO();

	public SistemaMenuControl() {

	}
	
	public SistemaMenu[] getSistemaMenus() throws AdmTIException 	{
		SistemaMenu[] sistemaMenus=null;
		
		try 
		{
			sistemaMenus = sistemaMenuDAO.getSistemaMenus();
		} 
		catch (Exception e) 
		{
			// Only the message text is passed on, so the new AdmTIException does not carry the
			// type or stack trace of the DAO's exception; an AdmTIException thrown by the DAO is
			// wrapped again in the same way.
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaMenus;
	}
	
	public int gravaSistemaMenu(SistemaMenu sistemaMenu, Usuario usuario) throws AdmTIException 
	{
		// The 0 is never returned: either the DAO's value comes back, or the catch leaves the
		// method by throwing.
		int retorno = 0;
				
		try 
		{
			retorno = sistemaMenuDAO.gravaSistemaMenu(sistemaMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaMenu(SistemaMenu sistemaMenu, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = sistemaMenuDAO.alteraSistemaMenu(sistemaMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	public int deletaSistemaMenu(int idSistemaMenu, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = sistemaMenuDAO.deletaSistemaMenu(idSistemaMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaMenu getSistemaMenu(int idSistemaMenu) throws AdmTIException 
    {
    	SistemaMenu	sistemaMenu = null;

		try 
		{
			sistemaMenu = sistemaMenuDAO.getSistemaMenu(idSistemaMenu);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return sistemaMenu;
    }
    
    public SistemaMenu[] getSistemaMenus(String condicao) throws AdmTIException {
    	SistemaMenu[] sistemaMenus=null;
		
		try 
		{
			sistemaMenus = sistemaMenuDAO.getSistemaMenus(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaMenus;
	}
    
    /**
     * The sql string reaches the DAO unchanged; building and checking it is left to the caller.
     */
    public String[][] getMatriz(String sql) throws AdmTIException {
    	String[][] matriz = null;
    	try {
    		matriz = sistemaMenuDAO.getMatriz(sql);
    	}
    	catch(Exception e) {
    		throw new AdmTIException(e.getMessage());
    	}
    	
    	return matriz;
    }
    
    public String[] getLista(String sql) throws AdmTIException {
    	String[] lista = null;
    	try {
    		lista = sistemaMenuDAO.getLista(sql);
    	}
    	catch(Exception e) {
    		throw new AdmTIException(e.getMessage());
    	}
    	
    	return lista;
    }
}
