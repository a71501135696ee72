package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaAmbienteOwnerDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaAmbienteOwner;
import br.prirara.sp.componente.model.Usuario;

public class SistemaAmbienteOwnerControl {

	SistemaAmbienteOwnerDAO sistemaAmbienteOwnerDAO = new SistemaAmbienteOwnerDAO();

	/**
	 * Busca os dados dos SistemaAmbienteOwners
	 * 
	 * @return retorna os dados do SistemaAmbienteOwner
	 * @throws AdmTIException
	 */
	public SistemaAmbienteOwner[] getSistemaAmbienteOwners() throws AdmTIException {
		SistemaAmbienteOwner[] sistemaAmbienteOwners = null;
		try {
			sistemaAmbienteOwners = sistemaAmbienteOwnerDAO.getSistemaAmbienteOwners();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaAmbienteOwners;
	}

	/**
	 * Insere novo SistemaAmbienteOwner.
	 * 
	 * @param sistemaAmbienteOwner
	 *            dados do SistemaAmbienteOwner
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaSistemaAmbienteOwner(SistemaAmbienteOwner sistemaAmbienteOwner, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaAmbienteOwnerDAO.gravaSistemaAmbienteOwner(sistemaAmbienteOwner, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Altera dados do SistemaAmbienteOwner.
	 * 
	 * @param sistemaAmbienteOwner
	 *            dados do SistemaAmbienteOwner
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraSistemaAmbienteOwner(SistemaAmbienteOwner sistemaAmbienteOwner, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaAmbienteOwnerDAO.alteraSistemaAmbienteOwner(sistemaAmbienteOwner, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Deleta o SistemaAmbienteOwner.
	 * 
	 * @param sistemaAmbienteOwner
	 *            dados do SistemaAmbienteOwner
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaSistemaAmbienteOwner(SistemaAmbienteOwner sistemaAmbienteOwner, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaAmbienteOwnerDAO.deletaSistemaAmbienteOwner(sistemaAmbienteOwner, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Retorna um SistemaAmbienteOwner específico.
	 * 
	 * @param idSistema
	 *            código do sistema
	 * @param idTipoAmbiente
	 *            código do tipo de ambiente
	 * @param idOwnerBanco
	 *            código do owner do banco
	 * @return dados do SistemaAmbienteOwner
	 * @throws AdmTIException
	 */
	public SistemaAmbienteOwner getSistemaAmbienteOwner(int idSistema, int idTipoAmbiente, int idOwnerBanco) throws AdmTIException {
		SistemaAmbienteOwner sistemaAmbienteOwner = null;
		try {
			sistemaAmbienteOwner = sistemaAmbienteOwnerDAO.getSistemaAmbienteOwner(idSistema, idTipoAmbiente, idOwnerBanco);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaAmbienteOwner;
	}

	/**
	 * Busca SistemaAmbienteOwners de acordo com a condição passada como parâmetro.
	 * 
	 * @param condicao
	 *            condicao de consulta a ser disparada no banco.
	 * @return um array com os dados dos SistemaAmbienteOwners
	 * @throws AdmTIException
	 */
	public SistemaAmbienteOwner[] getSistemaAmbienteOwners(String condicao) throws AdmTIException {
		SistemaAmbienteOwner[] sistemaAmbienteOwners = null;
		try {
			sistemaAmbienteOwners = sistemaAmbienteOwnerDAO.getSistemaAmbienteOwners(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemaAmbienteOwners;
	} 

}
