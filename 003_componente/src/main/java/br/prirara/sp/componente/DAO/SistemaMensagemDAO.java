/*
 * Reads and writes system message records in adm_ti.sistema_mensagem on the DsAdmTI data source.
 * The three write methods call one stored procedure and differ only in the operation code passed
 * as its first parameter. They fill the other six parameters from the SistemaMensagem and the
 * user's chapa. Reads either append a caller-supplied clause to a fixed select, or bind a system
 * code and a keyword. Each method creates its own Transacao and ends it in a finally block, and
 * the class has no fields, so no state is kept between calls and no call order is required.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaMensagem;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SistemaMensagemDAO implements InterfaceDataBase {

	/**
	 * The condition is empty, so the select has no where clause and every row of the table is
	 * returned.
	 */
	public SistemaMensagem[] getSistemaMensagems() throws AdmTIException {
		return getSistemaMensagems("");
	}

	/**
	 * Inserts through the procedure and returns 1 once it runs. A failure is never reported
	 * through the return value; it is thrown as an AdmTIException carrying the driver message.
	 * sistemaMensagem, its Sistema and usuario must be non-null, because their getters are called
	 * without a guard. A NullPointerException there is caught by the generic catch and wrapped the
	 * same way.
	 */
	public int gravaSistemaMensagem(SistemaMensagem sistemaMensagem, Usuario usuario) throws AdmTIException {

		CallableStatement stmt;
		Transacao transacao = new Transacao("DsAdmTI");
		int sucesso = 1;

		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.SP_DML_SISTEMA_MENSAGEM(?,?,?,?,?,?,?)}");
			// operacao: 0 = inclusao
			stmt.setInt(1, 0);
			stmt.setInt(2, sistemaMensagem.getCodSistemaMensagem());
			stmt.setInt(3, sistemaMensagem.getSistema().getCodSistema());
			stmt.setString(4, sistemaMensagem.getNomSistemaMensagem());
			stmt.setString(5, sistemaMensagem.getDscSistemaMensagem());
			// The chapa is sent as text through String.valueOf, whatever its Java type.
			stmt.setString(6, String.valueOf(usuario.getChapa()));
			stmt.setString(7, sistemaMensagem.getPalavraChave());
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaMensagem:<br>", e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaMensagem:<br>", e.getMessage());
		} finally {
			// end() runs on success and on failure. If end() itself throws, its AdmTIException
			// replaces any exception already leaving the try block.
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Uses the same parameter layout as gravaSistemaMensagem, with operation 1. It also returns 1
	 * when the call completes, or throws.
	 */
	public int alteraSistemaMensagem(SistemaMensagem sistemaMensagem, Usuario usuario) throws AdmTIException {

		CallableStatement stmt;
		Transacao transacao = new Transacao("DsAdmTI");
		int sucesso = 1;

		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.SP_DML_SISTEMA_MENSAGEM(?,?,?,?,?,?,?)}");
			// operacao: 1 = alteracao
			stmt.setInt(1, 1);
			stmt.setInt(2, sistemaMensagem.getCodSistemaMensagem());
			stmt.setInt(3, sistemaMensagem.getSistema().getCodSistema());
			stmt.setString(4, sistemaMensagem.getNomSistemaMensagem());
			stmt.setString(5, sistemaMensagem.getDscSistemaMensagem());
			stmt.setString(6, String.valueOf(usuario.getChapa()));
			stmt.setString(7, sistemaMensagem.getPalavraChave());
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaMensagem:<br>", e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaMensagem:<br>", e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * All seven values are sent even for a delete. The caller must therefore pass a populated
	 * SistemaMensagem with its Sistema set, not just its code.
	 */
	public int deletaSistemaMensagem(SistemaMensagem sistemaMensagem, Usuario usuario) throws AdmTIException {

		CallableStatement stmt;
		Transacao transacao = new Transacao("DsAdmTI");
		int sucesso = 1;

		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.SP_DML_SISTEMA_MENSAGEM(?,?,?,?,?,?,?)}");
			// operacao: -1 = exclusao
			stmt.setInt(1, -1);
			stmt.setInt(2, sistemaMensagem.getCodSistemaMensagem());
			stmt.setInt(3, sistemaMensagem.getSistema().getCodSistema());
			stmt.setString(4, sistemaMensagem.getNomSistemaMensagem());
			stmt.setString(5, sistemaMensagem.getDscSistemaMensagem());
			stmt.setString(6, String.valueOf(usuario.getChapa()));
			stmt.setString(7, sistemaMensagem.getPalavraChave());
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaMensagem:<br>", e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaMensagem:<br>", e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Builds a where clause from the id: 42 gives " where sm.cod_sistema_mensagem =42". Returns
	 * the first match, or null when the array comes back empty.
	 */
	public SistemaMensagem getSistemaMensagem(int idSistemaMensagem) throws AdmTIException {
		SistemaMensagem[] sistemaMensagens = getSistemaMensagems(" where sm.cod_sistema_mensagem ="
				+ idSistemaMensagem);
		return (sistemaMensagens.length > 0 ? sistemaMensagens[0] : null);
	}

	/**
	 * The condition is appended right after the from clause. It must start with its own where and
	 * refer to the table through alias sm; an empty string returns every row. Returns an empty
	 * array, not null, when nothing matches, which the length check in getSistemaMensagem relies
	 * on.
	 */
	public SistemaMensagem[] getSistemaMensagems(String condicao) throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList<SistemaMensagem> listaSistemaMensagem = new ArrayList<SistemaMensagem>();
		SistemaMensagem sistemaMensagem = new SistemaMensagem();
		SistemaMensagem[] sistemaMensagems = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();
		ResultSet rs = null;

		sql.append(" select sm.cod_sistema_mensagem, sm.cod_sistema, sm.nom_sistema_mensagem, sm.dsc_sistema_mensagem, sm.dat_inclusao, sm.dat_alteracao, sm.usuario_inclusao, sm.usuario_alteracao , sm.palavra_chave ");
		sql.append("   from adm_ti.sistema_mensagem sm ");
		sql.append(condicao);

		try {

			rs = transacao.getCursor(sql.toString());

			// Each row fills the current object and adds it to the list. New SistemaMensagem and
			// Sistema instances are then swapped in, so no two list entries share an object.
			while (rs.next()) {
				sistemaMensagem.setCodSistemaMensagem(rs.getInt("cod_sistema_mensagem"));
				sistema = new Sistema();
				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistemaMensagem.setSistema(sistema);
				sistemaMensagem.setDscSistemaMensagem(rs.getString("dsc_sistema_mensagem"));
				sistemaMensagem.setNomSistemaMensagem(rs.getString("nom_sistema_mensagem"));
				sistemaMensagem.setPalavraChave(rs.getString("palavra_chave"));
				sistemaMensagem.setDatAlteracao(rs.getTimestamp("dat_alteracao"));
				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistemaMensagem.setSistema(sistema);
				listaSistemaMensagem.add(sistemaMensagem);
				sistemaMensagem = new SistemaMensagem();
				sistema = new Sistema();
			}
			// toArray with an array of exact size fills that same array, and that array is what
			// the method returns.
			sistemaMensagems = new SistemaMensagem[listaSistemaMensagem.size()];
			listaSistemaMensagem.toArray(sistemaMensagems);
		} catch (Exception e) {
			throw new AdmTIException("SistemaMensagemDAO <br> -> Problemas na consulta de SistemaMensagem: "
					+ e.getMessage(), sql.toString());
		} finally {
			// The ResultSet is closed before the transaction ends. A failure in either becomes a
			// separate AdmTIException with an empty second argument.
			try {
				if (rs != null) rs.close();
				transacao.end();
			} catch (Exception ex) {
				throw new AdmTIException("SistemaMensagemDAO <br> -> Problemas ao fechar a conexão: " + ex.getMessage(),
						"");
			}
		}
		return sistemaMensagems;
	}

	/**
	 * Looks up one message by system code and keyword, passing both as bound parameters. Returns
	 * the first row's message, or null if no row matches. Only the code, system code, name,
	 * description, keyword and alteration timestamp are copied into the result.
	 */
	public SistemaMensagem getSistemaMensagemByPalavraChave(int codSistema, String palavraChave) throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		SistemaMensagem sistemaMensagem = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = null;
		CallableStatement stmt = null;
		ResultSet rs = null;

		sql.append(" select sm.cod_sistema_mensagem, sm.cod_sistema, sm.nom_sistema_mensagem, sm.dsc_sistema_mensagem, sm.dat_inclusao, sm.dat_alteracao, sm.usuario_inclusao, sm.usuario_alteracao , sm.palavra_chave ");
		sql.append("   from adm_ti.sistema_mensagem sm ");
		sql.append(" where sm.cod_sistema = ? and sm.palavra_chave = ? ");

		try {

			stmt = transacao.getCallableStatement(sql.toString());
			stmt.setInt(1, codSistema);
			stmt.setString(2, palavraChave);
			rs = stmt.executeQuery();

			// Uses if rather than while, so any further matching rows are ignored.
			if (rs.next()) {
				sistemaMensagem = new SistemaMensagem();
				sistemaMensagem.setCodSistemaMensagem(rs.getInt("cod_sistema_mensagem"));
				sistema = new Sistema();
				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistemaMensagem.setSistema(sistema);
				sistemaMensagem.setDscSistemaMensagem(rs.getString("dsc_sistema_mensagem"));
				sistemaMensagem.setNomSistemaMensagem(rs.getString("nom_sistema_mensagem"));
				sistemaMensagem.setPalavraChave(rs.getString("palavra_chave"));
				sistemaMensagem.setDatAlteracao(rs.getTimestamp("dat_alteracao"));
			}
		} catch (Exception e) {
			throw new AdmTIException("SistemaMensagemDAO <br> -> Problemas na consulta de SistemaMensagem: "
					+ e.getMessage(), sql.toString());
		} finally {
			// Closes the ResultSet, then the statement, then the transaction. The first two are
			// skipped when an earlier failure left them null.
			try {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
				transacao.end();
			} catch (Exception ex) {
				throw new AdmTIException("SistemaMensagemDAO <br> -> Problemas ao fechar a conexão: " + ex.getMessage(),
						"");
			}
		}
		return sistemaMensagem;
	}
}
