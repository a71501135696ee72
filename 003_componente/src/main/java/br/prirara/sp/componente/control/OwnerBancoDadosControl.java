/*
 * Delegates OwnerBancoDados operations to one OwnerBancoDadosDAO, including a listing keyed by
 * connection details (IP, porta, banco, username, password). Insert takes an array and delete
 * takes a whole object. Most methods wrap any Exception as AdmTIException with the message only,
 * while getOwnerBancoDadosBybBancoDados and getMatriz pass the DAO's results and exceptions
 * through untouched.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.OwnerBancoDadosDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.OwnerBancoDados;
import br.prirara.sp.componente.model.Usuario;

public class OwnerBancoDadosControl {

	/**
	 * One instance per control, shared by every call.
	 */
	OwnerBancoDadosDAO ownerBancoDadosDAO;
	
	public OwnerBancoDadosControl ()
	{
		ownerBancoDadosDAO = new OwnerBancoDadosDAO();
	}
	
	public OwnerBancoDados[] getOwnerBancoDadoss() throws AdmTIException
	{
		OwnerBancoDados[] ownerBancoDadoss = null;
		
		try {
			ownerBancoDadoss = ownerBancoDadosDAO.getOwnerBancoDadoss();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return ownerBancoDadoss;
	}
	
	public int gravaOwnerBancoDados (OwnerBancoDados[] ownerBancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			// The whole array goes to the DAO in one call, and the single int it returns is passed
			// back unchanged.
			retorno = ownerBancoDadosDAO.gravaOwnerBancoDados(ownerBancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	@Deprecated
	public void alteraOwnerBancoDados (OwnerBancoDados ownerBancoDados) throws AdmTIException
	{
	}

	public int deletaOwnerBancoDados (OwnerBancoDados idOwnerBancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			// Although named like an id, the parameter is a full OwnerBancoDados, and that object
			// is what the DAO receives.
			retorno = ownerBancoDadosDAO.deletaOwnerBancoDados(idOwnerBancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public OwnerBancoDados getOwnerBancoDados(int idOwnerBancoDados) throws AdmTIException
	{
		OwnerBancoDados ownerBancoDados = null;

		try {
			ownerBancoDados = ownerBancoDadosDAO.getOwnerBancoDados(idOwnerBancoDados);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return ownerBancoDados;
	}
	
	public OwnerBancoDados[] getOwnerBancoDadoss (String condicao) throws AdmTIException
	{
		OwnerBancoDados ownerBancoDadoss[] = null;
		
		try{
			ownerBancoDadoss = ownerBancoDadosDAO.getOwnerBancoDadoss(condicao);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return ownerBancoDadoss;		
	}
	
	public OwnerBancoDados[] getOwnerBancoDadosBybBancoDados(int idBancoDados, String condicao) throws AdmTIException 
	{
		// idBancoDados and condicao go to the DAO unchanged, and runtime failures reach the caller
		// unwrapped.
		return ownerBancoDadosDAO.getOwnerBancoDadosBybBancoDados(idBancoDados, condicao);
	}
	
	public OwnerBancoDados[] getOwnerBancoByConexao(String IP, String porta, String banco,
			String username, String password) throws AdmTIException
	{
		OwnerBancoDados ownerBancoDadoss[] = null;
		
		try{
			// The connection values are forwarded verbatim; this class neither opens nor closes
			// anything with them.
			ownerBancoDadoss = ownerBancoDadosDAO.getOwnerBancoByConexao(IP, porta, banco, username, password);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return ownerBancoDadoss;		
	}
	
	public String[][] getMatriz(String sql) throws AdmTIException
	{
		return ownerBancoDadosDAO.getMatriz(sql);
		
	}
}
