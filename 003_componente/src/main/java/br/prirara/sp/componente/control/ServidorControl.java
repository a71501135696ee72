package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.ServidorDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Servidor;
import br.prirara.sp.componente.model.Usuario;

public class ServidorControl {

	ServidorDAO servidorDAO = new ServidorDAO();

	/**
	 * Busca os dados dos Servidors
	 * 
	 * @return retorna os dados do Servidor
	 * @throws AdmTIException
	 */
	public Servidor[] getServidors() throws AdmTIException {
		Servidor[] servidor = null;
		try {
			servidor = servidorDAO.getServidors();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return servidor;
	}

	/**
	 * Insere novo Servidor.
	 * 
	 * @param servidor
	 *            dados do servidor
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaServidor(Servidor servidor, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = servidorDAO.gravaServidor(servidor, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Altera dados do servidor.
	 * 
	 * @param servidor
	 *            dados do servidor
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraServidor(Servidor servidor, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = servidorDAO.alteraServidor(servidor, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Deleta o servidor.
	 * 
	 * @param idServidor
	 *            código do servidor
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaServidor(int idServidor, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = servidorDAO.deletaServidor(idServidor, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Retorna um Servidor específico.
	 * 
	 * @param idServidor
	 *            (código do servidor)
	 * @return dados do servidor
	 * @throws AdmTIException
	 */
	public Servidor getServidor(int idServidor) throws AdmTIException {
		Servidor servidor = null;
		try {
			servidor = servidorDAO.getServidor(idServidor);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return servidor;
	}

	/**
	 * Busca servidores de acordo com a condição passada como parâmetro.
	 * 
	 * @param condicao
	 *            condicao de consulta a ser disparada no banco.
	 * @return um array com os dados dos servidores
	 * @throws AdmTIException
	 */
	public Servidor[] getServidors(String condicao) throws AdmTIException {
		Servidor[] servidor = null;
		try {
			servidor = servidorDAO.getServidors(condicao);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return servidor;
	} 

}
