/*
 * Reads and writes system records in the adm_ti schema through a "DsAdmTI" Transacao. Insert,
 * update and delete all call the stored procedure sp_dml_sistema, differing only in the operation
 * code in parameter 1, and return the integer the procedure writes back into parameter 2. Queries
 * build SQL text, run it with getCursor and map each row into new Sistema objects, with nested
 * TipoSistema, AreaSistema and parent Sistema where selected, gathered into an array. getSistema
 * and getSistemasPorEquipe narrow getSistemas by appending SQL to its WHERE clause, and every
 * method except getMatriz opens its own Transacao and ends it in finally.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.AreaSistema;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.TipoSistema;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class SistemaDAO implements InterfaceDataBase {

	/**
	 * Kept for the life of this DAO instance and used only by getMatriz.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();

	/**
	 * An empty condition leaves only the join predicates, so every system that has matching type,
	 * area, team, authentication type and company rows is returned.
	 */
	public Sistema[] getSistemas() throws AdmTIException {
		return getSistemas("");
	}

	/**
	 * Inserts with operation code 0. getAreaSistema and getTipoSistema must not be null, or the
	 * NullPointerException is caught below and rethrown as AdmTIException.
	 */
	public int gravaSistema(Sistema sistema, Usuario usuario)
			throws AdmTIException {

		int sucesso = 1;
		CallableStatement stmt = null;
		Transacao transacao = new Transacao("DsAdmTI");

		try {

			// The call has 20 placeholders, and the set calls below must fill them in the same
			// positions the procedure declares.
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			// operacao: inclusao
			stmt.setInt(1, 0);

			stmt.setInt(2, sistema.getCodSistema());
			stmt.setString(3, sistema.getDscSistema());
			stmt.setString(4, sistema.getIndStatus());
			stmt.setString(5, sistema.getNomSistema());
			stmt.setInt(6, sistema.getAreaSistema().getCodAreaSistema());
			stmt.setInt(7, sistema.getTipoSistema().getCodTipoSistema());
			stmt.setString(8, sistema.getIndAtivo());
			stmt.setString(9, sistema.getDscVersao());
			stmt.setString(10, sistema.getIndManutencao());
			stmt.setInt(11, sistema.getCodEquipe());
			stmt.setString(12, sistema.getIndDesenvGES());
			stmt.setString(13, sistema.getDscApelido());
			stmt.setInt(14, sistema.getCodTipoAutenticado());
			stmt.setInt(15, sistema.getCodEmpresa());
			stmt.setInt(16, sistema.getCodUnidadeSolicitante());
			stmt.setString(17, sistema.getIndModuloUnico());
			stmt.setString(18, sistema.getIndModuloPrincipal());
			stmt.setInt(19, sistema.getCodSistemaPai());
			// Parameter 20 is the acting user's chapa, sent as text whatever type getChapa
			// returns.
			stmt.setString(20, String.valueOf(usuario.getChapa()));

			// Position 2 was already set as input, so registering it as an output here makes it an
			// in/out parameter; registration must come before execution for the value to be
			// readable.
			stmt.registerOutParameter(2, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			// The procedure's value in position 2 becomes the return value.
			sucesso = stmt.getInt(2);
			stmt.close();

		} catch (SQLException e) {
			// SQLException is caught ahead of the general case; both pass only the exception
			// message as detail.
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a Sistema:<br>", e.getMessage());

		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a Sistema:<br>", e.getMessage());

		} finally {
			// The transaction is ended whether or not the call failed; an exception thrown here
			// replaces any exception already leaving the try block.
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
	 * Same parameter layout as gravaSistema but with operation code 1; the error detail is
	 * prefixed with "SQLException: " or "Exception: " to show which catch handled it.
	 */
	public int alteraSistema(Sistema sistema, Usuario usuario)
			throws AdmTIException {

		int sucesso = 1;
		CallableStatement stmt = null;
		Transacao transacao = new Transacao("DsAdmTI");

		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			// operacao: alteracao
			stmt.setInt(1, 1);

			stmt.setInt(2, sistema.getCodSistema());
			stmt.setString(3, sistema.getDscSistema());
			stmt.setString(4, sistema.getIndStatus());
			stmt.setString(5, sistema.getNomSistema());
			stmt.setInt(6, sistema.getAreaSistema().getCodAreaSistema());
			stmt.setInt(7, sistema.getTipoSistema().getCodTipoSistema());
			stmt.setString(8, sistema.getIndAtivo());
			stmt.setString(9, sistema.getDscVersao());
			stmt.setString(10, sistema.getIndManutencao());
			stmt.setInt(11, sistema.getCodEquipe());
			stmt.setString(12, sistema.getIndDesenvGES());
			stmt.setString(13, sistema.getDscApelido());
			stmt.setInt(14, sistema.getCodTipoAutenticado());
			stmt.setInt(15, sistema.getCodEmpresa());
			stmt.setInt(16, sistema.getCodUnidadeSolicitante());
			stmt.setString(17, sistema.getIndModuloUnico());
			stmt.setString(18, sistema.getIndModuloPrincipal());
			stmt.setInt(19, sistema.getCodSistemaPai());
			stmt.setString(20, String.valueOf(usuario.getChapa()));

			stmt.registerOutParameter(2, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao alterar a Sistema:<br>",
					"SQLException: " + e.getMessage());

		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao alterar a Sistema:<br>",
					"Exception: " + e.getMessage());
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
	 * Deletes with operation code -1; only the system code and the user's chapa carry meaning.
	 */
	public int deletaSistema(int idSistema, Usuario usuario)
			throws AdmTIException {

		int sucesso = 1;
		CallableStatement stmt = null;
		Transacao transacao = new Transacao("DsAdmTI");

		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			// operacao: exclusao
			stmt.setInt(1, -1);

			stmt.setInt(2, idSistema);
			// The remaining positions get null or 0 only because the call text still has 20
			// placeholders that must all be bound.
			stmt.setString(3, null);
			stmt.setString(4, null);
			stmt.setString(5, null);
			stmt.setInt(6, 0);
			stmt.setInt(7, 0);
			stmt.setString(8, null);
			stmt.setString(9, null);
			stmt.setString(10, null);
			stmt.setInt(11, 0);
			stmt.setString(12, null);
			stmt.setString(13, null);
			stmt.setInt(14, 0);
			stmt.setInt(15, 0);
			stmt.setInt(16, 0);
			stmt.setString(17, null);
			stmt.setString(18, null);
			stmt.setInt(19, 0);
			stmt.setString(20, String.valueOf(usuario.getChapa()));

			stmt.registerOutParameter(2, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir a Sistema:<br>", e.getMessage());

		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir a Sistema:<br>", e.getMessage());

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
	 * Filters by appending " and s.cod_sistema =" plus the id; for id 42 the WHERE clause ends in
	 * "... = S.COD_EMPRESA  and s.cod_sistema =42". getSistemas either returns an array or throws,
	 * so the result is the first row, or null when nothing matches.
	 */
	public Sistema getSistema(int idSistema) throws AdmTIException {

		Sistema sistemas[] = getSistemas(" and s.cod_sistema =" + idSistema);
		return sistemas.length > 0 ? sistemas[0] : null;
	}

	/**
	 * condicao is appended verbatim after the last join predicate, so it must be empty or begin
	 * with a connective such as " and " or with an ORDER BY.
	 */
	public Sistema[] getSistemas(String condicao) throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList listaSistema = new ArrayList();
		Sistema sistemas[] = null;
		Transacao transacao = new Transacao("DsAdmTI");
		// These holders are replaced after each row is added, so each array element gets its own
		// instances; without the replacement every element would point at the same objects holding
		// the last row.
		Sistema sistema = new Sistema();
		Sistema sistemaPai = new Sistema();
		TipoSistema tipoSistema = new TipoSistema();
		AreaSistema areaSistema = new AreaSistema();
		ResultSet rs = null;

		sql.append(" SELECT S.COD_SISTEMA ");
		sql.append("       ,S.NOM_SISTEMA ");
		sql.append("       ,S.DSC_SISTEMA ");
		sql.append("       ,S.COD_TIPO_SISTEMA ");
		sql.append("       ,S.IND_ATIVO ");
		sql.append("       ,S.DSC_VERSAO ");
		sql.append("       ,S.IND_MANUTENCAO ");
		sql.append("       ,S.IND_STATUS ");
		sql.append("       ,S.COD_EQUIPE ");
		sql.append("       ,S.IND_DESENV_GES ");
		sql.append("       ,S.DSC_APELIDO ");
		sql.append("       ,S.COD_TIPO_AUTENTICADO ");
		sql.append("       ,S.COD_EMPRESA ");
		sql.append("       ,TS.COD_TIPO_SISTEMA ");
		sql.append("       ,TS.NOM_TIPO_SISTEMA ");
		sql.append("       ,TS.DSC_TIPO_SISTEMA ");
		sql.append("       ,A.COD_AREA_SISTEMA ");
		sql.append("       ,A.NOM_AREA_SISTEMA ");
		sql.append("       ,A.DSC_AREA_SISTEMA ");
		sql.append("       ,E.NOM_EQUIPE ");
		sql.append("       ,TA.NOM_TIPO_AUTENTICADO ");
		sql.append("       ,EM.NOM_RAZAO_SOCIAL ");
		sql.append("       ,S.COD_UNIDADE_SOLICITANTE ");
		sql.append("       ,S.IND_MODULO_UNICO ");
		sql.append("       ,S.IND_MODULO_PRINCIPAL ");
		sql.append("       ,S.COD_SISTEMA_PAI ");
		// The scalar subquery gives the parent's name, or NULL when COD_SISTEMA_PAI is null or
		// matches no system.
		sql.append("       ,(SELECT P.NOM_SISTEMA FROM adm_ti.SISTEMA P WHERE P.COD_SISTEMA = S.COD_SISTEMA_PAI) NOM_SISTEMA_PAI ");
		sql.append(" FROM   adm_ti.SISTEMA          S ");
		sql.append("       ,adm_ti.TIPO_SISTEMA     TS ");
		sql.append("       ,adm_ti.AREA_SISTEMA     A ");
		sql.append("       ,adm_ti.EQUIPE           E ");
		sql.append("       ,adm_ti.TIPO_AUTENTICADO TA ");
		sql.append("       ,adm_ti.EMPRESA          EM ");
		// Comma joins are inner joins, so a system lacking any of the referenced type, area, team,
		// authentication type or company rows is left out.
		sql.append(" WHERE  TS.COD_TIPO_SISTEMA     = S.COD_TIPO_SISTEMA ");
		sql.append(" AND    A.COD_AREA_SISTEMA      = S.COD_AREA_SISTEMA ");
		sql.append(" AND    E.COD_EQUIPE            = S.COD_EQUIPE ");
		sql
				.append(" AND    TA.COD_TIPO_AUTENTICADO = S.COD_TIPO_AUTENTICADO ");
		sql.append(" AND    EM.COD_EMPRESA          = S.COD_EMPRESA ");

		sql.append(condicao);

		// Writes the full SQL text to standard output on every call.
		System.out.println(sql.toString());

		try {
			rs = transacao.getCursor(sql.toString());
			while (rs.next()) {

				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistema.setNomSistema(rs.getString("nom_sistema"));
				sistema.setDscSistema(rs.getString("dsc_sistema"));
				sistema.setIndAtivo(rs.getString("ind_ativo"));
				sistema.setDscVersao(rs.getString("dsc_versao"));
				sistema.setIndManutencao(rs.getString("ind_manutencao"));
				sistema.setIndStatus(rs.getString("ind_status"));
				sistema.setCodEquipe(rs.getInt("cod_equipe"));
				sistema.setIndDesenvGES(rs.getString("ind_desenv_ges"));
				sistema.setDscApelido(rs.getString("dsc_apelido"));
				sistema.setCodTipoAutenticado(rs
						.getInt("cod_tipo_autenticado"));
				sistema.setCodEmpresa(rs.getInt("cod_empresa"));
				sistema.setCodUnidadeSolicitante(rs
						.getInt("cod_unidade_solicitante"));
				sistema.setIndModuloUnico(rs.getString("ind_modulo_unico"));
				sistema.setIndModuloPrincipal(rs
						.getString("ind_modulo_principal"));

				// Checks for a parent with getString because getInt returns 0 for SQL NULL;
				// without a parent, setSistemaPai is not called.
				if (rs.getString("cod_sistema_pai") != null) {
					sistemaPai.setCodSistema(rs.getInt("cod_sistema_pai"));
					sistemaPai.setNomSistema(rs.getString("nom_sistema_pai"));
					sistema.setSistemaPai(sistemaPai);
				}

				// COD_TIPO_SISTEMA is selected from both S and TS, but the join makes them equal,
				// so either column gives the same value here.
				tipoSistema.setCodTipoSistema(rs.getInt("cod_tipo_sistema"));
				tipoSistema.setDscTipoSistema(rs.getString("dsc_tipo_sistema"));
				tipoSistema.setNomTipoSistema(rs.getString("nom_tipo_sistema"));

				sistema.setTipoSistema(tipoSistema);

				areaSistema.setCodAreaSistema(rs.getInt("cod_area_sistema"));
				areaSistema.setDscAreaSistema(rs.getString("dsc_area_sistema"));
				areaSistema.setNomAreaSistema(rs.getString("nom_area_sistema"));

				sistema.setAreaSistema(areaSistema);

				listaSistema.add(sistema);
				sistema = new Sistema();
				sistemaPai = new Sistema();
				tipoSistema = new TipoSistema();
				areaSistema = new AreaSistema();

			}

			// The array is sized to the list and filled by toArray, so an empty result gives a
			// zero-length array, not null.
			sistemas = new Sistema[listaSistema.size()];
			listaSistema.toArray(sistemas);

		} catch (Exception e) {
			throw new AdmTIException("SistemaDAO <br> -> "
					+ "Problemas na consulta de Sistema: " + e.getMessage(),
					sql.toString());
		} finally {

			// The result set is closed before the transaction is ended.
			try {
				if (rs != null) {
					rs.close();
				}
				rs = null;
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("SistemaDAO <br> -> "
						+ "Problemas ao fechar a conex\u00e3o: " + e.getMessage(),
						"");
			}
		}

		return sistemas;
	}

	/**
	 * Returns systems whose IND_MODULO_UNICO is 'N', ordered by name, with only code and name
	 * filled in.
	 */
	public Sistema[] getSistemasPais() throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList listaSistema = new ArrayList();
		Sistema sistemas[] = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();

		sql.append(" SELECT S.COD_SISTEMA ");
		sql.append("       ,S.NOM_SISTEMA ");
		sql.append(" FROM   adm_ti.SISTEMA S ");
		sql.append(" WHERE  S.IND_MODULO_UNICO = 'N' ");
		sql.append(" ORDER BY S.NOM_SISTEMA ");

		ResultSet rs = null;

		try {
			rs = transacao.getCursor(sql.toString());
			while (rs.next()) {

				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistema.setNomSistema(rs.getString("nom_sistema"));

				listaSistema.add(sistema);
				sistema = new Sistema();

			}

			sistemas = new Sistema[listaSistema.size()];
			listaSistema.toArray(sistemas);

		} catch (Exception e) {
			throw new AdmTIException("SistemaDAO <br> -> "
					+ "Problemas na consulta de SistemasPais: "
					+ e.getMessage(), sql.toString());
		} finally {

			try {
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("SistemaDAO <br> -> "
						+ "Problemas ao fechar a conex\u00e3o: " + e.getMessage(),
						"");
			}
		}

		return sistemas;
	}

	/**
	 * condicao is placed directly after "S.COD_SISTEMA_PAI = ", so it must be a value expression
	 * such as "15"; an empty string leaves the comparison without a right-hand side. Each result
	 * carries code, name and a TipoSistema holding only the type name.
	 */
	public Sistema[] getSistemasFilhos(String condicao) throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList listaSistema = new ArrayList();
		Sistema sistemas[] = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();
		TipoSistema tipoSistema = new TipoSistema();

		sql.append(" SELECT S.COD_SISTEMA ");
		sql.append("       ,S.NOM_SISTEMA ");
		sql.append("       ,TS.NOM_TIPO_SISTEMA ");
		sql.append("  FROM  adm_ti.SISTEMA      S ");
		sql.append("       ,adm_ti.TIPO_SISTEMA TS ");
		sql.append("  WHERE S.COD_SISTEMA_PAI = " + condicao);
		sql.append("  AND   TS.COD_TIPO_SISTEMA = S.COD_TIPO_SISTEMA ");
		sql.append("  ORDER BY S.NOM_SISTEMA ");

		ResultSet rs = null;

		try {
			rs = transacao.getCursor(sql.toString());
			while (rs.next()) {

				sistema.setCodSistema(rs.getInt("COD_SISTEMA"));
				sistema.setNomSistema(rs.getString("NOM_SISTEMA"));
				tipoSistema.setNomTipoSistema(rs.getString("NOM_TIPO_SISTEMA"));

				sistema.setTipoSistema(tipoSistema);

				listaSistema.add(sistema);
				sistema = new Sistema();
				tipoSistema = new TipoSistema();

			}

			sistemas = new Sistema[listaSistema.size()];
			listaSistema.toArray(sistemas);

		} catch (Exception e) {
			throw new AdmTIException("SistemaDAO <br> -> "
					+ "Problemas na consulta de SistemasFilhos: "
					+ e.getMessage(), sql.toString());
		} finally {

			try {
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("SistemaDAO <br> -> "
						+ "Problemas ao fechar a conex\u00e3o: " + e.getMessage(),
						"");
			}
		}

		return sistemas;
	}

	/**
	 * Runs caller-supplied SQL through ManipulacaoDAO against the same "DsAdmTI" source, wrapping
	 * any failure with the SQL text as the detail.
	 */
	public String[][] getMatriz(String sql) throws AdmTIException {

		String retorno[][] = null;

		try {

			retorno = manipulaDAO.getMatriz(sql, "DsAdmTI");

		} catch (Exception e) {
			throw new AdmTIException("SistemaDAO <br> -> "
					+ "Problemas na consulta  de Sistema: " + e.getMessage(),
					sql.toString());
		}

		return retorno;
	}

	/**
	 * Appends a clause matching systems of the given team, its ancestors and its descendants, then
	 * an ORDER BY, so the caller's condicao must be empty or start with " and " and must not hold
	 * its own ORDER BY.
	 */
	public Sistema[] getSistemasPorEquipe(int codEquipe, String condicao)
			throws AdmTIException {
		// CONNECT BY PRIOR cod_equipe_pai = cod_equipe makes each next row the previous row's
		// parent, so starting at team 7 this walks up from 7 to the root; team 7 itself is
		// included.
		condicao = condicao
				+ " and("
				+ "    s.cod_equipe IN (SELECT cod_equipe FROM adm_ti.vw_equipe START WITH cod_equipe ="
				+ codEquipe + " CONNECT BY PRIOR cod_equipe_pai = cod_equipe ) ";
		// With PRIOR on cod_equipe instead, each next row is a child of the previous one, so this
		// walks down from team 7 to all its descendants; the two lists are joined by OR.
		condicao = condicao
				+ "      or s.cod_equipe IN (SELECT cod_equipe FROM adm_ti.vw_equipe START WITH cod_equipe ="
				+ codEquipe + " CONNECT BY PRIOR cod_equipe = cod_equipe_pai ) ";
		// Closes the parenthesis opened at " and(" so the OR stays grouped, keeping it from
		// overriding the join predicates before it.
		condicao = condicao + "    ) order by s.nom_sistema ";
		return getSistemas(condicao);
	}

}
