/*
 * Manages team membership rows in adm_ti.EQUIPE_INTEGRANTE through the "DsAdmTI" data source.
 * Adding and removing a member both call adm_ti.sp_dml_equipe_integrante, told apart by the
 * operation code in its first parameter. Both return the integer the procedure writes back into
 * its second parameter. Reads go through getEquipeIntegrantes(String), whose argument is the
 * right-hand side of an equality on the team code rather than a whole clause. Each method that
 * runs SQL itself opens its own Transacao and ends it in finally.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.EquipeIntegrante;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class EquipeIntegranteDAO implements InterfaceDataBase
{
	/**
	 * Helper used only by getMatriz, created with each instance.
	 */
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();

	public EquipeIntegrante[] getEquipeIntegrantes() throws AdmTIException
	{
		// sem equipe pedida: a coluna comparada consigo mesma traz os integrantes de todas
		return getEquipeIntegrantes("EI.COD_EQUIPE");
	}
	
	/**
	 * Adds a member with operation code 0, binding team code, member chapa and unit in positions 2
	 * to 4 and the user's chapa as text in position 5. Position 2 is both input and a registered
	 * INTEGER output, and its value after execution is returned. Failures surface as
	 * AdmTIException once the transaction has been ended.
	 */
	public int gravaEquipeIntegrante(EquipeIntegrante equipeIntegrante, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
			
			try 
			{   
					CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_equipe_integrante(?,?,?,?,?)}");
					stmt.setInt (1,0  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO          
				    stmt.setInt (2,equipeIntegrante.getCodEquipe() );
				    stmt.setInt (3,equipeIntegrante.getNumChapaIntegrante() );
				    stmt.setInt (4,equipeIntegrante.getCodUnidade() );
				    stmt.setString (5,String.valueOf(usuario.getChapa()));
				    stmt.registerOutParameter (2, Types.INTEGER);

				    transacao.executeCallableStatement(stmt);
				    sucesso = stmt.getInt(2);
				    stmt.close();      
			}
			catch (SQLException e) 
			{ 
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao gravar a EquipeIntegrante:<br>", e.getMessage());
			}         
		    catch (Exception e) 
		    { 
		    	sucesso = 0;
		    	throw new AdmTIException("Ocorreu um erro ao gravar a EquipeIntegrante:<br>", e.getMessage()); 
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
	 * Removes a member with operation code -1. The member is given by team code and chapa. The
	 * unit is bound as 0, so it is not taken from the argument.
	 */
	public int deletaEquipeIntegrante(EquipeIntegrante equipeIntegrante, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{   
				CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_equipe_integrante(?,?,?,?,?)}");
				stmt.setInt (1,-1  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO		     
			    stmt.setInt (2,equipeIntegrante.getCodEquipe() );
			    stmt.setInt (3,equipeIntegrante.getNumChapaIntegrante() );
			    stmt.setInt (4,0 );
			    stmt.setString (5,String.valueOf(usuario.getChapa()));
			    stmt.registerOutParameter (2, Types.INTEGER);
			    
			    transacao.executeCallableStatement(stmt);
			    sucesso = stmt.getInt(2);
			    stmt.close();		      
		}
		catch (SQLException e) 
		{ 
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a EquipeIntegrante:<br>", e.getMessage());
		}         
	    catch (Exception e) 
	    { 
	    	sucesso = 0;
	    	throw new AdmTIException("Ocorreu um erro ao excluir a EquipeIntegrante:<br>", e.getMessage()); 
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
	 * condicao is placed after "EI.COD_EQUIPE = ", so it must be a value or column expression, not
	 * a WHERE clause; "5" yields "AND EI.COD_EQUIPE = 5". A member is listed only if VW_USUARIO
	 * has a row with the same chapa and the same unit. Returns an empty array when nothing
	 * matches.
	 */
	public EquipeIntegrante[] getEquipeIntegrantes(String condicao) throws AdmTIException
	{
		StringBuffer sql  		 				= new StringBuffer();
		ArrayList    listaEquipeIntegrante 		= new ArrayList();
		EquipeIntegrante equipeIntegrante      	= new EquipeIntegrante();
		EquipeIntegrante[]     arrayEquipeIntegrantes 		= null;
		ResultSet    rs          				= null;
		Transacao    transacao   				= new Transacao("DsAdmTI");

		sql.append(" SELECT EI.COD_EQUIPE ");
		sql.append("       ,EI.NUM_CHAPA_INTEGRANTE ");
		sql.append("       ,U.SIGLA ");
		sql.append("       ,U.NM_USUARIO ");
		sql.append("       ,U.CHAPA ");
		sql.append("       ,EI.COD_UNIDADE ");
		sql.append(" FROM   adm_ti.VW_USUARIO        U ");
		sql.append("       ,adm_ti.EQUIPE_INTEGRANTE EI ");
		sql.append(" WHERE  EI.NUM_CHAPA_INTEGRANTE = U.CHAPA ");
		sql.append(" AND    U.COD_UNIDADE = EI.COD_UNIDADE ");
		sql.append(" AND    EI.COD_EQUIPE = "+condicao);
		// These are positions 3 and 4 of the select list, so rows sort by SIGLA and then by
		// NM_USUARIO.
		sql.append(" ORDER  BY 3,4 ");
		
		try
		{

			rs = transacao.getCursor(sql.toString());
			while(rs.next())
			{
				// Only the team code, member chapa and unit are copied into each object.
				equipeIntegrante.setCodEquipe(rs.getInt("cod_equipe"));
				equipeIntegrante.setNumChapaIntegrante(rs.getInt("num_chapa_integrante"));
				equipeIntegrante.setCodUnidade(rs.getInt("cod_unidade"));

				listaEquipeIntegrante.add(equipeIntegrante);
				// A new instance per row keeps the list entries distinct; reusing one object would
				// leave every entry with the last row's values.
				equipeIntegrante = new EquipeIntegrante();
			}
			
			arrayEquipeIntegrantes = new EquipeIntegrante[listaEquipeIntegrante.size()];
			listaEquipeIntegrante.toArray(arrayEquipeIntegrantes);
		}
		catch (Exception e)
		{
			throw new AdmTIException("EquipeIntegranteDAO <br> -> Problemas na consulta de EquipeIntegrantes: " +
					e.getMessage(), sql.toString());
		}
		finally  
		{
			try 
			{
				// The cursor is closed before the transaction ends, and only if the query opened
				// it.
				if (rs != null) rs.close();				
				transacao.end();
			}
			catch (Exception e)
			{
				throw new AdmTIException("EquipeIntegranteDAO <br> -> Problemas ao fechar a conexão: " +
						e.getMessage(), "");
			}
		}

		return (arrayEquipeIntegrantes);
	}
	
	/**
	 * Passes caller-supplied SQL to ManipulacaoDAO on the same data source and wraps any failure
	 * together with the SQL text.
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
			throw new AdmTIException ("EquipeIntegranteDAO <br> -> Problemas na consulta  de EquipeIntegrante: " +
				e.getMessage(), sql.toString());
		}
		return retorno;
	}	
}
