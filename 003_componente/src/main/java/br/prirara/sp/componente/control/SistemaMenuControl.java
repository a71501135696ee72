package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaMenuDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaMenu;
import br.prirara.sp.componente.model.Usuario;

public class SistemaMenuControl {

	SistemaMenuDAO  SistemaMenuDAO = new SistemaMenuDAO();

	public SistemaMenuControl() {

	}
	
	public SistemaMenu[] getSistemaMenus() throws AdmTIException 	{
		SistemaMenu[] SistemaMenus=null;
		
		try 
		{
			SistemaMenus = SistemaMenuDAO.getSistemaMenus();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaMenus;
	}
	
	public int gravaSistemaMenu(SistemaMenu SistemaMenu, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = SistemaMenuDAO.gravaSistemaMenu(SistemaMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaMenu(SistemaMenu SistemaMenu, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = SistemaMenuDAO.alteraSistemaMenu(SistemaMenu,usuario);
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
			retorno = SistemaMenuDAO.deletaSistemaMenu(idSistemaMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaMenu getSistemaMenu(int idSistemaMenu) throws AdmTIException 
    {
    	SistemaMenu	SistemaMenu = null;

		try 
		{
			SistemaMenu = SistemaMenuDAO.getSistemaMenu(idSistemaMenu);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return SistemaMenu;
    }
    
    public SistemaMenu[] getSistemaMenus(String condicao) throws AdmTIException {
    	SistemaMenu[] SistemaMenus=null;
		
		try 
		{
			SistemaMenus = SistemaMenuDAO.getSistemaMenus(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaMenus;
	}
    
    public String[][] getMatriz(String sql) throws AdmTIException {
    	String[][] matriz = null;
    	try {
    		matriz = SistemaMenuDAO.getMatriz(sql);
    	}
    	catch(Exception e) {
    		throw new AdmTIException(e.getMessage());
    	}
    	
    	return matriz;
    }
    
    public String[] getLista(String sql) throws AdmTIException {
    	String[] lista = null;
    	try {
    		lista = SistemaMenuDAO.getLista(sql);
    	}
    	catch(Exception e) {
    		throw new AdmTIException(e.getMessage());
    	}
    	
    	return lista;
    }
}
