/*
 * Reads authenticated-type records from adm_ti.TIPO_AUTENTICADO into TipoAutenticado arrays, and
 * each call creates and ends its own Transacao on DsAdmTI. The full list and the by-id lookup
 * delegate to getTipoAutenticados(String). That method appends a raw condition to an upper-case
 * select and maps each row into a new object.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoAutenticado;
import br.prirara.sp.componente.model.Usuario;

import java.sql.ResultSet;
import java.util.ArrayList;

public class TipoAutenticadoDAO implements InterfaceDataBase{

	public TipoAutenticado[] getTipoAutenticados()throws AdmTIException{
		return getTipoAutenticados("");
	}
	
	@Deprecated
	public int gravaTipoAutenticado(TipoAutenticado tipoAutenticado,Usuario usuario)throws AdmTIException{
		int sucesso = 1;
		
		return sucesso;
	
	}
	
	@Deprecated
	public int alteraTipoAutenticado(TipoAutenticado tipoAutenticado,Usuario usuario)throws AdmTIException{
		int sucesso = 1;
		
		return sucesso;
	}
	
	@Deprecated
	public int deletaTipoAutenticado(int idTipoAutenticado,Usuario usuario)throws AdmTIException{
		int sucesso = 1;
		
		return sucesso;
	}
	
	public TipoAutenticado getTipoAutenticado(int idTipoAutenticado)throws AdmTIException{
		// Id 2 gives " where t.cod_tipo_autenticado = 2" on alias T. Returns the first row, or
		// null when nothing matches.
		TipoAutenticado[] tipoAutenticado = TipoAutenticadoDAO.this.getTipoAutenticados(" where t.cod_tipo_autenticado = "+idTipoAutenticado);
		
		return tipoAutenticado.length > 0?tipoAutenticado[0]:null;
	}
	
	public TipoAutenticado[] getTipoAutenticados(String condicao)throws AdmTIException{
		
		StringBuffer sql = new StringBuffer();
		ArrayList<TipoAutenticado> listaTipoAutenticado = new ArrayList<TipoAutenticado>();
		TipoAutenticado tipoAutenticado = new TipoAutenticado();
		TipoAutenticado[] tipoAutenticados = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		
		sql.append(" SELECT T.COD_TIPO_AUTENTICADO ");
		sql.append("       ,T.NOM_TIPO_AUTENTICADO ");
		sql.append("       ,T.DSC_TIPO_AUTENTICADO ");
		sql.append(" FROM   adm_ti.TIPO_AUTENTICADO T ");
		// condicao is appended verbatim after the from clause, so it must be empty or begin with a
		// space and a where clause on the table alias.
		sql.append(condicao);
		
		try{
			rs = transacao.getCursor(sql.toString());
			
			while(rs.next()){
				// Columns are read by the same upper-case names used in the select list.
				tipoAutenticado.setDscTipoAutenticado(rs.getString("DSC_TIPO_AUTENTICADO"));
				tipoAutenticado.setNomTipoAutenticado(rs.getString("NOM_TIPO_AUTENTICADO"));
				tipoAutenticado.setCodTipoAutenticado(rs.getInt("COD_TIPO_AUTENTICADO"));
				
				listaTipoAutenticado.add(tipoAutenticado);
				// A fresh instance after each add stops all list entries from pointing at one
				// object.
				tipoAutenticado = new TipoAutenticado();
			}
			
			// When no rows match, this yields a zero-length array rather than null.
			tipoAutenticados = new TipoAutenticado[listaTipoAutenticado.size()];
			listaTipoAutenticado.toArray(tipoAutenticados);
			
			
		}catch(Exception e){
			// The SQL text goes with the error as the second argument so the failing statement can
			// be seen.
			throw new AdmTIException("TipoAutenticadoDAO <br> -> Problemas na consulta de TipoAutenticado: "+e.getMessage(),sql.toString());
		}finally{
			try {
				if (rs != null) {
					rs.close();
				}
				// end() is reached after the cursor close, in finally, so the Transacao is ended
				// on success and on failure alike.
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("TipoAutenticadoDAO <br> -> Problemas ao fechar a conexão: "+e.getMessage(),"");
			} 
		}
		return tipoAutenticados;
		
	}

}
