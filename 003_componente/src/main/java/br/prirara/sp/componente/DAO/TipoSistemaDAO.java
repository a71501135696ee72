package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoSistema;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Classe responsável pelas operações de bancos de dados de <code>tipoSistema</code> 
 * 
 */
public class TipoSistemaDAO implements InterfaceDataBase{
	
	/**
	 * Método responsável por recuperar todas as <code>tipoSistema</code>
	 * @return <code>tipoSistemas[] </code>caso haja tipoSistemas
	 * @throws AdmTIException
	 */
	public TipoSistema[]getTipoSistemas() throws AdmTIException {
		return getTipoSistemas("");
	}
	
	/**
	 * Método responsávels por gravar uma <code>tipoSistema</code>
	 * @param tipoSistema no qual possui os dados relacionados a tipoSistema
	 * @param usuario usuario do sistema que está executando o processo
	 * @return <code>sucesso</code> valor retornado pelo procedure
	 * @throws AdmTIException
	 */
	public int gravaTipoSistema(TipoSistema tipoSistema, Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;
		
		try{
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_sistema(?,?,?,?,?)}");
			
			// 0 = inclusao
			stmt.setInt(1,0);
			stmt.setString(2 ,tipoSistema.getNomTipoSistema());
			stmt.setString(3,tipoSistema.getDscTipoSistema());
			stmt.setInt(4,tipoSistema.getCodTipoSistema());
			stmt.setString(5,String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(4, java.sql.Types.INTEGER);
			//Executa o procedure
			
			transacao.executeCallableStatement(stmt);
			
			//Recupera o codigo retornado pelo procedure
			sucesso = stmt.getInt(4);
			
			stmt.close();
		}catch(SQLException exception){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a TipoSistema:<br>",exception.getMessage());
		}catch(Exception exception){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a TipoSistema:<br>",exception.getMessage());
		} finally{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		return sucesso;
	}
	
	/**
	 * método responável por alterar uma <code> tipoSistema</code>
	 * @param tipoSistema no qual possui os dados relacionados a tipoSistema
	 * @param usuario usuario do sistema que está executando o processo
	 * @return <code>sucesso</code> valor retornado pelo procedure
	 * @throws AdmTIException
	 */
	public int alteraTipoSistema(TipoSistema tipoSistema, Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;
			
			try{
				stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_sistema(?,?,?,?,?)}");
				
				// 1 = alteracao
				stmt.setInt(1,1);
				stmt.setString(2 ,tipoSistema.getNomTipoSistema());
				stmt.setString(3,tipoSistema.getDscTipoSistema());
				stmt.setInt(4,tipoSistema.getCodTipoSistema());
				stmt.setString(5,String.valueOf(usuario.getChapa()));
				stmt.registerOutParameter(4, java.sql.Types.INTEGER);
				//Executa o procedure
				
				transacao.executeCallableStatement(stmt);
				
				//Recupera o codigo retornado pelo procedure
				sucesso = stmt.getInt(4);
				
				stmt.close();
			}catch(SQLException exception){
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao alterar a TipoSistema:<br>",exception.getMessage());
			}catch(Exception exception){
				sucesso = 0;
				throw new AdmTIException("Ocorreu um erro ao alterar a TipoSistema:<br>",exception.getMessage());
			} finally{
				try {
					transacao.end();
				} catch (SQLException e) {
					throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
				}
			}
			return sucesso;
		}
	
	/**
	 * método responsável por excluir uma <code>tipoSistema</code>
	 * @param int id de tipoSistema
	 * @param usuario que está executando o processo
	 * @return <code>sucesso</code> valor retornado pelo procedure
	 * @throws AdmTIException
	 */
	public int deletaTipoSistema(int idTipoSistema, Usuario usuario) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;
		
		try{
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_sistema(?,?,?,?,?)}");
			
			// -1 = exclusao
			stmt.setInt(1,-1);
			stmt.setString(2 ,null);
			stmt.setString(3,null);
			stmt.setInt(4,idTipoSistema);
			stmt.setString(5,String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(4, java.sql.Types.INTEGER);
			//Executa o procedure
			
			transacao.executeCallableStatement(stmt);
			
			//Recupera o codigo retornado pelo procedure
			sucesso = stmt.getInt(4);
			
			stmt.close();
		}catch(SQLException exception){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a TipoSistema:<br>",exception.getMessage());
		}catch(Exception exception){
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a TipoSistema:<br>",exception.getMessage());
		} finally{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		return sucesso;
	}
	
	/**
	 * método responsável por recurar uma <code>tipoSistema</code> baseada em um id
	 * @param int id de tipoSistema
	 * @return <code>tipoSistema </code>caso haja um tipoSistema para o id relacionado
	 * @throws AdmTIException
	 */
	public TipoSistema getTipoSistema(int idTipoSistema) throws AdmTIException {
		TipoSistema tipo[] = getTipoSistemas(" where t.cod_tipo_sistema ="+idTipoSistema);
		return ((tipo.length > 0)?tipo[0]:null);
	}
	
	/**
	 * método responsável por recurar uma <code>tipoSistema</code> baseada em condições
	 * @param string de condicao 
	 * @return <code>tipoSistema[] </code>caso haja TipoSistemas
	 * @throws AdmTIException
	 */
	public TipoSistema[] getTipoSistemas(String condicao) throws AdmTIException {
		StringBuffer sql = new StringBuffer();
		ArrayList listaTipoSistema = new ArrayList();
		TipoSistema tipoSistema = new TipoSistema();
		TipoSistema[] tipoSistemas = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		
		sql.append(" select t.cod_tipo_sistema, t.nom_tipo_sistema, dsc_tipo_sistema ");
		sql.append(" from adm_ti.tipo_sistema t ");
		sql.append(condicao);
		
		try{
			rs = transacao.getCursor(sql.toString());
			while(rs.next()){
				tipoSistema.setDscTipoSistema(rs.getString("dsc_tipo_sistema"));
				tipoSistema.setNomTipoSistema(rs.getString("nom_tipo_sistema"));
				tipoSistema.setCodTipoSistema(rs.getInt("cod_tipo_sistema"));
				
				listaTipoSistema.add(tipoSistema);
				tipoSistema = new TipoSistema();
			}
			
			tipoSistemas = new TipoSistema[listaTipoSistema.size()];
			listaTipoSistema.toArray(tipoSistemas);
		}catch (Exception e) {
			throw new AdmTIException("TipoSistemaDAO <br> " +"-> Problemas na consulta de TipoSistema: " + e.getMessage(),sql.toString());
		}finally {
				try {
					if (rs != null) {
						rs.close();
					}
					rs = null;
					transacao.end();	
				}catch(Exception e){
					throw new AdmTIException("TipoSistemaDAO <br> " +"-> Problemas ao fechar a conexão: " + e.getMessage(),"");
				}
		}
		return tipoSistemas;
	}
}
