package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaPerfilDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaPerfil;
import br.prirara.sp.componente.model.Usuario;

public class SistemaPerfilControl {

	SistemaPerfilDAO  SistemaPerfilDAO = new SistemaPerfilDAO();

	public SistemaPerfilControl() {

	}
	
	public SistemaPerfil[] getSistemaPerfils() throws AdmTIException 	{
		SistemaPerfil[] SistemaPerfils=null;
		
		try 
		{
			SistemaPerfils = SistemaPerfilDAO.getSistemaPerfils();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaPerfils;
	}
	
	public int gravaSistemaPerfil(SistemaPerfil sistemaPerfil, Usuario usuario) throws AdmTIException 
	{
		return SistemaPerfilDAO.gravaSistemaPerfil(sistemaPerfil, usuario);
	}
	
	
	public int alteraSistemaPerfil(SistemaPerfil SistemaPerfil, Usuario usuario) throws AdmTIException
	{
		return SistemaPerfilDAO.alteraSistemaPerfil(SistemaPerfil,usuario);
	}
	
	public int deletaSistemaPerfil(int idSistemaPerfil, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = SistemaPerfilDAO.deletaSistemaPerfil(idSistemaPerfil,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaPerfil getSistemaPerfil(int idSistemaPerfil) throws AdmTIException 
    {	
		return SistemaPerfilDAO.getSistemaPerfil(idSistemaPerfil);
    }
    
    public SistemaPerfil[] getSistemaPerfils(String condicao) throws AdmTIException {
    	SistemaPerfil[] SistemaPerfils=null;
		
		try 
		{
			SistemaPerfils = SistemaPerfilDAO.getSistemaPerfils(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaPerfils;
	}
	
    public SistemaPerfil getSistemaPerfilByUsuarioSistema(int idSistemaPerfil, int codSistema) throws AdmTIException {
        return SistemaPerfilDAO.getSistemaPerfilByUsuarioSistema(idSistemaPerfil, codSistema);
    }

    public String[][] getMatriz(String sql) throws AdmTIException {
    	String[][] matriz = null;
    	try {
    		matriz = SistemaPerfilDAO.getMatriz(sql);
    	}
    	catch(Exception e) {
    		throw new AdmTIException(e.getMessage());
    	}
    	
    	return matriz;
    }
}
