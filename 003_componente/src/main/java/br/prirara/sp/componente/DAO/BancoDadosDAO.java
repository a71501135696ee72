/*
 * Reads and writes database records in adm_ti.banco_de_dados through the DsAdmTI data source. The
 * three write methods call adm_ti.sp_dml_banco_de_dados with eleven positional parameters,
 * distinguished by the flag in the first one. Reads go through getBancoDadoss(String), which joins
 * each record to adm_ti.tipo_banco and loads its server through ServidorDAO one row at a time. The
 * other lookups only differ in the SQL tail they pass in. Each method opens and ends its own
 * Transacao.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.BancoDados;
import br.prirara.sp.componente.model.TipoBanco;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class BancoDadosDAO implements InterfaceDataBase {
    /**
     * An empty condition returns every database record that has a matching row in tipo_banco.
     */
    public BancoDados[] getBancoDadoss() throws AdmTIException {
		return getBancoDadoss("");
	}

    /**
     * Sends flag 0 and the eleven values in the order the procedure expects; a null servidor or
     * tipoBanco raises a NullPointerException, which the generic catch rethrows as AdmTIException.
     */
    public int gravaBancoDados(BancoDados bancoDados, Usuario usuario) throws AdmTIException {
		CallableStatement stmt = null;
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_banco_de_dados(?,?,?,?,?,?,?,?,?,?,?)}"); 
			stmt.setInt(1,0);
			stmt.setInt(2,bancoDados.getCodBancoDados());
			stmt.setInt(3,bancoDados.getServidor().getCodServidor());
			stmt.setString(4,bancoDados.getNomBancoDados());
			stmt.setString(5,bancoDados.getNumPorta());
			stmt.setString(6,String.valueOf(usuario.getChapa()));
			stmt.setInt(7,bancoDados.getTipoBanco().getCodTipoBanco());
			stmt.setInt(8,bancoDados.getCodPeriodoBackup());			
			stmt.setInt(9,bancoDados.getCodEquipe());			
			stmt.setString(10,bancoDados.getNomSid());
			stmt.setInt(11,bancoDados.getCodTipoBackup());			
			
			//registro o parâmetro de saída com o código de retorno
			stmt.registerOutParameter(2,java.sql.Types.INTEGER);
			//executo a SP
			transacao.executeCallableStatement(stmt);
			//pego o retorno
			sucesso = stmt.getInt(2);	
			stmt.close();
		}
       	catch (SQLException sqlEx) {
               sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a BancoDados:<br>", sqlEx.getMessage());
		}
		catch(Exception e){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a BancoDados:<br>",e.getMessage());			
		}
		finally{
			try{
				// The transaction is ended whether the call succeeded or not; an SQLException here
				// replaces any exception already being thrown.
				transacao.end();
			}
			catch(SQLException e){
	              throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		return sucesso;
	}

    /**
     * Same parameters as gravaBancoDados; only the flag in parameter 1 changes to 1.
     */
    public int alteraBancoDados(BancoDados bancoDados, Usuario usuario) throws AdmTIException {
	    CallableStatement stmt = null;
	    int sucesso = 1;
	    Transacao transacao = new Transacao("DsAdmTI");
	    try {
	        stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_banco_de_dados(?,?,?,?,?,?,?,?,?,?,?)}"); 
	        stmt.setInt(1,1);
	        stmt.setInt(2,bancoDados.getCodBancoDados());
	        stmt.setInt(3,bancoDados.getServidor().getCodServidor());
	        stmt.setString(4,bancoDados.getNomBancoDados());
	        stmt.setString(5,bancoDados.getNumPorta());
	        stmt.setString(6,String.valueOf(usuario.getChapa()));
	        stmt.setInt(7,bancoDados.getTipoBanco().getCodTipoBanco());
	        stmt.setInt(8,bancoDados.getCodPeriodoBackup());            
	        stmt.setInt(9,bancoDados.getCodEquipe());           
	        stmt.setString(10,bancoDados.getNomSid());
	        stmt.setInt(11,bancoDados.getCodTipoBackup());
	        
	        //registro o parâmetro de saída com o código de retorno
	        stmt.registerOutParameter(2,java.sql.Types.INTEGER);
	        //executo a SP
	        transacao.executeCallableStatement(stmt);
	        //pego o retorno
	        sucesso = stmt.getInt(2);   
	        stmt.close();
	    }
	    catch (SQLException sqlEx) {
	        sucesso = 0;
	        throw new AdmTIException("Ocorreu um erro ao alterar a BancoDados:<br>", sqlEx.getMessage());
	    }
	    catch(Exception e){
	    	sucesso = 0;
	        throw new AdmTIException("Ocorreu um erro ao alterar a BancoDados:<br>",e.getMessage());         
	    }
	    finally{
	        try{
	            transacao.end();
	        }
	        catch(SQLException e){
	              throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
	        }
	    }
	    return sucesso;
		}


    /**
     * Sends flag -1; only parameter 2 identifies the record, and the other slots are filled with
     * 0, null or the user's chapa so that all eleven positions are bound.
     */
    public int deletaBancoDados(int idBancoDados, Usuario usuario) throws AdmTIException {
	    CallableStatement stmt = null;
	    int sucesso = 1;
	    Transacao transacao = new Transacao("DsAdmTI");
	    try {
	        stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_banco_de_dados(?,?,?,?,?,?,?,?,?,?,?)}"); 
	        stmt.setInt(1,-1);
	        stmt.setInt(2,idBancoDados);
	        stmt.setInt(3,0);
	        stmt.setString(4,null);
	        stmt.setString(5,null);
	        stmt.setString(6,String.valueOf(usuario.getChapa()));
	        stmt.setInt(7,0);
	        stmt.setString(8,null);            
	        stmt.setInt(9,0);           
	        stmt.setString(10,String.valueOf(usuario.getChapa()));
	        stmt.setInt(11,0);
	        
	        //registro o parâmetro de saída com o código de retorno
	        stmt.registerOutParameter(2,java.sql.Types.INTEGER);
	        //executo a SP
	        transacao.executeCallableStatement(stmt);
	        //pego o retorno
	        sucesso = stmt.getInt(2);   
	        stmt.close();
	    }
	    catch (SQLException sqlEx) {
	        sucesso = 0;
	        throw new AdmTIException("Ocorreu um erro ao excluir a BancoDados:<br>", sqlEx.getMessage());
	    }
	    catch(Exception e){
	    	sucesso = 0;
	        throw new AdmTIException("Ocorreu um erro ao excluir a BancoDados:<br>",e.getMessage());         
	    }
	    finally{
	        try{
	            transacao.end();
	        }
	        catch(SQLException e){
	              throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
	        }
	    }
	    return sucesso;
		}

    public BancoDados getBancoDados(int idBancoDados) throws AdmTIException {
		// The condition begins with "and" because the query already has a where; for id 12 the
		// tail becomes "where bd.cod_tipo_banco = tb.cod_tipo_banco and bd.cod_banco_dados =12".
		BancoDados[] bancosDados = getBancoDadoss( " and bd.cod_banco_dados =" + idBancoDados);
		// Returns null when nothing matches, otherwise the first row in result order.
		return bancosDados.length > 0 ? bancosDados[0] : null;
	}

    /**
     * condicao is appended directly after the join condition, so it must be empty or start with
     * "and"; a leading "where" would produce invalid SQL.
     */
    public BancoDados[] getBancoDadoss(String condicao) throws AdmTIException {
		StringBuffer sql = new StringBuffer();
		ArrayList listaBancoDados = new ArrayList();
		BancoDados bancoDados = new BancoDados();
		BancoDados[] bancoDadosArray = null;
		Transacao transacao = new Transacao("DsAdmTI");		
		TipoBanco tipoBanco = new TipoBanco();
		// Used inside the loop to load the full server object for each row.
		ServidorDAO servidorDAO = new ServidorDAO();
		ResultSet rs = null;

		//comando SQL que vai buscar os dados
		sql.append(" select bd.cod_banco_dados, bd.cod_servidor, bd.nom_banco_dados, bd.num_porta, bd.nom_sid, bd.cod_periodo_backup, bd.cod_equipe, bd.cod_tipo_backup, ");
		sql.append(" tb.cod_tipo_banco, tb.nom_tipo_banco ");
		sql.append(" from adm_ti.banco_de_dados bd, adm_ti.tipo_banco tb ");
		sql.append(" where bd.cod_tipo_banco = tb.cod_tipo_banco " + condicao);
		try{
			rs = transacao.getCursor(sql.toString());
			// Each row fills the current BancoDados and TipoBanco before both are stored and
			// replaced.
			while (rs.next()){
				bancoDados.setNomBancoDados(rs.getString("nom_banco_dados"));
				bancoDados.setNumPorta(rs.getString("num_porta"));
				bancoDados.setCodBancoDados(rs.getInt("cod_banco_dados"));
				bancoDados.setNomSid(rs.getString("nom_sid"));
				bancoDados.setCodPeriodoBackup(rs.getInt("cod_periodo_backup"));
				bancoDados.setCodEquipe(rs.getInt("cod_equipe"));
				bancoDados.setCodTipoBackup(rs.getInt("cod_tipo_backup"));				
				
				tipoBanco.setCodTipoBanco(rs.getInt("cod_tipo_banco"));
				tipoBanco.setNomTipoBanco(rs.getString("nom_tipo_banco"));
				
				// The row's tipo_banco columns come from the join, so no separate lookup is needed
				// for the type.
				bancoDados.setTipoBanco(tipoBanco);
				// Each row triggers a separate getServidor call while this cursor is still open,
				// so N rows mean N further lookups.
				bancoDados.setServidor(servidorDAO.getServidor(rs.getInt("cod_servidor")));
				
				listaBancoDados.add(bancoDados);//coloca o objeto na lista
				// Fresh objects per row keep list entries from sharing one BancoDados or one
				// TipoBanco.
				bancoDados = new BancoDados();//cria outro objeto para colocar outros dados
				tipoBanco = new TipoBanco();
			}	
			//devolve para bancoDadosArray um array populado com todos os BancoDados
			bancoDadosArray = new BancoDados[listaBancoDados.size()];
			listaBancoDados.toArray(bancoDadosArray);
		}	
		catch(Exception e){
			// Any failure in the query, including one raised by the per-row server lookup, is
			// rethrown with the built SQL text as the second argument.
			throw new AdmTIException("BancoDadosDAO <br> -> Problemas na consulta de BancoDados: " +e.getMessage(),sql.toString());		
		}
		finally{
			try{
				// rs is null if getCursor failed; the result set is closed before the transaction
				// ends.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("BancoDadosDAO <br> -> Problemas ao fechar a conexão: " +e.getMessage(),"");
			}
		}
		return bancoDadosArray;
	}

	/**
	 * Filters by server code through the same "and" tail; the result may be empty but is not null
	 * when no exception is thrown.
	 */
	public BancoDados[] getBancoDadosByServidor(int idServidor) throws AdmTIException {
		BancoDados[] bancosDados = getBancoDadoss( " and bd.cod_servidor =" + idServidor);
		return bancosDados;
	}
}
