/*
 * Handles listing, lookup, insert, update and delete of Tecnologia records by handing each request
 * to one TecnologiaDAO. Each write passes the acting Usuario along with the data and returns the
 * DAO's int unchanged. Every method catches any Exception and throws an AdmTIException built from
 * the message alone.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TecnologiaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Tecnologia;
import br.prirara.sp.componente.model.Usuario;

public class TecnologiaControl {

	/**
	 * Created with the control, so inserts, updates, deletes and reads made through one instance
	 * all use this same DAO.
	 */
	TecnologiaDAO tecnologiaDAO = new TecnologiaDAO();
	
	public TecnologiaControl() {}

	public Tecnologia[] getTecnologias() throws AdmTIException {

		Tecnologia[] resultado = null;
		
		try{

			resultado = tecnologiaDAO.getTecnologias();

		}catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
	}

	/*
	 * Salva o registro em banco de dados.
	 */
	public int gravaTecnologia(Tecnologia tecnologia, Usuario usuario) throws AdmTIException {
		
		int retorno = 0;
		
		try {
			
			// Returns the DAO's int as is; what a zero or other value means is defined by the DAO.
			retorno = this.tecnologiaDAO.gravaTecnologia(tecnologia, usuario);
			
		} catch (Exception ppEx) {
			
			throw new AdmTIException (ppEx.getMessage());
			
		}
		
		return retorno;
		
	}

	/*
	 * Alterar o registro no banco de dados.
	 */
	public int alteraTecnologia(Tecnologia tecnologia, Usuario usuario) throws AdmTIException {
		
		int retorno = 0;
		
		try {
			
			// Takes the whole Tecnologia object, while delete takes only its code.
			retorno = this.tecnologiaDAO.alteraTecnologia(tecnologia, usuario);
		
		}catch (Exception ppEx) {
			
			throw new AdmTIException(ppEx.getMessage());
		
		}
		
		return retorno;

	}

	/*
	 * Apagar o registro do banco de dados.
	 */
	public int deletaTecnologia(int codTecnologia, Usuario usuario) throws AdmTIException {

		int retorno = 0;
		
		try {
			
			// Only the int code and the user go to the DAO. For example, deletaTecnologia(7, u)
			// calls the DAO with 7 and u.
			retorno = this.tecnologiaDAO.deletaTecnologia(codTecnologia, usuario);
			
		}catch (Exception ppEx) {
			
			throw new AdmTIException(ppEx.getMessage());
			
		}
		
		return retorno;
		
	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public Tecnologia getTecnologia(int idTecnologia) throws AdmTIException {
		
		Tecnologia tecnologia = null;
		
		try{
			
			// A missing record gives the caller whatever the DAO returns, and no exception is
			// raised here for it.
			tecnologia = tecnologiaDAO.getTecnologia(idTecnologia);

		}catch (Exception ppEx){

			throw new AdmTIException(ppEx.getMessage());

		}

		return tecnologia;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public Tecnologia[] getTecnologias(String condicao) throws AdmTIException {

		Tecnologia[] resultado = null;
		
		try {

			// The condition string is passed through untouched.
			resultado = tecnologiaDAO.getTecnologias(condicao);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

}
