/*
 * Reads TipoAtividade records through a TipoAtividadeDAO: the full list, one record by its id, or
 * the records matching a condition. Each read catches any Exception and rethrows it as an
 * AdmTIException carrying just the message. This drops the original type and stack trace while
 * giving callers one checked exception to handle.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoAtividadeDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoAtividade;

public class TipoAtividadeControl {

	/**
	 * Each control gets its own DAO, and every read method of that control uses it.
	 */
	TipoAtividadeDAO tipoAtividadeDAO = new TipoAtividadeDAO();
	
	public TipoAtividadeControl() {}

	public TipoAtividade[] getTipoAtividades() throws AdmTIException {

		TipoAtividade[] resultado = null;
		
		try{

			resultado = tipoAtividadeDAO.getTipoAtividades();

		}catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
	}

	@Deprecated
	public void gravaTipoAtividade(TipoAtividade tipoAtividade) throws AdmTIException {
		
		
		
	}

	@Deprecated
	public void alteraTipoAtividade(TipoAtividade tipoAtividade) throws AdmTIException {
		

		
	}

	@Deprecated
	public void deletaTipoAtividade(int idTipoAtividade) throws AdmTIException {

		
	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public TipoAtividade getTipoAtividade(int idTipoAtividade) throws AdmTIException {
		
		TipoAtividade tipoAtividade = null;
		
		try{
			
			// The DAO's result is returned as is, so a lookup with no match yields whatever the
			// DAO gives.
			tipoAtividade = tipoAtividadeDAO.getTipoAtividade(idTipoAtividade);

		}catch (Exception ppEx){

			throw new AdmTIException(ppEx.getMessage());

		}

		return tipoAtividade;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public TipoAtividade[] getTipoAtividades(String condicao) throws AdmTIException {

		TipoAtividade[] resultado = null;
		
		try {

			// The condition string is forwarded unchanged.
			resultado = tipoAtividadeDAO.getTipoAtividades(condicao);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

}
