/*
 * Reads and writes rows of adm_ti.owner_banco_dados through the fixed "DsAdmTI" data source, plus
 * one listing that connects to any database by host, port and credentials. Saves and deletes call
 * the stored procedure SP_DML_OWNER_BANCO_DADOS; gravaOwnerBancoDados passes 0 as its first
 * argument and deletaOwnerBancoDados passes -1. Reads go through getOwnerBancoDadoss, which
 * appends a caller-supplied SQL fragment to a fixed select, so the lookups by id and by database
 * only build a where clause. Each method opens its own Transacao and ends it in finally, and
 * errors are mostly rethrown as AdmTIException.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.BancoDados;
import br.prirara.sp.componente.model.OwnerBancoDados;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class OwnerBancoDadosDAO implements InterfaceDataBase {

	/**
	 * Used only by getMatriz to run queries on DsAdmTI.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();

	public OwnerBancoDados[] getOwnerBancoDadoss() throws AdmTIException {
		// An empty condition selects every row in the table.
		return getOwnerBancoDadoss("");
	}

	/**
	 * Calls the procedure once per element on a single Transacao, preparing a new statement each
	 * time; a failure stops the loop, so later elements are not sent. An empty array makes no
	 * calls and returns 1.
	 */
	public int gravaOwnerBancoDados(
			OwnerBancoDados[] ownerBancoDadosArray, Usuario usuario)
			throws AdmTIException {

		int sucesso = 1;

		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt;
		try {

			for (int c = 0; c < ownerBancoDadosArray.length; c++) {

				stmt = transacao
						.getCallableStatement("{call adm_ti.SP_DML_OWNER_BANCO_DADOS(?,?,?,?,?)}");
				// The 0 here is what separates this call from the delete, which sends -1 to the
				// same procedure.
				stmt.setInt(1, 0);
				stmt.setInt(2, ownerBancoDadosArray[c].getBancoDados()
						.getCodBancoDados());
				stmt.setInt(3, ownerBancoDadosArray[c].getCodOwnerBanco());
				stmt.setString(4, ownerBancoDadosArray[c]
						.getNomOwnerBancoDados());
				// The user's chapa is sent as text in parameter 5.
				stmt.setString(5, String.valueOf(usuario.getChapa()));
				transacao.executeCallableStatement(stmt);
				stmt.close();

			}

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a OwnerBancoDados:<br>", e
							.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a OwnerBancoDados:<br>", e
							.getMessage());
		} finally {
			try {
				// An exception from ending the transaction replaces any AdmTIException already
				// thrown by the catch blocks.
				transacao.end();
				System.out.println(" \n\n FECHANDO TRANSACAO");
			} catch (Exception e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e
						.getMessage());
			}
		}
		return sucesso;
	}

	/***
	 * Metodo DEPRECIADO.
	 * 
	 * @param ownerBancoDados
	 * @throws AdmTIException
	 */
	@Deprecated
	public void alteraOwnerBancoDados(OwnerBancoDados ownerBancoDados)
			throws AdmTIException {
	}

	/**
	 * Returns 1 when the call completes; a null getBancoDados() raises NullPointerException, which
	 * the generic catch rethrows as AdmTIException.
	 */
	public int deletaOwnerBancoDados(OwnerBancoDados ownerBancoDados,
			Usuario usuario) throws AdmTIException {

		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt;
		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.SP_DML_OWNER_BANCO_DADOS(?,?,?,?,?)}");
			stmt.setInt(1, -1);
			stmt.setInt(2, ownerBancoDados.getBancoDados().getCodBancoDados());
			stmt.setInt(3, ownerBancoDados.getCodOwnerBanco());
			stmt.setString(4, ownerBancoDados.getNomOwnerBancoDados());
			stmt.setString(5, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir a OwnerBancoDados:<br>", e
							.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir a OwnerBancoDados:<br>", e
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

	public OwnerBancoDados getOwnerBancoDados(int idOwnerBancoDados)
			throws AdmTIException {

		// The int id is concatenated directly, giving " where ob.cod_owner_banco =5" for id 5;
		// only the first match is returned, or null if none.
		OwnerBancoDados[] ownerBancoDadosArray = getOwnerBancoDadoss(" where ob.cod_owner_banco ="
				+ idOwnerBancoDados);

		return (ownerBancoDadosArray.length > 0) ? ownerBancoDadosArray[0]
				: null;
	}

	/**
	 * condicao is appended as-is after the from clause, so it must be a full clause such as "
	 * where ob.cod_banco_dados =3".
	 */
	public OwnerBancoDados[] getOwnerBancoDadoss(String condicao)
			throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList listaOwnerBancoDados = new ArrayList();
		OwnerBancoDados ownerBancoDados = new OwnerBancoDados();
		OwnerBancoDados[] ownerBancoDadosArray = null;

		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		BancoDados bancoDados = new BancoDados();

		sql
				.append(" select ob.cod_owner_banco, ob.nom_owner_banco_dados, ob.cod_banco_dados ");
		sql.append(" from adm_ti.owner_banco_dados ob ");
		sql.append(condicao);

		try {

			rs = transacao.getCursor(sql.toString());

			while (rs.next()) {

				// Each row fills an OwnerBancoDados and a BancoDados that carries only
				// cod_banco_dados; its other fields stay unset.
				ownerBancoDados.setCodOwnerBanco(rs.getInt("cod_owner_banco"));
				ownerBancoDados.setNomOwnerBancoDados(rs
						.getString("nom_owner_banco_dados"));
				bancoDados.setCodBancoDados(rs.getInt("cod_banco_dados"));
				ownerBancoDados.setBancoDados(bancoDados);
				listaOwnerBancoDados.add(ownerBancoDados);
				// New instances after each add keep list entries from sharing objects; reusing
				// them would leave every entry holding the last row's values.
				ownerBancoDados = new OwnerBancoDados();
				bancoDados = new BancoDados();
			}

			ownerBancoDadosArray = new OwnerBancoDados[listaOwnerBancoDados
					.size()];
			listaOwnerBancoDados.toArray(ownerBancoDadosArray);

		} catch (Exception e) {
			// The generated SQL goes in the second argument, so it travels with the exception.
			throw new AdmTIException("OwnerBancoDadosDAO <br>"
					+ " -> Problemas na consulta de OwnerBancoDados: "
					+ e.getMessage(), sql.toString());
		} finally {
			try {
				if (rs != null) rs.close();
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("OwnerBancoDadosDAO <br>"
						+ " -> Problemas ao fechar a conexão: "
						+ e.getMessage(), "");
			}
		}

		return ownerBancoDadosArray;
	}

	public OwnerBancoDados[] getOwnerBancoDadosBybBancoDados(
			int idBancoDados, String criterio) throws AdmTIException {

		// criterio follows the id directly: id 3 with " and ob.cod_owner_banco > 10" yields "
		// where ob.cod_banco_dados =3 and ob.cod_owner_banco > 10", so it needs a leading space.
		OwnerBancoDados[] ownerBancoDadosList = getOwnerBancoDadoss(" where ob.cod_banco_dados ="
				+ idBancoDados + criterio);

		return ownerBancoDadosList;
	}

	/**
	 * Connects straight to the given host, port, database and credentials instead of DsAdmTI, and
	 * lists database users from Oracle's All_Users view. Each result carries only the user name
	 * and creation date, with an empty BancoDados and no codOwnerBanco.
	 */
	public OwnerBancoDados[] getOwnerBancoByConexao(String IP, String porta,
			String banco, String username, String password)
			throws AdmTIException {

		OwnerBancoDados ownerBancoDados = null;
		Transacao transacao = null;
		OwnerBancoDados[] ownerBancoDadosArray = null;
		StringBuffer sql = null;

		try {
			transacao = new Transacao(IP, porta, banco, username, password);
			sql = new StringBuffer();
			ArrayList listaOwnerBancoDados = new ArrayList();
			ownerBancoDados = new OwnerBancoDados();

			BancoDados bancoDados = new BancoDados();

			// A closed connection raises AdmTIException here, which the catch below wraps again
			// with the same prefix.
			if (transacao.getConexao().isClosed()) {
				throw new AdmTIException(
						"OwnerBancoDadosDAO <br>"
								+ " -> Problemas na consulta de OwnerBancoDados: Não foi possível conectar ao Banco de Dados");
			} else {// SQL usado para o banco de dados ORACLE
				sql
						.append("SELECT username owner, created dat_criacao FROM All_Users ORDER BY 1");
			}

			ResultSet rs = transacao.getCursor(sql.toString());

			while (rs.next()) {
				ownerBancoDados.setNomOwnerBancoDados(rs.getString("owner"));
				ownerBancoDados.setDatCriacao(rs.getDate("dat_criacao"));
				ownerBancoDados.setBancoDados(bancoDados);
				listaOwnerBancoDados.add(ownerBancoDados);
				ownerBancoDados = new OwnerBancoDados();
				bancoDados = new BancoDados();
			}

			ownerBancoDadosArray = new OwnerBancoDados[listaOwnerBancoDados
					.size()];
			listaOwnerBancoDados.toArray(ownerBancoDadosArray);
		} catch (Exception e) {
			throw new AdmTIException("OwnerBancoDadosDAO <br>"
					+ " -> Problemas na consulta de OwnerBancoDados: "
					+ e.getMessage(), e.getMessage());
		} finally {
			try {
				// transacao stays null if its constructor threw, so this guard keeps cleanup from
				// raising NullPointerException.
				if (transacao != null) {
					transacao.end();
				}
				System.out.println("\n\nFECHOU CONEXAO\n\n");
			} catch (Exception e) {
				throw new AdmTIException("OwnerBancoDadosDAO <br>"
						+ " -> Problemas ao fechar a conexão: "
						+ e.getMessage(), "");
			}
		}

		return ownerBancoDadosArray;
	}

	/**
	 * Runs any query on DsAdmTI through ManipulacaoDAO and returns rows as string arrays; on
	 * failure the SQL text is attached to the exception.
	 */
	public String[][] getMatriz(String sql) throws AdmTIException {
		String[][] retorno = null;
		try {
			retorno = manipulaDAO.getMatriz(sql, "DsAdmTI");
		} catch (Exception e) {
			throw new AdmTIException("UsuarioDAO <br>"
					+ " -> Problemas na consulta  de Usuario: "
					+ e.getMessage(), sql.toString());
		}
		return retorno;
	}

}
