/*
 * Gives read access to SituacaoAtividade records through a SituacaoAtividadeDAO: all rows, one row
 * by its id, or the rows matching a condition string. Each read returns the DAO's result as is,
 * including null. Any Exception from the DAO is rewrapped as an AdmTIException that keeps only the
 * message.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SituacaoAtividadeDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SituacaoAtividade;

public class SituacaoAtividadeControl {

	/**
	 * One DAO per control instance, shared by every read method of that instance.
	 */
	SituacaoAtividadeDAO situacaoAtividadeDAO = new SituacaoAtividadeDAO();
	
	public SituacaoAtividadeControl() {}

	public SituacaoAtividade[] getSituacaoAtividades() throws AdmTIException {

		SituacaoAtividade[] resultado = null;
		
		try{

			resultado = situacaoAtividadeDAO.getSituacaoAtividades();

		}catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
	}

	@Deprecated
	public void gravaSituacaoAtividade(SituacaoAtividade situacaoAtividade) throws AdmTIException {
		
		
		
	}

	@Deprecated
	public void alteraSituacaoAtividade(SituacaoAtividade situacaoAtividade) throws AdmTIException {
		

		
	}

	@Deprecated
	public void deletaSituacaoAtividade(int idSituacaoAtividade) throws AdmTIException {

		
	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public SituacaoAtividade getSituacaoAtividade(int idSituacaoAtividade) throws AdmTIException {
		
		SituacaoAtividade situacaoAtividade = null;
		
		try{
			
			// The id is passed unchanged; when no row matches, the caller gets whatever the DAO
			// returns for that case.
			situacaoAtividade = situacaoAtividadeDAO.getSituacaoAtividade(idSituacaoAtividade);

		}catch (Exception ppEx){

			throw new AdmTIException(ppEx.getMessage());

		}

		return situacaoAtividade;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public SituacaoAtividade[] getSituacaoAtividades(String condicao) throws AdmTIException {

		SituacaoAtividade[] resultado = null;
		
		try {

			// condicao is handed on without any check or change, so an empty or null string has
			// whatever effect the DAO gives it.
			resultado = situacaoAtividadeDAO.getSituacaoAtividades(condicao);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

}
