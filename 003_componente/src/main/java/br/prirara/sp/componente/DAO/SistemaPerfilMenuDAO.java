package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.SistemaMenu;
import br.prirara.sp.componente.model.SistemaPerfil;
import br.prirara.sp.componente.model.SistemaPerfilMenu;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SistemaPerfilMenuDAO implements InterfaceDataBase{
	


	public SistemaPerfilMenu[] getSistemaPerfilMenus() throws AdmTIException 
	{
		return getSistemaPerfilMenus("");
	}
	
	
	/**
	 * Metodo que realiza a insercao na tabela sistema_perfil_menu do
	 * DsAdmTI
	 * 
	 * Realiza a insercao na tabela sistema_perfil_menu, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - Objeto do SistemaPerfilMenu
	 * @params - Objeto do Usuario responsavel pela operacao
	 * @return - 1 em caso de sucesso
	 *
	 */
	public int gravaSistemaPerfilMenu(SistemaPerfilMenu sistemaPerfilMenu, Usuario usuario) throws AdmTIException 
	{
		
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_in_sistema_perfil_menu(?,?,?)}");
			
			stmt.setInt(1,sistemaPerfilMenu.getSistemaPerfil().getCodSistemaPerfil());
			stmt.setInt(2,sistemaPerfilMenu.getSistemaMenu().getCodSistemaMenu());
			stmt.setInt(3,usuario.getChapa());
	
			
			transacao.executeCallableStatement(stmt);
			
			stmt.close();
			
		}catch(SQLException e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaPerfilMenu:<br>", e.getMessage());
		}catch(Exception e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaPerfilMenu:<br>", e.getMessage());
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
	 * Metodo que realiza a alteracao na tabela sistema_perfil_menu
	 * 
	 * Realiza a alteracao na tabela sistema_perfil_menu, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - Objeto do SistemaPerfilMenu
	 * @params - Objeto do Usuario responsavel pela operacao
	 * @return - 1 em caso de sucesso
	 *
	 */
	public int alteraSistemaPerfilMenu(SistemaPerfilMenu sistemaPerfilMenu, Usuario usuario) throws AdmTIException 
	{
		
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_perfil_menu(?,?,?)}");
			
			stmt.setInt(1,1);
		
			transacao.executeCallableStatement(stmt);

			stmt.close();
			
		}catch(SQLException e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaPerfilMenu:<br>", e.getMessage());
		}catch(Exception e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaPerfilMenu:<br>", e.getMessage());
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
	 * Metodo que realiza a remocao na tabela sistema_perfil_menu de
	 * acordo com o perfil e o menu do objeto passado por parametro
	 * 
	 * Realiza a remocao na tabela sistema_perfil_menu, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - Objeto do SistemaPerfilMenu
	 * @params - Objeto do Usuario responsavel pela operacao
	 * @return - 1 em caso de sucesso
	 *
	 */
	public int deletaSistemaPerfilMenu(SistemaPerfilMenu sistemaPerfilMenu, Usuario usuario) throws AdmTIException 
	{
		
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try 
		{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_de_sistema_perfil_menu(?,?,?)}");
			
			stmt.setInt(1,sistemaPerfilMenu.getSistemaPerfil().getCodSistemaPerfil());
			stmt.setInt(2,sistemaPerfilMenu.getSistemaMenu().getCodSistemaMenu());
			stmt.setInt(3,usuario.getChapa());

			transacao.executeCallableStatement(stmt);
			stmt.close();

		}catch(SQLException e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaPerfilMenu:<br>", e.getMessage());
		}catch(Exception e)
		{
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaPerfilMenu:<br>", e.getMessage());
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
	 * Metodo que realiza a busca na tabela SistemaPerfilMenu pelo
	 * ID passado por parametro
	 * 
	 * Realiza a busca na tabela SistemaPerfilMenu, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @params - ID da SistemaPerfilMenu
	 * @return - Objeto SistemaPerfilMenu encontrado ou null
	 *
	 */
	public SistemaPerfilMenu getSistemaPerfilMenu(int idSistemaPerfilMenu) throws AdmTIException 
	{
		SistemaPerfilMenu[] sistemaPerfilMenus = getSistemaPerfilMenus( new StringBuilder(" where cod_servidor_hd =").append(idSistemaPerfilMenu).toString() );
		
		return sistemaPerfilMenus.length > 0 ? sistemaPerfilMenus[0] : null; 
	}
	
	
	
	

	/**
	 * Metodo que realiza a busca na tabela SistemaPerfilMenu que obedeça
	 * aos criterios definidos em condicao
	 * 
	 * Realiza a busca na tabela SistemaPerfilMenu, demais
	 * tabelas do sistema que sejam necessarias efetuar a
	 * transacao.
	 * 
	 * @condicao - String contendo as condicoes da query 
	 * 				para <i>where</i>
	 * @return - Array de objetos de SistemaPerfilMenu
	 *
	 */	
	public SistemaPerfilMenu[] getSistemaPerfilMenus(String condicao) throws AdmTIException 
	{
		StringBuffer sql = new StringBuffer();
		ArrayList listaSistemaPerfilMenu = new ArrayList();
		SistemaPerfilMenu sistemaPerfilMenu = new SistemaPerfilMenu();
		SistemaPerfilMenu[] sistemaPerfilMenus = null;
		Transacao transacao = new Transacao("DsAdmTI");
		
		SistemaPerfil sistemaPerfil = new SistemaPerfil();
		SistemaMenu sistemaMenu = new SistemaMenu();

		ResultSet rs=null;
		
		sql.append(" select pm.cod_sistema_perfil, p.nom_sistema_perfil, ");
		sql.append("       pm.cod_sistema_menu, m.nom_menu ");
		sql.append("  from adm_ti.sistema_perfil_menu pm, adm_ti.sistema_perfil p, adm_ti.sistema_menu m ");
	
		sql.append("   where p.cod_sistema_perfil = pm.cod_sistema_perfil ");
		sql.append("        and pm.cod_sistema_menu = m.cod_sistema_menu ");
		sql.append(condicao);
		
		try{
				rs = transacao.getCursor(sql.toString());
				while(rs.next())
				{
					sistemaPerfil.setCodSistemaPerfil(rs.getInt("cod_sistema_perfil"));
					sistemaPerfil.setNomSistemaPerfil(rs.getString("nom_sistema_perfil"));
					
					sistemaMenu.setCodSistemaMenu( rs.getInt("cod_sistema_menu") );
					sistemaMenu.setNomMenu(rs.getString("nom_menu"));
					sistemaPerfilMenu.setSistemaMenu(sistemaMenu);
					sistemaPerfilMenu.setSistemaPerfil(sistemaPerfil);
					
				
					
					listaSistemaPerfilMenu.add(sistemaPerfilMenu);
					sistemaPerfilMenu = new SistemaPerfilMenu();
					sistemaPerfil = new SistemaPerfil();
					sistemaMenu = new SistemaMenu();

				}	
				
				sistemaPerfilMenus = new SistemaPerfilMenu[listaSistemaPerfilMenu.size()];
				listaSistemaPerfilMenu.toArray(sistemaPerfilMenus);
				
		}catch(Exception e ){
			throw new AdmTIException( new StringBuilder("SistemaPerfilMenuDAO <br> -> Problemas na consulta de SistemaPerfilMenu: ").append(e.getMessage()).toString(), sql.toString());
		}finally{
			try {
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException( new StringBuilder("SistemaPerfilMenuDAO <br> -> Problemas ao fechar a conexão: ").append(e.getMessage()).toString(), "" );
			}
		}
		
		return sistemaPerfilMenus;
	}

	

}
