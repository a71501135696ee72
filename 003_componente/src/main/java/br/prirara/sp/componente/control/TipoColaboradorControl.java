package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoColaboradorDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoColaborador;
import br.prirara.sp.componente.model.Usuario;

/**
 * Control layer over TipoColaboradorDAO. Writes, the full list and getMatriz wrap DAO exceptions
 * in an AdmTIException with the message only. The two lookups below call the DAO without a catch.
 */
public class TipoColaboradorControl {

	TipoColaboradorDAO tipoColaboradorDAO = new TipoColaboradorDAO();

	public TipoColaboradorControl() {
	}

	public TipoColaborador[] getTipoColaboradores() throws AdmTIException {

		TipoColaborador[] tipoColaborador = null;

		try {

			tipoColaborador = tipoColaboradorDAO.getTipoColaboradores();

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return tipoColaborador;
	}

	/*
	 * Salva o registro em banco de dados.
	 */
	public int gravaTipoColaborador(TipoColaborador tipoColaborador, Usuario usuario) throws AdmTIException {

		int retorno = 0;

		try {

			retorno = this.tipoColaboradorDAO.gravaTipoColaborador(tipoColaborador, usuario);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return retorno;

	}

	/*
	 * Alterar o registro no banco de dados.
	 */
	public int alteraTipoColaborador(TipoColaborador tipoColaborador, Usuario usuario) throws AdmTIException {

		int retorno = 0;

		try {

			retorno = this.tipoColaboradorDAO.alteraTipoColaborador(tipoColaborador, usuario);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return retorno;

	}

	/*
	 * Apagar o registro do banco de dados.
	 */
	public int deletaTipoColaborador(int codTipoColaborador, Usuario usuario) throws AdmTIException {

		int retorno = 0;

		try {

			retorno = this.tipoColaboradorDAO.deletaTipoColaborador(codTipoColaborador, usuario);

		} catch (Exception ppEx) {

			throw new AdmTIException(ppEx.getMessage());

		}

		return retorno;

	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public TipoColaborador getTipoColaborador(int codTipoColaborador) throws AdmTIException {

		// There is no try/catch here. Exceptions from the DAO reach the caller unchanged, and
		// unchecked ones are not wrapped.
		return tipoColaboradorDAO.getTipoColaborador(codTipoColaborador);

	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public TipoColaborador[] getTipoColaboradores(String condicao) throws AdmTIException {

		return tipoColaboradorDAO.getTipoColaboradores(condicao);

	}

	/*
	 * Pega a matriz do banco de dados atraves do sql.
	 */
	public String[][] getMatriz(String sql) throws AdmTIException {

		try {

			// The SQL text goes to the DAO as given. Any failure, runtime ones included, comes
			// back as an AdmTIException with just the original message.
			return tipoColaboradorDAO.getMatriz(sql);

		} catch (Exception e) {

			throw new AdmTIException(e.getMessage());

		}

	}

}
