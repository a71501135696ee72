package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaPerfil;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class SistemaPerfilDAO implements InterfaceDataBase{
	
	ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();
	


	public SistemaPerfil[] getSistemaPerfils() throws AdmTIException 
	{
		return getSistemaPerfils("");
	}
	
	
	/**
	 * Metodo que realiza a insercao na tabela sistema_perfil do
	 * DsAdmTI
	 * 
	 * Realiza a insercao na tabela sistema_perfil, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - Objeto do SistemaPerfil
	 * @params - Objeto do Usuario responsavel pela operacao
	 * @return - valor do parametro de saida 3 do procedimento
	 *
	 */
	public int gravaSistemaPerfil(SistemaPerfil sistemaPerfil, Usuario usuario) throws AdmTIException 
	{
		
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_perfil(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			stmt.setInt(1, 0);
			stmt.setInt(2, sistemaPerfil.getCodSistema());
			stmt.setInt(3, sistemaPerfil.getCodSistemaPerfil());
			stmt.setString(4, sistemaPerfil.getDscSistemaPerfil());
			stmt.setString(5, sistemaPerfil.getNomSistemaPerfil());
			stmt.setString(6, sistemaPerfil.getIndAltera());
			stmt.setString(7, sistemaPerfil.getIndExclui());
			stmt.setString(8, sistemaPerfil.getIndInclui());
			stmt.setString(9, sistemaPerfil.getIndConsulta());
			stmt.setString(10, sistemaPerfil.getIndUpload());
			stmt.setString(11, sistemaPerfil.getIndDownload());
			stmt.setInt(12, sistemaPerfil.getCodSistemaPerfilPai());
			stmt.setString(13, sistemaPerfil.getIndEnviaEmail());
			stmt.setString(14, sistemaPerfil.getSiglaPerfil());
			stmt.setString(15, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(3, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(3);
			
			stmt.close();
			
		}catch(SQLException e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaPerfil:<br>", e.getMessage());
		}catch(Exception e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaPerfil:<br>", e.getMessage());
		}finally
		{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
			
		
		return sucesso;
	}
	
	
	/**
	 * Metodo que realiza a alteracao na tabela sistema_perfil de
	 * acordo com o perfil passado por parametro
	 * 
	 * Realiza a alteracao na tabela sistema_perfil, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - Objeto do SistemaPerfil
	 * @params - Objeto do Usuario responsavel pela operacao
	 * @return - valor do parametro de saida 3 do procedimento
	 *
	 */
	public int alteraSistemaPerfil(SistemaPerfil sistemaPerfil, Usuario usuario) throws AdmTIException 
	{
		
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_perfil(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			stmt.setInt(1, 1);
			stmt.setInt(2, sistemaPerfil.getCodSistema());
			stmt.setInt(3, sistemaPerfil.getCodSistemaPerfil());
			stmt.setString(4, sistemaPerfil.getDscSistemaPerfil());
			stmt.setString(5, sistemaPerfil.getNomSistemaPerfil());
			stmt.setString(6, sistemaPerfil.getIndAltera());
			stmt.setString(7, sistemaPerfil.getIndExclui());
			stmt.setString(8, sistemaPerfil.getIndInclui());
			stmt.setString(9, sistemaPerfil.getIndConsulta());
			stmt.setString(10, sistemaPerfil.getIndUpload());
			stmt.setString(11, sistemaPerfil.getIndDownload());
			stmt.setInt(12, sistemaPerfil.getCodSistemaPerfilPai());
			stmt.setString(13, sistemaPerfil.getIndEnviaEmail());
			stmt.setString(14, sistemaPerfil.getSiglaPerfil());
			stmt.setString(15, String.valueOf(usuario.getChapa()));
			
			stmt.registerOutParameter(3, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(3);
			
			stmt.close();
			
		}catch(SQLException e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaPerfil:<br>", e.getMessage());
		}catch(Exception e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaPerfil:<br>", e.getMessage());
		}finally
		{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
			
		
		return sucesso;
	}
	
	
	
	
	/**
	 * Metodo que realiza a remocao na tabela sistema_perfil de
	 * acordo com o ID passado por parametro
	 * 
	 * Realiza a remocao na tabela sistema_perfil, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - ID do SistemaPerfil
	 * @params - Objeto do Usuario responsavel pela operacao
	 * @return - valor do parametro de saida 3 do procedimento
	 *
	 */
	public int deletaSistemaPerfil( int idSistemaPerfil, Usuario usuario) throws AdmTIException 
	{
		
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_perfil(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			stmt.setInt(1, -1);
			stmt.setInt(2, 0);
			stmt.setInt(3, idSistemaPerfil);
			stmt.setString(4, null);
			stmt.setString(5, null);
			stmt.setString(6, null);
			stmt.setString(7, null);
			stmt.setString(8, null);
			stmt.setString(9, null);
			stmt.setString(10, null);
			stmt.setString(11, null);
			stmt.setInt(12, 0);
			stmt.setString(13, null);
			stmt.setString(14, null);
			stmt.setString(15, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(3, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(3);
			
			stmt.close();

		}catch(SQLException e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaPerfil:<br>", e.getMessage());
		}catch(Exception e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaPerfil:<br>", e.getMessage());
		}finally
		{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
			
		
		return sucesso;
	}
		
	
	
	

	/**
	 * Metodo que realiza a busca na tabela SistemaPerfil pelo
	 * ID passado por parametro
	 * 
	 * Realiza a busca na tabela SistemaPerfil, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - ID da SistemaPerfil
	 * @return - Objeto SistemaPerfil encontrado ou null
	 *
	 */
	public SistemaPerfil getSistemaPerfil(int idSistemaPerfil) throws AdmTIException 
	{
		SistemaPerfil[] sistemaPerfis = getSistemaPerfils( new StringBuilder(" and sp.cod_sistema_perfil =").append(idSistemaPerfil).toString() );
		
		return sistemaPerfis.length > 0 ? sistemaPerfis[0] : null; 
	}
	
	
	
	

	/**
	 * Metodo que realiza a busca na tabela SistemaPerfil que obedeça
	 * aos criterios definidos em condicao
	 * 
	 * Realiza a busca na tabela SistemaPerfil, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @condicao - String contendo as condicoes da query 
	 * 				para <i>where</i>
	 * @return - Array de objetos de SistemaPerfil
	 *
	 */	
	public SistemaPerfil[] getSistemaPerfils(String condicao) throws AdmTIException 
	{
		StringBuffer sql = new StringBuffer();
		ArrayList listaSistemaPerfil = new ArrayList();
		SistemaPerfil sistemaPerfil = new SistemaPerfil();
		SistemaPerfil sistemaPerfilPai = new SistemaPerfil();
		SistemaPerfil[] sistemaPerfis = null;
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();
		ResultSet rs=null;
		
		sql.append(" SELECT SP.COD_SISTEMA_PERFIL ");
		sql.append("       ,SP.COD_SISTEMA_PERFIL_PAI ");
		sql.append("       ,SP.NOM_SISTEMA_PERFIL ");
		sql.append("       ,SP.DSC_SISTEMA_PERFIL ");
		sql.append("       ,SP.IND_ALTERA ");
		sql.append("       ,SP.IND_EXCLUI ");
		sql.append("       ,SP.IND_INCLUI ");
		sql.append("       ,SP.IND_CONSULTA ");
		sql.append("       ,SP.IND_UPLOAD ");
		sql.append("       ,SP.IND_DOWNLOAD ");
		sql.append("       ,SP.IND_ENVIA_EMAIL ");
		sql.append("       ,S.COD_SISTEMA ");
		sql.append("       ,S.NOM_SISTEMA ");
		sql.append("       ,SP.SGL_PERFIL  ");
		sql.append("       ,SPAI.NOM_SISTEMA_PERFIL NOM_PERFIL_PAI ");
		sql.append(" FROM   adm_ti.SISTEMA_PERFIL SP ");
		
		//Left pois nem todo perfil possui perfil pai.
		sql.append(" LEFT   OUTER JOIN adm_ti.SISTEMA_PERFIL SPAI ");
		sql.append(" ON     (SP.COD_SISTEMA_PERFIL_PAI = SPAI.COD_SISTEMA_PERFIL)"); 
		
		sql.append("       ,adm_ti.SISTEMA        S ");
		sql.append(" WHERE  SP.COD_SISTEMA = S.COD_SISTEMA ");
		sql.append(condicao);
		
		try{
				rs = transacao.getCursor(sql.toString());
				while(rs.next())
				{
					sistemaPerfil.setCodSistemaPerfil(rs.getInt("cod_sistema_perfil"));
					sistemaPerfil.setCodSistemaPerfilPai(rs.getInt("COD_SISTEMA_PERFIL_PAI"));
					sistemaPerfil.setNomSistemaPerfil(rs.getString("nom_sistema_perfil"));
					sistemaPerfil.setDscSistemaPerfil(rs.getString("dsc_sistema_perfil"));
					sistemaPerfil.setIndAltera(rs.getString("ind_altera"));
					sistemaPerfil.setIndExclui(rs.getString("ind_exclui"));
					sistemaPerfil.setIndInclui(rs.getString("ind_inclui"));
					sistemaPerfil.setIndConsulta(rs.getString("ind_consulta"));
					sistemaPerfil.setIndUpload(rs.getString("ind_upload"));
					sistemaPerfil.setIndDownload(rs.getString("ind_download"));
					sistemaPerfil.setIndEnviaEmail(rs.getString("ind_envia_email"));
					sistemaPerfil.setCodSistema( rs.getInt("cod_sistema") );
					sistemaPerfil.setSiglaPerfil(rs.getString("SGL_PERFIL"));
					
					sistema.setCodSistema(rs.getInt("cod_sistema"));
					sistema.setNomSistema(rs.getString("nom_sistema"));
					sistemaPerfil.setSistema(sistema);
					
					if ( rs.getString("cod_sistema_perfil_pai") != null ){
						sistemaPerfilPai.setCodSistemaPerfil(rs.getInt("cod_sistema_perfil_pai"));
						sistemaPerfilPai.setNomSistemaPerfil(rs.getString("nom_perfil_pai"));
						sistemaPerfil.setSistemaPerfilPai(sistemaPerfilPai);
					}
					
					
					listaSistemaPerfil.add(sistemaPerfil);
					sistemaPerfil = new SistemaPerfil();
					sistemaPerfilPai = new SistemaPerfil();
					sistema = new Sistema();
				}	
				
				sistemaPerfis = new SistemaPerfil[listaSistemaPerfil.size()];
				listaSistemaPerfil.toArray(sistemaPerfis);
				
		}catch(Exception e ){
			throw new AdmTIException( new StringBuilder("SistemaPerfilDAO <br> -> Problemas na consulta de SistemaPerfil: ").append(e.getMessage()).toString(), sql.toString());
		}finally{
			try {
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException( new StringBuilder("SistemaPerfilDAO <br> -> Problemas ao fechar a conexão: ").append(e.getMessage()).toString(), "" );
			}
		}
		
		return sistemaPerfis;
	}

	

	
	
	/**
	 * Metodo que retorna um Objeto SistemaPerfil com objeto SistemaUsuario
	 *
	 * Realiza a busca do Objeto SistemaPerfil pelo Objeto SistemaUsuario
	 * 
	 * @params - ID do objeto SistemaUsuario
	 * @params - Codigo do  Sistema
	 * @return - Objeto SistemaPerfil buscado pelo Objeto SistemaUsuario
	 *
	 */
	public SistemaPerfil getSistemaPerfilByUsuarioSistema(int idSistemaPerfil, int codSistema) throws AdmTIException 
	{
		String consulta =  " and sp.cod_sistema_perfil = ( select spu.cod_sistema_perfil ";	
		consulta += "                            from adm_ti.sistema_perfil_usuario spu, adm_ti.sistema_perfil sp ";
		consulta += "                            where spu.cod_sistema_perfil = sp.cod_sistema_perfil ";
		consulta += "                            and sp.cod_sistema = "+codSistema+" and identificacao="+idSistemaPerfil+") ";
		
		SistemaPerfil[] sistemaPerfis = getSistemaPerfils(consulta);
		
		return sistemaPerfis.length > 0 ? sistemaPerfis[0] : null; 
	}

	
	
	
	/**
	 * Metodo que realiza a criação de uma matriz com o resultado
	 * da consulta sql passada por parametro
	 * 
	 * @return - Matriz de String
	 *
	 */
	public String[][] getMatriz(String sql) throws AdmTIException 
	{
		String retorno[][] = null;
		
		try
		{
			retorno = manipulaDAO.getMatriz( sql, "DsAdmTI");
		}catch(Exception e)
		{
			throw new AdmTIException( new StringBuilder("SistemaMenuDAO <br> -> Problemas na consulta  de SistemaMenu: ").append(e.getMessage()).toString(), sql.toString());
		}
		
		return retorno;
	}
	
		
		
	}
