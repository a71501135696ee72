/*
 * Manages SistemaSistema links by delegating to one SistemaSistemaDAO: list all or by condition,
 * list by system, insert and delete. Each method that calls the DAO returns its result unchanged
 * and turns any Exception into an AdmTIException carrying only the message. Delete takes the whole
 * link object rather than an id.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaSistemaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaSistema;
import br.prirara.sp.componente.model.Usuario;

public class SistemaSistemaControl {

	/**
	 * Created with the control; every DAO call below goes through this one object.
	 */
	SistemaSistemaDAO  sistemaSistemaDAO = new SistemaSistemaDAO();

	public SistemaSistemaControl() {

	}
	
	public SistemaSistema[] getSistemaSistemas() throws AdmTIException 	{
		SistemaSistema[] sistemaSistemas=null;
		
		try 
		{
			sistemaSistemas = sistemaSistemaDAO.getSistemaSistemas();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaSistemas;
	}
	
	public int gravaSistemaSistema(SistemaSistema sistemaSistema, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = sistemaSistemaDAO.gravaSistemaSistema(sistemaSistema,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	@Deprecated
	public void alteraSistemaSistema(SistemaSistema sistemaSistema, Usuario usuario) throws AdmTIException
	{
	
	}
	
	public int deletaSistemaSistema(SistemaSistema sistemaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = sistemaSistemaDAO.deletaSistemaSistema(sistemaSistema,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
	/**
	 * idSistema is passed to the DAO's getSistemaSistemaBySistemaRelacionado, so the rows returned
	 * are the ones that method selects for that id.
	 */
	public SistemaSistema[] getSistemaSistemaBySistema(int idSistema) throws AdmTIException 
    {
    	SistemaSistema[] sistemaSistemas=null;

		try 
		{
			sistemaSistemas = sistemaSistemaDAO.getSistemaSistemaBySistemaRelacionado(idSistema);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return sistemaSistemas;
    }
    
    /**
     * condicao is forwarded as is; no null or empty check happens here.
     */
    public SistemaSistema[] getSistemaSistemas(String condicao) throws AdmTIException {
    	SistemaSistema[] sistemaSistemas=null;
		
		try 
		{
			sistemaSistemas = sistemaSistemaDAO.getSistemaSistemas(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaSistemas;
	}
}
