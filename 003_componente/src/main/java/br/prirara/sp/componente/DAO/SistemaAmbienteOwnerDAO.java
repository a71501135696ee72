/*
 * Maintains the links between a system, an environment type and a database owner in the adm_ti
 * schema. Insert, update and delete all call the stored procedure sp_dml_sistema_ambiente_owner,
 * and a leading flag picks the operation. All queries go through getSistemaAmbienteOwners(String),
 * which appends a caller condition to a four-table join and builds a SistemaAmbienteOwner per row,
 * with the owner's database nested inside the owner. Each method opens its own Transacao on
 * "DsAdmTI" and ends it in a finally block before returning or throwing.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.BancoDados;
import br.prirara.sp.componente.model.OwnerBancoDados;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaAmbienteOwner;
import br.prirara.sp.componente.model.TipoAmbiente;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Keeps no fields; every method works through a Transacao it creates and ends itself.
 */
public class SistemaAmbienteOwnerDAO implements InterfaceDataBase{	
	
	public SistemaAmbienteOwnerDAO() {
		super();
	}

	/**
	 * Obtem todos os SistemaAmbienteOwners do Sistema <br>
	 * 
	 * @return SistemaAmbienteOwner[] - Array de Objetos SistemaAmbienteOwner
	 * @exception AdmTIException
	 */
	public SistemaAmbienteOwner[] getSistemaAmbienteOwners() throws AdmTIException {
		// Passing an empty condition returns every row that satisfies the join predicates.
		return getSistemaAmbienteOwners("");
	}

	/**
	 * Grava uma SistemaAmbienteOwner <br> 
	 * 
	 * @param SistemaAmbienteOwner a ser gravado
	 * @param Usuario que está efetuando a operacao
	 * @return int (Indica sucesso ou falha)
	 * @exception AdmTIException
	 */
	public int gravaSistemaAmbienteOwner(SistemaAmbienteOwner sistemaAmbienteOwner, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt; 
		try {
			// The five positional parameters are the flag, owner code, system code, environment
			// type code, and the user's chapa as text. No output parameter is registered here.
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_ambiente_owner(?,?,?,?,?)}");
			// Flag 0 selects insert; alteraSistemaAmbienteOwner sends 1 and
			// deletaSistemaAmbienteOwner sends -1.
			stmt.setInt(1, 0);	
			// ownerBancoDados, sistema and tipoAmbiente must all be set. A null one raises
			// NullPointerException, which the generic catch rethrows as AdmTIException.
			stmt.setInt(2, sistemaAmbienteOwner.getOwnerBancoDados().getCodOwnerBanco()); 
			stmt.setInt(3, sistemaAmbienteOwner.getSistema().getCodSistema()); 
			stmt.setInt(4, sistemaAmbienteOwner.getTipoAmbiente().getCodTipoAmbiente()); 
			stmt.setString(5, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			// Both catch blocks wrap the original message in AdmTIException, so callers see a
			// single exception type.
			throw new AdmTIException("Ocorreu um erro ao gravar a "+
					"SistemaAmbienteOwner:<br>", e.getMessage());	
		} catch (Exception e) {
			sucesso = 0;					
			throw new AdmTIException("Ocorreu um erro ao gravar a "+
					"SistemaAmbienteOwner:<br>", e.getMessage());	
		}
		finally
		{
			try {
				// Ending the transaction runs on success and on failure alike; an SQLException
				// while ending becomes AdmTIException.
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco",e.getMessage());
			}
		}
		// Since nothing is read back from the procedure, this is 1 whenever the call completes,
		// and every failure surfaces as an exception instead of 0.
		return sucesso;
	}
	

