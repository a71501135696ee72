/*
 * Declares a TecnologiaRequisitoDAO field and a set of void methods for technology requirements.
 * Every one of these methods is marked @Deprecated and has an empty body. A call returns at once,
 * gives the caller no record or result, does not reach the DAO and throws nothing.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TecnologiaRequisitoDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TecnologiaRequisito;

public class TecnologiaRequisitoControl {

	TecnologiaRequisitoDAO tecnologiaRequisitoDAO = new TecnologiaRequisitoDAO();

	public TecnologiaRequisitoControl() {
	}

	@Deprecated
	public void getTecnologiaRequisitos() throws AdmTIException {
		
		
		
	}

	@Deprecated
	public void gravaTecnologiaRequisito(TecnologiaRequisito tecnologiaRequisito)
			throws AdmTIException {

		
		
	}

	@Deprecated
	public void alteraTecnologiaRequisito(TecnologiaRequisito tecnologiaRequisito)
			throws AdmTIException {

		
		
	}

	@Deprecated
	public void deletaTecnologiaRequisito(int codTecnologiaRequisito)
			throws AdmTIException {

		
		
	}

	@Deprecated
	public void getTecnologiaRequisito(int idTecnologiaRequisito)
			throws AdmTIException {
		
		
		
	}

	@Deprecated
	public void getTecnologiaRequisitos(String condicao)
			throws AdmTIException {

		
		
	}

}
