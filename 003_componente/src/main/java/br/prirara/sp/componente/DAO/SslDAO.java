/*
 * Creates, updates, deletes and reads Ssl records in the adm_ti schema. All three writes call
 * adm_ti.sp_dml_ssl with eight arguments. The first argument is the operation code (0 in gravaSsl,
 * 1 in alteraSsl, -1 in deletaSsl). The second is both the key input and an INTEGER output that
 * becomes the return value. Reads go through getSsls(String), which appends a clause to a select
 * on adm_ti.ssl aliased s. Each call opens and ends its own Transacao on "DsAdmTI".
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Ssl;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SslDAO implements InterfaceDataBase {

	/**
	 * Lista todos Ssls
	 * 
	 * @throws AdmTIException
	 * @return Ssl[]
	 */
	public Ssl[] getSsls() throws AdmTIException {
		// An empty condition lists every row of adm_ti.ssl.
		return getSsls("");
	}

	/**
	 * Grava uma Ssl no banco de dados
	 * 
	 * @param ssl
	 * @param usuario
	 * @throws AdmTIException
	 * 
	 * @return int
	 */
    public int gravaSsl(Ssl ssl, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		CallableStatement stmt;

		Transacao transacao = new Transacao("DsAdmTI");

		try {
			String sql = "{call adm_ti.sp_dml_ssl(?,?,?,?,?,?,?,?)}";
			stmt = transacao.getCallableStatement(sql);
			
			// Operation code 0 is sent here. Argument 2 carries whatever ssl.getCodSsl() currently
			// holds.
			int intOperacao = 0;
			
			stmt.setInt(1, intOperacao);
			stmt.setInt(2, ssl.getCodSsl());
			stmt.setString(3, ssl.getNomSsl());
			stmt.setDate(4, ssl.getDatInicio());
			stmt.setDate(5, ssl.getDatFim());
			stmt.setString(6, ssl.getIndAtivo());
			stmt.setString(7, ssl.getDscEmpresa());
			// Argument 8 is the acting user's chapa, converted to text.
			stmt.setString(8, String.valueOf(usuario.getChapa()));
			

		
			// Registering index 2 as an INTEGER output makes it an in/out parameter. It must be
			// registered before execution for getInt(2) to read back the procedure's value.
			stmt.registerOutParameter(2, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			// The return value is the value the procedure leaves in argument 2, not a fixed 1.
			sucesso = stmt.getInt(2);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a Ssl:<br>", e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar a Ssl:<br>", e.getMessage());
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
	 * Altera uma Ssl a partir da chave codSsl
	 * 
	 * @param ssl
	 * @param usuario
	 * @throws AdmTIException
	 */
    public int alteraSsl(Ssl ssl, Usuario usuario) throws AdmTIException {
        int sucesso =1;
		Transacao transacao = new Transacao("DsAdmTI");
		try {
		CallableStatement stmt;
		String sql = "{call adm_ti.sp_dml_ssl(?,?,?,?,?,?,?,?)}";

		stmt = transacao.getCallableStatement(sql);
		// Operation code 1 is sent here; the other arguments are bound exactly as in gravaSsl.
		int inOperacao = 1;
		stmt.setInt(1, inOperacao);
		stmt.setInt(2, ssl.getCodSsl());
		stmt.setString(3, ssl.getNomSsl());
		stmt.setDate(4, ssl.getDatInicio());
		stmt.setDate(5, ssl.getDatFim());
		stmt.setString(6, ssl.getIndAtivo());
		stmt.setString(7, ssl.getDscEmpresa());
		stmt.setString(8, String.valueOf(usuario.getChapa()));
	
		stmt.registerOutParameter(2, java.sql.Types.INTEGER);
		transacao.executeCallableStatement(stmt);
		sucesso = stmt.getInt(2);
		stmt.close();
	    } catch (SQLException e) {
		  sucesso = 0;
		  throw new AdmTIException(
			        "Ocorreu um erro ao alterar a Ssl:<br>", e.getMessage());
		} catch (Exception e) {
		   sucesso = 0;
		   throw new AdmTIException(
			        "Ocorreu um erro ao alterar a Ssl:<br>", e.getMessage());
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
	 * Deleta uma Ssl a partir da chave idSsl
	 * 
	 * @param idSsl
	 * @param usuario
	 * @throws AdmTIException
	 */
    public int deletaSsl(int idSsl, Usuario usuario) throws AdmTIException {
       int sucesso =1; 
       Transacao transacao = new Transacao("DsAdmTI");
    
	   try {
		CallableStatement stmt;
		String sql = "{call adm_ti.sp_dml_ssl(?,?,?,?,?,?,?,?)}";
		stmt = transacao.getCallableStatement(sql);
		int intOperacao = -1;
		
		stmt.setInt(1, intOperacao);
		stmt.setInt(2, idSsl);
		// Deletion sends only the key and the acting user. The descriptive arguments 3 to 7 go as
		// SQL nulls.
		stmt.setString(3, null);
		stmt.setDate(4, null);
		stmt.setDate(5, null);
		stmt.setString(6, null);
		stmt.setString(7, null);
		stmt.setString(8, String.valueOf(usuario.getChapa()));

		stmt.registerOutParameter(2, java.sql.Types.INTEGER);
		transacao.executeCallableStatement(stmt);
		// As in the other writes, the result is whatever the procedure writes to argument 2.
		sucesso = stmt.getInt(2);
		stmt.close();
	   } catch (SQLException e) {
		  sucesso = 0;
		  throw new AdmTIException(
			        "Ocorreu um erro ao excluir a Ssl:<br>", e.getMessage());
		} catch (Exception e) {
		   sucesso = 0;
		   throw new AdmTIException(
			        "Ocorreu um erro ao excluir a Ssl:<br>", e.getMessage());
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
	 * Busca uma Ssl pela chave idSsl
	 * 
	 * @param idSsl
	 * @throws AdmTIException
	 * @return Ssl
	 */
	public Ssl getSsl(int idSsl) throws AdmTIException {

		// For idSsl 42 the clause is " where s.cod_ssl =42". It depends on the alias s used in
		// getSsls.
		Ssl[] ssls = getSsls((new StringBuilder(" where s.cod_ssl =").append(
				idSsl)).toString());

		// Returns the first row found, or null when the key matches nothing.
		return ssls.length > 0 ? ssls[0] : null;
	}

	/**
	 * Função para filtrar a lista de Ssls de acordo com a condição
	 * 
	 * @param condicao
	 * @return
	 * @throws AdmTIException
	 */
	public Ssl[] getSsls(String condicao) throws AdmTIException {
		StringBuffer sql = new StringBuffer();
		ArrayList listaSsl = new ArrayList();
		Ssl ssl = new Ssl();
		Ssl[] ssls = null;
		ResultSet rs;

		Transacao transacao = new Transacao("DsAdmTI");
		rs = null;

		// dat_inclusao and dat_alteracao are read back here, but none of the write methods in this
		// class sends them.
		sql.append(" select s.cod_ssl, s.nom_ssl, s.dat_inicio, s.dat_fim, s.ind_ativo, s.dat_inclusao, s.dat_alteracao, s.dsc_empresa ");
		sql.append(" from adm_ti.ssl s ");
		sql.append(condicao);

		try {
			rs = transacao.getCursor(sql.toString());

			while (rs.next()) {

				ssl.setCodSsl(rs.getInt("cod_ssl"));
				ssl.setNomSsl(rs.getString("nom_ssl"));
				ssl.setDscEmpresa(rs.getString("dsc_empresa"));
				ssl.setDatInicio(rs.getDate("dat_inicio"));
				ssl.setDatFim(rs.getDate("dat_fim"));
				ssl.setDatInclusao(rs.getDate("dat_inclusao"));
				ssl.setDatAlteracao(rs.getDate("dat_alteracao"));
				ssl.setIndAtivo(rs.getString("ind_ativo"));
				
				
				listaSsl.add(ssl);
				// A new Ssl replaces the one just added, so each list entry is a distinct object.
				ssl = new Ssl();
			}
			// With no matching rows the result is an empty array, not null.
			ssls = new Ssl[listaSsl.size()];
			listaSsl.toArray(ssls);
		}

		catch (Exception e) {
			throw new AdmTIException("SslDAO <br>"
					+ " -> Problemas na consulta " + "de Ssl: "
					+ e.getMessage(), sql.toString());
		} finally {
			// The cursor is closed before the transaction ends. A failure here is rethrown and
			// overrides any exception from the query.
			try {
				// Fecha o cursor
				if (rs != null)
					rs.close();

				// Fecha a conexão
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("SslDAO <br>"
						+ " -> Problemas ao fechar a conexão: " + e.getMessage(),
						"");
			}
		}
		return ssls;
	}
}
