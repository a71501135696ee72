package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaSistemaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaSistema;
import br.prirara.sp.componente.model.Usuario;

public class SistemaSistemaControl {

	SistemaSistemaDAO  SistemaSistemaDAO = new SistemaSistemaDAO();

	public SistemaSistemaControl() {

	}
	
	public SistemaSistema[] getSistemaSistemas() throws AdmTIException 	{
		SistemaSistema[] SistemaSistemas=null;
		
		try 
		{
			SistemaSistemas = SistemaSistemaDAO.getSistemaSistemas();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaSistemas;
	}
	
	public int gravaSistemaSistema(SistemaSistema SistemaSistema, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = SistemaSistemaDAO.gravaSistemaSistema(SistemaSistema,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	@Deprecated
	public void alteraSistemaSistema(SistemaSistema SistemaSistema, Usuario usuario) throws AdmTIException
	{
	
	}
	
	public int deletaSistemaSistema(SistemaSistema SistemaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = SistemaSistemaDAO.deletaSistemaSistema(SistemaSistema,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
	public SistemaSistema[] getSistemaSistemaBySistema(int idSistema) throws AdmTIException 
    {
    	SistemaSistema[] SistemaSistemas=null;

		try 
		{
			SistemaSistemas = SistemaSistemaDAO.getSistemaSistemaBySistemaRelacionado(idSistema);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return SistemaSistemas;
    }
    
    public SistemaSistema[] getSistemaSistemas(String condicao) throws AdmTIException {
    	SistemaSistema[] SistemaSistemas=null;
		
		try 
		{
			SistemaSistemas = SistemaSistemaDAO.getSistemaSistemas(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaSistemas;
	}
}
