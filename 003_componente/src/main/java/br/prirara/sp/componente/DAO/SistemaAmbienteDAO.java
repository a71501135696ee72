/*
 * Reads and writes the links between a system, a server and an environment type in the adm_ti
 * schema. Writes call the stored procedure sp_dml_sistema_ambiente, and a flag in the first
 * parameter chooses insert, update or delete. Reads all go through getSistemaAmbientes(String),
 * which appends a caller-built condition to a fixed four-table join and maps each row to new model
 * objects. Each public method opens a Transacao on "DsAdmTI" and ends it in a finally block, so no
 * connection state is kept between calls.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Servidor;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaAmbiente;
import br.prirara.sp.componente.model.TipoAmbiente;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * Has no fields, so calls on one instance share nothing beyond the data source name.
 */
public class SistemaAmbienteDAO implements InterfaceDataBase{			
	/**
	 * Obtem todos os SistemaAmbientes do Sistema <br>
	 * 
	 * @return SistemaAmbiente[] - Array de Objetos SistemaAmbiente
	 * @exception AdmTIException
	 */
	public SistemaAmbiente[] getSistemaAmbientes() throws AdmTIException {
		// An empty condition adds nothing after the join predicates, so every joined row is
		// returned.
		return getSistemaAmbientes("");
	}

