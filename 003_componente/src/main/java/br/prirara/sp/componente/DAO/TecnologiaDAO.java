/*
 * Reads and writes technology records in the adm_ti schema through a Transacao on the DsAdmTI data
 * source. Include, alter and delete all call the same stored procedure. They differ only in the
 * operation code and in which fields are filled, and each returns the integer the procedure leaves
 * in its second parameter. Every read goes through getTecnologias(String), which appends a raw SQL
 * condition to a fixed select; the no-argument and by-id readers only supply that condition. Each
 * call creates its own Transacao and ends it in a finally block, so no connection state is kept
 * between calls.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Tecnologia;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class TecnologiaDAO implements InterfaceDataBase{

	public Tecnologia[] getTecnologias() throws AdmTIException{
		return getTecnologias("");
	}
	
	/**
	 * Parameter 2 carries the technology code in and is also registered as an INTEGER out
	 * parameter, so the method returns whatever the procedure writes there. The starting value of
	 * 1 is never returned, because every failure path throws.
	 */
	public int gravaTecnologia(Tecnologia tecnologia,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try{
			CallableStatement statement = transacao.getCallableStatement("{call adm_ti.sp_dml_tecnologia(?,?,?,?,?)}");
			// operacao 0 = inclusao
			statement.setInt(1, 0);
			statement.setInt(2,tecnologia.getCodTecnologia());
			statement.setString(3,tecnologia.getDscTecnologia() );
			statement.setString(4,tecnologia.getNomTecnologia() );
			// The user's chapa is sent as text through String.valueOf, whatever its numeric type.
			statement.setString(5, String.valueOf(usuario.getChapa()));
			statement.registerOutParameter(2, Types.INTEGER);
			
			transacao.executeCallableStatement(statement);
			
			// The out value can only be read after executeCallableStatement has run the procedure.
			sucesso = statement.getInt(2);
			statement.close();
			
		}catch(SQLException e){
			sucesso = 0;
			// SQLException and any other exception are wrapped the same way, with the driver
			// message as the second argument of AdmTIException.
			throw new AdmTIException("Ocorreu um erro ao gravar a Tecnologia:<br>",e.getMessage());
		}catch(Exception e){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a Tecnologia:<br>",e.getMessage());
		}finally{
				try {
					// end() sits in finally so the Transacao is ended whether the call succeeded
					// or threw. A SQLException from it is rethrown as its own AdmTIException.
					transacao.end();
				} catch (SQLException e) {
					throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
				}
		}
		
		return sucesso;
	}
	
	/**
	 * Same procedure and parameter layout as gravaTecnologia, but with operation 1. The existing
	 * code, description and name are passed in, and the value left in parameter 2 is returned.
	 */
	public int alteraTecnologia(Tecnologia tecnologia,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try{

			CallableStatement statement = transacao.getCallableStatement("{call adm_ti.sp_dml_tecnologia(?,?,?,?,?)}");
			// operacao 1 = alteracao
			statement.setInt(1, 1);
			statement.setInt(2,tecnologia.getCodTecnologia());
			statement.setString(3,tecnologia.getDscTecnologia() );
			statement.setString(4,tecnologia.getNomTecnologia() );
			statement.setString(5, String.valueOf(usuario.getChapa()));
			statement.registerOutParameter(2, Types.INTEGER);
			
			transacao.executeCallableStatement(statement);
			
			sucesso = statement.getInt(2);
			statement.close();
			
		}catch(SQLException e){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Tecnologia:<br>",e.getMessage());
		}catch(Exception e){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Tecnologia:<br>",e.getMessage());
		}finally{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		
		return sucesso;
	}
	
	
	/**
	 * Only the code and the user are needed here. Parameters 3 and 4 go as SQL nulls, and the
	 * result again comes from out parameter 2.
	 */
	public int deletaTecnologia(int idTecnologia,Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try{

			CallableStatement statement = transacao.getCallableStatement("{call adm_ti.sp_dml_tecnologia(?,?,?,?,?)}");
			// operacao -1 = exclusao
			statement.setInt(1, -1);
			statement.setInt(2,idTecnologia);
			statement.setString(3,null);
			statement.setString(4,null);
			statement.setString(5, String.valueOf(usuario.getChapa()));
			statement.registerOutParameter(2, Types.INTEGER);
			
			transacao.executeCallableStatement(statement);
			
			sucesso = statement.getInt(2);
			statement.close();
			
		}catch(SQLException e){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Tecnologia:<br>",e.getMessage());
		}catch(Exception e){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Tecnologia:<br>",e.getMessage());
		}finally{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		
		return sucesso;
	}
	
	/**
	 * Builds a where on alias t; for example, id 42 gives " where t.cod_tecnologia =42" right
	 * after the from clause. Returns the first row, or null when the array is empty.
	 */
	public Tecnologia getTecnologia(int idTecnologia)throws AdmTIException{
		Tecnologia[] tecnologias = TecnologiaDAO.this.getTecnologias(" where t.cod_tecnologia ="+idTecnologia);
		
		return  tecnologias.length>0?tecnologias[0]:null;
	}
	
	/**
	 * condicao is appended verbatim after the from clause, so it must be empty or begin with a
	 * space and a where clause using alias t. An empty string returns every row.
	 */
	public Tecnologia[] getTecnologias(String condicao)throws AdmTIException{
		StringBuffer sql = new StringBuffer();
		ArrayList<Tecnologia> listaTecnologia = new ArrayList<Tecnologia>();
		Tecnologia tecnologia = new Tecnologia();
		Tecnologia[] tecnologias = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		
		sql.append(" select t.cod_tecnologia, t.nom_tecnologia, t.dsc_tecnologia  ");
		sql.append(" from adm_ti.tecnologia t ");
		sql.append(condicao);
		
		try{
			rs = transacao.getCursor(String.valueOf(sql));
		
			while(rs.next()){
				tecnologia.setDscTecnologia(rs.getString("dsc_tecnologia"));
				tecnologia.setNomTecnologia(rs.getString("nom_tecnologia"));
				tecnologia.setCodTecnologia(rs.getInt("cod_tecnologia"));
				
				// A new Tecnologia is created after each add so every list entry is a distinct
				// object. Reusing one instance would leave all entries showing the last row.
				listaTecnologia.add(tecnologia);
				tecnologia = new Tecnologia();
			}
			
			// When no row matches, the result is a zero-length array, not null, which is what the
			// length check in getTecnologia relies on.
			tecnologias = new Tecnologia[listaTecnologia.size()];
			listaTecnologia.toArray(tecnologias);
			
			
		}catch(Exception e){
			// The full SQL text goes with the error as the second argument, so the failing
			// statement can be seen with it.
			throw new AdmTIException("TecnologiaDAO <br> -> Problemas na consulta de Tecnologia: "+e.getMessage(),String.valueOf(sql));
		}finally{
			try {
				// rs stays null if getCursor failed, so it is closed only when set, and always
				// before end() is called.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("TecnologiaDAO <br> -> Problemas ao fechar a conexão: "+e.getMessage(),"");
			} 
		}
		return tecnologias;
	}

}
