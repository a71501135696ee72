package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaParametroDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaParametro;
import br.prirara.sp.componente.model.Usuario;

public class SistemaParametroControl {

	SistemaParametroDAO  SistemaParametroDAO = new SistemaParametroDAO();

	public SistemaParametroControl() {

	}
	
	public SistemaParametro[] getSistemaParametros() throws AdmTIException 	{
		SistemaParametro[] SistemaParametros=null;
		
		try 
		{
			SistemaParametros = SistemaParametroDAO.getSistemaParametros();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaParametros;
	}
	
	public int gravaSistemaParametro(SistemaParametro SistemaParametro, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = SistemaParametroDAO.gravaSistemaParametro(SistemaParametro,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaParametro(SistemaParametro SistemaParametro, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = SistemaParametroDAO.alteraSistemaParametro(SistemaParametro,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	public int deletaSistemaParametro(SistemaParametro SistemaParametro, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = SistemaParametroDAO.deletaSistemaParametro(SistemaParametro,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaParametro getSistemaParametro(int idSistemaParametro) throws AdmTIException 
    {
    	SistemaParametro	SistemaParametro = null;

		try 
		{
			SistemaParametro = SistemaParametroDAO.getSistemaParametro(idSistemaParametro);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return SistemaParametro;
    }
    
    public SistemaParametro[] getSistemaParametros(String condicao) throws AdmTIException {
    	SistemaParametro[] SistemaParametros=null;
		
		try 
		{
			SistemaParametros = SistemaParametroDAO.getSistemaParametros(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  SistemaParametros;
	}

	public SistemaParametro[] getSistemaParametrosPorSistemaNome(int codSistema, String nomeParametro) throws AdmTIException {
		return SistemaParametroDAO.getSistemaParametrosPorSistemaNome(codSistema, nomeParametro);
	}
	
	public SistemaParametro getSistemaParametroPorSistemaNome(int codSistema, String nomeParametro) throws AdmTIException {
		return SistemaParametroDAO.getSistemaParametroPorSistemaNome(codSistema, nomeParametro);
	}
}
