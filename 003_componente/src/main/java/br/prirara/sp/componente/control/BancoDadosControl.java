package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.BancoDadosDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.BancoDados;
import br.prirara.sp.componente.model.Usuario;

public class BancoDadosControl {

	BancoDadosDAO BancoDadosDAO;
	
	public BancoDadosControl ()
	{
		BancoDadosDAO = new BancoDadosDAO();
	}
	
	public BancoDados[] getBancoDadoss() throws AdmTIException
	{
		BancoDados[] bancoDadoss = null;
		
		try {
			bancoDadoss = BancoDadosDAO.getBancoDadoss();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return bancoDadoss;
	}
	
	public int gravaBancoDados (BancoDados BancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = BancoDadosDAO.gravaBancoDados(BancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public int alteraBancoDados (BancoDados BancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = BancoDadosDAO.alteraBancoDados(BancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}

	public int deletaBancoDados (int idBancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = BancoDadosDAO.deletaBancoDados(idBancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public BancoDados getBancoDados(int idBancoDados) throws AdmTIException
	{
		BancoDados BancoDados = null;

		try {
			BancoDados = BancoDadosDAO.getBancoDados(idBancoDados);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return BancoDados;
	}
	
	public BancoDados[] getBancoDadoss (String condicao) throws AdmTIException
	{
		BancoDados bancoDadoss[] = null;
		
		try{
			bancoDadoss = BancoDadosDAO.getBancoDadoss(condicao);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return bancoDadoss;		
	}	
}
