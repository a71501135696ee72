/*
 * Reads and writes team records in the adm_ti schema through the "DsAdmTI" data source. Inserts,
 * updates and deletes all go through the one stored procedure adm_ti.sp_dml_equipe, told apart by
 * the operation code in its first parameter. Each of them returns the integer the procedure writes
 * back into its second parameter. All reads funnel into getEquipes(String), which appends a
 * caller-built clause to a select over adm_ti.VW_EQUIPE; getEquipe and getEquipePorChapaFunc only
 * build that clause. Each method that runs SQL itself opens its own Transacao and ends it in a
 * finally block, so no connection state is shared between calls.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Equipe;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class EquipeDAO implements InterfaceDataBase
{
	/**
	 * Helper used only by getMatriz, created with each EquipeDAO instance.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();

	public Equipe[] getEquipes() throws AdmTIException
	{
		return getEquipes("");
	}
	
	/**
	 * Inserts a team with operation code 0, binding the team fields in procedure order and the
	 * user's chapa as text in the last slot. Position 2 carries codEquipe in and is also
	 * registered as an INTEGER output, so the returned value is whatever the procedure leaves
	 * there. The Transacao is ended in the finally block whether the call succeeds or throws. On
	 * any failure an AdmTIException is thrown instead of a value being returned.
	 */
	public int gravaEquipe(Equipe equipe, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
			
			try 
			{   
					CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_equipe(?,?,?,?,?,?,?,?)}");
					stmt.setInt (1,0  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO          
				    stmt.setInt (2,equipe.getCodEquipe() );
				    stmt.setInt (3,equipe.getCodEquipePai() );
				    stmt.setString (4,equipe.getNomEquipe() );
				    stmt.setString (5,equipe.getDscEquipe() );
				    stmt.setInt (6,equipe.getNumChapaResponsavel() );
				    stmt.setInt (7,equipe.getCodUnidade() );
				    stmt.setString (8,String.valueOf(usuario.getChapa()));
				    // The OUT registration has to happen before execution, or getInt(2) below
				    // cannot read the position back.
				    stmt.registerOutParameter (2, Types.INTEGER);

				    transacao.executeCallableStatement(stmt);
				    sucesso = stmt.getInt(2);
				    stmt.close();      
			}
			catch (SQLException e) 
			{ 
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao alterar a Equipe:<br>", e.getMessage());
			}         
		    catch (Exception e) 
		    { 
		    	sucesso = 0;
		    	throw new AdmTIException("Ocorreu um erro ao alterar a Equipe:<br>", e.getMessage()); 
		    } 
		    finally 
		    { 
		    	try 
		    	{ 
		    		transacao.end(); 
		    	} 
		    	catch (SQLException e) 
		    	{ 
		    		throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
		    	} 
		    }			
		 
		return(sucesso);
	}
	
	/**
	 * Same bindings and result handling as gravaEquipe; only the operation code differs, 1 instead
	 * of 0.
	 */
	public int alteraEquipe(Equipe equipe, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{   
				CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_equipe(?,?,?,?,?,?,?,?)}");
				stmt.setInt (1,1  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO		     
			    stmt.setInt (2,equipe.getCodEquipe() );
			    stmt.setInt (3,equipe.getCodEquipePai() );
			    stmt.setString (4,equipe.getNomEquipe() );
			    stmt.setString (5,equipe.getDscEquipe() );
			    stmt.setInt (6,equipe.getNumChapaResponsavel() );
			    stmt.setInt (7,equipe.getCodUnidade() );
			    stmt.setString (8,String.valueOf(usuario.getChapa()));
			    stmt.registerOutParameter (2, Types.INTEGER);
			    
			    transacao.executeCallableStatement(stmt);
			    sucesso = stmt.getInt(2);
			    stmt.close();		      
		}
		catch (SQLException e) 
		{ 
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Equipe:<br>", e.getMessage());
		}         
	    catch (Exception e) 
	    { 
	    	sucesso = 0;
	    	throw new AdmTIException("Ocorreu um erro ao alterar a Equipe:<br>", e.getMessage()); 
	    } 
	    finally 
	    { 
	    	try 
	    	{ 
	    		transacao.end(); 
	    	} 
	    	catch (SQLException e) 
	    	{ 
	    		throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
	    	} 
	    }			
		
		return(sucesso);
	}	
	
	/**
	 * Deletes with operation code -1. Only the team id and the user's chapa carry data. The other
	 * positions get 0 or empty strings because every placeholder of the eight-argument call has to
	 * be bound.
	 */
	public int deletaEquipe(int idEquipe, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try 
		{   
				CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_equipe(?,?,?,?,?,?,?,?)}");
				stmt.setInt (1,-1  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO
			    stmt.setInt (2,idEquipe);
			    stmt.setInt (3,0);
			    stmt.setString (4,"");
			    stmt.setString (5,"");
			    stmt.setInt (6,0);
				stmt.setInt (7,0);
			    stmt.setString (8,String.valueOf(usuario.getChapa()));
			    stmt.registerOutParameter (2, Types.INTEGER);

			    transacao.executeCallableStatement(stmt);
			    sucesso = stmt.getInt(2);
			    stmt.close();      			      
		}
		catch (SQLException e) 
		{ 
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaMenu:<br>", e.getMessage());
		}         
	    catch (Exception e) 
	    { 
	    	sucesso = 0;
	    	throw new AdmTIException("Ocorreu um erro ao excluir a SistemaMenu:<br>", e.getMessage()); 
	    } 
	    finally 
	    { 
	    	try 
	    	{ 
	    		transacao.end(); 
	    	} 
	    	catch (SQLException e) 
	    	{
	    		throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
	    	} 
	    }			
		 
		return(sucesso);
	}		
	
	/**
	 * Filters on alias VWE, the name getEquipes gives the view; for idEquipe 7 the clause is "
	 * where VWE.cod_equipe = 7". Returns null when no row matches, and the first row if several
	 * do.
	 */
	public Equipe getEquipe(int idEquipe) throws AdmTIException
	{
		Equipe equipe[] = getEquipes(" where VWE.cod_equipe = "+idEquipe);
		return ((equipe.length > 0) ? equipe[0] : null);
	}	

	/**
	 * Selects teams the employee leads or belongs to, through an IN subquery over
	 * adm_ti.VW_EQUIPE_INTEGRANTES. For chapa 123 the tail reads "NUM_CHAPA_RESP = 123 OR
	 * vw.NUM_CHAPA_INTEGRANTE = 123) ". Because the match is an IN filter on the outer view, the
	 * subquery does not repeat a team the employee both leads and belongs to.
	 */
	public Equipe[] getEquipePorChapaFunc(int numChapaFunc) throws AdmTIException
	{
		String where = " where vwe.cod_equipe in (SELECT cod_equipe FROM adm_ti.VW_EQUIPE_INTEGRANTES vw WHERE ";
		where = where + " vw.NUM_CHAPA_RESP = " + numChapaFunc;
		where = where + " OR vw.NUM_CHAPA_INTEGRANTE = " + numChapaFunc +") ";
		
		return getEquipes(where);
	}
	
	/**
	 * condicao is appended straight after the FROM clause. It must therefore be empty, which
	 * returns all rows, or a complete clause starting with a space, such as " where ...". Returns
	 * an empty array, not null, when nothing matches.
	 */
	public Equipe[] getEquipes(String condicao) throws AdmTIException
	{
		StringBuffer sql  		 		= new StringBuffer();
		ArrayList    listaEquipe 		= new ArrayList();
		Equipe       equipe      		= new Equipe();
		Equipe[]     arrayEquipes 		= null;
		ResultSet    rs          		= null;
		Transacao    transacao   		= new Transacao("DsAdmTI");

		sql.append(" SELECT * ");
		sql.append(" FROM   adm_ti.VW_EQUIPE VWE ");
		sql.append(condicao);
		
		try
		{

			rs = transacao.getCursor(sql.toString());
			while(rs.next())
			{
				// The view's column "equipe" holds the team name.
				equipe.setNomEquipe(rs.getString("equipe"));
				equipe.setCodEquipe(rs.getInt("cod_equipe"));	
				equipe.setCodEquipePai(rs.getInt("cod_equipe_pai"));
				equipe.setDscEquipe(rs.getString("dsc_equipe"));
				equipe.setNumChapaResponsavel(rs.getInt("num_chapa_resp"));
				equipe.setCodUnidade(rs.getInt("cod_unidade"));

				listaEquipe.add(equipe);
				// A fresh object per row is required; without it every list entry would be the
				// same instance holding the last row's values.
				equipe = new Equipe();
			}
			arrayEquipes = new Equipe[listaEquipe.size()];
			listaEquipe.toArray(arrayEquipes);
		}
		catch (Exception e)
		{
			throw new AdmTIException("EquipeDAO <br> -> Problemas na consulta de Equipes: " +
					e.getMessage(), sql.toString());
		}
		finally  
		{
			try 
			{
				// The cursor is closed before the transaction is ended, and only if the query got
				// far enough to open it.
				if (rs != null) rs.close();				
				transacao.end();
			}
			catch (Exception e)
			{
				throw new AdmTIException("EquipeDAO <br> -> Problemas ao fechar a conexão: " +
						e.getMessage(), "");
			}
		}

		return (arrayEquipes);
	}
	
	/**
	 * Runs caller-supplied SQL through ManipulacaoDAO on the same data source and wraps any
	 * failure in an AdmTIException that carries the SQL text.
	 */
	public String[][] getMatriz(String sql) throws AdmTIException
	{
		String[][] retorno  = null;
		try
		{
			retorno = manipulaDAO.getMatriz(sql,"DsAdmTI");
		}
		catch (Exception e)
		{
			throw new AdmTIException ("EquipeDAO <br> -> Problemas na consulta  de Equipe: " +
				e.getMessage(), sql.toString());
		}
		return retorno;
	}	
}
