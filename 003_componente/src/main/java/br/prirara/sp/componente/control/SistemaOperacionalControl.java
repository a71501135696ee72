/*
 * Forwards reads and writes of SistemaOperacional records to a single SistemaOperacionalDAO.
 * Results come back unchanged, and any Exception is turned into an AdmTIException that carries
 * only the message. Writes take the acting Usuario along with the record, while delete needs only
 * the numeric id. Lookups return all records, one record by id, or a filtered list from a
 * condition string.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaOperacionalDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaOperacional;
import br.prirara.sp.componente.model.Usuario;

public class SistemaOperacionalControl 
{

	/**
	 * One DAO per control object, built by the initializer; nothing else assigns it.
	 */
	SistemaOperacionalDAO  sistemaOperacionalDAO = new SistemaOperacionalDAO();

	public SistemaOperacionalControl() {

	}
	
	public SistemaOperacional[] getSistemaOperacionals() throws AdmTIException 	{
		SistemaOperacional[] sistemaOperacionals=null;
		
		try 
		{
			sistemaOperacionals = sistemaOperacionalDAO.getSistemaOperacionals();
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaOperacionals;
	}
	
	public int gravaSistemaOperacional(SistemaOperacional sistemaOperacional, Usuario usuario) throws AdmTIException 
	{
		// The initial 0 only satisfies definite assignment; a DAO failure throws instead of
		// returning it.
		int retorno = 0;
				
		try 
		{
			retorno = sistemaOperacionalDAO.gravaSistemaOperacional(sistemaOperacional,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	public int alteraSistemaOperacional(SistemaOperacional sistemaOperacional, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = sistemaOperacionalDAO.alteraSistemaOperacional(sistemaOperacional,usuario);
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
			retorno = sistemaOperacionalDAO.deletaSistemaOperacional(idSistemaOperacional,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
    public SistemaOperacional getSistemaOperacional(int idSistemaOperacional) throws AdmTIException 
    {
    	SistemaOperacional	sistemaOperacional = null;

		try 
		{
			sistemaOperacional = sistemaOperacionalDAO.getSistemaOperacional(idSistemaOperacional);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
    	
    	return sistemaOperacional;
    }
    
    /**
     * Overload of the no-argument list: condicao is handed to the DAO unchanged, and the array
     * comes back with no null or empty check.
     */
    public SistemaOperacional[] getSistemaOperacionals(String condicao) throws AdmTIException {
    	SistemaOperacional[] sistemaOperacionals=null;
		
		try 
		{
			sistemaOperacionals = sistemaOperacionalDAO.getSistemaOperacionals(condicao);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
		
		return  sistemaOperacionals;
	}
}
