/*
 * Passes SistemaParametro records between callers and SistemaParametroDAO. The list, lookup and
 * write methods wrap any Exception into an AdmTIException built from the message alone. The two
 * lookups by system code and parameter name call the DAO directly, so whatever they raise reaches
 * the caller unwrapped. Delete takes the whole record rather than an id.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaParametroDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaParametro;
import br.prirara.sp.componente.model.Usuario;

public class SistemaParametroControl {

	/**
	 * Created with this instance and shared by every call on it.
	 */
	SistemaParametroDAO  sistemaParametroDAO = new SistemaParametroDAO();

	public SistemaParametroControl() {

	}
	
	public SistemaParametro[] getSistemaParametros() throws AdmTIException 	{
		SistemaParametro[] sistemaParametros=null;
		
		try 
		{
			sistemaParametros = sistemaParametroDAO.getSistemaParametros();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaParametros;
	}
	
	public int gravaSistemaParametro(SistemaParametro sistemaParametro, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = sistemaParametroDAO.gravaSistemaParametro(sistemaParametro,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaParametro(SistemaParametro sistemaParametro, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = sistemaParametroDAO.alteraSistemaParametro(sistemaParametro,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	/**
	 * Unlike the id-based lookup, deletion receives the full SistemaParametro, and the DAO picks
	 * which of its fields identify the row.
	 */
	public int deletaSistemaParametro(SistemaParametro sistemaParametro, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = sistemaParametroDAO.deletaSistemaParametro(sistemaParametro,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaParametro getSistemaParametro(int idSistemaParametro) throws AdmTIException 
    {
    	SistemaParametro	sistemaParametro = null;

		try 
		{
			sistemaParametro = sistemaParametroDAO.getSistemaParametro(idSistemaParametro);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return sistemaParametro;
    }
    
    public SistemaParametro[] getSistemaParametros(String condicao) throws AdmTIException {
    	SistemaParametro[] sistemaParametros=null;
		
		try 
		{
			sistemaParametros = sistemaParametroDAO.getSistemaParametros(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaParametros;
	}

	/**
	 * There is no try/catch here, so a runtime exception from the DAO keeps its own type, unlike
	 * in the wrapped methods above. The array from the DAO for codSistema and nomeParametro is
	 * returned as is.
	 */
	public SistemaParametro[] getSistemaParametrosPorSistemaNome(int codSistema, String nomeParametro) throws AdmTIException {
		return sistemaParametroDAO.getSistemaParametrosPorSistemaNome(codSistema, nomeParametro);
	}
	
	/**
	 * Single-result counterpart of the call above, also unwrapped; what it returns when nothing
	 * matches is decided by the DAO.
	 */
	public SistemaParametro getSistemaParametroPorSistemaNome(int codSistema, String nomeParametro) throws AdmTIException {
		return sistemaParametroDAO.getSistemaParametroPorSistemaNome(codSistema, nomeParametro);
	}
}
