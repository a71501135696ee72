/*
 * Reads environment types from adm_ti.tipo_ambiente into TipoAmbiente arrays, and each call
 * creates and ends its own Transacao on DsAdmTI. Both the full list and the by-id lookup delegate
 * to getTipoAmbientes(String), which appends a raw condition to the base select and maps each row
 * to a new object.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoAmbiente;

import java.sql.ResultSet;
import java.util.ArrayList;

public class TipoAmbienteDAO implements InterfaceDataBase {

	public TipoAmbiente[] getTipoAmbientes() throws AdmTIException{
		return getTipoAmbientes("");
	}
	
	@Deprecated
	public void gravaTipoAmbiente(TipoAmbiente tipoAmbiente) throws AdmTIException {}

	@Deprecated
	public void alteraTipoAmbiente(TipoAmbiente tipoAmbiente) throws AdmTIException {}

	@Deprecated
	public void deletaTipoAmbiente(int idTipoAmbiente) throws AdmTIException {}

	public TipoAmbiente getTipoAmbiente(int idTipoAmbiente)throws AdmTIException{
		// The condition starts with where because the base query has none. Id 3 yields " where
		// t.cod_tipo_ambiente =3", and the first row or null is returned.
		TipoAmbiente[] tipoAmbientes = TipoAmbienteDAO.this.getTipoAmbientes(" where t.cod_tipo_ambiente ="+idTipoAmbiente);
		
		return  tipoAmbientes.length>0?tipoAmbientes[0]:null;
	}
	
	public TipoAmbiente[] getTipoAmbientes(String condicao)throws AdmTIException{
		StringBuffer sql = new StringBuffer();
		ArrayList<TipoAmbiente> listaTipoAmbiente = new ArrayList<TipoAmbiente>();
		TipoAmbiente tipoAmbiente = new TipoAmbiente();
		TipoAmbiente[] tipoAmbientes = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		
		sql.append(" select t.cod_tipo_ambiente, t.nom_tipo_ambiente, t.dsc_tipo_ambiente ");
		sql.append("   from adm_ti.tipo_ambiente t ");
		// condicao goes in verbatim after the from clause with alias t, so an empty string selects
		// all rows.
		sql.append(condicao);
		
		try{
			rs = transacao.getCursor(String.valueOf(sql));
		
			while(rs.next()){
				tipoAmbiente.setCodTipoAmbiente(rs.getInt("cod_tipo_ambiente"));
				tipoAmbiente.setNomTipoAmbiente(rs.getString("nom_tipo_ambiente"));
				tipoAmbiente.setDscTipoAmbiente(rs.getString("dsc_tipo_ambiente"));
				
				listaTipoAmbiente.add(tipoAmbiente);
				// A fresh object after each add keeps the list entries distinct.
				tipoAmbiente = new TipoAmbiente();
			}
			
			// No matching rows yield a zero-length array rather than null.
			tipoAmbientes = new TipoAmbiente[listaTipoAmbiente.size()];
			listaTipoAmbiente.toArray(tipoAmbientes);
			
			
		}catch(Exception e){
			// The SQL text is passed as the second argument so the failing statement travels with
			// the error.
			throw new AdmTIException("TipoAmbienteDAO <br> -> Problemas na consulta de TipoAmbiente: "+e.getMessage(),String.valueOf(sql));
		}finally{
			try {
				if (rs != null) {
					rs.close();
				}
				// end() runs after the cursor is closed, in finally, whether the query succeeded
				// or threw.
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("TipoAmbienteDAO <br> -> Problemas ao fechar a conexão: "+e.getMessage(),"");
			}
		}
		return tipoAmbientes;
	}

}
