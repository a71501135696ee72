/*
 * Passes requests for SistemaUsuarioUnidade records straight to a SistemaUsuarioUnidadeDAO and
 * returns what it gives back. Each working method makes one DAO call. Any Exception from that
 * call, checked or unchecked, is caught and replaced by an AdmTIException that carries only the
 * original message. Callers therefore see a single exception type, but the original type and stack
 * trace are not passed on.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SistemaUsuarioUnidadeDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SistemaUsuarioUnidade;
import br.prirara.sp.componente.model.Usuario;

public class SistemaUsuarioUnidadeControl {

	/**
	 * Built once for each control instance, so all methods of one control share this DAO object.
	 */
	SistemaUsuarioUnidadeDAO sistemaUsuarioUnidadeDAO = new SistemaUsuarioUnidadeDAO();
	
	public SistemaUsuarioUnidadeControl() {}

	public SistemaUsuarioUnidade[] getSistemaUsuarioUnidades() throws AdmTIException {

		SistemaUsuarioUnidade[] resultado = null;
		
		try{

			resultado = sistemaUsuarioUnidadeDAO.getSistemaUsuarioUnidades();

		}catch (Exception ppEx) {

			// Only getMessage() is passed on; if the DAO throws an exception with no message, such
			// as a bare NullPointerException, the new exception's message is null.
			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
	}

	/*
	 * Salva o registro em banco de dados.
	 */
	public int gravaSistemaUsuarioUnidade(SistemaUsuarioUnidade sistemaUsuarioUnidade, Usuario usuario) throws AdmTIException {
		
		int retorno = 0;
		
		try {
			
			// The int comes back from the DAO unchanged, and this method adds no check on it.
			retorno = sistemaUsuarioUnidadeDAO.gravaSistemaUsuarioUnidade(sistemaUsuarioUnidade, usuario);
			
		} catch (Exception ppEx) {
			
			throw new AdmTIException (ppEx.getMessage());
			
		}
		
		return retorno;
		
	}

	@Deprecated
	public void alteraSistemaUsuarioUnidade(SistemaUsuarioUnidade sistemaUsuarioUnidade, Usuario usuario) throws AdmTIException {
		

		
	}

	/*
	 * Apagar o registro do banco de dados.
	 */
	public int deletaSistemaUsuarioUnidade(SistemaUsuarioUnidade sistemaUsuarioUnidade, Usuario usuario) throws AdmTIException {

		int retorno = 0;
		
		try{

			retorno = sistemaUsuarioUnidadeDAO.deletaSistemaUsuarioUnidade(sistemaUsuarioUnidade, usuario);
			
		}catch (Exception ppEx){
			
			throw new AdmTIException (ppEx.getMessage());
			
		}

		return retorno;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da identificacao e da unidade.
	 */
	public SistemaUsuarioUnidade[] getSistemaUsuarioUnidadeBySistema(int identificacao, int codUnidade) throws AdmTIException {
		
		SistemaUsuarioUnidade[] resultado = null;
		
		try{
			
			// Passes identificacao first and codUnidade second, in that order, to a DAO method
			// whose name differs from this one's.
			resultado = sistemaUsuarioUnidadeDAO.getSistemaUsuarioUnidadeByUsuarioSistema(identificacao, codUnidade);

		}catch (Exception ppEx){

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public SistemaUsuarioUnidade[] getSistemaUsuarioUnidades(String condicao) throws AdmTIException {

		SistemaUsuarioUnidade[] resultado = null;
		
		try {

			// condicao goes to the DAO as given, with no check here.
			resultado = sistemaUsuarioUnidadeDAO.getSistemaUsuarioUnidades(condicao);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

}
