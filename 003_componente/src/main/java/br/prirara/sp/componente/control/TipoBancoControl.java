/*
 * Handles CRUD for TipoBanco records through one TipoBancoDAO. Reads return arrays or single
 * objects, and writes return an int taken from the DAO. Each write passes along the Usuario that
 * makes the change. Every method wraps any Exception in an AdmTIException holding only the
 * message, so the caller handles a single checked type.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoBancoDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoBanco;
import br.prirara.sp.componente.model.Usuario;

public class TipoBancoControl {

	/**
	 * Created when the control is built and shared by all of its methods.
	 */
	TipoBancoDAO tipoBancoDAO = new TipoBancoDAO();

	public TipoBancoControl() {}

	public TipoBanco[] getTipoBancos() throws AdmTIException {

		TipoBanco[] resultado = null;
		
		try{

			resultado = tipoBancoDAO.getTipoBancos();

		}catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
	}

	/*
	 * Salva o registro em banco de dados.
	 */
	public int gravaTipoBanco(TipoBanco tipoBanco, Usuario usuario) throws AdmTIException {
		
		int retorno = 0;
		
		try {
			
			// Returns the DAO's int unchanged; its meaning is set by the DAO.
			retorno = this.tipoBancoDAO.gravaTipoBanco(tipoBanco, usuario);
			
		} catch (Exception ppEx) {
			
			throw new AdmTIException (ppEx.getMessage());
			
		}
		
		return retorno;
		
	}

	/*
	 * Alterar o registro no banco de dados.
	 */
	public int alteraTipoBanco(TipoBanco tipoBanco, Usuario usuario) throws AdmTIException {
		
		int retorno = 0;
		
		try {
			
			// An exception here ends the call before any value is returned, so a caller never
			// receives the default 0 from a failed update.
			retorno = this.tipoBancoDAO.alteraTipoBanco(tipoBanco, usuario);
		
		}catch (Exception ppEx) {
			
			throw new AdmTIException(ppEx.getMessage());
		
		}
		
		return retorno;

	}

	/*
	 * Apagar o registro do banco de dados.
	 */
	public int deletaTipoBanco(int codTipoBanco, Usuario usuario) throws AdmTIException {

		int retorno = 0;
		
		try {
			
			// Only the code and the user reach the DAO. For example, deletaTipoBanco(5, u) calls
			// the DAO with 5 and u.
			retorno = this.tipoBancoDAO.deletaTipoBanco(codTipoBanco, usuario);
			
		}catch (Exception ppEx) {
			
			throw new AdmTIException(ppEx.getMessage());
			
		}
		
		return retorno;
		
	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public TipoBanco getTipoBanco(int idTipoBanco) throws AdmTIException {
		
		TipoBanco tipoBanco = null;
		
		try{
			
			// A failure with a null message yields an AdmTIException whose message is null.
			tipoBanco = tipoBancoDAO.getTipoBanco(idTipoBanco);

		}catch (Exception ppEx){

			throw new AdmTIException(ppEx.getMessage());

		}

		return tipoBanco;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public TipoBanco[] getTipoBancos(String condicao) throws AdmTIException {

		TipoBanco[] resultado = null;
		
		try {

			// condicao is passed on as given, with no check or change here.
			resultado = tipoBancoDAO.getTipoBancos(condicao);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

}
