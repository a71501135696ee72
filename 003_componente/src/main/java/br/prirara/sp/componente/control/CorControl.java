/*
 * Forwards every Cor operation, raw-SQL getMatriz included, to one CorDAO with no wrapping. Each
 * method declares only AdmTIException, so the DAO methods can throw no other checked exception,
 * and whatever they throw reaches the caller unchanged.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.CorDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Cor;
import br.prirara.sp.componente.model.Usuario;

public class CorControl {

	CorDAO corDAO;
	
	public CorControl ()
	{
		corDAO = new CorDAO();
	}
	
	public Cor[] getCores() throws AdmTIException
	{
		return corDAO.getCores();
	}
	
	public int gravaCor (Cor cor, Usuario usuario) throws AdmTIException
	{
		return corDAO.gravaCor(cor, usuario);
	}
	
	public int alteraCor (Cor cor, Usuario usuario) throws AdmTIException
	{
		return corDAO.alteraCor(cor, usuario);
	}

	public int deletaCor (int idCor, Usuario usuario) throws AdmTIException
	{
		return corDAO.deletaCor(idCor, usuario);
	}
	
	public Cor getCor(int idCor) throws AdmTIException
	{
		return corDAO.getCor(idCor);
	}
	
	public Cor[] getCores(String condicao) throws AdmTIException
	{
		return corDAO.getCores(condicao);
	}
	
	public String[][] getMatriz(String sql) throws AdmTIException
	{
		// sql is handed to the DAO as given; the String[][] shape comes from the DAO.
		return corDAO.getMatriz(sql);
	}
}
