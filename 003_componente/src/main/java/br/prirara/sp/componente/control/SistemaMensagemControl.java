package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaMensagemDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaMensagem;
import br.prirara.sp.componente.model.Usuario;

public class SistemaMensagemControl {

	SistemaMensagemDAO sistemaMensagemDAO = new SistemaMensagemDAO();

	/**
	 * Busca os dados dos SistemaMensagems
	 * 
	 * @return retorna os dados do SistemaMensagem
	 * @throws AdmTIException
	 */
	public SistemaMensagem[] getSistemaMensagems() throws AdmTIException {
		return sistemaMensagemDAO.getSistemaMensagems();
	}

	/**
	 * Insere um novo SistemaMensagem.
	 * 
	 * @param sistemaMensagem
	 *            dados do SistemaMensagem a ser incluído.
	 * @param usuario
	 *            usuário logado no sistema disparador da operação.
	 * @throws AdmTIException
	 */
	public int gravaSistemaMensagem(SistemaMensagem sistemaMensagem, Usuario usuario) throws AdmTIException {
		return sistemaMensagemDAO.gravaSistemaMensagem(sistemaMensagem, usuario);
	}

	/**
	 * Altera os dados de um SistemaMensagem.
	 * 
	 * @param sistemaMensagem
	 *            dados do SistemaMensagem a ser alterado.
	 * @param usuario
	 *            usuário logado no sistema disparador da operação.
	 * @throws AdmTIException
	 */
	public int alteraSistemaMensagem(SistemaMensagem sistemaMensagem, Usuario usuario) throws AdmTIException {
		return sistemaMensagemDAO.alteraSistemaMensagem(sistemaMensagem, usuario);
	}

	/**
	 * Deleta o SistemaMensagem.
	 * 
	 * @param sistemaMensagem
	 *            dados do SistemaMensagem a ser deletado.
	 * @param usuario
	 *            usuário logado no sistema disparador da operação.
	 * @throws AdmTIException
	 */
	public int deletaSistemaMensagem(SistemaMensagem sistemaMensagem, Usuario usuario) throws AdmTIException {
		return sistemaMensagemDAO.deletaSistemaMensagem(sistemaMensagem, usuario);
	}

	/**
	 * Busca SistemaMensagem de acordo com o id passado como parâmetro.
	 * 
	 * @param idSistemaMensagem
	 *            id do SistemaMensagem a ser encontrado.
	 * @return SistemaMensagem dados do SistemaMensagem.
	 * @throws AdmTIException
	 */
	public SistemaMensagem getSistemaMensagem(int idSistemaMensagem) throws AdmTIException {
		return sistemaMensagemDAO.getSistemaMensagem(idSistemaMensagem);
	}

	/**
	 * Retorna um array de SistemaMensagems de acordo com a condição passada como
	 * parâmetro.
	 * 
	 * @param condicao
	 *            condição a ser executada na pesquisa do banco.
	 * @return SistemaMensagem[] array de SistemaMensagems.
	 * @throws AdmTIException
	 */
	public SistemaMensagem[] getSistemaMensagems(String condicao) throws AdmTIException {

		return sistemaMensagemDAO.getSistemaMensagems(condicao);

	}

	/**
	 * Busca por mensagem pela palavra-chave
	 * 
	 * @param codSistema código do sistema.
	 * @param palavraChave palavra-chave da mensagem.
	 * @return mensagem encontrada de acordo com a chave.
	 * @throws AdmTIException
	 */		
	public SistemaMensagem getSistemaMensagemByPalavraChave(int codSistema, String palavraChave) throws AdmTIException {
		return sistemaMensagemDAO.getSistemaMensagemByPalavraChave(codSistema, palavraChave);
	}  
 
}
