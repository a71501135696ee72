/*
 * Reads and writes the links between a system, a user and a unit in the adm_ti schema. Writes call
 * the stored procedure adm_ti.sp_dml_sistema_usuario_uo, whose first argument is an operation
 * code: 0 in gravaSistemaUsuarioUnidade and -1 in deletaSistemaUsuarioUnidade. Both read methods
 * go through getSistemaUsuarioUnidades(String), which appends a caller-supplied clause to a select
 * on the view adm_ti.vw_sistema_usuario_unidade. Each public method opens its own Transacao on
 * "DsAdmTI" and ends it in a finally block, so no connection state is shared between calls.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaUsuarioUnidade;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SistemaUsuarioUnidadeDAO implements InterfaceDataBase
{
	/**
	 * Lista todos SistemaUsuarioUnidadees
	 * 
	 * @throws AdmTIException
	 * @return SistemaUsuarioUnidade[]
	 */
	public SistemaUsuarioUnidade[] getSistemaUsuarioUnidades() throws AdmTIException
	{
		// An empty condition leaves the select with no where clause, so every row of the view is
		// returned.
		return getSistemaUsuarioUnidades("");
	}

	/**
	 * Grava uma SistemaUsuarioUnidade no banco de dados
	 * 
	 * @param sistemaUsuarioUnidade
	 * @param usuario
	 * @throws AdmTIException
	 * 
	 * @return int
	 */
	public int gravaSistemaUsuarioUnidade(SistemaUsuarioUnidade sistemaUsuarioUnidade,
                                          Usuario usuario) throws AdmTIException {
		// The method either returns 1 or throws, because both catch blocks rethrow as
		// AdmTIException.
		int sucesso = 1;

		Transacao transacao = new Transacao("DsAdmTI");

		try {
			String sql = "{call adm_ti.sp_dml_sistema_usuario_uo(?,?,?,?,?)}";
			CallableStatement stmt = transacao.getCallableStatement(sql);
			// Operation code 0 is what this method sends; deletaSistemaUsuarioUnidade sends -1 to
			// the same procedure with the same other arguments.
			int intOperacao = 0;
			stmt.setInt(1, intOperacao);
			stmt.setInt(2, sistemaUsuarioUnidade.getSistema().getCodSistema());
			stmt.setInt(3, sistemaUsuarioUnidade.getUsuario().getChapa());
			stmt.setInt(4, sistemaUsuarioUnidade.getUnidade().getCodUnidade());
			// The fifth argument is the chapa of the acting user, as text. It is separate from the
			// chapa of the user being linked, which goes in the third argument.
			stmt.setString(5, String.valueOf(usuario.getChapa()));

			transacao.executeCallableStatement(stmt);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaUsuarioUnidade:<br>",
					e.getMessage());
		}catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaUsuarioUnidade:<br>",
					e.getMessage());
		}finally{
            try {
                // Runs whether the call succeeded or failed. An error while closing is rethrown
                // and replaces any exception already propagating from the try.
                transacao.end();
            } catch (SQLException e) {
                throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
            }
        }
		return sucesso;
	}
	
	/**
	 * Sem efeito.
	 * 
	 * @param sistemaUsuarioUnidade
	 * @param usuario
	 * @throws AdmTIException
	 */
	@Deprecated
	public void alteraSistemaUsuarioUnidade(SistemaUsuarioUnidade sistemaUsuarioUnidade, Usuario usuario)
			throws AdmTIException {
	}

	/**
	 * Deleta uma SistemaUsuarioUnidade
	 * 
	 * @param sistemaUsuarioUnidade
	 * @param usuario
	 * @throws AdmTIException
	 */
	public int deletaSistemaUsuarioUnidade(SistemaUsuarioUnidade sistemaUsuarioUnidade,
			                              Usuario usuario) throws AdmTIException {
		int sucesso =1;
		 Transacao transacao = new Transacao("DsAdmTI");
	     try {
		String sql = "{call adm_ti.sp_dml_sistema_usuario_uo(?,?,?,?,?)}";

		CallableStatement stmt = transacao.getCallableStatement(sql);
		// The value -1 is the only difference from gravaSistemaUsuarioUnidade. Arguments 2 to 4
		// carry the same system, user and unit codes.
		int intOperacao = -1;
		stmt.setInt(1, intOperacao);
		stmt.setInt(2, sistemaUsuarioUnidade.getSistema().getCodSistema());
		stmt.setInt(3, sistemaUsuarioUnidade.getUsuario().getChapa());
		stmt.setInt(4, sistemaUsuarioUnidade.getUnidade().getCodUnidade());
		stmt.setString(5, String.valueOf(usuario.getChapa()));

		transacao.executeCallableStatement(stmt);
		stmt.close();
	    } catch (SQLException e) {
		   sucesso = 0;
		   throw new AdmTIException("Ocorreu um erro ao excluir a SistemaUsuarioUnidade:<br>",
			        e.getMessage());
		} catch (Exception e) {
		  sucesso = 0;
		  throw new AdmTIException("Ocorreu um erro ao excluir a SistemaUsuarioUnidade:<br>",
			       e.getMessage());
		}finally{
            try {
                transacao.end();
            } catch (SQLException e) {
                throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
            }
        }
	    return sucesso;
     }

	/**
	 * Busca uma SistemaUsuarioUnidade pela identificacao do usuario e pelo código do Sistema
	 * 
	 * @param identificacao
	 * @param codSistema
	 * @throws AdmTIException
	 * @return SistemaUsuarioUnidade[]
	 */
	public SistemaUsuarioUnidade[] getSistemaUsuarioUnidadeByUsuarioSistema(int identificacao,
                                                                            int codSistema)
			                                                                throws AdmTIException {

		// For identificacao 123 and codSistema 7 the clause becomes " where  identificacao =123
		// and cod_sistema=7 order by sigla, nm_unidade ". Results therefore come sorted by unit
		// acronym, then by unit name.
		SistemaUsuarioUnidade[] sistemaUsuarioUnidades = getSistemaUsuarioUnidades((new StringBuilder(
			    " where  "
			    + "identificacao =")
			    .append(identificacao)
			    .append(" and ")
			    .append("cod_sistema=")
			    .append(codSistema)
				.append(" order by sigla, nm_unidade ")).toString());
		return sistemaUsuarioUnidades;
	}

	/**
	 * Função para filtrar a lista de SistemaUsuarioUnidades de acordo com a condição
	 * 
	 * @param condicao
	 * @return
	 * @throws AdmTIException
	 */
	public SistemaUsuarioUnidade[] getSistemaUsuarioUnidades(String condicao) throws AdmTIException
	{
		// The final SQL is the fixed select followed by condicao exactly as given. Callers must
		// pass a clause that starts with a space, such as " where ..." or " order by ...".
		StringBuffer sql = new StringBuffer();
		ArrayList listaSistemaUsuarioUnidade = new ArrayList();
		SistemaUsuarioUnidade sistemaUsuarioUnidade = new SistemaUsuarioUnidade();
		SistemaUsuarioUnidade[] sistemaUsuarioUnidades = null;
		ResultSet rs;

		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = null;
		Unidade unidade = null;
		Usuario usuario = null;
		rs = null;

		sql.append(" select identificacao, NM_USUARIO,  cod_sistema, nom_sistema, cod_unidade, SIGLA, nm_unidade ");
		sql.append("   from adm_ti.vw_sistema_usuario_unidade ");
		sql.append(condicao);

		try
		{
			rs = transacao.getCursor(sql.toString());
			while (rs.next())
			{
				// A fresh SistemaUsuarioUnidade, Sistema, Unidade and Usuario are built for each
				// row, so list entries never share nested objects.
				sistemaUsuarioUnidade = new SistemaUsuarioUnidade();
				sistema = new Sistema();
				sistema.setCodSistema(rs.getInt("cod_sistema"));
				sistema.setNomSistema(rs.getString("nom_sistema"));
				sistemaUsuarioUnidade.setSistema(sistema);
				
				unidade = new Unidade();
				
				unidade.setCodUnidade(rs.getInt("cod_unidade"));
				unidade.setNome(rs.getString("nm_unidade"));
				unidade.setSigla(rs.getString("SIGLA"));
				sistemaUsuarioUnidade.setUnidade(unidade);
				
				usuario = new Usuario();
				// The view's identificacao column fills the user's chapa. This is the same number
				// the write methods send as the linked user.
				usuario.setChapa(rs.getInt("identificacao"));
				usuario.setNome(rs.getString("NM_USUARIO"));
				sistemaUsuarioUnidade.setUsuario(usuario);
				
				

				listaSistemaUsuarioUnidade.add(sistemaUsuarioUnidade);
			}
			// When no rows match, the result is an empty array, not null.
			sistemaUsuarioUnidades = new SistemaUsuarioUnidade[listaSistemaUsuarioUnidade.size()];
			listaSistemaUsuarioUnidade.toArray(sistemaUsuarioUnidades);
		}

		catch (Exception e)
		{
			// Any failure, including one from getCursor, is wrapped with the generated SQL text as
			// the second argument.
			throw new AdmTIException("SistemaUsuarioUnidadeDAO <br>" + " -> Problemas na consulta "
					+ "de SistemaUsuarioUnidade: " + e.getMessage(), sql.toString());
		} finally
		{
			// The cursor is closed before the transaction ends. A failure here is rethrown and
			// overrides any query exception thrown from the try.
			try
			{
				// Fecha o cursor
				if (rs != null)
					rs.close();

				// Fecha a conexão
				transacao.end();
			} catch (Exception e)
			{
				throw new AdmTIException("SistemaUsuarioUnidadeDAO <br>"
						+ " -> Problemas ao fechar a conexão: " + e.getMessage(), "");
			}
		}
		return sistemaUsuarioUnidades;
	}
}
