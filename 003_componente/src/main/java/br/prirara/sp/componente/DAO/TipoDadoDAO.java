/*
 * Reads data-type records (name and description) from adm_ti.tipo_dado through a Transacao on
 * "DsAdmTI". Both convenience methods delegate to getTipoDados(String), which appends the caller's
 * SQL fragment, turns each row into a new TipoDado and ends the transaction in a finally block.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoDado;

import java.sql.ResultSet;
import java.util.ArrayList;

public class TipoDadoDAO implements InterfaceDataBase {

	public TipoDado[] getTipoDados() throws AdmTIException {
		return getTipoDados("");
	}
	
	/**
	 * For idTipoDado 7 the fragment is " where t.cod_tipo_dado =7". An empty result gives null
	 * instead of an exception, and the returned object carries only name and description because
	 * the code column is not selected.
	 */
	public TipoDado getTipoDado( int idTipoDado ) throws AdmTIException {
		TipoDado[] tipoDados = getTipoDados(" where t.cod_tipo_dado =" + idTipoDado);
		return tipoDados.length > 0 ? tipoDados[0] : null;
	}

	public TipoDado[] getTipoDados( String condicao ) throws AdmTIException{
		StringBuffer sql                = new StringBuffer();
		ArrayList<TipoDado> listaTipoDado	= new ArrayList<TipoDado>();
		TipoDado tipoDado				= new TipoDado();
		TipoDado[] arrayTipoDados		= null;
		
		Transacao transacao				= new Transacao("DsAdmTI");
		ResultSet rs                    = null;
		
		sql.append( " select t.nom_tipo_dado, t.dsc_tipo_dado ");
		sql.append( " from adm_ti.tipo_dado t ");
		// The fragment follows the FROM clause directly, so it must start with a space; an empty
		// string returns every row.
		sql.append( condicao );
		
		try {
			rs = transacao.getCursor( sql.toString() );
			while ( rs.next() ) {
				tipoDado.setDscTipoDado( rs.getString( "dsc_tipo_dado" ) );
				tipoDado.setNomTipoDado( rs.getString( "nom_tipo_dado" ) );	
				
				listaTipoDado.add(tipoDado);
				// A fresh object after each add keeps the list entries distinct; reusing one
				// instance would leave every entry holding the last row read.
				tipoDado = new TipoDado();
			}
			arrayTipoDados = new TipoDado[listaTipoDado.size()];
			listaTipoDado.toArray(arrayTipoDados);
			
		} catch (Exception e) {
			throw new AdmTIException( "TipoDadoDAO <br> -> Problemas na consulta de TipoDado: " + e.getMessage(), sql.toString() );
		}
		finally {
			try{
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			}
			catch (Exception e) {
				throw new AdmTIException( "TipoDadoDAO <br> -> Problemas ao fechar a conex\u00e3o: " + e.getMessage(), "" );
			}
		}
		return arrayTipoDados;
	}
	
}
