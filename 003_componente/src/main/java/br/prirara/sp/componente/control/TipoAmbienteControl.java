/*
 * Gives read access to TipoAmbiente records by delegating to a TipoAmbienteDAO: all rows, one row
 * by id, or the rows matching a condition. Each read turns any Exception from the DAO into an
 * AdmTIException that keeps only its message. Results come back unchanged, including null.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoAmbienteDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoAmbiente;

public class TipoAmbienteControl {

	/**
	 * Created with each control instance and shared by its read methods.
	 */
	TipoAmbienteDAO tipoAmbienteDAO = new TipoAmbienteDAO();
	
	public TipoAmbienteControl() {}

	public TipoAmbiente[] getTipoAmbientes() throws AdmTIException {

		TipoAmbiente[] resultado = null;
		
		try{

			resultado = tipoAmbienteDAO.getTipoAmbientes();

		}catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
	}

	@Deprecated
	public void gravaTipoAmbiente(TipoAmbiente tipoAmbiente) throws AdmTIException {
		
		
		
	}

	@Deprecated
	public void alteraTipoAmbiente(TipoAmbiente tipoAmbiente) throws AdmTIException {
		

		
	}

	@Deprecated
	public void deletaTipoAmbiente(int idTipoAmbiente) throws AdmTIException {

		
	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public TipoAmbiente getTipoAmbiente(int idTipoAmbiente) throws AdmTIException {
		
		TipoAmbiente tipoAmbiente = null;
		
		try{
			
			// Passes the id straight through; whether a missing row gives null is left to the DAO.
			tipoAmbiente = tipoAmbienteDAO.getTipoAmbiente(idTipoAmbiente);

		}catch (Exception ppEx){

			throw new AdmTIException(ppEx.getMessage());

		}

		return tipoAmbiente;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public TipoAmbiente[] getTipoAmbientes(String condicao) throws AdmTIException {

		TipoAmbiente[] resultado = null;
		
		try {

			// condicao reaches the DAO without any check, so null or empty input behaves as the
			// DAO decides.
			resultado = tipoAmbienteDAO.getTipoAmbientes(condicao);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

}
