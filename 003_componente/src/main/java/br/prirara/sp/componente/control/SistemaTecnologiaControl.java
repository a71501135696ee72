/*
 * Forwards SistemaTecnologia records to one SistemaTecnologiaDAO: the full list, a list filtered
 * by condition, a list for one system id, insert, update and delete. Every method passes its
 * arguments through unchanged and returns what the DAO returned. Any Exception, checked or
 * runtime, is replaced with an AdmTIException built from the message alone. Delete takes the full
 * record, not an id.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaTecnologiaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaTecnologia;
import br.prirara.sp.componente.model.Usuario;

public class SistemaTecnologiaControl {

	/**
	 * One DAO per control, made by the initializer, so the empty constructor has nothing to do.
	 */
	SistemaTecnologiaDAO  sistemaTecnologiaDAO = new SistemaTecnologiaDAO();

	public SistemaTecnologiaControl() {

	}
	
	public SistemaTecnologia[] getSistemaTecnologias() throws AdmTIException 	{
		SistemaTecnologia[] sistemaTecnologias=null;
		
		try 
		{
			sistemaTecnologias = sistemaTecnologiaDAO.getSistemaTecnologias();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaTecnologias;
	}
	
	public int gravaSistemaTecnologia(SistemaTecnologia sistemaTecnologia, Usuario usuario) throws AdmTIException 
	{
		// The starting value 0 is never returned: a DAO failure leaves through the throw below.
		int retorno = 0;
				
		try 
		{
			retorno = sistemaTecnologiaDAO.gravaSistemaTecnologia(sistemaTecnologia,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaTecnologia(SistemaTecnologia sistemaTecnologia, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = sistemaTecnologiaDAO.alteraSistemaTecnologia(sistemaTecnologia,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	public int deletaSistemaTecnologia(SistemaTecnologia sistemaTecnologia, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = sistemaTecnologiaDAO.deletaSistemaTecnologia(sistemaTecnologia,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    /**
     * Returns the DAO's array for idSistema as is; this class does not check it for null or
     * emptiness.
     */
    public SistemaTecnologia[] getSistemaTecnologiaBySistema(int idSistema) throws AdmTIException 
    {
    	SistemaTecnologia[] sistemaTecnologias=null;

		try 
		{
			sistemaTecnologias = sistemaTecnologiaDAO.getSistemaTecnologiaBySistema(idSistema);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return sistemaTecnologias;
    }
    
    public SistemaTecnologia[] getSistemaTecnologias(String condicao) throws AdmTIException {
    	SistemaTecnologia[] sistemaTecnologias=null;
		
		try 
		{
			sistemaTecnologias = sistemaTecnologiaDAO.getSistemaTecnologias(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaTecnologias;
	}
}
