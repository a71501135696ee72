package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaTecnologiaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaTecnologia;
import br.prirara.sp.componente.model.Usuario;

public class SistemaTecnologiaControl {

	SistemaTecnologiaDAO  SistemaTecnologiaDAO = new SistemaTecnologiaDAO();

	public SistemaTecnologiaControl() {

	}
	
	public SistemaTecnologia[] getSistemaTecnologias() throws AdmTIException 	{
		SistemaTecnologia[] SistemaTecnologias=null;
		
		try 
		{
			SistemaTecnologias = SistemaTecnologiaDAO.getSistemaTecnologias();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaTecnologias;
	}
	
	public int gravaSistemaTecnologia(SistemaTecnologia SistemaTecnologia, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = SistemaTecnologiaDAO.gravaSistemaTecnologia(SistemaTecnologia,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaTecnologia(SistemaTecnologia SistemaTecnologia, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = SistemaTecnologiaDAO.alteraSistemaTecnologia(SistemaTecnologia,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	public int deletaSistemaTecnologia(SistemaTecnologia SistemaTecnologia, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = SistemaTecnologiaDAO.deletaSistemaTecnologia(SistemaTecnologia,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaTecnologia[] getSistemaTecnologiaBySistema(int idSistema) throws AdmTIException 
    {
    	SistemaTecnologia[] SistemaTecnologias=null;

		try 
		{
			SistemaTecnologias = SistemaTecnologiaDAO.getSistemaTecnologiaBySistema(idSistema);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return SistemaTecnologias;
    }
    
    public SistemaTecnologia[] getSistemaTecnologias(String condicao) throws AdmTIException {
    	SistemaTecnologia[] SistemaTecnologias=null;
		
		try 
		{
			SistemaTecnologias = SistemaTecnologiaDAO.getSistemaTecnologias(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaTecnologias;
	}
}
