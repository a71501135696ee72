package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.SMTPDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.SMTP;
import br.prirara.sp.componente.model.Usuario;

public class SMTPControl {

	SMTPDAO smtpDAO = new SMTPDAO();

	/**
	 * Busca os dados dos SMTPs
	 * 
	 * @return retorna os dados do SMTP
	 * @throws AdmTIException
	 */
	public SMTP[] getSMTPs() throws AdmTIException {
		SMTP[] smtp = null;
		try {
			smtp = smtpDAO.getSMTPs();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return smtp;
	}

	/**
	 * Insere novo SMTP.
	 * 
	 * @param smtp
	 *            dados do SMTP
	 * @param usuario
	 *            usuario logado
	 * 
	 * @throws AdmTIException
	 */
	public int gravaSMTP(SMTP smtp, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = smtpDAO.gravaSMTP(smtp, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Altera dados do SMTP.
	 * 
	 * @param smtp
	 *            dados do SMTP
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int alteraSMTP(SMTP smtp, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = smtpDAO.alteraSMTP(smtp, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Deleta o SMTP.
	 * 
	 * @param codSMTP
	 *            código do SMTP
	 * @param usuario
	 *            usuario logado
	 * @throws AdmTIException
	 */
	public int deletaSMTP(int codSMTP, Usuario usuario) throws AdmTIException {
		int retorno = 0;
		try {
			retorno = smtpDAO.deletaSMTP(codSMTP, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		return retorno;
	}

	/**
	 * Retorna um SMTP específico.
	 * 
	 * @param codSMTP
	 *            (código do SMTP)
	 * @return dados do SMTP
	 * @throws AdmTIException
	 */
	public SMTP getSMTP(int codSMTP) throws AdmTIException {
		return smtpDAO.getSMTP(codSMTP);
	}

	/**
	 * Busca SMTPs de acordo com a condição passada como parâmetro.
	 * 
	 * @param condicao
	 *            condicao de consulta a ser disparada no banco.
	 * @return um array com os dados dos SMTPs
	 * @throws AdmTIException
	 */
	public SMTP[] getSMTPs(String condicao) throws AdmTIException {
		return smtpDAO.getSMTPs(condicao);
	}  

}
