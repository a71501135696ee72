package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.PeriodoBackup;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * 
 * Classe com as operações de manutenção dos <code>PeriodoBackup</code> persistidos em PeriodoBackupDAO
 * 
 */
public class PeriodoBackupDAO implements InterfaceDataBase {

	/**
	 * Método que retorna todos os PeriodoBackup em um array
	 * 
	 * @return Array com os PeriodoBackup cadastrados
	 * @throws AdmTIException
	 */
	public PeriodoBackup[] getPeriodoBackups() throws AdmTIException {
		return this.getPeriodoBackups("");
	}

	/**
	 * Método usado para gravar o objeto no banco de dados
	 * 
	 * @param pPeriodoBackup - Objeto <code>PeriodoBackup</code> que sera gravado
	 * @param pUsuario - Objeto <code>Usuario</code> com o usuario logado no sistema
	 * @return resultado para saber se deu certo a operacao
	 * @throws AdmTIException
	 */
	public int gravaPeriodoBackup(PeriodoBackup pPeriodoBackup,
			Usuario pUsuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;

		try {
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_periodo_backup(?,?,?,?,?)}");

			stmt.setInt(1, 0);
			stmt.setString(2, pPeriodoBackup.getNomPeriodoBackup());
			stmt.setString(3, pPeriodoBackup.getDscPeriodoBackup());
			stmt.setInt(4, pPeriodoBackup.getCodPeriodoBackup());
			stmt.setString(5, String.valueOf(pUsuario.getChapa()));

			stmt.registerOutParameter(4, Types.INTEGER);

			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(4);

			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a PeriodoBackup:<br>",
					e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a PeriodoBackup:<br>",
					e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e
						.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Método usado para alterar o objeto no banco de dados
	 * 
	 * @param pPeriodoBackup - Objeto <code>PeriodoBackup</code> que sera alterado
	 * @param pUsuario - Objeto <code>Usuario</code> com o usuario logado no sistema
	 * @return - resultado para saber se deu certo a operacao
	 * @throws AdmTIException
	 */
	public int alteraPeriodoBackup(PeriodoBackup pPeriodoBackup,
			Usuario pUsuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;

		try {
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_periodo_backup(?,?,?,?,?)}");

			stmt.setInt(1, 1);
			stmt.setString(2, pPeriodoBackup.getNomPeriodoBackup());
			stmt.setString(3, pPeriodoBackup.getDscPeriodoBackup());
			stmt.setInt(4, pPeriodoBackup.getCodPeriodoBackup());
			stmt.setString(5, String.valueOf(pUsuario.getChapa()));

			stmt.registerOutParameter(4, Types.INTEGER);

			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(4);

			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao alterar a PeriodoBackup:<br>", e
							.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao alterar a PeriodoBackup:<br>", e
							.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e
						.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Método usado para deletar o objeto no banco de dados
	 * 
	 * @param pPeriodoBackup - <code>int</code> com o codigo da PeriodoBackup que sera deletado
	 * @param pUsuario - Objeto <code>Usuario</code> com o usuario logado no sistema
	 * @return resultado para saber se deu certo a operacao
	 * @throws AdmTIException
	 */
	public int deletaPeriodoBackup(int pPeriodoBackup,
			Usuario pUsuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;

		try {
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_periodo_backup(?,?,?,?,?)}");

			stmt.setInt(1, -1);
			stmt.setString(2, null);
			stmt.setString(3, null);
			stmt.setInt(4, pPeriodoBackup);
			stmt.setString(5, String.valueOf(pUsuario.getChapa()));

			stmt.registerOutParameter(4, Types.INTEGER);

			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(4);

			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir a PeriodoBackup:<br>", e
							.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir a PeriodoBackup:<br>", e
							.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e
						.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Método usado para buscar um PeriodoBackup por um codigo
	 * 
	 * @param pCodPeriodoBackup - <code>int</code> com o codigo do PeriodoBackup a ser consultado
	 * @return objeto <code>PeriodoBackup</code> encontrado
	 * @throws AdmTIException
	 */
	public PeriodoBackup getPeriodoBackup(int pCodPeriodoBackup)
			throws AdmTIException {
		
		PeriodoBackup periodoBackup[] = this.getPeriodoBackups(" WHERE PB.COD_PERIODO_BACKUP = "+ pCodPeriodoBackup );

		return periodoBackup.length > 0 ? periodoBackup[0] : null;
	}

	/**
	 * Método que retorna todos os PeriodoBackup poderando por alguma condicao
	 * 
	 * @param pCondicao - <code>String</code> com alguma condiçao WHERE para os PeriodoBackup
	 * @return Array com os PeriodoBackup presentes
	 * @throws AdmTIException
	 */
	public PeriodoBackup[] getPeriodoBackups(String pCondicao)
			throws AdmTIException {
		StringBuffer stb = new StringBuffer();
		ArrayList listaPeriodoBackup = new ArrayList();
		PeriodoBackup periodoBackup = new PeriodoBackup();
		PeriodoBackup vetorPeriodoBackup[] = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;

		stb.append(" SELECT PB.COD_PERIODO_BACKUP ");
		stb.append("       ,PB.NOM_PERIODO_BACKUP ");
		stb.append("       ,PB.DSC_PERIODO_BACKUP ");
		stb.append(" FROM   adm_ti.PERIODO_BACKUP PB ");
		stb.append(pCondicao);

		try {
			rs = transacao.getCursor(stb.toString());

			while (rs.next()) {
				periodoBackup.setDscPeriodoBackup(rs
						.getString("DSC_PERIODO_BACKUP"));
				periodoBackup.setNomPeriodoBackup(rs
						.getString("NOM_PERIODO_BACKUP"));
				periodoBackup.setCodPeriodoBackup(rs
						.getInt("COD_PERIODO_BACKUP"));

				listaPeriodoBackup.add(periodoBackup);
				periodoBackup = new PeriodoBackup();
			}

			vetorPeriodoBackup = new PeriodoBackup[listaPeriodoBackup.size()];
			listaPeriodoBackup.toArray(vetorPeriodoBackup);

		} catch (Exception e) {
			throw new AdmTIException(
					"PeriodoBackupDAO <br> -> Problemas na consulta de "
							+ "PeriodoBackup: " + e.getMessage(), stb
							.toString());
		} finally {
			try {
				// rs fica nulo quando a consulta falha
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException(
						"PeriodoBackupDAO <br> -> Problemas ao fechar a " +
						"conexão: " + e.getMessage(), "");
			}
		}
		
		return vetorPeriodoBackup;
	}
}
