/*
 * Reads activity types from adm_ti.tipo_atividade into TipoAtividade arrays, and each call creates
 * and ends its own Transacao on DsAdmTI. The full list and the by-id lookup both go through
 * getTipoAtividades(String). That method appends a raw condition after the from clause and builds
 * one new object per row.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoAtividade;

import java.sql.ResultSet;
import java.util.ArrayList;

public class TipoAtividadeDAO implements InterfaceDataBase {

	public TipoAtividade[] getTipoAtividades() throws AdmTIException {
		return getTipoAtividades("");
	}

	@Deprecated
	public void gravaTipoAtividade(TipoAtividade tipoAtividade) throws AdmTIException {}

	@Deprecated
	public void alteraTipoAtividade(TipoAtividade tipoAtividade) throws AdmTIException {}

	@Deprecated
	public void deletaTipoAtividade(int idTipoAtividade) throws AdmTIException {}

	public TipoAtividade getTipoAtividade(int idTipoAtividade) throws AdmTIException {
		// The alias in this query is a, not t, so id 5 becomes " where a.cod_tipo_atividade =5".
		// Returns the first row or null.
		TipoAtividade[] tipoAtividades = TipoAtividadeDAO.this.getTipoAtividades(" where a.cod_tipo_atividade ="+idTipoAtividade);
		
		return  tipoAtividades.length > 0?tipoAtividades[0]:null;
	}

	public TipoAtividade[] getTipoAtividades(String condicao) throws AdmTIException {
		StringBuffer sql = new StringBuffer();
		ArrayList<TipoAtividade> listaTipoAtividade = new ArrayList<TipoAtividade>();
		TipoAtividade tipoAtividade = new TipoAtividade();
		TipoAtividade[] tipoAtividades = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		
		sql.append(" select a.cod_tipo_atividade, a.nom_tipo_atividade, a.dsc_tipo_atividade ");
		sql.append(" from adm_ti.tipo_atividade a ");
		// condicao must be empty or start with a space and a where clause on alias a, because it
		// is appended verbatim.
		sql.append(condicao);
		
		try{
			rs = transacao.getCursor(sql.toString());
			
			while(rs.next()){
				tipoAtividade.setCodTipoAtividade(rs.getInt("cod_tipo_atividade"));
				tipoAtividade.setNomTipoAtividade(rs.getString("nom_tipo_atividade"));
				tipoAtividade.setDscTipoAtividade(rs.getString("dsc_tipo_atividade"));
				
				listaTipoAtividade.add(tipoAtividade);
				// A new TipoAtividade after each add keeps every list entry a separate object.
				tipoAtividade = new TipoAtividade();
			}
			
			// An empty result gives a zero-length array, which getTipoAtividade checks before
			// indexing.
			tipoAtividades = new TipoAtividade[listaTipoAtividade.size()];
			listaTipoAtividade.toArray(tipoAtividades);
			
			
		}catch(Exception e){
			throw new AdmTIException("TipoAtividadeDAO <br> -> Problemas na consulta de TipoAtividade: "+e.getMessage(),sql.toString());
		}finally{
			try {
				// The cursor is closed only if getCursor returned one, then the Transacao is
				// ended. Failures here are wrapped with an empty second argument.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("TipoAtividadeDAO <br> -> Problemas ao fechar a conexão: "+e.getMessage(),"");
			} 
		}
		return tipoAtividades;
	}
}
