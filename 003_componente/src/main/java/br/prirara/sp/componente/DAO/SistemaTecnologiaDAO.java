/*
 * Reads and writes the links between systems and technologies in the adm_ti schema. Insert, update
 * and delete all call one stored procedure with an operation code, the technology code, the system
 * code and the user's chapa. Reads go through getSistemaTecnologias(String), which joins the link
 * table to the technology table and appends a caller-supplied condition; the other read methods
 * only build that condition. Each method opens and ends its own Transacao on DsAdmTI.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaTecnologia;
import br.prirara.sp.componente.model.Tecnologia;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Classe responsável pela ligação entre o projeto Java e o banco de dados. Essa
 * classe se comunica com o banco através da JDBC. Encontra métodos de consulta
 * e de manipulação dos dados de SistemaTecnologia.
 **/
public class SistemaTecnologiaDAO implements InterfaceDataBase{

	public SistemaTecnologiaDAO() {

	}

	// *******************************************************************

	/**
	 * Retorna todos os SistemaTecnologia cadastrados.
	 * 
	 * @return array de SistemaTecnologia
	 * @throws AdmTIException
	 */
	public SistemaTecnologia[] getSistemaTecnologias() throws AdmTIException {

		// An empty condition keeps only the join, so all links come back with no order by.
		return this.getSistemaTecnologias("");
	}

	// *******************************************************************

