package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaAmbienteDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaAmbiente;
import br.prirara.sp.componente.model.Usuario;

public class SistemaAmbienteControl {

	SistemaAmbienteDAO SistemaAmbienteDAO = new SistemaAmbienteDAO();

	/**
	 * Busca os dados dos SistemaAmbientes
	 * 
	 * @return retorna os dados do SistemaAmbiente
	 * @throws AdmTIException
	 */
	public SistemaAmbiente[] getSistemaAmbientes() throws AdmTIException {
		SistemaAmbiente[] sistemaAmbientes = null;
		try {
			sistemaAmbientes = SistemaAmbienteDAO.getSistemaAmbientes();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaAmbientes;
	}

	/**
	 * Insere novo SistemaAmbiente.
	 * 
	 * @param SistemaAmbiente
	 *            dados do SistemaAmbiente
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaSistemaAmbiente(SistemaAmbiente SistemaAmbiente, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = SistemaAmbienteDAO.gravaSistemaAmbiente(SistemaAmbiente, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;

	}

	/**
	 * Altera dados do SistemaAmbiente.
	 * 
	 * @param SistemaAmbiente
	 *            dados do SistemaAmbiente
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraSistemaAmbiente(SistemaAmbiente SistemaAmbiente, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = SistemaAmbienteDAO.alteraSistemaAmbiente(SistemaAmbiente, usuario);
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
			retorno = SistemaAmbienteDAO.deletaSistemaAmbiente(idSistemaAmbiente, usuario);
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
		SistemaAmbiente SistemaAmbiente = null;

		try {
			SistemaAmbiente = SistemaAmbienteDAO.getSistemaAmbiente(idSistema, idTipoAmbiente);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return SistemaAmbiente;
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
			sistemaAmbientes = SistemaAmbienteDAO.getSistemaAmbientes(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistemaAmbientes;
	} 

}
