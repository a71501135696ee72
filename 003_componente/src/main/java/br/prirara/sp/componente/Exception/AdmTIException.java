package br.prirara.sp.componente.Exception;

/**
 * Exceção lançada pelos DAOs e Controls do AdmTI.
 * O detalhe (mensagem do banco ou o SQL que falhou) segue junto da mensagem,
 * pois os Controls repassam apenas getMessage().
 */
public class AdmTIException extends Exception {

	private static final long serialVersionUID = 1L;

	public AdmTIException(String mensagem) {
		super(mensagem);
	}

	public AdmTIException(String mensagem, String detalhe) {
		super(mensagem + " " + detalhe);
	}

	public AdmTIException(String mensagem, Throwable causa) {
		super(mensagem + " " + causa.getMessage(), causa);
	}
}
