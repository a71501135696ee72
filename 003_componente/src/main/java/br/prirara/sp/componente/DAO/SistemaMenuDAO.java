/*
 * Manages menu entries of systems stored in adm_ti.sistema_menu; each entry may point to a parent
 * entry. Insert, update and delete go through one ten-parameter stored procedure, chosen by an
 * operation code in parameter 1. Each returns the integer the procedure writes back into parameter
 * 3, which serves as both input and output. Reads join each menu to its system and, through a left
 * outer join, to its parent's name, then build fresh SistemaMenu objects for each row. Two generic
 * helpers pass raw SQL to a shared ManipulacaoDAO; every other method creates its own Transacao
 * and ends it in finally.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaMenu;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SistemaMenuDAO implements InterfaceDataBase {
	/**
	 * One ManipulacaoDAO per SistemaMenuDAO instance. It is used only by getMatriz and getLista,
	 * which always pass the data source DsAdmTI.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();

	/**
	 * An empty condition keeps only the join predicate, so all menus of all systems are returned.
	 */
	public SistemaMenu[] getSistemaMenus() throws AdmTIException {
		return getSistemaMenus("");
	}

	/**
	 * Returns the value the procedure leaves in parameter 3, not a fixed 1. Failures are thrown;
	 * here the whole exception is passed to AdmTIException, whereas the other write methods pass
	 * only its message.
	 */
	public int gravaSistemaMenu(SistemaMenu sistemaMenu, Usuario usuario) throws AdmTIException {

		CallableStatement stmt;
		Transacao transacao = new Transacao("DsAdmTI");
		int sucesso = 1;

		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema_menu(?,?,?,?,?,?,?,?,?,?)}");
			// operacao: 0 = inclusao
			stmt.setInt(1, 0);
			stmt.setInt(2, sistemaMenu.getSistema().getCodSistema());
			stmt.setInt(3, sistemaMenu.getCodSistemaMenu());
			// A menu without a parent is sent with parent code 0, because setInt takes a primitive
			// int and cannot carry null.
			if (sistemaMenu.getCodSistemaMenuPai() != null) {
				stmt.setInt(4, sistemaMenu.getCodSistemaMenuPai().getCodSistemaMenu());
			} else {
				stmt.setInt(4, 0);
			}
			stmt.setString(5, sistemaMenu.getDscCaminhoImagem());
			stmt.setString(6, sistemaMenu.getDscLink());
			stmt.setString(7, sistemaMenu.getDscMenu());
			stmt.setString(8, sistemaMenu.getNomMenu());
			stmt.setString(9, sistemaMenu.getNumPosicaoTela());
			stmt.setString(10, String.valueOf(usuario.getChapa()));
			// Registering parameter 3 as INTEGER output after setting it makes it an in-out
			// parameter. The menu code goes in, and the procedure's value is read back from it
			// after execution.
			stmt.registerOutParameter(3, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(3);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaMenu:<br>", e);
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaMenu:<br>", e);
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
	 * Same layout as gravaSistemaMenu, with operation 1. Returns whatever the procedure writes
	 * into parameter 3.
	 */
	public int alteraSistemaMenu(SistemaMenu sistemaMenu, Usuario usuario) throws AdmTIException {

		CallableStatement stmt;
		Transacao transacao = new Transacao("DsAdmTI");
		int sucesso = 1;

		try {

			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema_menu(?,?,?,?,?,?,?,?,?,?)}");
			// operacao: 1 = alteracao
			stmt.setInt(1, 1);
			stmt.setInt(2, sistemaMenu.getSistema().getCodSistema());
			stmt.setInt(3, sistemaMenu.getCodSistemaMenu());
			if (sistemaMenu.getCodSistemaMenuPai() != null) {
				stmt.setInt(4, sistemaMenu.getCodSistemaMenuPai().getCodSistemaMenu());
			} else {
				stmt.setInt(4, 0);
			}
			stmt.setString(5, sistemaMenu.getDscCaminhoImagem());
			stmt.setString(6, sistemaMenu.getDscLink());
			stmt.setString(7, sistemaMenu.getDscMenu());
			stmt.setString(8, sistemaMenu.getNomMenu());
			stmt.setString(9, sistemaMenu.getNumPosicaoTela());
			stmt.setString(10, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(3, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(3);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaMenu:<br>", e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaMenu:<br>", e.getMessage());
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
	 * Needs only the menu code and the user. The system code and parent are sent as 0, and the
	 * five text fields as SQL NULL. For example, id 7 goes out as (-1, 0, 7, 0, null, null, null,
	 * null, null, chapa), and the result is parameter 3 after the call.
	 */
	public int deletaSistemaMenu(int id_sistemaMenu, Usuario usuario) throws AdmTIException {

		CallableStatement stmt;
		Transacao transacao = new Transacao("DsAdmTI");
		int sucesso = 1;

		try {

			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_menu(?,?,?,?,?,?,?,?,?,?)}");
			// operacao: -1 = exclusao
			stmt.setInt(1, -1);
			stmt.setInt(2, 0);
			stmt.setInt(3, id_sistemaMenu);
			stmt.setInt(4, 0);
			stmt.setString(5, null);
			stmt.setString(6, null);
			stmt.setString(7, null);
			stmt.setString(8, null);
			stmt.setString(9, null);
			stmt.setString(10, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(3, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(3);
			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaMenu:<br>", e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaMenu:<br>", e.getMessage());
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
	 * The base query already has a where clause joining menu to system, so this condition begins
	 * with and. For example, id 12 gives " and s.cod_sistema_menu =12". Returns the first row, or
	 * null when none matches.
	 */
	public SistemaMenu getSistemaMenu(int id_sistemaMenu) throws AdmTIException {
		SistemaMenu[] sistemaMenus = getSistemaMenus(" and s.cod_sistema_menu =" + id_sistemaMenu);
		return (sistemaMenus.length > 0 ? sistemaMenus[0] : null);
	}

	/**
	 * The condition text is appended after the join predicate. It must be empty or start with and,
	 * and it must use the aliases s, spai or si. Returns an empty array, not null, when nothing
	 * matches.
	 */
	public SistemaMenu[] getSistemaMenus(String condicao) throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList<SistemaMenu> listaSistemaMenu = new ArrayList<SistemaMenu>();
		SistemaMenu sistemaMenu = new SistemaMenu();
		SistemaMenu sistemaMenuPai = new SistemaMenu();
		SistemaMenu[] sistemaMenus = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();
		ResultSet rs = null;

		sql
				.append(" select s.cod_sistema, s.cod_sistema_menu_pai, s.cod_sistema_menu, s.nom_menu, s.dsc_menu, s.dsc_link, s.num_posicao_tela, s.dsc_caminho_imagem, s.dat_cadastro, s.dat_alteracao, ");
		sql.append("   si.nom_sistema, ");
		sql.append("   spai.nom_menu nom_menu_pai ");
		sql.append("   from adm_ti.sistema_menu s ");
		sql
				.append("   left outer join adm_ti.sistema_menu spai on (s.cod_sistema_menu_pai = spai.cod_sistema_menu ),  ");
		sql.append("   adm_ti.sistema si ");
		sql.append(" where s.cod_sistema = si.cod_sistema ");
		sql.append(condicao);

		try {
			rs = transacao.getCursor(sql.toString());
			while (rs.next()) {
				sistemaMenu.setCodSistemaMenu(rs.getInt("cod_sistema_menu"));
				sistemaMenu.setDscCaminhoImagem(rs.getString("dsc_caminho_imagem"));
				sistemaMenu.setDscLink(rs.getString("dsc_link"));
				sistemaMenu.setDscMenu(rs.getString("dsc_menu"));
				sistemaMenu.setNomMenu(rs.getString("nom_menu"));
				sistemaMenu.setNumPosicaoTela(rs.getString("num_posicao_tela"));
				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistema.setNomSistema(rs.getString("nom_sistema"));
				sistemaMenu.setSistema(sistema);
				// Reading the parent code as a string detects SQL NULL, since getInt would return
				// 0. When the code is null, no parent object is set on the menu.
				if (rs.getString("cod_sistema_menu_pai") != null) {
					sistemaMenuPai.setCodSistemaMenu(rs.getInt("cod_sistema_menu_pai"));
					sistemaMenuPai.setNomMenu(rs.getString("nom_menu_pai"));
					sistemaMenu.setCodSistemaMenuPai(sistemaMenuPai);
				}
				// New SistemaMenu, Sistema and parent instances are created after each row, so no
				// two entries in the list share an object.
				listaSistemaMenu.add(sistemaMenu);
				sistemaMenu = new SistemaMenu();
				sistema = new Sistema();
				sistemaMenuPai = new SistemaMenu();
			}
			sistemaMenus = new SistemaMenu[listaSistemaMenu.size()];
			listaSistemaMenu.toArray(sistemaMenus);
		} catch (Exception e) {
			throw new AdmTIException("SistemaMenuDAO <br> -> Problemas na consulta de SistemaMenu: " + e.getMessage(),
					sql.toString());
		} finally {
			try {
				if (rs != null) rs.close();
				transacao.end();
			} catch (Exception ex) {
				throw new AdmTIException("SistemaMenuDAO <br> -> Problemas ao fechar a conexão: " + ex.getMessage(), "");
			}
		}
		return sistemaMenus;
	}



	/**
	 * Runs the given SQL through ManipulacaoDAO on DsAdmTI and returns its table of strings. Any
	 * exception is rethrown as an AdmTIException carrying the SQL text.
	 */
	public String[][] getMatriz(String sql) throws AdmTIException {
		String[][] retorno = null;
		try {
			retorno = manipulaDAO.getMatriz(sql, "DsAdmTI");
		} catch (Exception e) {
			throw new AdmTIException("SistemaMenuDAO <br> -> Problemas na consulta  de SistemaMenu: " + e.getMessage(),
					sql.toString());
		}
		return retorno;
	}

	/**
	 * Works like getMatriz, but returns the single array from ManipulacaoDAO.getLista.
	 */
	public String[] getLista(String sql) throws AdmTIException {
		String[] retorno = null;
		try {
			retorno = manipulaDAO.getLista(sql, "DsAdmTI");
		} catch (Exception e) {
			throw new AdmTIException("SistemaMenuDAO <br> -> Problemas na consulta de SistemaMenu: " + e.getMessage(),
					sql.toString());
		}
		return retorno;
	}

}
