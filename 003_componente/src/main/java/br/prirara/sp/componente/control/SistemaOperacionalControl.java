package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaOperacionalDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaOperacional;
import br.prirara.sp.componente.model.Usuario;

public class SistemaOperacionalControl 
{

	SistemaOperacionalDAO  SistemaOperacionalDAO = new SistemaOperacionalDAO();

	public SistemaOperacionalControl() {

	}
	
	public SistemaOperacional[] getSistemaOperacionals() throws AdmTIException 	{
		SistemaOperacional[] SistemaOperacionals=null;
		
		try 
		{
			SistemaOperacionals = SistemaOperacionalDAO.getSistemaOperacionals();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaOperacionals;
	}
	
	public int gravaSistemaOperacional(SistemaOperacional SistemaOperacional, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = SistemaOperacionalDAO.gravaSistemaOperacional(SistemaOperacional,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaOperacional(SistemaOperacional SistemaOperacional, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = SistemaOperacionalDAO.alteraSistemaOperacional(SistemaOperacional,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	public int deletaSistemaOperacional(int idSistemaOperacional, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = SistemaOperacionalDAO.deletaSistemaOperacional(idSistemaOperacional,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaOperacional getSistemaOperacional(int idSistemaOperacional) throws AdmTIException 
    {
    	SistemaOperacional	SistemaOperacional = null;

		try 
		{
			SistemaOperacional = SistemaOperacionalDAO.getSistemaOperacional(idSistemaOperacional);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return SistemaOperacional;
    }
    
    public SistemaOperacional[] getSistemaOperacionals(String condicao) throws AdmTIException {
    	SistemaOperacional[] SistemaOperacionals=null;
		
		try 
		{
			SistemaOperacionals = SistemaOperacionalDAO.getSistemaOperacionals(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaOperacionals;
	}
}
