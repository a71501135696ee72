/*
 * Maintains infrastructure location records in adm_ti.local_infra over the "DsAdmTI" data source.
 * Insert, update and delete all call adm_ti.sp_dml_local_infra with an operation code first.
 * Unlike the team procedures, the in/out code sits in position 4, and each write returns the value
 * the procedure leaves there. Reads are built by getLocaisInfra(String), which appends a
 * caller-supplied clause to a fixed select; getLocalInfra and the no-argument overload only supply
 * that clause. Each method opens its own Transacao and ends it in finally.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.LocalInfra;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class LocalInfraDAO implements InterfaceDataBase
{
	public LocalInfra[] getLocaisInfra() throws AdmTIException
	{
		return getLocaisInfra("");
	}

	/**
	 * Inserts with operation code 0: name and description in positions 2 and 3, codLocalInfra in 4
	 * as both input and registered INTEGER output, and the user's chapa as text in 5. The returned
	 * int is position 4 read after execution.
	 */
	public int gravaLocalInfra(LocalInfra localInfra, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
			
			try 
			{   
				CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_local_infra(?,?,?,?,?)}");
				stmt.setInt (1,0  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO          
				stmt.setString (2,localInfra.getNomLocalInfra() );
				stmt.setString (3,localInfra.getDscLocalInfra() );
				stmt.setInt (4,localInfra.getCodLocalInfra() );
				stmt.setString (5,String.valueOf(usuario.getChapa()));
				// The OUT parameter must be registered before execution. The result is read from
				// this same position, not from position 2 as in the team DAOs.
				stmt.registerOutParameter (4, Types.INTEGER);

				transacao.executeCallableStatement(stmt);
				sucesso = stmt.getInt(4);
				stmt.close();      
			}
			catch (SQLException e) 
			{ 
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao gravar o LocalInfra:<br>", e.getMessage());
			}         
			catch (Exception e) 
			{ 
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao gravar o LocalInfra:<br>", e.getMessage()); 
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
	 * Same bindings and result handling as gravaLocalInfra, with operation code 1.
	 */
	public int alteraLocalInfra(LocalInfra localInfra, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
			
			try 
			{   
				CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_local_infra(?,?,?,?,?)}");
				stmt.setInt (1,1  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO          
				stmt.setString (2,localInfra.getNomLocalInfra() );
				stmt.setString (3,localInfra.getDscLocalInfra() );
				stmt.setInt (4,localInfra.getCodLocalInfra() );
				stmt.setString (5,String.valueOf(usuario.getChapa()));
				stmt.registerOutParameter (4, Types.INTEGER);
				
				transacao.executeCallableStatement(stmt);
				sucesso = stmt.getInt(4);
				stmt.close();      
			}
			catch (SQLException e) 
			{ 
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao alterar o LocalInfra:<br>", e.getMessage());
			}         
			catch (Exception e) 
			{ 
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao alterar o LocalInfra:<br>", e.getMessage()); 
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
	 * Deletes with operation code -1. Only the code and the user's chapa carry data; name and
	 * description are bound as null to fill the five-placeholder call.
	 */
	public int deletaLocalInfra(int codLocalInfra, Usuario usuario) throws AdmTIException 
	{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try
		{   
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_local_infra(?,?,?,?,?)}");
			stmt.setInt (1,-1  );  // 0-INCLUSAO ; 1-ALTERACAO; -1-EXCLUSAO
			stmt.setString (2,null );
			stmt.setString (3,null );
			stmt.setInt (4,codLocalInfra );
			stmt.setString (5,String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter (4, Types.INTEGER);

			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(4);
			stmt.close();      			      
		}
		catch (SQLException e) 
		{ 
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir o LocalInfra:<br>", e.getMessage());
		}         
		catch (Exception e) 
		{ 
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir o LocalInfra:<br>", e.getMessage()); 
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
	 * Alias t matches the FROM in getLocaisInfra; code 3 gives " where t.cod_local_infra =3".
	 * Returns null when no row matches, or the first row otherwise.
	 */
	public LocalInfra getLocalInfra(int codLocalInfra) throws AdmTIException
	{
		LocalInfra localInfra[] = getLocaisInfra(" where t.cod_local_infra ="+codLocalInfra);
		return ((localInfra.length>0) ? localInfra[0] : null);
	}
	
	/**
	 * condicao goes directly after the FROM. It must be empty to get all rows, or a full clause
	 * starting with a space. The result is an empty array, not null, when nothing matches.
	 */
	public LocalInfra[] getLocaisInfra(String condicao) throws AdmTIException
	{
		StringBuffer sql  		 		= new StringBuffer();
		ArrayList    listaLocalInfra 	= new ArrayList();
		LocalInfra    localInfra   		= new LocalInfra();
		LocalInfra[]  arrayLocalInfra 	= null;
		Transacao    transacao   		= new Transacao("DsAdmTI");
		ResultSet    rs          		= null;

		sql.append(" select ");
		sql.append("  t.cod_local_infra");
		sql.append(" ,t.nom_local_infra");
		// The column is left unqualified and resolves against the only table in the FROM.
		sql.append(" ,dsc_local_infra ");
		sql.append(" from adm_ti.local_infra t ");
		sql.append(condicao);

		try
		{
			rs = transacao.getCursor(sql.toString());
			while(rs.next())
			{
				localInfra.setDscLocalInfra(rs.getString("dsc_local_infra"));
				localInfra.setNomLocalInfra(rs.getString("nom_local_infra"));
				localInfra.setCodLocalInfra(rs.getInt("cod_local_infra"));

				listaLocalInfra.add(localInfra);
				// A fresh object per row keeps each array entry distinct instead of all pointing
				// at the last row.
				localInfra = new LocalInfra();
			}
			arrayLocalInfra = new LocalInfra[listaLocalInfra.size()];
			listaLocalInfra.toArray(arrayLocalInfra);
		}
		catch (Exception e)
		{
			throw new AdmTIException("LocalInfraDAO <br> -> Problemas na consulta de LocalInfra: " +
					e.getMessage(), sql.toString());
		}
		finally  
		{
			try 
			{
				// The cursor is closed first and only if it was opened; the transaction is ended
				// after it.
				if (rs != null) rs.close();				
				transacao.end();
			}
			catch (Exception e)
			{
				throw new AdmTIException("LocalInfraDAO <br> -> Problemas ao fechar a conexão: " +
						e.getMessage(), "");
			}
		}

		return (arrayLocalInfra);
	}

}
