/*
 * Loads technology requirements joined to their technology, building one TecnologiaRequisito with
 * its own nested Tecnologia for each row. The single and by-technology lookups both funnel into
 * getTecnologiaRequisitos(String). Its query already holds a where with the join condition, so
 * filters passed to it begin with " and". Each query creates and ends its own Transacao on
 * DsAdmTI.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Tecnologia;
import br.prirara.sp.componente.model.TecnologiaRequisito;

import java.sql.ResultSet;
import java.util.ArrayList;

public class TecnologiaRequisitoDAO implements InterfaceDataBase{

	@Deprecated
	public void getTecnologiaRequisitos() throws AdmTIException {}

	@Deprecated
	public void gravaTecnologiaRequisito(TecnologiaRequisito tecnologiaRequisito) throws AdmTIException {}

	@Deprecated
	public void alteraTecnologiaRequisito(TecnologiaRequisito tecnologiaRequisito) throws AdmTIException {}

	@Deprecated
	public void deletaTecnologiaRequisito(int idTecnologiaRequisito) throws AdmTIException {}

	public TecnologiaRequisito getTecnologiaRequisito(int idTecnologiaRequisito) throws AdmTIException{
		// a consulta ja possui clausula where, a condicao entra com "and"
		TecnologiaRequisito[] tecnologiaRequisitos = TecnologiaRequisitoDAO.this.getTecnologiaRequisitos(" and tr.cod_tec_requisito ="+idTecnologiaRequisito);
		
		// Returns the first match or null. For id 7 the filter becomes " and tr.cod_tec_requisito
		// =7".
		return tecnologiaRequisitos.length > 0?tecnologiaRequisitos[0]:null;
	}
	
	public TecnologiaRequisito[] getTecnologiaRequisitos(String condicao) throws AdmTIException{
		 StringBuffer sql = new StringBuffer();
		 ArrayList<TecnologiaRequisito> listaTecnologiaRequisito = new ArrayList<TecnologiaRequisito>();
		 TecnologiaRequisito tecnologiaRequisito = new TecnologiaRequisito();
		 TecnologiaRequisito[] tecnologiaRequisitos = null;
		 Transacao transacao = new Transacao("DsAdmTI");
		 Tecnologia tecnologia = new Tecnologia();
		 ResultSet rs = null;
		
		sql.append(" select tr.cod_tec_requisito, tr.des_tec_requisito, ");
		sql.append("      t.cod_tecnologia, t.nom_tecnologia, t.dsc_tecnologia ");
		sql.append(" from tecnologia_requisito tr, ");
		sql.append("       tecnologia t ");
		// The join on cod_tecnologia sits in the base where and condicao is concatenated straight
		// after it. An empty string therefore returns every requirement that has a matching
		// technology row.
		sql.append(" where tr.cod_tecnologia = t.cod_tecnologia "+condicao);
		
		try{
			rs = transacao.getCursor(sql.toString());
			
			while(rs.next()){
				tecnologiaRequisito.setCodTecRequisito(rs.getInt("cod_tec_requisito"));
				// The des_tec_requisito column is stored through setDscTipoAtividade.
				tecnologiaRequisito.setDscTipoAtividade(rs.getString("des_tec_requisito"));
				
				tecnologia.setCodTecnologia(rs.getInt("cod_tecnologia"));
				tecnologia.setDscTecnologia(rs.getString("dsc_tecnologia"));
				tecnologia.setNomTecnologia(rs.getString("nom_tecnologia"));
				
				tecnologiaRequisito.setTecnologia(tecnologia);
				
				listaTecnologiaRequisito.add(tecnologiaRequisito);
				// Both the requirement and its Tecnologia are replaced after each add, so no two
				// rows share an object.
				tecnologiaRequisito = new TecnologiaRequisito();
				tecnologia = new Tecnologia();
			}
			
			tecnologiaRequisitos = new TecnologiaRequisito[listaTecnologiaRequisito.size()];
			listaTecnologiaRequisito.toArray(tecnologiaRequisitos);
			
			
		}catch(Exception e){
			throw new AdmTIException("TecnologiaRequisitoDAO <br> -> Problemas na consulta de TecnologiaRequisito: "+e.getMessage(),sql.toString());
		}finally{
			try {
				// The cursor is closed only if it was opened, then the Transacao is ended. Any
				// failure here becomes an AdmTIException with an empty second argument.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			} catch (Exception e) {
				throw new AdmTIException("TecnologiaRequisitoDAO <br> -> Problemas ao fechar a conexão: "+e.getMessage(),"");
			}
		}
		
		return  tecnologiaRequisitos;
	}
	
	/**
	 * Filters on the joined technology's code, for example " and t.cod_tecnologia =3". Returns an
	 * empty array, not null, when that technology has no requirements.
	 */
	public TecnologiaRequisito[] getTecnologiaRequisitoByTecnologia(int idTecnologia) throws AdmTIException{
		TecnologiaRequisito[] tecnologiaRequisitos = TecnologiaRequisitoDAO.this.getTecnologiaRequisitos(" and t.cod_tecnologia ="+idTecnologia);
		return  tecnologiaRequisitos;
	}
}
