package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.SistemaPerfilUsuario;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Classe responsável pela ligação entre o projeto Java e o banco de dados.
 * Essa classe se comunica com o banco através da JDBC.
 * Encontra métodos de manipulação dos dados de SistemaPerfilUsuario.
**/
public class SistemaPerfilUsuarioDAO implements InterfaceDataBase{

	public SistemaPerfilUsuarioDAO() {
		
	}

	@Deprecated
	public void getSistemaPerfilUsuarios() throws AdmTIException {
		
	}

	//*******************************************************************
	
	/**
	 * Realiza a insercao de SistemaPerfilUsuario no banco de dados
	 * @param sistemaPerfilUsuario a ser gravado
	 * @param usuario que inseriu o SistemaPerfilUsuario
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int gravaSistemaPerfilUsuario(SistemaPerfilUsuario sistemaPerfilUsuario, Usuario usuario) throws AdmTIException{

		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_perfil_usuario(?,?,?,?,?)}");
			stmt.setInt(1, 0);
			stmt.setInt(2, sistemaPerfilUsuario.getIdentificacao());
			stmt.setInt(3, sistemaPerfilUsuario.getSistemaPerfil().getCodSistemaPerfil());
			stmt.setInt(4,0);
			stmt.setString(5, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		}catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaPerfilUsuario:<br>",e);

		}catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a SistemaPerfilUsuario:<br>",e);

		}finally{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}

		return sucesso;
	}

	//*******************************************************************

	/**
	 * Altera um SistemaPerfilUsuario no banco de dados
	 * @param sistemaPerfilUsuario a ser alterado
	 * @param usuario que alterou o SistemaPerfilUsuario
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int alteraSistemaPerfilUsuario(SistemaPerfilUsuario sistemaPerfilUsuario, Usuario usuario, int codSistemaPerfilUsuarioAtual) throws AdmTIException{

		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");

		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_perfil_usuario(?,?,?,?,?)}");

			stmt.setInt(1, 1);
			stmt.setInt(2, sistemaPerfilUsuario.getIdentificacao());
			stmt.setInt(3, sistemaPerfilUsuario.getSistemaPerfil().getCodSistemaPerfil());
			stmt.setInt(4, codSistemaPerfilUsuarioAtual);
			stmt.setString(5, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		}catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaPerfilUsuario:<br>",e.getMessage());

		}catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a SistemaPerfilUsuario:<br>",e.getMessage());

		}finally{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}

		return sucesso;

	}

	//*******************************************************************

	/**
	 * Deleta um SistemaPerfilUsuario no banco de dados
	 * @param sistemaPerfilUsuario a ser deletado
	 * @return indice de sucesso
	 * @throws AdmTIException
	 */
	public int deletaSistemaPerfilUsuario(SistemaPerfilUsuario sistemaPerfilUsuario, Usuario usuario) throws AdmTIException{

		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		
		try{
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_perfil_usuario(?,?,?,?,?)}");
			stmt.setInt(1, -1);
			stmt.setInt(2, sistemaPerfilUsuario.getIdentificacao());
			stmt.setInt(3, sistemaPerfilUsuario.getSistemaPerfil().getCodSistemaPerfil());
			stmt.setInt(4, 0);
			stmt.setString(5, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();

		}catch (SQLException e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaPerfilUsuario:<br>",e.getMessage());

		}catch (Exception e) {

			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a SistemaPerfilUsuario:<br>",e.getMessage());

		}finally{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}

		return sucesso;
	}

	//*******************************************************************

	@Deprecated
	public void getSistemaPerfilUsuario(int idSistemaPerfilUsuario)
			throws AdmTIException {
		
	}

	//*******************************************************************
	
	@Deprecated
	public void getSistemaPerfilUsuarios(String condicao)
			throws AdmTIException {
		
	}

	//*******************************************************************

}
