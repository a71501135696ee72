/*
 * Reads and writes links between pairs of systems in the adm_ti schema, each link joining a system
 * to a related system. Writes call one stored procedure whose first argument selects the
 * operation. Every read funnels into getSistemaSistemas(String), which joins the link table to the
 * system table twice and appends the caller's condition. Each method opens its own Transacao on
 * DsAdmTI and ends it in a finally block, so calls share no connection state.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaSistema;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Classe responsável pela ligação entre o projeto Java e o banco de dados. Essa
 * classe se comunica com o banco através da JDBC. Encontra métodos de consulta
 * e de manipulação dos dados de SistemaSistema.
 **/
public class SistemaSistemaDAO implements InterfaceDataBase{

	public SistemaSistemaDAO() {

	}

	// *******************************************************************

	/**
	 * Retorna todos os SistemaSistema cadastrados.
	 * 
	 * @return array de SistemaSistema
	 * @throws AdmTIException
	 */
	public SistemaSistema[] getSistemaSistemas() throws AdmTIException {

		// An empty condition leaves only the join predicates, so every link comes back, in no
		// defined order.
		return this.getSistemaSistemas("");
	}

	// *******************************************************************

	/**
	 * Realiza a insercao de SistemaSistema no banco de dados
	 * 
	 * @param sistemaSistema
	 *            a ser gravado
	 * @param usuario
	 *            que inseriu o SistemaSistema
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int gravaSistemaSistema(SistemaSistema sistemaSistema,
			Usuario usuario) throws AdmTIException {

		// Stays 1 on the normal path; every failure path throws AdmTIException instead, so callers
		// get either 1 or an exception.
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try {
			CallableStatement stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema_sistema(?,?,?,?)}");
			// Operation code 0 is used for insertion; deletaSistemaSistema sends -1 to the same
			// procedure with the same other arguments.
			stmt.setInt(1, 0);
			stmt.setInt(2, sistemaSistema.getSistema().getCodSistema());
			stmt.setInt(3, sistemaSistema.getSistemaRelacionado().getCodSistema());
			stmt.setString(4, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaSistema:<br>",
					e.getMessage());

		} catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaSistema:<br>",
					e.getMessage());

		} finally {
			try {
				// Runs whether or not the call succeeded; an AdmTIException thrown here replaces
				// any exception already leaving the try or catch blocks.
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",
						e.getMessage());
			}

		}

		return sucesso;
	}

	// *******************************************************************
	
	/**
	 * Não realiza nenhuma alteração.
	 * @param sistemaSistema
	 * @param usuario
	 * @throws AdmTIException
	 */
	@Deprecated
	public void alteraSistemaSistema(SistemaSistema sistemaSistema, Usuario usuario) throws AdmTIException {

	}

	// *******************************************************************

	/**
	 * Deleta um SistemaSistema no banco de dados
	 * 
	 * @param sistemaSistema
	 *            a ser deletado
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int deletaSistemaSistema(SistemaSistema sistemaSistema,
			Usuario usuario) throws AdmTIException {

		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try {
			CallableStatement stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema_sistema(?,?,?,?)}");
			// -1 selects deletion. Both getSistema() and getSistemaRelacionado() must be set, or
			// the resulting NullPointerException is caught below and rethrown as AdmTIException.
			stmt.setInt(1, -1);
			stmt.setInt(2, sistemaSistema.getSistema().getCodSistema());
			stmt.setInt(3, sistemaSistema.getSistemaRelacionado().getCodSistema());
			stmt.setString(4, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaSistema:<br>",
					e.getMessage());

		} catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaSistema:<br>",
					e.getMessage());

		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",
						e.getMessage());
			}
		}

		return sucesso;
	}

	// *******************************************************************

	public SistemaSistema[] getSistemaSistemaBySistemaRelacionado(int idSistemaSistema)
			throws AdmTIException {
		// Filters on ss.cod_sistema, the main side of the link. For 7 the appended text is " and
		// ss.cod_sistema =7 order by s2.nom_sistema ", which lists the links of system 7 sorted by
		// the related system's name.
		SistemaSistema[] sistemaSistemas = this
				.getSistemaSistemas(" and ss.cod_sistema ="
						+ idSistemaSistema + " order by s2.nom_sistema ");

		return sistemaSistemas;
	}

	// *******************************************************************

	/**
	 * Retorna uma lista de SistemaSistema, com seus sistemas relacionados,
	 * filtrada pela condicao informada
	 * 
	 * @return array de SistemaSistema
	 * @throws AdmTIException
	 */
	public SistemaSistema[] getSistemaSistemas(String condicao) throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList listaSistemaSistema = new ArrayList();
		SistemaSistema sistemaSistema = new SistemaSistema();
		SistemaSistema[] sistemaSistemas = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = null;
		ResultSet rs = null;

		// s1 and s2 are two joins to adm_ti.sistema, for the main and the related system; the
		// related columns are renamed so both can be read by name from one row.
		sql.append(" select ss.cod_sistema, s1.nom_sistema, s1.dsc_sistema, ");
		sql.append("        ss.cod_sistema_relacionado, s2.nom_sistema nom_sistema_relacionado, s2.dsc_sistema dsc_sistema_relacionado ");
		sql.append("   from adm_ti.sistema_sistema ss, adm_ti.sistema s1, adm_ti.sistema s2 ");
		sql.append("   where ss.cod_sistema = s1.cod_sistema and ss.cod_sistema_relacionado = s2.cod_sistema ");
		// Appended right after the where clause, so a non-empty condition must begin with " and"
		// or " order by" to form valid SQL.
		sql.append(condicao);

		try {
			rs = transacao.getCursor(sql.toString());
			while (rs.next()) {
				// New instances for each row keep the list elements independent; a system that
				// appears in two rows is built twice.
				sistemaSistema = new SistemaSistema();
				
				sistema = new Sistema();
				
				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistema.setNomSistema(rs.getString("nom_sistema"));
				sistema.setDscSistema(rs.getString("dsc_sistema"));
				sistemaSistema.setSistema(sistema);
				
				sistema = new Sistema();
				
				sistema.setCodSistema(rs.getInt("cod_sistema_relacionado"));
				sistema.setNomSistema(rs.getString("nom_sistema_relacionado"));
				sistema.setDscSistema(rs.getString("dsc_sistema_relacionado"));
				sistemaSistema.setSistemaRelacionado(sistema);
				listaSistemaSistema.add(sistemaSistema);
			}
			// Sized from the list, so a query with no rows yields an empty array, not null.
			sistemaSistemas = new SistemaSistema[listaSistemaSistema.size()];
			listaSistemaSistema.toArray(sistemaSistemas);

		} catch (Exception e) {
			throw new AdmTIException("SistemaSistemaDAO <br> -> Problemas na consulta de SistemaSistema: "
					+ e.getMessage(), sql.toString());
		} finally {

			try {

				// rs is still null if getCursor failed; the result set is closed before the
				// transaction ends.
				if (rs != null) {
					rs.close();
				}
				transacao.end();

			} catch (Exception e) {
				throw new AdmTIException("SistemaSistemaDAO <br> -> Problemas ao fechar a conexão: "
						+ e.getMessage(), "");
			}
		}

		return sistemaSistemas;
	}
	// *******************************************************************
}
