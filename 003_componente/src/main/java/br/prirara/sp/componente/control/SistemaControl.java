package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.Usuario;

public class SistemaControl {

	SistemaDAO sistemaDAO = new SistemaDAO();

	/**
	 * Busca os dados dos Sistemas
	 * 
	 * @return retorna os dados dos Sistemas
	 * @throws AdmTIException
	 */
	public Sistema[] getSistemas() throws AdmTIException {
		Sistema[] sistemas = null;
		try {
			sistemas = sistemaDAO.getSistemas();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return sistemas;
	}

	/**
	 * Busca todos os sistemas que possuem filhos
	 * 
	 * @return retorna os dados dos Sistemas pais
	 * @throws AdmTIException
	 */
	public Sistema[] getSistemasPais() throws AdmTIException {
		return sistemaDAO.getSistemasPais();
	}

	/**
	 * Retorna os sistemas filhos de acordo com a condição passada.
	 * 
	 * @param condicao condição de busca dos filhos.
	 * @return filhos do Sistema.
	 * @throws AdmTIException
	 */
	public Sistema[] getSistemasFilhos(String condicao) throws AdmTIException {
		return sistemaDAO.getSistemasFilhos(condicao);
	}

	/**
	 * Insere novo Sistema.
	 * 
	 * @param sistema
	 *            dados do sistema
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaSistema(Sistema sistema, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaDAO.gravaSistema(sistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Altera dados do sistema.
	 * 
	 * @param sistema
	 *            dados do sistema
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraSistema(Sistema sistema, Usuario usuario) throws AdmTIException {
		return sistemaDAO.alteraSistema(sistema, usuario);
	}

	/**
	 * Deleta o sistema.
	 * 
	 * @param idSistema
	 *            código do sistema
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaSistema(int idSistema, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = sistemaDAO.deletaSistema(idSistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Retorna um Sistema específico.
	 * 
	 * @param idSistema
	 *            (código do sistema)
	 * @return dados do sistema
	 * @throws AdmTIException
	 */
	public Sistema getSistema(int idSistema) throws AdmTIException {
		Sistema sistema = null;

		try {
			sistema = this.sistemaDAO.getSistema(idSistema);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return sistema;
	}

	/**
	 * Busca sistemas de acordo com a condição passada como parâmetro.
	 * 
	 * @param condicao
	 *            condicao de consulta a ser disparada no banco.
	 * @return um array com os dados dos sistemas
	 * @throws AdmTIException
	 */
	public Sistema[] getSistemas(String condicao) throws AdmTIException {
		return this.sistemaDAO.getSistemas(condicao);
	}

	/**
	 * Busca sistemas de uma equipe em específico.
	 * @param codEquipe código da equipe.
	 * @param condicao condição de busca
	 * @return um array com os dados dos sistemas
	 * @throws AdmTIException
	 */
	public Sistema[] getSistemasPorEquipe(final int codEquipe, String condicao) throws AdmTIException {
		return sistemaDAO.getSistemasPorEquipe(codEquipe, condicao);
	}

	/**
	 * Busca os sistemas das equipes informadas, ordenados pelo nome.
	 * 
	 * @param equipes lista de códigos de equipe no formato de um "in" SQL
	 * @return um array com os dados dos sistemas
	 * @throws AdmTIException
	 */
	public Sistema[] getSistemasPorEquipe(String equipes) throws AdmTIException {
			String condicao = "";
					
			condicao += " and e.cod_equipe in " + equipes;
			condicao += "  order by s.nom_sistema ";
			
		return sistemaDAO.getSistemas(condicao);
	}

	/**
	 * Executa o SQL informado e retorna o resultado em forma de matriz.
	 * 
	 * @param sql
	 *            SQL que será executado
	 * @return matriz com o resultado da consulta
	 * @throws AdmTIException
	 */
	public String[][] getMatriz(String sql) throws AdmTIException {
		String equipe[][] = null;
		try {
			equipe = sistemaDAO.getMatriz(sql);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return equipe;
	}  

}
