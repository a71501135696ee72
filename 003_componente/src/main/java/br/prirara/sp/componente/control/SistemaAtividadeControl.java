package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaAtividadeDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaAtividade;

public class SistemaAtividadeControl {

	SistemaAtividadeDAO sistemaAtividadeDAO = new SistemaAtividadeDAO();

	/**
	 * Busca os dados dos SistemaAtividades
	 * 
	 * @return retorna os dados do SistemaAtividade
	 * @throws AdmTIException
	 */
	public SistemaAtividade[] getSistemaAtividades() throws AdmTIException {
		SistemaAtividade[] sistemaAtividades = null;
		try {
			sistemaAtividades = sistemaAtividadeDAO.getSistemaAtividades();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaAtividades;
	}

	/**
	 * Não realiza nenhuma operação.
	 * 
	 * @param sistemaAtividade
	 *            dados do SistemaAtividade.
	 * @throws AdmTIException
	 */
	@Deprecated
	public void gravaSistemaAtividade(SistemaAtividade sistemaAtividade) throws AdmTIException {
	}

	/**
	 * Não realiza nenhuma operação.
	 * 
	 * @param sistemaAtividade
	 *            dados do SistemaAtividade.
	 * @throws AdmTIException
	 */
	@Deprecated
	public void alteraSistemaAtividade(SistemaAtividade sistemaAtividade) throws AdmTIException {
	}

	/**
	 * Não realiza nenhuma operação.
	 * 
	 * @param idSistemaAtividade
	 *            id do SistemaAtividade.
	 * @throws AdmTIException
	 */
	@Deprecated
	public void deletaSistemaAtividade(int idSistemaAtividade) throws AdmTIException {
	}

	/**
	 * Busca SistemaAtividade de acordo com o id passado como parâmetro.
	 * 
	 * @param idSistemaAtividade
	 *            id do SistemaAtividade a ser encontrado.
	 * @return SistemaAtividade dados do SistemaAtividade.
	 * @throws AdmTIException
	 */
	public SistemaAtividade getSistemaAtividade(int idSistemaAtividade) throws AdmTIException {
		SistemaAtividade sistemaAtividade = null;

		try {
			sistemaAtividade = sistemaAtividadeDAO.getSistemaAtividade(idSistemaAtividade);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistemaAtividade;
	}

	/**
	 * Retorna um array de SistemaAtividades de acordo com a condição passada como
	 * parâmetro.
	 * 
	 * @param condicao
	 *            condição a ser executada na pesquisa do banco.
	 * @return SistemaAtividade[] array de SistemaAtividades.
	 * @throws AdmTIException
	 */
	public SistemaAtividade[] getSistemaAtividades(String condicao) throws AdmTIException {
		SistemaAtividade[] sistemaAtividades = null;

		try {
			sistemaAtividades = sistemaAtividadeDAO.getSistemaAtividades(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistemaAtividades;
	}

}
