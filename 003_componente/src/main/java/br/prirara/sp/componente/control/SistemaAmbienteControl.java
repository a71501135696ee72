package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaAmbienteDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaAmbiente;
import br.prirara.sp.componente.model.Usuario;

public class SistemaAmbienteControl {

	SistemaAmbienteDAO sistemaAmbienteDAO = new SistemaAmbienteDAO();

	/**
	 * Busca os dados dos SistemaAmbientes
	 * 
	 * @return retorna os dados do SistemaAmbiente
	 * @throws AdmTIException
	 */
	public SistemaAmbiente[] getSistemaAmbientes() throws AdmTIException {
		SistemaAmbiente[] sistemaAmbientes = null;
		try {
			sistemaAmbientes = sistemaAmbienteDAO.getSistemaAmbientes();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaAmbientes;
	}

	/**
	 * Insere novo SistemaAmbiente.
	 * 
	 * @param sistemaAmbiente
	 *            dados do SistemaAmbiente
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaSistemaAmbiente(SistemaAmbiente sistemaAmbiente, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaAmbienteDAO.gravaSistemaAmbiente(sistemaAmbiente, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;

	}

	/**
	 * Altera dados do SistemaAmbiente.
	 * 
	 * @param sistemaAmbiente
	 *            dados do SistemaAmbiente
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraSistemaAmbiente(SistemaAmbiente sistemaAmbiente, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaAmbienteDAO.alteraSistemaAmbiente(sistemaAmbiente, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Deleta o SistemaAmbiente.
	 * 
	 * @param idSistemaAmbiente
	 *            dados do SistemaAmbiente
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaSistemaAmbiente(SistemaAmbiente idSistemaAmbiente, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaAmbienteDAO.deletaSistemaAmbiente(idSistemaAmbiente, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Retorna um SistemaAmbiente específico.
	 * 
	 * @param idSistema
	 *            código do sistema
	 * @param idTipoAmbiente
	 *            código do tipo de ambiente
	 * @return dados do SistemaAmbiente
	 * @throws AdmTIException
	 */
	public SistemaAmbiente getSistemaAmbiente(int idSistema, int idTipoAmbiente) throws AdmTIException {
		SistemaAmbiente sistemaAmbiente = null;

		try {
			sistemaAmbiente = sistemaAmbienteDAO.getSistemaAmbiente(idSistema, idTipoAmbiente);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistemaAmbiente;
	}

	/**
	 * Busca SistemaAmbientes de acordo com a condição passada como parâmetro.
	 * 
	 * @param condicao
	 *            condicao de consulta a ser disparada no banco.
	 * @return um array com os dados dos SistemaAmbientes
	 * @throws AdmTIException
	 */
	public SistemaAmbiente[] getSistemaAmbientes(String condicao) throws AdmTIException {
		SistemaAmbiente[] sistemaAmbientes = null;

		try {
			sistemaAmbientes = sistemaAmbienteDAO.getSistemaAmbientes(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistemaAmbientes;
	} 

}
