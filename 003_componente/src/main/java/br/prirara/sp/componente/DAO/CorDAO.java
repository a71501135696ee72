/*
 * Reads and writes colour records in the adm_ti.CORES table of the "DsAdmTI" data source. Insert,
 * update and delete all call the stored procedure adm_ti.SP_DML_CORES, which picks the operation
 * from its first argument (0, 1 or -1). The result is read back from the second argument, which is
 * both input and output. Reads build a SELECT and splice in a filter given by the caller;
 * getCores() and getCor both go through getCores(String). Each public method opens its own
 * Transacao and ends it in a finally block, so calls share no connection state.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Cor;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class CorDAO  implements InterfaceDataBase{
	
	/**
	 * Helper that runs the generic query used by getMatriz; each DAO instance has its own.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();
	/**
	 * Gets the cores.
	 * 
	 * 
	 * @return the cores
	 * @throws AdmTIException 
	 */
	public Cor[] getCores() throws AdmTIException{
		// An empty condition selects every row, still ordered by RANKING.
		return getCores("");
	}

	/**
	 * Grava cor.
	 * 
	 * @param cor
	 *            the cor
	 * @param usuario
	 *            the usuario
	 * 
	 * @return the int
	 * @throws AdmTIException 
	 */
	public int gravaCor(Cor cor,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		// Each call uses its own transaction on the "DsAdmTI" data source; end() in the finally
		// block releases it on success and on error alike.
		Transacao transacao = new Transacao("DsAdmTI");
		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.SP_DML_CORES(?,?,?,?,?)}");
			// Operation code 0 selects the insert branch of the procedure; alteraCor sends 1 and
			// deletaCor sends -1 to the same call.
			stmt.setInt(1, 0);
			stmt.setInt(2, cor.getCodCor());
			stmt.setString(3, cor.getDscCor());
			stmt.setInt(4, cor.getRanking());
			stmt.setInt(5, usuario.getChapa());
			// Parameter 2 carries the colour code in and is also registered as output, so the
			// value read back below is whatever the procedure leaves there, which need not be the
			// code sent.
			stmt.registerOutParameter(2, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);			
			stmt.close();
		}catch (SQLException e) {
			sucesso = 0;
			// Checked and runtime failures are both wrapped in AdmTIException, with the driver
			// message as the second argument.
			throw new AdmTIException("Ocorreu um erro ao gravar a Cor:<br>",e.getMessage() );
		}catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a Cor:<br>",e.getMessage() );
		} finally {
			try{
				transacao.end();
			}catch(SQLException erroFecho){
				// If closing fails, this exception is thrown from finally and takes the place of
				// any exception raised in the try block.
				throw new AdmTIException("Erro ao fechar conexao com banco", erroFecho.getMessage());
			}
			
		}		
		return sucesso;
	}
	
	/**
	 * Altera cor.
	 * 
	 * @param cor
	 *            the cor
	 * @param usuario
	 *            the usuario
	 * 
	 * @return the int
	 * @throws AdmTIException 
	 */
	public int alteraCor(Cor cor,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.SP_DML_CORES(?,?,?,?,?)}");
			// Operation code 1 tells the procedure to update the existing row identified by
			// parameter 2.
			stmt.setInt(1, 1);
			stmt.setInt(2, cor.getCodCor());
			stmt.setString(3, cor.getDscCor());
			stmt.setInt(4, cor.getRanking());
			stmt.setInt(5, usuario.getChapa());
			stmt.registerOutParameter(2, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);			
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Cor:<br>",e.getMessage() );
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Cor:<br>",e.getMessage() );
		}  finally {
			try{
				transacao.end();
			}catch(SQLException erroFecho){
				throw new AdmTIException("Erro ao fechar conexao com banco", erroFecho.getMessage());
			}
			
		}		
		return sucesso;
	}
	
	/**
	 * Deleta cor.
	 * 
	 * @param idCor
	 *            the id cor
	 * @param usuario
	 *            the usuario
	 * 
	 * @return the int
	 * @throws AdmTIException 
	 */
	public int deletaCor(int idCor,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.SP_DML_CORES(?,?,?,?,?)}");
			// Delete needs only the code and the user, so the description is sent as null and the
			// ranking as 0.
			stmt.setInt(1, -1);
			stmt.setInt(2, idCor);
			stmt.setString(3, null);
			stmt.setInt(4, 0);
			stmt.setInt(5, usuario.getChapa());
			stmt.registerOutParameter(2, java.sql.Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);			
			stmt.close();
		}catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Cor:<br>",e.getMessage() );
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Cor:<br>",e.getMessage() );
		}  finally {
			try{
				transacao.end();
			}catch(SQLException erroFecho){
				throw new AdmTIException("Erro ao fechar conexao com banco", erroFecho.getMessage());
			}
			
		}		
		return sucesso;
	}
	
	/**
	 * Gets the cor.
	 * 
	 * @param idCor
	 *            the id cor
	 * 
	 * @return the cor
	 * @throws AdmTIException 
	 */
	public Cor getCor(int idCor) throws AdmTIException{
		// For idCor 7 the condition is " where cod_cor =7"; the method returns the first matching
		// row, or null when the query finds none.
		Cor[] cor = getCores(new StringBuilder(" where cod_cor =").append(idCor).toString());
		return (cor.length > 0)?cor[0]:null;
	}
	
	
	/**
	 * Gets the cores.
	 * 
	 * @param condicao
	 *            the condicao
	 * 
	 * @return the cores
	 * @throws AdmTIException 
	 */
	public Cor[] getCores(String condicao) throws AdmTIException{
		StringBuffer sql = new StringBuffer();
		ArrayList listaCor = new ArrayList();
		Cor cor = new Cor();
		Cor[] cores = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		sql.append(" SELECT RANKING ");
		sql.append("       ,DSC_COR ");
		sql.append("       ,COD_COR ");
		sql.append(" FROM   adm_ti.CORES ");
		// The condition is pasted between FROM and ORDER BY, so it must be empty or a WHERE clause
		// starting with a space.
		sql.append(condicao);
		sql.append(" ORDER  BY RANKING ");
		try {
			rs = transacao.getCursor(sql.toString());
			while(rs.next()){
				cor.setCodCor(rs.getInt("cod_cor"));
				cor.setDscCor(rs.getString("dsc_cor"));
				cor.setRanking(rs.getInt("ranking"));
				listaCor.add(cor);
				// A fresh Cor is created after each add so every list entry is a separate object;
				// reusing one would leave all entries pointing at the last row read.
				cor = new Cor();
			}
			// With no matching rows the result is an empty array rather than null, which getCor
			// relies on.
			cores = new Cor[listaCor.size()];		
			listaCor.toArray(cores);
		} catch (Exception e) {
			// The second argument carries the SQL text that was run.
			throw new AdmTIException("CorDAO <br> -> Problemas na consulta de Cor: " +e.getMessage(),sql.toString());
		} finally {
			try {
				if (rs != null) rs.close();
				transacao.end();
			} catch (Exception erroFecho) {
				throw new AdmTIException("CorDAO <br> -> Problemas ao fechar a conexão: " +erroFecho.getMessage(),"");	
			}
		}		
		return cores;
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
			// Runs the caller's full SQL on "DsAdmTI" through ManipulacaoDAO and returns its
			// result unchanged; any failure is wrapped together with the SQL text.
			retorno = manipulaDAO.getMatriz(sql,"DsAdmTI");
		} catch (Exception e) {
			throw new AdmTIException("SistemaMenuDAO <br> -> Problemas na consulta  de Cor: " + e.getMessage(),sql.toString());
		}
		return retorno;
	}
}