	/**
	 * Realiza a insercao de SistemaTecnologia no banco de dados
	 * 
	 * @param sistemaTecnologia
	 *            a ser gravado
	 * @param usuario
	 *            que inseriu o SistemaTecnologia
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int gravaSistemaTecnologia(SistemaTecnologia sistemaTecnologia,
			Usuario usuario) throws AdmTIException {

		// Remains 1 unless a failure occurs, and every failure throws, so callers see 1 or an
		// AdmTIException.
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try {
			CallableStatement stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema_tecnologia(?,?,?,?)}");
			// The write methods use 0 for insert, 1 for alter and -1 for delete.
			stmt.setInt(1, 0);
			// The technology code goes before the system code here. Both objects must be set on
			// the argument, or the NullPointerException is caught below and rethrown as
			// AdmTIException.
			stmt.setInt(2, sistemaTecnologia.getTecnologia().getCodTecnologia());
			stmt.setInt(3, sistemaTecnologia.getSistema().getCodSistema());
			stmt.setString(4, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaTecnologia:<br>",
					e.getMessage());

		} catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaTecnologia:<br>",
					e.getMessage());

		} finally {
			try {
				// Always runs; an AdmTIException thrown while ending takes the place of any
				// exception already in flight from the try or catch blocks.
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
	 * Altera um SistemaTecnologia no banco de dados
	 * 
	 * @param sistemaTecnologia
	 *            a ser alterado
	 * @param usuario
	 *            que alterou a SistemaTecnologia
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int alteraSistemaTecnologia(SistemaTecnologia sistemaTecnologia, Usuario usuario)
			throws AdmTIException {

		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try {
			CallableStatement stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema_tecnologia(?,?,?,?)}");
			// Code 1 selects alteration; the arguments are otherwise the same as for insertion,
			// with no separate old key sent.
			stmt.setInt(1, 1);
			stmt.setInt(2, sistemaTecnologia.getTecnologia().getCodTecnologia());
			stmt.setInt(3, sistemaTecnologia.getSistema().getCodSistema());
			stmt.setString(4, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaTecnologia:<br>",
					e.getMessage());

		} catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaTecnologia:<br>",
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

	/**
	 * Deleta um SistemaTecnologia no banco de dados
	 * 
	 * @param sistemaTecnologia
	 *            a ser deletado
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int deletaSistemaTecnologia(SistemaTecnologia sistemaTecnologia,
			Usuario usuario) throws AdmTIException {

		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try {
			CallableStatement stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_sistema_tecnologia(?,?,?,?)}");
			// Code -1 selects deletion, identified by the same technology and system codes used on
			// insert.
			stmt.setInt(1, -1);
			stmt.setInt(2, sistemaTecnologia.getTecnologia().getCodTecnologia());
			stmt.setInt(3, sistemaTecnologia.getSistema().getCodSistema());
			stmt.setString(4, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		} catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaTecnologia:<br>",
					e.getMessage());

		} catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaTecnologia:<br>",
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

	public SistemaTecnologia[] getSistemaTecnologiaBySistema(int idSistema)
			throws AdmTIException {
		// For idSistema 3 the condition is " and st.cod_sistema =3 order by t.nom_tecnologia ",
		// giving that system's technologies sorted by technology name.
		SistemaTecnologia[] sistemaTecnologias = this
				.getSistemaTecnologias(" and st.cod_sistema ="
						+ idSistema + " order by t.nom_tecnologia ");

		return sistemaTecnologias;
	}

	// *******************************************************************

	/**
	 * Retorna uma lista de SistemaTecnologia, com os dados da tecnologia,
	 * filtrada pela condicao informada
	 * 
	 * @return array de SistemaTecnologia
	 * @throws AdmTIException
	 */
	public SistemaTecnologia[] getSistemaTecnologias(String condicao) throws AdmTIException {

		StringBuffer sql = new StringBuffer();
		ArrayList listaSistemaTecnologia = new ArrayList();
		// The first row fills these pre-built instances; each later row fills the fresh ones made
		// at the end of the previous pass.
		SistemaTecnologia sistemaTecnologia = new SistemaTecnologia();
		SistemaTecnologia[] sistemaTecnologias = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();
		Tecnologia tecnologia = new Tecnologia();
		ResultSet rs = null;

		// Only the system code is selected, so each returned Sistema carries just codSistema; its
		// name and description stay unset.
		sql.append(" select st.cod_sistema, ");
		sql.append("        t.cod_tecnologia, t.nom_tecnologia, t.dsc_tecnologia ");
		sql.append(" from adm_ti.sistema_tecnologia st, ");
		sql.append("      adm_ti.tecnologia t ");
		sql.append(" where st.cod_tecnologia = t.cod_tecnologia ");
		// Appended straight after the where clause, so a non-empty condition must start with "
		// and" or " order by" to be valid SQL.
		sql.append(condicao);

		try {
			rs = transacao.getCursor(sql.toString());
			while (rs.next()) {
				
				tecnologia.setCodTecnologia(rs.getInt("cod_tecnologia"));
				tecnologia.setDscTecnologia(rs.getString("dsc_tecnologia"));
				tecnologia.setNomTecnologia(rs.getString("nom_tecnologia"));
				sistemaTecnologia.setTecnologia(tecnologia);
				
				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistemaTecnologia.setSistema(sistema);
				
				listaSistemaTecnologia.add(sistemaTecnologia);
				
				// Replacing all three objects after each add keeps rows from sharing and
				// overwriting the same instances; the set made after the last row is never added.
				sistemaTecnologia = new SistemaTecnologia();
				sistema = new Sistema();
				tecnologia = new Tecnologia();
			}
			// Sized from the list, so no matching rows gives an empty array rather than null.
			sistemaTecnologias = new SistemaTecnologia[listaSistemaTecnologia.size()];
			listaSistemaTecnologia.toArray(sistemaTecnologias);

		} catch (Exception e) {
			throw new AdmTIException("SistemaTecnologiaDAO <br> -> Problemas na consulta de SistemaTecnologia: "
					+ e.getMessage(), sql.toString());
		} finally {

			try {

				// rs is null when getCursor threw; the result set is closed before the transaction
				// ends.
				if (rs != null) {
					rs.close();
				}
				transacao.end();

			} catch (Exception e) {
				throw new AdmTIException("SistemaTecnologiaDAO <br> -> Problemas ao fechar a conexão: "
						+ e.getMessage(), "");
			}
		}

		return sistemaTecnologias;
	}
	// *******************************************************************
}
