package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.OwnerBancoDadosDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.OwnerBancoDados;
import br.prirara.sp.componente.model.Usuario;

public class OwnerBancoDadosControl {

	OwnerBancoDadosDAO OwnerBancoDadosDAO;
	
	public OwnerBancoDadosControl ()
	{
		OwnerBancoDadosDAO = new OwnerBancoDadosDAO();
	}
	
	public OwnerBancoDados[] getOwnerBancoDadoss() throws AdmTIException
	{
		OwnerBancoDados[] ownerBancoDadoss = null;
		
		try {
			ownerBancoDadoss = OwnerBancoDadosDAO.getOwnerBancoDadoss();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return ownerBancoDadoss;
	}
	
	public int gravaOwnerBancoDados (OwnerBancoDados[] OwnerBancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = OwnerBancoDadosDAO.gravaOwnerBancoDados(OwnerBancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	@Deprecated
	public void alteraOwnerBancoDados (OwnerBancoDados OwnerBancoDados) throws AdmTIException
	{
	}

	public int deletaOwnerBancoDados (OwnerBancoDados idOwnerBancoDados, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = OwnerBancoDadosDAO.deletaOwnerBancoDados(idOwnerBancoDados, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public OwnerBancoDados getOwnerBancoDados(int idOwnerBancoDados) throws AdmTIException
	{
		OwnerBancoDados OwnerBancoDados = null;

		try {
			OwnerBancoDados = OwnerBancoDadosDAO.getOwnerBancoDados(idOwnerBancoDados);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return OwnerBancoDados;
	}
	
	public OwnerBancoDados[] getOwnerBancoDadoss (String condicao) throws AdmTIException
	{
		OwnerBancoDados ownerBancoDadoss[] = null;
		
		try{
			ownerBancoDadoss = OwnerBancoDadosDAO.getOwnerBancoDadoss(condicao);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return ownerBancoDadoss;		
	}
	
	public OwnerBancoDados[] getOwnerBancoDadosBybBancoDados(int idBancoDados, String condicao) throws AdmTIException 
	{
		return OwnerBancoDadosDAO.getOwnerBancoDadosBybBancoDados(idBancoDados, condicao);
	}
	
	public OwnerBancoDados[] getOwnerBancoByConexao(String IP, String porta, String banco,
			String username, String password) throws AdmTIException
	{
		OwnerBancoDados ownerBancoDadoss[] = null;
		
		try{
			ownerBancoDadoss = OwnerBancoDadosDAO.getOwnerBancoByConexao(IP, porta, banco, username, password);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return ownerBancoDadoss;		
	}
	
	public String[][] getMatriz(String sql) throws AdmTIException
	{
		return OwnerBancoDadosDAO.getMatriz(sql);
		
	}
}
