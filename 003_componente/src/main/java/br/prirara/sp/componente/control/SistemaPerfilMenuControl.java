package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaPerfilMenuDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaPerfilMenu;
import br.prirara.sp.componente.model.Usuario;

public class SistemaPerfilMenuControl {

	SistemaPerfilMenuDAO  SistemaPerfilMenuDAO = new SistemaPerfilMenuDAO();

	public SistemaPerfilMenuControl() {

	}
	
	public SistemaPerfilMenu[] getSistemaPerfilMenus() throws AdmTIException 	{
		SistemaPerfilMenu[] SistemaPerfilMenus=null;
		
		try 
		{
			SistemaPerfilMenus = SistemaPerfilMenuDAO.getSistemaPerfilMenus();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaPerfilMenus;
	}
	
	public int gravaSistemaPerfilMenu(SistemaPerfilMenu SistemaPerfilMenu, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = SistemaPerfilMenuDAO.gravaSistemaPerfilMenu(SistemaPerfilMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaPerfilMenu(SistemaPerfilMenu SistemaPerfilMenu, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = SistemaPerfilMenuDAO.alteraSistemaPerfilMenu(SistemaPerfilMenu,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	public int deletaSistemaPerfilMenu(SistemaPerfilMenu SistemaPerfilMenu, Usuario usuario) throws AdmTIException
	{
		return SistemaPerfilMenuDAO.deletaSistemaPerfilMenu(SistemaPerfilMenu,usuario);
	}
	
    public SistemaPerfilMenu getSistemaPerfilMenu(int idSistemaPerfilMenu) throws AdmTIException 
    {
    	SistemaPerfilMenu	SistemaPerfilMenu = null;

		try 
		{
			SistemaPerfilMenu = SistemaPerfilMenuDAO.getSistemaPerfilMenu(idSistemaPerfilMenu);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return SistemaPerfilMenu;
    }
    
    public SistemaPerfilMenu[] getSistemaPerfilMenus(String condicao) throws AdmTIException {
    	SistemaPerfilMenu[] SistemaPerfilMenus=null;
		
		try 
		{
			SistemaPerfilMenus = SistemaPerfilMenuDAO.getSistemaPerfilMenus(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaPerfilMenus;
	}
}
