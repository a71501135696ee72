package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoAutenticadoDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoAutenticado;
import br.prirara.sp.componente.model.Usuario;

/**
 * Methods here call TipoAutenticadoDAO directly with no try/catch. An AdmTIException from the DAO
 * keeps its own stack trace, and unchecked exceptions reach callers unconverted.
 */
public class TipoAutenticadoControl {

	TipoAutenticadoDAO tipoAutenticadoDAO = new TipoAutenticadoDAO();
	
	public TipoAutenticadoControl() {}

	public TipoAutenticado[] getTipoAutenticados() throws AdmTIException {

		return tipoAutenticadoDAO.getTipoAutenticados();

	}

	/*
	 * Salva o registro em banco de dados.
	 */
	public int gravaTipoAutenticado(TipoAutenticado tipoAutenticado, Usuario usuario) throws AdmTIException {
		
		// The Usuario goes to the DAO with the record, and the int result is returned as the DAO
		// gives it.
		return tipoAutenticadoDAO.gravaTipoAutenticado(tipoAutenticado, usuario);
		
	}

	/*
	 * Alterar o registro no banco de dados.
	 */
	public int alteraTipoAutenticado(TipoAutenticado tipoAutenticado, Usuario usuario) throws AdmTIException {
		
		return tipoAutenticadoDAO.alteraTipoAutenticado(tipoAutenticado, usuario);

	}

	/*
	 * Apagar o registro do banco de dados.
	 */
	public int deletaTipoAutenticado(int idTipoAutenticado, Usuario usuario) throws AdmTIException {

		return tipoAutenticadoDAO.deletaTipoAutenticado(idTipoAutenticado, usuario);

	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public TipoAutenticado getTipoAutenticado(int idTipoAutenticado) throws AdmTIException {
		
		return tipoAutenticadoDAO.getTipoAutenticado(idTipoAutenticado);
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public TipoAutenticado[] getTipoAutenticados(String condicao) throws AdmTIException {
		
		return tipoAutenticadoDAO.getTipoAutenticados(condicao);
		
	}

}
