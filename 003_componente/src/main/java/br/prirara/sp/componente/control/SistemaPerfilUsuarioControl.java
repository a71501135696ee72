/*
 * Writes SistemaPerfilUsuario records through one SistemaPerfilUsuarioDAO. Insert, update and
 * delete each forward their arguments and turn any Exception into an AdmTIException built from its
 * message. Update also passes codSistemaPerfilUsuarioAtual to the DAO alongside the new record.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaPerfilUsuarioDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaPerfilUsuario;
import br.prirara.sp.componente.model.Usuario;

public class SistemaPerfilUsuarioControl {

	/**
	 * The field has the same name as its type. In the method bodies that simple name resolves to
	 * this field, because Java prefers a variable over a type when both could match, so the calls
	 * go to this instance.
	 */
	SistemaPerfilUsuarioDAO  SistemaPerfilUsuarioDAO = new SistemaPerfilUsuarioDAO();

	public SistemaPerfilUsuarioControl() {

	}
	
	@Deprecated
	public void getSistemaPerfilUsuarios() throws AdmTIException 	{
		
	}
	
	public int gravaSistemaPerfilUsuario(SistemaPerfilUsuario SistemaPerfilUsuario, Usuario usuario) throws AdmTIException 
	{
		int retorno = 0;
				
		try 
		{
			retorno = SistemaPerfilUsuarioDAO.gravaSistemaPerfilUsuario(SistemaPerfilUsuario,usuario);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	
	/**
	 * The extra int is passed unchanged after the record and the user; how it is used is up to the
	 * DAO.
	 */
	public int alteraSistemaPerfilUsuario(SistemaPerfilUsuario SistemaPerfilUsuario, Usuario usuario, int codSistemaPerfilUsuarioAtual) throws AdmTIException
	{
		int retorno = 0;
	
		try 
		{
			retorno = SistemaPerfilUsuarioDAO.alteraSistemaPerfilUsuario(SistemaPerfilUsuario,usuario, codSistemaPerfilUsuarioAtual);
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());	
		}
		
		return retorno ;
	}
	
	public int deletaSistemaPerfilUsuario(SistemaPerfilUsuario SistemaPerfilUsuario, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;
		try 
		{
			retorno = SistemaPerfilUsuarioDAO.deletaSistemaPerfilUsuario(SistemaPerfilUsuario,usuario);	
		} 
		catch (Exception e) 
		{
			throw new AdmTIException(e.getMessage());
		}
	
		return retorno;
	}
	
	@Deprecated
	public void getSistemaPerfilUsuario(int idSistemaPerfilUsuario) throws AdmTIException 
    {
    	
    }
    
	@Deprecated
    public void getSistemaPerfilUsuarios(String condicao) throws AdmTIException {
    	
	}
}
