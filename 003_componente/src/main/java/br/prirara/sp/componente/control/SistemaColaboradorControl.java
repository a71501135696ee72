package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaColaboradorDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaColaborador;
import br.prirara.sp.componente.model.Usuario;

public class SistemaColaboradorControl {

	SistemaColaboradorDAO SistemaColaboradorDAO = new SistemaColaboradorDAO();

	/**
	 * Busca os dados dos SistemaColaboradors
	 * 
	 * @return retorna os dados do SistemaColaborador
	 * @throws AdmTIException
	 */
	public SistemaColaborador[] getSistemaColaboradors() throws AdmTIException {
		SistemaColaborador[] sistemaColaboradors = null;
		try {
			sistemaColaboradors = SistemaColaboradorDAO.getSistemaColaboradors();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaColaboradors;
	}

	/**
	 * Insere novo SistemaColaborador.
	 * 
	 * @param SistemaColaborador
	 *            dados do SistemaColaborador
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaSistemaColaborador(SistemaColaborador SistemaColaborador, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = SistemaColaboradorDAO.gravaSistemaColaborador(SistemaColaborador, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}

	/**
	 * Altera dados do SistemaColaborador.
	 * 
	 * @param SistemaColaborador
	 *            dados do SistemaColaborador
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraSistemaColaborador(SistemaColaborador SistemaColaborador, Usuario usuario) throws AdmTIException {
		return SistemaColaboradorDAO.alteraSistemaColaborador(SistemaColaborador, usuario);
	}

	/**
	 * Deleta o SistemaColaborador.
	 * 
	 * @param SistemaColaborador
	 *            dados do SistemaColaborador
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaSistemaColaborador(SistemaColaborador SistemaColaborador, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = SistemaColaboradorDAO.deletaSistemaColaborador(SistemaColaborador, usuario);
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
		SistemaColaborador SistemaColaborador = null;
		try {
			SistemaColaborador = SistemaColaboradorDAO.getSistemaColaborador(idSistema, chapa);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return SistemaColaborador;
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
			sistemaColaboradors = SistemaColaboradorDAO.getSistemaColaboradors(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistemaColaboradors;
	} 

}