	/**
	 * Altera uma SistemaAmbienteOwner <br> 
	 * 
	 * @param SistemaAmbienteOwner a ser alterada
	 * @param Usuario que está efetuando a operacao
	 * @return int (Indica sucesso ou falha)
	 * @exception AdmTIException
	 */
	public int alteraSistemaAmbienteOwner(SistemaAmbienteOwner sistemaAmbienteOwner, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt; 
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_ambiente_owner(?,?,?,?,?)}");
			// Flag 1 selects update with the same four arguments that the insert binds.
			stmt.setInt(1, 1);	
			stmt.setInt(2, sistemaAmbienteOwner.getOwnerBancoDados().getCodOwnerBanco());
			stmt.setInt(3, sistemaAmbienteOwner.getSistema().getCodSistema());
			stmt.setInt(4, sistemaAmbienteOwner.getTipoAmbiente().getCodTipoAmbiente());
			stmt.setString(5, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a "+
					"SistemaAmbienteOwner:<br>", e.getMessage());	
		} catch (Exception e) {
			sucesso = 0;					
			throw new AdmTIException("Ocorreu um erro ao alterar a "+
					"SistemaAmbienteOwner:<br>", e.getMessage());	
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
	 * Deleta uma SistemaAmbienteOwner <br> 
	 * 
	 * @param SistemaAmbienteOwner a ser deletada
	 * @param Usuario que está efetuando a operacao
	 * @return int (Indica sucesso ou falha)
	 * @exception AdmTIException
	 */
	public int deletaSistemaAmbienteOwner(SistemaAmbienteOwner sistemaAmbienteOwner, Usuario usuario) throws AdmTIException {
		int sucesso = 1;
		Transacao transacao = new Transacao("DsAdmTI");
		CallableStatement stmt; 
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_sistema_ambiente_owner(?,?,?,?,?)}");
			// Flag -1 selects delete. Unlike the deletion in SistemaAmbienteDAO, all three codes
			// come from the object, so each nested object must be set.
			stmt.setInt(1, -1);	
			stmt.setInt(2, sistemaAmbienteOwner.getOwnerBancoDados().getCodOwnerBanco());
			stmt.setInt(3, sistemaAmbienteOwner.getSistema().getCodSistema());
			stmt.setInt(4, sistemaAmbienteOwner.getTipoAmbiente().getCodTipoAmbiente());
			stmt.setString(5, String.valueOf(usuario.getChapa()));
			transacao.executeCallableStatement(stmt);
			stmt.close();
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a "+
					"SistemaAmbienteOwner:<br>", e.getMessage());	
		} catch (Exception e) {
			sucesso = 0;					
			throw new AdmTIException("Ocorreu um erro ao excluir a "+
					"SistemaAmbienteOwner:<br>", e.getMessage());	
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
	 * Obtem um SistemaAmbienteOwner
	 * 
	 * @param int idSistema
	 * @return SistemaAmbienteOwner selecionado
	 * @exception AdmTIException
	 */
	public SistemaAmbienteOwner getSistemaAmbienteOwner(int idSistema, int idTipoAmbiente, int idOwnerBanco)
			throws AdmTIException {
		// With idSistema 3, idTipoAmbiente 1 and idOwnerBanco 8 this appends " and sao.cod_sistema
		// =3 and sao.cod_tipo_ambiente =1 and sao.cod_owner_banco =8".
		SistemaAmbienteOwner[] sistemaAmbienteOwners = getSistemaAmbienteOwners(" and sao.cod_sistema" +
				" ="+idSistema+" and sao.cod_tipo_ambiente" +
				" ="+idTipoAmbiente+" and sao.cod_owner_banco" +
				" ="+idOwnerBanco); 
		// The first match is returned, or null when the three codes match nothing.
		return sistemaAmbienteOwners.length > 0 ? sistemaAmbienteOwners[0] : null;
	}
	
	
	/**
	 * Obtem os SistemaAmbienteOwners de acordo com a condicao <br>
	 * 
	 * @param String condicao
	 * @return SistemaAmbienteOwner[] - Array de Objetos SistemaAmbienteOwner
	 * @exception AdmTIException
	 */	
	public SistemaAmbienteOwner[] getSistemaAmbienteOwners(String condicao) throws AdmTIException{
		StringBuffer sql = new StringBuffer();
		ArrayList<SistemaAmbienteOwner> listaSistemaAmbienteOwner = new ArrayList<SistemaAmbienteOwner>();
		SistemaAmbienteOwner sistemaAmbienteOwner = new SistemaAmbienteOwner();
		SistemaAmbienteOwner[] sistemaAmbienteOwners = null;
	
		Transacao transacao = new Transacao("DsAdmTI");
		Sistema sistema = new Sistema();
		OwnerBancoDados ownerBancoDados = new OwnerBancoDados();
		TipoAmbiente tipoAmbiente = new TipoAmbiente();
		BancoDados bancoDados = new BancoDados();
		ResultSet rs = null;
		// cod_tipo_ambiente is selected from both sao and ta. The join makes them equal, so
		// reading that label gives the same value whichever column the driver picks.
		sql.append(" select sao.cod_sistema, sao.cod_tipo_ambiente, ");
		sql.append("        ta.cod_tipo_ambiente, ta.nom_tipo_ambiente, ta.dsc_tipo_ambiente, ");
		sql.append("        sao.cod_owner_banco, obd.nom_owner_banco_dados, ");
		sql.append("        bd.cod_banco_dados, bd.nom_banco_dados ");
		// The sistema table is not joined, so each Sistema built below carries only its code.
		sql.append(" from adm_ti.sistema_ambiente_owner sao, ");
		sql.append("      adm_ti.tipo_ambiente ta, ");
		sql.append("      adm_ti.owner_banco_dados obd, ");
		sql.append("      adm_ti.banco_de_dados bd "); 
		// These predicates link each row to its environment type, its owner, and the database that
		// owner belongs to.
		sql.append(" where sao.cod_tipo_ambiente = ta.cod_tipo_ambiente ");
		sql.append(" and sao.cod_owner_banco = obd.cod_owner_banco ");
		sql.append(" and bd.cod_banco_dados = obd.cod_banco_dados ");
		// The condition is appended verbatim, so it must be empty or begin with " and ", and it
		// may use the sao, ta, obd and bd aliases.
		sql.append(condicao);
		try{
			rs = transacao.getCursor(sql.toString());
			while (rs.next()){
				tipoAmbiente.setCodTipoAmbiente(rs.getInt("cod_tipo_ambiente")); 
				tipoAmbiente.setDscTipoAmbiente(rs.getString("dsc_tipo_ambiente")); 
				tipoAmbiente.setNomTipoAmbiente(rs.getString("nom_tipo_ambiente")); 
				sistemaAmbienteOwner.setTipoAmbiente(tipoAmbiente);
				// Only the code is filled in, because no system name is selected.
				sistema.setCodSistema(rs.getInt("cod_sistema")); 
				sistemaAmbienteOwner.setSistema(sistema);
				bancoDados.setCodBancoDados(rs.getInt("cod_banco_dados")); 
				bancoDados.setNomBancoDados(rs.getString("nom_banco_dados")); 
				ownerBancoDados.setCodOwnerBanco(rs.getInt("cod_owner_banco")); 
				ownerBancoDados.setNomOwnerBancoDados(rs.getString("nom_owner_banco_dados"));
				// The database object is attached to the owner, not to the link itself, so callers
				// reach it through getOwnerBancoDados().
				ownerBancoDados.setBancoDados(bancoDados);
				sistemaAmbienteOwner.setOwnerBancoDados(ownerBancoDados);

				// Fresh objects are created after each add so that earlier list elements are not
				// overwritten by later rows.
				listaSistemaAmbienteOwner.add(sistemaAmbienteOwner);
				sistemaAmbienteOwner = new SistemaAmbienteOwner();
				sistema = new Sistema();
				ownerBancoDados = new OwnerBancoDados();
				tipoAmbiente = new TipoAmbiente();
				bancoDados = new BancoDados();
			}			
			// When the query succeeds with no rows, the result is a zero-length array, not null.
			sistemaAmbienteOwners= new SistemaAmbienteOwner[listaSistemaAmbienteOwner.size()];
			listaSistemaAmbienteOwner.toArray(sistemaAmbienteOwners);	
			
		}
		catch(Exception e){
			// The SQL text, including the caller's condition, travels as the exception's second
			// argument.
			throw new AdmTIException("SistemaAmbienteOwnerDAO <br>" +
					" -> Problemas na consulta de SistemaAmbienteOwner: "+e.getMessage(), sql.toString()); 	
		}
		finally
		{
			try{
				// rs is null when getCursor itself failed, and the check still lets the
				// transaction end.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			}
			catch(Exception e){
				throw new AdmTIException("SistemaAmbienteOwnerDAO <br>" +
						" -> Problemas ao fechar a conexão: "+e.getMessage(),"");
			}
		}
		return sistemaAmbienteOwners;
	}
	
	/**
	 * Obtem os SistemaAmbienteOwners do Sistema selecionado <br>
	 * 
	 * @param int idSistema
	 * @return SistemaAmbienteOwner[] - Array de Objetos SistemaAmbienteOwner
	 * @exception AdmTIException
	 */	
	public SistemaAmbienteOwner[] getSistemaAmbienteOwnerBySistema(int idSistema) throws AdmTIException {
		// Lists every owner link of one system, across all environment types.
		SistemaAmbienteOwner[] sistemaAmbienteOwners = getSistemaAmbienteOwners(" and sao.cod_sistema" +
				" ="+idSistema);
		return sistemaAmbienteOwners;
	}
	
	/**
	 * Obtem os SistemaAmbienteOwners do OwnerBancoDados selecionado <br>
	 * 
	 * @param int idOwnerBanco
	 * @return SistemaAmbienteOwner[] - Array de Objetos SistemaAmbienteOwner
	 * @exception AdmTIException
	 */	
	public SistemaAmbienteOwner[] getSistemaAmbienteOwnerByOwnerBancoDados(int idOwnerBanco) throws AdmTIException {
		// Lists every system and environment that uses the given database owner.
		SistemaAmbienteOwner[] sistemaAmbienteOwners = getSistemaAmbienteOwners(" and sao.cod_owner_banco" +
				" ="+idOwnerBanco);
		return sistemaAmbienteOwners;
	}
}
