/*
 * Reads and maintains collaborator types in adm_ti.tipo_colaborador, and also offers a generic
 * query returning a string matrix. Row reads go through getTipoColaboradores(String), which
 * appends a caller fragment to a fixed SELECT and maps rows to TipoColaborador; the other two read
 * methods call it. Insert, update and delete share adm_ti.sp_dml_tipo_colaborador, with operation
 * codes 0, 1 and -1 in parameter 1 and the code as an in/out value in parameter 4. getMatriz is
 * the only user of the ManipulacaoDAO held in the field.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoColaborador;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class TipoColaboradorDAO implements InterfaceDataBase {
	/**
	 * Created once per DAO instance and used only by getMatriz. It receives the data source name
	 * on each call.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();

	public TipoColaborador[] getTipoColaboradores() throws AdmTIException {
		return getTipoColaboradores("");
	}

	/**
	 * Inserts a collaborator type and returns the integer the procedure leaves in parameter 4.
	 * That parameter is primed with the object's current code.
	 */
	public int gravaTipoColaborador(TipoColaborador tipoColaborador, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt;
		try {
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_tipo_colaborador(?,?,?,?,?)}");
			// operacao 0: inclusao
			stmt.setInt(1, 0);
			stmt.setString(2, tipoColaborador.getNomeTipoColab());
			stmt.setString(3, tipoColaborador.getDescricaoTipoColab());
			stmt.setInt(4, tipoColaborador.getCodigoTipoColab());
			stmt.setString(5, String.valueOf(usuario.getChapa()));

			// Registering parameter 4 as an output before execution is what makes getInt(4) valid
			// after the call.
			stmt.registerOutParameter(4, Types.INTEGER);
			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(4);
			// The statement is closed only after its output parameter has been read.
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar o TipoColaborador:<br>", e.getMessage());

		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar o TipoColaborador:<br>", e.getMessage());

		} finally {
			try {
				transacao.end();
			} catch (SQLException e1) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e1.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Identical binding to gravaTipoColaborador except for operation code 1. The returned value
	 * again comes from parameter 4.
	 */
	public int alteraTipoColaborador(TipoColaborador tipoColaborador, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt;
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_colaborador(?,?,?,?,?)}");
			// operacao 1: alteracao
			stmt.setInt(1, 1);
			stmt.setString(2, tipoColaborador.getNomeTipoColab());
			stmt.setString(3, tipoColaborador.getDescricaoTipoColab());
			stmt.setInt(4, tipoColaborador.getCodigoTipoColab());
			stmt.setString(5, String.valueOf(usuario.getChapa()));

			stmt.registerOutParameter(4, Types.INTEGER);
			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(4);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar o TipoColaborador:<br>", e.getMessage());

		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar o TipoColaborador:<br>", e.getMessage());

		} finally {
			try {
				transacao.end();
			} catch (SQLException e1) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e1.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Name and description are bound as SQL NULL because only the code is meaningful for deletion,
	 * yet all five placeholders must be set.
	 */
	public int deletaTipoColaborador(int codTipoColaborador, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt;
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_colaborador(?,?,?,?,?)}");
			// operacao -1: exclusao
			stmt.setInt(1, -1);
			stmt.setString(2, null);
			stmt.setString(3, null);
			stmt.setInt(4, codTipoColaborador);
			stmt.setString(5, String.valueOf(usuario.getChapa()));

			stmt.registerOutParameter(4, Types.INTEGER);
			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(4);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir o TipoColaborador:<br>", e.getMessage());

		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir o TipoColaborador:<br>", e.getMessage());

		} finally {
			try {
				transacao.end();
			} catch (SQLException e1) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e1.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * The filter is built by concatenation, so code 5 gives " where t.cod_tipo_colaborador =5".
	 * Returns the first element, or null if the array is empty.
	 */
	public TipoColaborador getTipoColaborador(int codTipoColaborador) throws AdmTIException {
		TipoColaborador[] tipoColaboradores = this.getTipoColaboradores(" where t.cod_tipo_colaborador =" + codTipoColaborador);
		return tipoColaboradores.length > 0 ? tipoColaboradores[0] : null;
	}
	
	/**
	 * The condition is appended after the FROM clause exactly as given, so it needs its own where
	 * keyword. An empty string returns every row.
	 */
	public TipoColaborador[] getTipoColaboradores(String condicao) throws AdmTIException {
		StringBuffer sql = new StringBuffer();
		ArrayList listaTipoColaborador = new ArrayList();
		TipoColaborador tipoColaborador = new TipoColaborador();
		TipoColaborador[] arrayTipoColaboradores  = null;
		
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		sql.append(" select ");
		sql.append("  t.cod_tipo_colaborador");
		sql.append(" ,t.nom_tipo_colaborador");
		sql.append(" ,dsc_tipo_colaborador ");
		sql.append(" from adm_ti.tipo_colaborador t ");
		sql.append(condicao);
		
		try {
			rs = transacao.getCursor(sql.toString());
			while (rs.next()) {
				
				tipoColaborador.setDescricaoTipoColab(rs.getString("dsc_tipo_colaborador"));
				tipoColaborador.setNomeTipoColab(rs.getString("nom_tipo_colaborador"));
				tipoColaborador.setCodigoTipoColab(rs.getInt("cod_tipo_colaborador"));
				listaTipoColaborador.add(tipoColaborador);
				// A new instance for each row keeps list entries independent; otherwise all
				// entries would share the last row's values.
				tipoColaborador = new TipoColaborador();
			}
			// A zero-row result gives an empty array, which keeps the length check in
			// getTipoColaborador valid.
			arrayTipoColaboradores = new TipoColaborador[listaTipoColaborador.size()];
			listaTipoColaborador.toArray(arrayTipoColaboradores);
		} catch (Exception ex) {
			throw new AdmTIException("TipoColaboradorDAO <br> -> Problemas na consulta de TipoColaborador: " + ex.getMessage(), sql.toString());
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception ex) {
				throw new AdmTIException("TipoColaboradorDAO <br> -> Problemas ao fechar a conex\u00e3o: " + ex.getMessage(), "");
			}
		}
		return arrayTipoColaboradores;
	}
	
	/**
	 * Runs arbitrary SQL through ManipulacaoDAO against DsAdmTI and returns its result unchanged.
	 * Any failure is wrapped in AdmTIException, with the SQL text as the second argument.
	 */
	public String[][] getMatriz(String sql) throws AdmTIException {
		String[][] retorno = null;

		try {
			retorno = manipulaDAO.getMatriz(sql, "DsAdmTI");
		} catch (Exception e) {
			throw new AdmTIException("SetupDAO <br> -> Problenas na consulta  de Setup: " + e.getMessage(), sql.toString());
		}

		return retorno;
	}

}
