/*
 * Forwards each PeriodoBackup operation to one PeriodoBackupDAO with no added logic or wrapping.
 * Because every method declares only AdmTIException, the DAO calls throw no other checked
 * exception, and unchecked ones reach the caller unchanged.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.PeriodoBackupDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.PeriodoBackup;
import br.prirara.sp.componente.model.Usuario;

public class PeriodoBackupControl {

	PeriodoBackupDAO periodoBackupDAO;
	
	public PeriodoBackupControl ()
	{
		periodoBackupDAO = new PeriodoBackupDAO();
	}
	
	public PeriodoBackup[] getPeriodoBackups() throws AdmTIException
	{
		return periodoBackupDAO.getPeriodoBackups();
	}
	
	public int gravaPeriodoBackup (PeriodoBackup periodoBackup, Usuario usuario) throws AdmTIException
	{
		return periodoBackupDAO.gravaPeriodoBackup(periodoBackup, usuario);
	}
	
	public int alteraPeriodoBackup (PeriodoBackup periodoBackup, Usuario usuario) throws AdmTIException
	{
		return periodoBackupDAO.alteraPeriodoBackup(periodoBackup, usuario);
	}

	public int deletaPeriodoBackup (int idPeriodoBackup, Usuario usuario) throws AdmTIException
	{
		// The int from the DAO is returned as is; this class gives it no meaning of its own.
		return periodoBackupDAO.deletaPeriodoBackup(idPeriodoBackup, usuario);
	}
	
	public PeriodoBackup getPeriodoBackup(int idPeriodoBackup) throws AdmTIException
	{
		return periodoBackupDAO.getPeriodoBackup(idPeriodoBackup);
	}
	
	public PeriodoBackup[] getPeriodoBackups(String condicao) throws AdmTIException
	{
		// condicao reaches the DAO's filtered overload untouched.
		return periodoBackupDAO.getPeriodoBackups(condicao);
	}

}
