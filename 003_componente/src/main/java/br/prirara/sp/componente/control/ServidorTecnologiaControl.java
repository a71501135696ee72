package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.ServidorTecnologiaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.ServidorTecnologia;
import br.prirara.sp.componente.model.Usuario;

public class ServidorTecnologiaControl {

	ServidorTecnologiaDAO servidorTecnologiaDAO = new ServidorTecnologiaDAO();

	/**
	 * Busca os dados dos ServidorTecnologias
	 * 
	 * @return retorna os dados do ServidorTecnologia
	 * @throws AdmTIException
	 */
	public ServidorTecnologia[] getServidorTecnologias() throws AdmTIException {
		ServidorTecnologia[] servidorTecnologias = null;
		try {
			servidorTecnologias = servidorTecnologiaDAO.getServidorTecnologias();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return servidorTecnologias;
	}

	/**
	 * Insere novo ServidorTecnologia.
	 * 
	 * @param servidorTecnologia
	 *            dados do ServidorTecnologia
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaServidorTecnologia(ServidorTecnologia servidorTecnologia, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = servidorTecnologiaDAO.gravaServidorTecnologia(servidorTecnologia, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Altera dados do ServidorTecnologia.
	 * 
	 * @param servidorTecnologia
	 *            dados do ServidorTecnologia
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraServidorTecnologia(ServidorTecnologia servidorTecnologia, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = servidorTecnologiaDAO.alteraServidorTecnologia(servidorTecnologia, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Deleta o ServidorTecnologia.
	 * 
	 * @param servidorTecnologia
	 *            dados do ServidorTecnologia
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaServidorTecnologia(ServidorTecnologia servidorTecnologia, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = servidorTecnologiaDAO.deletaServidorTecnologia(servidorTecnologia, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Busca ServidorTecnologias de acordo com a condição passada como parâmetro.
	 * 
	 * @param condicao
	 *            condicao de consulta a ser disparada no banco.
	 * @return um array com os dados dos ServidorTecnologias
	 * @throws AdmTIException
	 */
	public ServidorTecnologia[] getServidorTecnologias(String condicao) throws AdmTIException {
		ServidorTecnologia[] servidorTecnologias = null;
		try {
			servidorTecnologias = servidorTecnologiaDAO.getServidorTecnologias(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return servidorTecnologias;
	}

	/**
	 * Busca tecnologia e servidor de acordo com o código do servidor
	 * @param codServidor
	 * @return um array com os dados dos ServidorTecnologias
	 * @throws AdmTIException
	 */
	public ServidorTecnologia[] getServidorTecnologiaByServidor(int codServidor) throws AdmTIException {
		ServidorTecnologia[] servidorTecnologias = null;
		try {
			servidorTecnologias = servidorTecnologiaDAO.getServidorTecnologiaByServidor(codServidor);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return servidorTecnologias;

	}


}
