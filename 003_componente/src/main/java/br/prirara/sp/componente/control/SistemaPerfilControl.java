/*
 * Gives callers access to SistemaPerfil records through one SistemaPerfilDAO, plus a raw SQL grid
 * query. Failure handling differs by method. The list, delete and getMatriz calls wrap any
 * Exception into an AdmTIException holding just the message. Insert, update, the id lookup and
 * getSistemaPerfilByUsuarioSistema return the DAO call directly and let its exceptions through as
 * thrown.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaPerfilDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaPerfil;
import br.prirara.sp.componente.model.Usuario;

public class SistemaPerfilControl {

	SistemaPerfilDAO  sistemaPerfilDAO = new SistemaPerfilDAO();

	public SistemaPerfilControl() {

	}
	
	public SistemaPerfil[] getSistemaPerfils() throws AdmTIException 	{
		SistemaPerfil[] sistemaPerfils=null;
		
		try 
		{
			sistemaPerfils = sistemaPerfilDAO.getSistemaPerfils();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaPerfils;
	}
	
	/**
	 * Direct delegation: an AdmTIException or runtime exception from the DAO reaches the caller
	 * unchanged.
	 */
	public int gravaSistemaPerfil(SistemaPerfil sistemaPerfil, Usuario usuario) throws AdmTIException 
	{
		return sistemaPerfilDAO.gravaSistemaPerfil(sistemaPerfil, usuario);
	}
	
	
	public int alteraSistemaPerfil(SistemaPerfil sistemaPerfil, Usuario usuario) throws AdmTIException
	{
		return sistemaPerfilDAO.alteraSistemaPerfil(sistemaPerfil,usuario);
	}
	
	public int deletaSistemaPerfil(int idSistemaPerfil, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = sistemaPerfilDAO.deletaSistemaPerfil(idSistemaPerfil,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaPerfil getSistemaPerfil(int idSistemaPerfil) throws AdmTIException 
    {	
		return sistemaPerfilDAO.getSistemaPerfil(idSistemaPerfil);
    }
    
    public SistemaPerfil[] getSistemaPerfils(String condicao) throws AdmTIException {
    	SistemaPerfil[] sistemaPerfils=null;
		
		try 
		{
			sistemaPerfils = sistemaPerfilDAO.getSistemaPerfils(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaPerfils;
	}
	
    /**
     * Passes idSistemaPerfil and then codSistema to the DAO in that order, without wrapping its
     * exceptions.
     */
    public SistemaPerfil getSistemaPerfilByUsuarioSistema(int idSistemaPerfil, int codSistema) throws AdmTIException {
        return sistemaPerfilDAO.getSistemaPerfilByUsuarioSistema(idSistemaPerfil, codSistema);
    }

    /**
     * sql is handed to the DAO as given; any Exception from it comes back as an AdmTIException
     * with only its message.
     */
    public String[][] getMatriz(String sql) throws AdmTIException {
    	String[][] matriz = null;
    	try {
    		matriz = sistemaPerfilDAO.getMatriz(sql);
    	}
    	catch(Exception e) {
    		throw new AdmTIException(e.getMessage());
    	}
    	
    	return matriz;
    }
}
