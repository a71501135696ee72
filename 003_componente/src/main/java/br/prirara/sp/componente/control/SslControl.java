package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SslDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Ssl;
import br.prirara.sp.componente.model.Usuario;

/**
 * Control layer over SslDAO. Every method rethrows any DAO exception, checked or unchecked, as an
 * AdmTIException with the same message, so callers catch one type.
 */
public class SslControl {

	SslDAO sslDAO = new SslDAO();
	
	public SslControl() {}

	public Ssl[] getSsls() throws AdmTIException {

		Ssl[] resultado = null;
		
		try{

			resultado = sslDAO.getSsls();

		}catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
	}

	/*
	 * Salva o registro em banco de dados.
	 */
	public int gravaSsl(Ssl ssl, Usuario usuario) throws AdmTIException {
		
		int retorno = 0;
		
		try {
			
			// The Usuario is passed through with the record. This layer reads nothing from it.
			retorno = this.sslDAO.gravaSsl(ssl, usuario);
			
		} catch (Exception ppEx) {
			
			throw new AdmTIException (ppEx.getMessage());
			
		}
		
		return retorno;
		
	}

	/*
	 * Alterar o registro no banco de dados.
	 */
	public int alteraSsl(Ssl ssl, Usuario usuario) throws AdmTIException {
		
		int retorno = 0;
		
		try {
			
			retorno = this.sslDAO.alteraSsl(ssl, usuario);
		
		}catch (Exception ppEx) {
			
			throw new AdmTIException(ppEx.getMessage());
		
		}
		
		return retorno;

	}

	/*
	 * Apagar o registro do banco de dados.
	 */
	public int deletaSsl(int codSsl, Usuario usuario) throws AdmTIException {

		int retorno = 0;
		
		try {
			
			// The DAO's int result is returned as it is. The local 0 is never returned when the
			// call fails, since the catch always throws.
			retorno = this.sslDAO.deletaSsl(codSsl, usuario);
			
		}catch (Exception ppEx) {
			
			throw new AdmTIException(ppEx.getMessage());
			
		}
		
		return retorno;
		
	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public Ssl getSsl(int idSsl) throws AdmTIException {
		
		Ssl ssl = null;
		
		try{
			
			ssl = sslDAO.getSsl(idSsl);

		}catch (Exception ppEx){

			throw new AdmTIException(ppEx.getMessage());

		}

		return ssl;
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public Ssl[] getSsls(String condicao) throws AdmTIException {

		Ssl[] resultado = null;
		
		try {

			resultado = sslDAO.getSsls(condicao);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return resultado;
		
	}

}
