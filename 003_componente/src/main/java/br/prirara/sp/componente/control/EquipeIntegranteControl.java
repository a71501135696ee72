/*
 * Delegates EquipeIntegrante listing, insert and delete to one EquipeIntegranteDAO, with delete
 * taking the whole object rather than an id. Most methods pass the DAO's result and exceptions
 * through untouched; only getMatriz rewraps any Exception as AdmTIException carrying the message.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.EquipeIntegranteDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.EquipeIntegrante;
import br.prirara.sp.componente.model.Usuario;

public class EquipeIntegranteControl {

	EquipeIntegranteDAO equipeIntegranteDAO;
	
	public EquipeIntegranteControl ()
	{
		equipeIntegranteDAO = new EquipeIntegranteDAO();
	}
	
	public EquipeIntegrante[] getEquipeIntegrantes() throws AdmTIException
	{
		return equipeIntegranteDAO.getEquipeIntegrantes();
	}
	
	public int gravaEquipeIntegrante (EquipeIntegrante equipeIntegrante, Usuario usuario) throws AdmTIException
	{
		return equipeIntegranteDAO.gravaEquipeIntegrante(equipeIntegrante, usuario);
	}
	
	public int deletaEquipeIntegrante (EquipeIntegrante equipeIntegrante, Usuario usuario) throws AdmTIException
	{
		// The whole object goes to the DAO, which decides which of its fields it uses.
		return equipeIntegranteDAO.deletaEquipeIntegrante(equipeIntegrante, usuario);
	}
	
	public EquipeIntegrante[] getEquipeIntegrantes(String condicao) throws AdmTIException
	{
		return equipeIntegranteDAO.getEquipeIntegrantes(condicao);
	}
	
	public String[][] getMatriz(String sql) throws AdmTIException
	{
		String[][] equipeIntegrante = null;
		
		
		try {
			equipeIntegrante = equipeIntegranteDAO.getMatriz(sql);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return equipeIntegrante;
		
	}
}
