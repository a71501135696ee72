/*
 * Delegates listing, lookup by id, insert, update and delete of BancoDados objects to one
 * BancoDadosDAO built in the constructor. Each method wraps whatever Exception the DAO throws,
 * runtime ones too, in an AdmTIException built from the message alone, so the cause chain is
 * dropped at this layer.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.BancoDadosDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.BancoDados;
import br.prirara.sp.componente.model.Usuario;

public class BancoDadosControl {

	/**
	 * One DAO per control instance, reused by every method.
	 */
	BancoDadosDAO bancoDadosDAO;
	
	public BancoDadosControl ()
	{
		bancoDadosDAO = new BancoDadosDAO();
	}
	
	public BancoDados[] getBancoDadoss() throws AdmTIException
	{
		BancoDados[] bancoDadoss = null;
		
		try {
			// A null result from the DAO is passed on as is; the local starts as null only as a
			// default.
			bancoDadoss = bancoDadosDAO.getBancoDadoss();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return bancoDadoss;
	}
	
	public int gravaBancoDados (BancoDados bancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = bancoDadosDAO.gravaBancoDados(bancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public int alteraBancoDados (BancoDados bancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = bancoDadosDAO.alteraBancoDados(bancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}

	public int deletaBancoDados (int idBancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			// idBancoDados and usuario reach the DAO without any check in this class.
			retorno = bancoDadosDAO.deletaBancoDados(idBancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public BancoDados getBancoDados(int idBancoDados) throws AdmTIException
	{
		BancoDados bancoDados = null;

		try {
			bancoDados = bancoDadosDAO.getBancoDados(idBancoDados);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return bancoDados;
	}
	
	public BancoDados[] getBancoDadoss (String condicao) throws AdmTIException
	{
		BancoDados bancoDadoss[] = null;
		
		try{
			// condicao is forwarded untouched to the DAO's filtered overload.
			bancoDadoss = bancoDadosDAO.getBancoDadoss(condicao);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return bancoDadoss;		
	}	
}
