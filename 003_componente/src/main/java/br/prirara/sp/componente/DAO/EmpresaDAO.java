/*
 * Reads and writes company records (CNPJ, corporate name, phone, e-mail, fax, contact) in
 * adm_ti.EMPRESA on the "DsAdmTI" data source. Insert, update and delete all call the stored
 * procedure adm_ti.sp_dml_empresa with nine arguments. The first argument (0, 1 or -1) selects the
 * operation, and the result code is read back from the second, which is both input and output.
 * Queries build a SELECT over the table aliased e and append a condition from the caller;
 * getEmpresas() and getEmpresa go through getEmpresas(String), while getMatriz and getLista pass
 * raw SQL to ManipulacaoDAO. Each method opens and ends its own Transacao, so calls share no
 * connection state.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Empresa;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class EmpresaDAO implements InterfaceDataBase{
	
	/**
	 * Helper that runs the raw-SQL queries in getMatriz and getLista.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();
	SimpleDateFormat formataData = new SimpleDateFormat("dd/MM/yyyy");
	
	/**
	 * Gets the empresas.
	 * 
	 * 
	 * @return the empresas
	 * @throws AdmTIException 
	 */
	public Empresa[] getEmpresas() throws AdmTIException{
		// An empty condition returns every company, in the order the database yields them, since
		// no ORDER BY is added.
		return getEmpresas("");
	}

	/**
	 * Grava empresa.
	 * 
	 * @param empresa
	 *            the empresa
	 * @param usuario
	 *            the usuario
	 * 
	 * @return the int
	 * @throws AdmTIException 
	 */
	public int gravaEmpresa(Empresa empresa,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		// Each call gets a new transaction, and the finally block ends it whether the procedure
		// succeeds or fails.
		Transacao transacao = new Transacao("DsAdmTI");
		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_empresa(?,?,?,?,?,?,?,?,?)}");
			// Code 0 asks the procedure to insert; alteraEmpresa sends 1 and deletaEmpresa sends
			// -1.
			stmt.setInt(1, 0);
			stmt.setInt(2, empresa.getCodigoEmpresa());
			stmt.setString(3, empresa.getNumCnpj());
			stmt.setString(4, empresa.getNomeRazaoSocial());
			stmt.setString(5, empresa.getNumTelefone());
			stmt.setString(6, empresa.getDescricaoEmail());
			stmt.setString(7, empresa.getNumFax());
			stmt.setString(8, empresa.getNomeContato());
			// The user's chapa is sent as text, converted with String.valueOf, so 1234 becomes
			// "1234".
			stmt.setString(9, String.valueOf(usuario.getChapa()));
			// Registering parameter 2 as output makes getInt(2) return the value the procedure
			// writes there, such as a code it assigns, rather than the code passed in.
			stmt.registerOutParameter(2, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);			
			stmt.close();
		}catch (SQLException e) {
			sucesso = 0;
			// The driver message appears both in the displayed text and as the detail argument.
			throw new AdmTIException("Ocorreu um erro ao gravar a Empresa:<br>" + e.getMessage(),e.getMessage() );
		}catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a Empresa:<br>" + e.getMessage(),e.getMessage() );
		} finally {
			try{
				transacao.end();
			}catch(SQLException erroFecho){
				// Because it is thrown from finally, this replaces any exception already raised in
				// the try block.
				throw new AdmTIException("Erro ao fechar conexao com Empresa " + erroFecho.getMessage(), erroFecho.getMessage());
			}
			
		}
		return sucesso;
	}
	
	/**
	 * Altera empresa.
	 * 
	 * @param empresa
	 *            the empresa
	 * @param usuario
	 *            the usuario
	 * 
	 * @return the int
	 * @throws AdmTIException 
	 */
	public int alteraEmpresa(Empresa empresa,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_empresa(?,?,?,?,?,?,?,?,?)}");		
			// Code 1 updates the row whose code is in parameter 2, overwriting all six text fields
			// with the object's current values.
			stmt.setInt(1, 1);
			stmt.setInt(2, empresa.getCodigoEmpresa());
			stmt.setString(3, empresa.getNumCnpj());
			stmt.setString(4, empresa.getNomeRazaoSocial());
			stmt.setString(5, empresa.getNumTelefone());
			stmt.setString(6, empresa.getDescricaoEmail());
			stmt.setString(7, empresa.getNumFax());
			stmt.setString(8, empresa.getNomeContato());
			stmt.setString(9, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(2, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);			
			stmt.close();
		} catch (SQLException ex){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Empresa:<br>" + ex.getMessage(),ex.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro  ao alterar a Empresa:<br>" + e.getMessage(),e.getMessage());
		} finally {
			try{
				transacao.end();
			}catch(SQLException erroFecho){
				throw new AdmTIException("Erro ao fechar conexao com Empresa " + erroFecho.getMessage(), erroFecho.getMessage());
			}
			
		}
		return sucesso;
	}
	
	/**
	 * Deleta empresa.
	 * 
	 * @param codEmpresa
	 *            the cod empresa
	 * @param usuario
	 *            the usuario
	 * 
	 * @return the int
	 * @throws AdmTIException 
	 */
	public int deletaEmpresa(int codEmpresa,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_empresa(?,?,?,?,?,?,?,?,?)}");		
			stmt.setInt(1, -1);
			stmt.setInt(2, codEmpresa);
			// Delete needs only the company code and the user, so the six text fields are sent as
			// SQL nulls.
			stmt.setString(3, null);
			stmt.setString(4, null);
			stmt.setString(5, null);
			stmt.setString(6, null);
			stmt.setString(7, null);
			stmt.setString(8, null);
			stmt.setString(9, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(2, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);			
			stmt.close();
		}catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Empresa:<br>" + e.getMessage(),e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Empresa:<br>" + e.getMessage(),e.getMessage() );
		} finally {
			try{
				transacao.end();
			}catch(SQLException erroFecho){
				throw new AdmTIException("Erro ao fechar conexao com Empresa " + erroFecho.getMessage(), erroFecho.getMessage());
			}
			
		}
		return sucesso;
	}
	
	/**
	 * Gets the empresa.
	 * 
	 * @param codEmpresa
	 *            the cod empresa
	 * 
	 * @return the empresa
	 * @throws AdmTIException 
	 */
	public Empresa getEmpresa(int codEmpresa) throws AdmTIException{
		// For codEmpresa 12 the condition becomes " where cod_empresa =12"; the first row is
		// returned, or null when nothing matches.
		Empresa[] empresa = getEmpresas(new StringBuilder(" where cod_empresa =").append(codEmpresa).toString());
		return (empresa.length > 0)?empresa[0]:null;
	}
	
	/**
	 * Gets the empresas.
	 * 
	 * @param condicao
	 *            the condicao
	 * 
	 * @return the empresas
	 * @throws AdmTIException 
	 */
	public Empresa[] getEmpresas(String condicao)throws AdmTIException{
		StringBuffer sql = new StringBuffer();
		ArrayList listaEmpresa = new ArrayList();
		Empresa empresa = new Empresa();
		Empresa[] empresas = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		sql.append(" SELECT ");
		sql.append("  e.COD_EMPRESA");
		sql.append(" ,e.DSC_EMAIL");
		sql.append(" ,e.NOM_CONTATO");
		sql.append(" ,e.NOM_RAZAO_SOCIAL");
		sql.append(" ,e.NUM_CNPJ");
		sql.append(" ,e.NUM_FAX");
		sql.append(" ,e.NUM_TELEFONE");
		// The condition follows the alias e directly, so it may reference columns as e.NUM_CNPJ
		// and must be empty or begin with a space.
		sql.append(new StringBuilder(" FROM adm_ti.EMPRESA e ").append(condicao).toString());
		try {
			rs = transacao.getCursor(sql.toString());		
			while(rs.next()){
				empresa.setCodigoEmpresa(rs.getInt("COD_EMPRESA"));
				empresa.setNumCnpj(rs.getString("NUM_CNPJ"));
				empresa.setNomeRazaoSocial(rs.getString("NOM_RAZAO_SOCIAL"));
				empresa.setNumTelefone(rs.getString("NUM_TELEFONE"));
				empresa.setDescricaoEmail(rs.getString("DSC_EMAIL"));
				empresa.setNumFax(rs.getString("NUM_FAX"));
				empresa.setNomeContato(rs.getString("NOM_CONTATO"));
				listaEmpresa.add(empresa);
				// A new Empresa per row keeps each list entry distinct; without it every element
				// would hold the last row's values.
				empresa = new Empresa();
			}
			// No matching rows yield an empty array, which getEmpresa checks before indexing.
			empresas = new Empresa[listaEmpresa.size()];		
			listaEmpresa.toArray(empresas);
		} catch (Exception e) {
			// The detail argument carries the driver message followed by the SQL that was run.
			throw new AdmTIException("Empresa <br> -> Problemas na consulta de Empresa: " +e.getMessage(),e.getMessage() + "<BR><BR>"+ sql.toString());
		} finally {
			try {
				if (rs != null) rs.close();
				transacao.end();
			} catch (Exception erroFecho) {			
				throw new AdmTIException("EmpresaDAO <br> -> Problemas ao fechar a conexão: " +erroFecho.getMessage(), erroFecho.getMessage() + "<BR><BR>"+ sql.toString());
			}
		}		
		return empresas;
	}
	
	/**
	 * Gets the matriz.
	 * 
	 * @param sql
	 *            the sql
	 * 
	 * @return the matriz
	 * @throws AdmTIException 
	 */
	public String[][] getMatriz(String sql)throws AdmTIException{
		String [][] retorno = null;
		try{
			// Passes the caller's complete SQL to ManipulacaoDAO on "DsAdmTI" and returns its
			// result as is.
			retorno = manipulaDAO.getMatriz(sql,"DsAdmTI");
		} catch (Exception e) {
			throw new AdmTIException("EmpresaDAO <br> -> Problenas na consulta  de Empresa: " + e.getMessage() + "<BR><BR>"+ sql.toString(),sql.toString());
		}
		return retorno;
	}
	
	/**
	 * Gets the lista de empresas.
	 * 
	 * @param sql
	 *            the sql
	 * 
	 * @return the lista
	 * @throws AdmTIException 
	 */
	public String[] getLista(String sql) throws AdmTIException{
		String [] retorno = null;
		try{
			// Works like getMatriz but calls ManipulacaoDAO.getLista for a one-dimensional result;
			// failures are wrapped together with the SQL text.
			retorno = manipulaDAO.getLista(sql, "DsAdmTI");
		} catch (Exception e) {
			throw new AdmTIException("EmpresaDAO <br> -> Problenas na consulta de Empresa: " + e.getMessage()+ "<BR><BR>" + sql.toString(),sql.toString());
		}
		return retorno;
	}
}
