package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.control.ServidorControl;
import br.prirara.sp.componente.model.SMTP;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * 
 * Classe com as operações de manutenção dos <code>SMTP</code> persistidos em SMTPDAO
 * 
 */
public class SMTPDAO implements InterfaceDataBase {

	private ServidorControl servidorControl = new ServidorControl();
	
	/**
	 * Método que retorna todas as SMTPs em um array
	 * 
	 * @return Array com as SMTPs cadastradas
	 * @throws AdmTIException
	 */
	public SMTP[] getSMTPs() throws AdmTIException {
		return this.getSMTPs("");
	}

	/**
	 * Método usado para gravar o objeto no banco de dados
	 * 
	 * @param pSMTP - Objeto <code>SMTP</code> que sera gravado
	 * @param pUsuario - Objeto <code>Usuario</code> com o usuario logado no sistema
	 * @return resultado para saber se deu certo a operacao
	 * @throws AdmTIException
	 */
	public int gravaSMTP(SMTP pSMTP,
			Usuario pUsuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;

		try {
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_smtp(?,?,?,?,?,?)}");

			stmt.setInt(1, 0);
			stmt.setInt(2, pSMTP.getCodSMTP());
			stmt.setString(3, pSMTP.getNomSMTP());
			stmt.setString(4, pSMTP.getDscSMTP());
			stmt.setInt(5, pSMTP.getCodServidor());
			stmt.setString(6, String.valueOf(pUsuario.getChapa()));

			stmt.registerOutParameter(2, Types.INTEGER);

			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(2);

			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar o SMTP:<br>",
					e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao gravar o SMTP:<br>",
					e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e
						.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Método usado para alterar o objeto no banco de dados
	 * 
	 * @param pSMTP - Objeto <code>SMTP</code> que sera alterado
	 * @param pUsuario - Objeto <code>Usuario</code> com o usuario logado no sistema
	 * @return resultado para saber se deu certo a operacao
	 * @throws AdmTIException
	 */
	public int alteraSMTP(SMTP pSMTP,
			Usuario pUsuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;

		try {
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_smtp(?,?,?,?,?,?)}");

			stmt.setInt(1, 1);
			stmt.setInt(2, pSMTP.getCodSMTP());
			stmt.setString(3, pSMTP.getNomSMTP());
			stmt.setString(4, pSMTP.getDscSMTP());
			stmt.setInt(5, pSMTP.getCodServidor());
			stmt.setString(6, String.valueOf(pUsuario.getChapa()));
			
			stmt.registerOutParameter(2, Types.INTEGER);

			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(2);

			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao alterar o SMTP:<br>", e
							.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao alterar o SMTP:<br>", e
							.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e
						.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Método usado para deletar o objeto no banco de dados
	 * 
	 * @param pCodSMTP - <code>int</code> com o codigo da SMTP que sera deletada
	 * @param pUsuario - Objeto <code>Usuario</code> com o usuario logado no sistema
	 * @return resultado para saber se deu certo a operacao
	 * @throws AdmTIException
	 */
	public int deletaSMTP(int pCodSMTP,
			Usuario pUsuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt = null;

		try {
			stmt = transacao
					.getCallableStatement("{call adm_ti.sp_dml_smtp(?,?,?,?,?,?)}");

			stmt.setInt(1, -1);
			stmt.setInt(2, pCodSMTP);
			stmt.setString(3, null);
			stmt.setString(4, null);
			stmt.setInt(5, 0);
			stmt.setString(6, String.valueOf(pUsuario.getChapa()));

			stmt.registerOutParameter(2, Types.INTEGER);

			transacao.executeCallableStatement(stmt);

			sucesso = stmt.getInt(2);

			stmt.close();

		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir o SMTP:<br>", e
							.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException(
					"Ocorreu um erro ao excluir o SMTP:<br>", e
							.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e
						.getMessage());
			}
		}

		return sucesso;
	}

	/**
	 * Método usado para buscar um SMTP por um codigo
	 * 
	 * @param pCodSMTP - <code>int</code> com o codigo do SMTP a ser consultado
	 * @return objeto <code>SMTP</code> encontrado
	 * @throws AdmTIException
	 */
	public SMTP getSMTP(int pCodSMTP) throws AdmTIException {	
		SMTP smtp[] = this.getSMTPs(" where t.cod_smtp =" + pCodSMTP );
		return smtp.length > 0 ? smtp[0] : null;
	}

	/**
	 * Método que retorna todas as SMTP poderando por alguma condicao
	 * 
	 * @param pCondicao - <code>String</code> com alguma condiçao WHERE para as SMTPs
	 * @return Array com as SMTPs presentes
	 * @throws AdmTIException
	 */
	public SMTP[] getSMTPs(String pCondicao)
			throws AdmTIException {
		StringBuffer stb = new StringBuffer();
		ArrayList listaSMTP = new ArrayList();
		SMTP smtp = new SMTP();
		SMTP vetorSMTP[] = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;

		stb.append(" select ");
		stb.append("  t.cod_smtp");
		stb.append(" ,t.nom_smtp");
		stb.append(" ,t.dsc_smtp ");
		stb.append(" ,t.cod_servidor");
		stb.append(" ,t.dat_cadastro");
		stb.append(" ,t.dat_atualizacao");
		stb.append(" ,t.dsc_user_cadastro");
		stb.append(" ,t.dsc_user_atualizacao");
		stb.append(" from adm_ti.smtp t ");
		stb.append( pCondicao );

		try {
			rs = transacao.getCursor(stb.toString());

			while (rs.next()) {
				
				smtp.setCodSMTP(rs.getInt("cod_smtp"));
				smtp.setNomSMTP(rs.getString("nom_smtp"));
				smtp.setDscSMTP(rs.getString("dsc_smtp"));
				smtp.setCodServidor(rs.getInt("cod_servidor"));
				smtp.setDatCadastro(rs.getString("dat_cadastro"));
				smtp.setDatAtualizacao(rs.getString("dat_atualizacao"));
				smtp.setDscUserCadastro(rs.getString("dsc_user_cadastro"));
				smtp.setDscUserAtualizado(rs.getString("dsc_user_atualizacao"));
				
				smtp.setServidor( servidorControl.getServidor(rs.getInt("cod_servidor")) );

				listaSMTP.add(smtp);
				smtp = new SMTP();
			}

			vetorSMTP = new SMTP[listaSMTP.size()];
			listaSMTP.toArray(vetorSMTP);

		} catch (Exception e) {
			throw new AdmTIException(
					"SMTPDAO <br> -> Problemas na consulta de "
							+ "SMTP: " + e.getMessage(), stb
							.toString());
		} finally {
			try {
				// rs fica nulo quando a consulta falha
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException(
						"SMTPDAO <br> -> Problemas ao fechar a " +
						"conexão: " + e.getMessage(), "");
			}
		}
		
		return vetorSMTP;
	}
}
