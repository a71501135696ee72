/*
 * Delegates Equipe operations to one EquipeDAO, mostly passing results and exceptions straight
 * through, since the DAO methods throw at most AdmTIException among checked types. Only getMatriz
 * catches Exception and rewraps it as AdmTIException with the message alone.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.EquipeDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Equipe;
import br.prirara.sp.componente.model.Usuario;

public class EquipeControl {

	EquipeDAO equipeDAO;
	
	public EquipeControl ()
	{
		equipeDAO = new EquipeDAO();
	}
	
	public Equipe[] getEquipes() throws AdmTIException
	{
		return equipeDAO.getEquipes();
	}
	
	public int gravaEquipe (Equipe equipe, Usuario usuario) throws AdmTIException
	{
		return equipeDAO.gravaEquipe(equipe, usuario);
	}
	
	public int alteraEquipe (Equipe equipe, Usuario usuario) throws AdmTIException
	{
		return equipeDAO.alteraEquipe(equipe, usuario);
	}

	public int deletaEquipe (int idEquipe, Usuario usuario) throws AdmTIException
	{
		return equipeDAO.deletaEquipe(idEquipe, usuario);
	}
	
	public Equipe getEquipe(int idEquipe) throws AdmTIException
	{
		return equipeDAO.getEquipe(idEquipe);
	}
	
	public Equipe[] getEquipes(String condicao) throws AdmTIException
	{
		return equipeDAO.getEquipes(condicao);
	}

	public Equipe[] getEquipePorChapaFunc( int numChapaFunc ) throws AdmTIException
	{
		// numChapaFunc goes to the DAO as is; the result is an array, so one number may match
		// several Equipe entries.
		return equipeDAO.getEquipePorChapaFunc(numChapaFunc);
	}
	
	public String[][] getMatriz(String sql) throws AdmTIException
	{
		String[][] equipe = null;
		
		
		try {
			// Runtime failures arrive wrapped here, unlike in the other methods, where they pass
			// through unchanged.
			equipe = equipeDAO.getMatriz(sql);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return equipe;
		
	}
}