	/**
	 * Grava uma SistemaAmbiente <br> 
	 * 
	 * @param SistemaAmbiente a ser gravado
	 * @param Usuario que está efetuando a operacao
	 * @return int (Indica sucesso ou falha)
	 * @exception AdmTIException
	 */
	public int gravaSistemaAmbiente(SistemaAmbiente sistemaAmbiente, Usuario usuario) throws AdmTIException {
		// On success this is replaced by the value the procedure writes back; every failure leaves
		// by an exception instead.
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt; 
		try {
			// The seven positional parameters are the operation flag, system code, server code,
			// environment type code, source path, link, and the user's chapa as text.
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_ambiente(?,?,?,?,?,?,?)}");
			// Flag 0 selects the insert path of the shared procedure; alteraSistemaAmbiente sends
			// 1 and deletaSistemaAmbiente sends -1.
			stmt.setInt(1, 0);	
			// The getters chain through nested objects, so sistema, servidor and tipoAmbiente must
			// be set. A null one throws NullPointerException, which the generic catch turns into
			// AdmTIException.
			stmt.setInt(2, sistemaAmbiente.getSistema().getCodSistema());
			stmt.setInt(3, sistemaAmbiente.getServidor().getCodServidor());
			stmt.setInt(4, sistemaAmbiente.getTipoAmbiente().getCodTipoAmbiente());
			stmt.setString(5, sistemaAmbiente.getDscCaminhoFonte());
			stmt.setString(6, sistemaAmbiente.getDscLink());
			stmt.setString(7, String.valueOf(usuario.getChapa()));
			// Parameter 2 is both input, the system code, and output. The value the procedure
			// leaves there is read after execution as the method's result.
			stmt.registerOutParameter(2, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			// SQL errors and any other exception both become AdmTIException, with the original
			// message as the detail.
			throw new AdmTIException("Ocorreu um erro ao gravar a "+
					"SistemaAmbiente:<br>", e.getMessage());	
		} catch (Exception e) {
			sucesso = 0;					
			throw new AdmTIException("Ocorreu um erro ao gravar a "+
					"SistemaAmbiente:<br>", e.getMessage());	
		}
		finally
		{
			try {
				// The transaction is ended whether or not the call succeeded, and a failure while
				// ending is reported as its own AdmTIException.
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		return sucesso;
	}
	

	/**
	 * Altera uma SistemaAmbiente <br> 
	 * 
	 * @param SistemaAmbiente a ser alterada
	 * @param Usuario que está efetuando a operacao
	 * @return int (Indica sucesso ou falha)
	 * @exception AdmTIException
	 */
	public int alteraSistemaAmbiente(SistemaAmbiente sistemaAmbiente, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt; 
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_ambiente(?,?,?,?,?,?,?)}");
			// Flag 1 selects the update path; every other argument is bound exactly as in
			// gravaSistemaAmbiente.
			stmt.setInt(1, 1);	
			stmt.setInt(2, sistemaAmbiente.getSistema().getCodSistema());
			stmt.setInt(3, sistemaAmbiente.getServidor().getCodServidor());
			stmt.setInt(4, sistemaAmbiente.getTipoAmbiente().getCodTipoAmbiente());
			stmt.setString(5, sistemaAmbiente.getDscCaminhoFonte());
			stmt.setString(6, sistemaAmbiente.getDscLink());
			stmt.setString(7, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(2, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a "+
					"SistemaAmbiente:<br>", e.getMessage());	
		} catch (Exception e) {
			sucesso = 0;					
			throw new AdmTIException("Ocorreu um erro ao alterar a "+
					"SistemaAmbiente:<br>", e.getMessage());	
		}
		finally
		{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		return sucesso;
	}

	
	/**
	 * Deleta uma SistemaAmbiente <br> 
	 * 
	 * @param SistemaAmbiente a ser deletada
	 * @param Usuario que está efetuando a operacao
	 * @return int (Indica sucesso ou falha)
	 * @exception AdmTIException
	 */
	public int deletaSistemaAmbiente(SistemaAmbiente sistemaAmbiente, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt; 
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_ambiente(?,?,?,?,?,?,?)}");
			// Flag -1 selects the delete path. Only the system, environment type and user get
			// values from the objects, so servidor and the descriptions need not be set on the
			// argument.
			stmt.setInt(1, -1);	
			stmt.setInt(2, sistemaAmbiente.getSistema().getCodSistema());
			stmt.setInt(3, 0);
			stmt.setInt(4, sistemaAmbiente.getTipoAmbiente().getCodTipoAmbiente());
			stmt.setString(5, null);
			stmt.setString(6, null);
			stmt.setString(7, String.valueOf(usuario.getChapa()));
			stmt.registerOutParameter(2, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a "+
					"SistemaAmbiente:<br>", e.getMessage());	
		} catch (Exception e) {
			sucesso = 0;					
			throw new AdmTIException("Ocorreu um erro ao excluir a "+
					"SistemaAmbiente:<br>", e.getMessage());	
		}
		finally
		{
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		return sucesso;
	}
	

	/**
	 * Obtem um SistemaAmbiente
	 * 
	 * @param int idSistema
	 * @return SistemaAmbiente selecionado
	 * @exception AdmTIException
	 */
	public SistemaAmbiente getSistemaAmbiente(int idSistema, int idTipoAmbiente)
			throws AdmTIException {
		// With idSistema 5 and idTipoAmbiente 2 this builds " and sa.cod_sistema =5 and
		// ta.cod_tipo_ambiente =2", which is appended after the join predicates.
		SistemaAmbiente[] sistemaAmbientes = getSistemaAmbientes(" and sa.cod_sistema" +
				" ="+idSistema+" and ta.cod_tipo_ambiente" +
				" ="+idTipoAmbiente); 
		// Only the first row is used, and an empty result gives null rather than an exception.
		return sistemaAmbientes.length > 0 ? sistemaAmbientes[0] : null;
	}
	
	
	/**
	 * Obtem os SistemaAmbientes de acordo com a condicao <br>
	 * 
	 * @param String condicao
	 * @return SistemaAmbiente[] - Array de Objetos SistemaAmbiente
	 * @exception AdmTIException
	 */	
	public SistemaAmbiente[] getSistemaAmbientes(String condicao) throws AdmTIException{
		StringBuffer sql = new StringBuffer();
		ArrayList<SistemaAmbiente> listaSistemaAmbiente = new ArrayList<SistemaAmbiente>();
		SistemaAmbiente sistemaAmbiente = new SistemaAmbiente();
		SistemaAmbiente[] sistemaAmbientes = null;
	
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();
		TipoAmbiente tipoAmbiente = new TipoAmbiente();
		Servidor servidor = new Servidor();
		ResultSet rs = null;
		sql.append(" select sa.dsc_caminho_fonte, sa.dsc_link, ");
		sql.append("        ta.cod_tipo_ambiente, ta.nom_tipo_ambiente, ta.dsc_tipo_ambiente, ");
		sql.append("        s.cod_sistema, s.nom_sistema, ");
		sql.append("        se.cod_servidor, se.nom_servidor ");
		sql.append("   from adm_ti.sistema_ambiente sa, ");
		sql.append("        adm_ti.tipo_ambiente ta, ");
		sql.append("        adm_ti.sistema s, ");
		sql.append("        adm_ti.servidor se ");
		// These equality predicates join each link row to its environment type, system and server,
		// so a link whose referenced row is absent is not returned.
		sql.append("   where sa.cod_tipo_ambiente = ta.cod_tipo_ambiente ");
		sql.append("   and sa.cod_sistema = s.cod_sistema ");
		sql.append("   and sa.cod_servidor = se.cod_servidor ");
		// The condition is appended verbatim after the last predicate, so it must be empty or
		// start with " and ", as the helper methods below build it.
		sql.append(condicao);
		try{
			rs = transacao.getCursor(sql.toString());
			while (rs.next()){
				sistemaAmbiente.setDscCaminhoFonte(rs.getString("dsc_caminho_fonte")); 
				sistemaAmbiente.setDscLink(rs.getString("dsc_link")); 
				// Columns are read by label, so the selected column names must stay as written
				// above.
				tipoAmbiente.setCodTipoAmbiente(rs.getInt("cod_tipo_ambiente")); 
				tipoAmbiente.setDscTipoAmbiente(rs.getString("dsc_tipo_ambiente")); 
				tipoAmbiente.setNomTipoAmbiente(rs.getString("nom_tipo_ambiente")); 
				sistemaAmbiente.setTipoAmbiente(tipoAmbiente);
				sistema.setCodSistema(rs.getInt("cod_sistema")); 
				sistema.setNomSistema(rs.getString("nom_sistema"));
				sistemaAmbiente.setSistema(sistema);
				servidor.setCodServidor(rs.getInt("cod_servidor")); 
				servidor.setNomServidor(rs.getString("nom_servidor"));
				sistemaAmbiente.setServidor(servidor);

				// New instances are created after each add. Without this, every list element would
				// point to the same objects and show the last row's values.
				listaSistemaAmbiente.add(sistemaAmbiente);
				sistemaAmbiente = new SistemaAmbiente();
				sistema = new Sistema();
				tipoAmbiente = new TipoAmbiente();
				servidor = new Servidor();
				
				
			}			
			// When the query succeeds with no rows, a zero-length array is returned, not null.
			sistemaAmbientes= new SistemaAmbiente[listaSistemaAmbiente.size()];
			listaSistemaAmbiente.toArray(sistemaAmbientes);	
			
		}
		catch(Exception e){
			// The second argument carries the full SQL text, including the appended condition.
			throw new AdmTIException("SistemaAmbienteDAO <br>" +
					" -> Problemas na consulta de SistemaAmbiente: "+e.getMessage(), sql.toString()); 	
		}
		finally
		{
			try{
				// rs is still null if getCursor failed, and the check lets the transaction be
				// ended in that case too.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			}
			catch(Exception e){
				throw new AdmTIException("SistemaAmbienteDAO <br>" +
						" -> Problemas ao fechar a conexão: "+e.getMessage(),"");
			}
		}
		return sistemaAmbientes;
	}
	
	/**
	 * Obtem os SistemaAmbientes do Sistema selecionado <br>
	 * 
	 * @param int idSistema
	 * @return SistemaAmbiente[] - Array de Objetos SistemaAmbiente
	 * @exception AdmTIException
	 */	
	public SistemaAmbiente[] getSistemaAmbienteBySistema(int idSistema) throws AdmTIException {
		// Returns every environment link of one system; the array is empty when there are none.
		SistemaAmbiente[] sistemaAmbientes = getSistemaAmbientes(" and sa.cod_sistema" +
				" ="+idSistema);
		return sistemaAmbientes;
	}
	
	/**
	 * Obtem os SistemaAmbientes do Servidor selecionado <br>
	 * 
	 * @param int idServidor
	 * @return SistemaAmbiente[] - Array de Objetos SistemaAmbiente
	 * @exception AdmTIException
	 */	
	public SistemaAmbiente[] getSistemaAmbienteByServidor(int idServidor) throws AdmTIException {
		// No space before "=" is needed, because the SQL parser accepts "sa.cod_servidor=7".
		SistemaAmbiente[] sistemaAmbientes = getSistemaAmbientes(" and sa.cod_servidor" +
				"="+idServidor);
		return sistemaAmbientes;
	}
	
}
