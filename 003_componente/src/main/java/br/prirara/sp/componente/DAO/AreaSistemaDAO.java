/*
 * Reads and writes rows of adm_ti.area_sistema through the DsAdmTI data source. The three write
 * methods call one stored procedure, adm_ti.sp_dml_area_sistema, and differ only in the integer
 * flag passed first and in which values they send. Reads go through getAreaSistemas(String), which
 * the no-argument and single-code lookups reuse by passing their own SQL tail. Every method opens
 * its own Transacao and ends it in a finally block, so no connection state is shared between
 * calls.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.AreaSistema;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class AreaSistemaDAO implements InterfaceDataBase {
    /**
     * An empty condition leaves the query unfiltered, so every row of adm_ti.area_sistema is
     * returned.
     */
    public AreaSistema[] getAreaSistemas() throws AdmTIException {
		return getAreaSistemas("");
	}

    /**
     * Sends flag 0 first; parameter 2 carries the area code in and, after execution, the integer
     * the procedure writes back, which is what this method returns.
     */
    public int gravaAreaSistema(AreaSistema areaSistema, Usuario usuario) throws AdmTIException {
		CallableStatement stmt = null;
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_area_sistema(?,?,?,?,?)}"); 
			stmt.setInt(1,0);
			stmt.setInt(2,areaSistema.getCodAreaSistema());
			stmt.setString(3,areaSistema.getDscAreaSistema());
			stmt.setString(4,areaSistema.getNomAreaSistema());
			stmt.setString(5,String.valueOf(usuario.getChapa()));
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
			throw new AdmTIException("Ocorreu um erro ao gravar a AreaSistema:<br>", sqlEx.getMessage());
		}
		catch(Exception e){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a AreaSistema:<br>",e.getMessage());			
		}
		finally{
			try{
				// The transaction is ended whether the call succeeded or not; an SQLException from
				// end() is thrown in place of any earlier exception.
				transacao.end();
			}
			catch(SQLException e){
	              throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		return sucesso;
	}

    /**
     * Same call as gravaAreaSistema except the flag in parameter 1 is 1.
     */
    public int alteraAreaSistema(AreaSistema areaSistema, Usuario usuario) throws AdmTIException {
	    CallableStatement stmt = null;
	    int sucesso = 1;
	    Transacao transacao = new Transacao("DsAdmTI");
	    try {
	        stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_area_sistema(?,?,?,?,?)}"); 
	        stmt.setInt(1,1);
	        stmt.setInt(2,areaSistema.getCodAreaSistema());
	        stmt.setString(3,areaSistema.getDscAreaSistema());
	        stmt.setString(4,areaSistema.getNomAreaSistema());
	        stmt.setString(5,String.valueOf(usuario.getChapa()));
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
	        throw new AdmTIException("Ocorreu um erro ao alterar a AreaSistema:<br>", sqlEx.getMessage());
	    }
	    catch(Exception e){
	    	sucesso = 0;
	        throw new AdmTIException("Ocorreu um erro ao alterar a AreaSistema:<br>",e.getMessage());         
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
     * Sends flag -1 with only the code and the user's chapa; description and name go as SQL null.
     */
    public int deletaAreaSistema(int idAreaSistema, Usuario usuario) throws AdmTIException {
	    CallableStatement stmt = null;
	    int sucesso = 1;
	    Transacao transacao = new Transacao("DsAdmTI");
	    try {
	        stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_area_sistema(?,?,?,?,?)}"); 
	        stmt.setInt(1,-1);
	        stmt.setInt(2,idAreaSistema);
	        stmt.setString(3,null);
	        stmt.setString(4,null);
	        stmt.setString(5,String.valueOf(usuario.getChapa()));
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
	        throw new AdmTIException("Ocorreu um erro ao excluir a AreaSistema:<br>", sqlEx.getMessage());
	    }
	    catch(Exception e){
	    	sucesso = 0;
	        throw new AdmTIException("Ocorreu um erro ao excluir a AreaSistema:<br>",e.getMessage());         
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

    public AreaSistema getAreaSistema(int idAreaSistema) throws AdmTIException {
		// The condition lands right after the FROM clause, so it brings its own where; for id 7
		// the query ends with "where a.cod_area_sistema =7".
		AreaSistema[] areaSistemas = getAreaSistemas( " where a.cod_area_sistema =" + idAreaSistema);
		// Returns null when nothing matches; if several rows match, only the first in result order
		// is kept.
		return areaSistemas.length > 0 ? areaSistemas[0] : null;
	}

    /**
     * condicao is appended verbatim after the FROM clause, so it must be empty or start with a
     * where clause or other SQL valid at that point.
     */
    public AreaSistema[] getAreaSistemas(String condicao) throws AdmTIException {
		StringBuffer sql = new StringBuffer();
		ArrayList listaAreaSistema = new ArrayList();
		AreaSistema areaSistema = new AreaSistema();
		AreaSistema[] areaSistemas = null;
		Transacao transacao = new Transacao("DsAdmTI");		
		ResultSet rs = null;
		
		//comando SQL que vai buscar os dados
		sql.append(" select a.cod_area_sistema, a.nom_area_sistema, a.dsc_area_sistema ");
		sql.append(" from adm_ti.area_sistema a ");
		sql.append(condicao);//inclui a condição do SQL
	
		try{
			rs = transacao.getCursor(sql.toString());
			// Each row fills the current object, which is stored and then replaced by a fresh one,
			// so list entries never share an instance.
			while (rs.next()){
				areaSistema.setDscAreaSistema(rs.getString("dsc_area_sistema"));
				areaSistema.setNomAreaSistema(rs.getString("nom_area_sistema"));
				areaSistema.setCodAreaSistema(rs.getInt("cod_area_sistema"));

				listaAreaSistema.add(areaSistema);//coloca o objeto na lista
				areaSistema = new AreaSistema();//cria outro objeto para colocar outros dados
			}	
			//devolve para areaSistemas um array populado com todos os AreaSistema
			areaSistemas = new AreaSistema[listaAreaSistema.size()];
			listaAreaSistema.toArray(areaSistemas);
		}	
		catch(Exception e){
			// Any failure while querying is rethrown as AdmTIException, with the built SQL text
			// passed as the second argument.
			throw new AdmTIException("AreaSistemaDAO <br> -> Problemas na consulta de AreaSistema: " +e.getMessage(),sql.toString());		
		}
		finally{
			try{
				// rs is still null if getCursor failed, hence the check; the result set is closed
				// before the transaction ends.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("AreaSistemaDAO <br> -> Problemas ao fechar a conexão: " +e.getMessage(),"");
			}
		}
		return areaSistemas;
	}
}
