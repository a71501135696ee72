package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaColaboradorDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaColaborador;
import br.prirara.sp.componente.model.Usuario;

public class SistemaColaboradorControl {

	SistemaColaboradorDAO sistemaColaboradorDAO = new SistemaColaboradorDAO();

	/**
	 * Busca os dados dos SistemaColaboradors
	 * 
	 * @return retorna os dados do SistemaColaborador
	 * @throws AdmTIException
	 */
	public SistemaColaborador[] getSistemaColaboradors() throws AdmTIException {
		SistemaColaborador[] sistemaColaboradors = null;
		try {
			sistemaColaboradors = sistemaColaboradorDAO.getSistemaColaboradors();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaColaboradors;
	}

	/**
	 * Insere novo SistemaColaborador.
	 * 
	 * @param sistemaColaborador
	 *            dados do SistemaColaborador
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaSistemaColaborador(SistemaColaborador sistemaColaborador, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaColaboradorDAO.gravaSistemaColaborador(sistemaColaborador, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}

	/**
	 * Altera dados do SistemaColaborador.
	 * 
	 * @param sistemaColaborador
	 *            dados do SistemaColaborador
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraSistemaColaborador(SistemaColaborador sistemaColaborador, Usuario usuario) throws AdmTIException {
		return sistemaColaboradorDAO.alteraSistemaColaborador(sistemaColaborador, usuario);
	}

	/**
	 * Deleta o SistemaColaborador.
	 * 
	 * @param sistemaColaborador
	 *            dados do SistemaColaborador
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaSistemaColaborador(SistemaColaborador sistemaColaborador, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaColaboradorDAO.deletaSistemaColaborador(sistemaColaborador, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Retorna um SistemaColaborador específico.
	 * 
	 * @param idSistema
	 *            código do sistema
	 * @param chapa
	 *            chapa do colaborador
	 * @return dados do SistemaColaborador
	 * @throws AdmTIException
	 */
	public SistemaColaborador getSistemaColaborador(int idSistema, int chapa) throws AdmTIException {
		SistemaColaborador sistemaColaborador = null;
		try {
			sistemaColaborador = sistemaColaboradorDAO.getSistemaColaborador(idSistema, chapa);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaColaborador;
	}

	/**
	 * Busca SistemaColaboradors de acordo com a condição passada como parâmetro.
	 * 
	 * @param condicao
	 *            condicao de consulta a ser disparada no banco.
	 * @return um array com os dados dos SistemaColaboradors
	 * @throws AdmTIException
	 */
	public SistemaColaborador[] getSistemaColaboradors(String condicao) throws AdmTIException {     
		SistemaColaborador[] sistemaColaboradors = null;

		try {
			sistemaColaboradors = sistemaColaboradorDAO.getSistemaColaboradors(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistemaColaboradors;
	} 

}
