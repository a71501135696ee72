/*
 * Gives the rest of the program Empresa listing, lookup, insert, update and delete through one
 * EmpresaDAO created with the control. Each method turns any Exception from the DAO into an
 * AdmTIException that keeps only the message text, so an unchecked failure inside the DAO also
 * arrives as AdmTIException.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.EmpresaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Empresa;
import br.prirara.sp.componente.model.Usuario;

public class EmpresaControl {

	/**
	 * Created once in the constructor; all methods share it.
	 */
	EmpresaDAO empresaDAO;
	
	public EmpresaControl ()
	{
		empresaDAO = new EmpresaDAO();
	}
	
	public Empresa[] getEmpresas() throws AdmTIException
	{
		Empresa[] empresa = null;
		
		try {
			empresa = empresaDAO.getEmpresas();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return empresa;
	}
	
	public int gravaEmpresa (Empresa empresa, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			// The 0 initializer is never returned on failure, since the catch always throws; a
			// returned 0 comes from the DAO itself.
			retorno = empresaDAO.gravaEmpresa(empresa, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public int alteraEmpresa (Empresa empresa, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = empresaDAO.alteraEmpresa(empresa, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}

	public int deletaEmpresa (int idEmpresa, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = empresaDAO.deletaEmpresa(idEmpresa, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public Empresa getEmpresa(int idEmpresa) throws AdmTIException
	{
		Empresa empresa = null;

		try {
			empresa = empresaDAO.getEmpresa(idEmpresa);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return empresa;
	}
	
	public Empresa[] getEmpresas (String condicao) throws AdmTIException
	{
		Empresa empresa[] = null;
		
		try{
			empresa = empresaDAO.getEmpresas(condicao);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return empresa;		
	}	
}
