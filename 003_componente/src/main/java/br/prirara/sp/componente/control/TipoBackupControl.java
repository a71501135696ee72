package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoBackupDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoBackup;
import br.prirara.sp.componente.model.Usuario;

/**
 * Methods delegate straight to TipoBackupDAO without a catch. DAO exceptions, whether
 * AdmTIException or unchecked, propagate unchanged to the caller.
 */
public class TipoBackupControl {

	TipoBackupDAO tipoBackupDAO = new TipoBackupDAO();
	
	public TipoBackupControl() {}

	public TipoBackup[] getTipoBackups() throws AdmTIException {

		return tipoBackupDAO.getTipoBackups();

	}

	/*
	 * Salva o registro em banco de dados.
	 */
	public int gravaTipoBackup(TipoBackup periodoBackup, Usuario usuario) throws AdmTIException {
		
		// periodoBackup is the TipoBackup record to save. It is passed with the Usuario as it is.
		return tipoBackupDAO.gravaTipoBackup(periodoBackup, usuario);
		
	}

	/*
	 * Alterar o registro no banco de dados.
	 */
	public int alteraTipoBackup(TipoBackup periodoBackup, Usuario usuario) throws AdmTIException {
		
		return tipoBackupDAO.alteraTipoBackup(periodoBackup, usuario);

	}

	/*
	 * Apagar o registro do banco de dados.
	 */
	public int deletaTipoBackup(int idTipoBackup, Usuario usuario) throws AdmTIException {

		// The record is identified only by idTipoBackup, and the DAO's int is returned directly.
		return tipoBackupDAO.deletaTipoBackup(idTipoBackup, usuario);

	}

	/*
	 * Pega o registro do banco de dados atraves do codigo.
	 */
	public TipoBackup getTipoBackup(int idTipoBackup) throws AdmTIException {
		
		return tipoBackupDAO.getTipoBackup(idTipoBackup);
		
	}

	/*
	 * Pega os registros do banco de dados atraves da condicao.
	 */
	public TipoBackup[] getTipoBackups(String condicao) throws AdmTIException {
		
		return tipoBackupDAO.getTipoBackups(condicao);
		
	}

}
