/*
 * Provides insert, update, delete and lookup methods for TipoMedida objects. Writes call the
 * stored procedure sp_dml_servidor_hd and reads select from the funcoes table, each through its
 * own Transacao on "DsAdmTI" that is ended in finally. The write methods read no output parameter,
 * so they return 1 whenever the call completes. getTipoMedida and getTipoMedidas() both go through
 * getTipoMedidas(String), which appends the caller's fragment to the SELECT.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoMedida;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class TipoMedidaDAO implements InterfaceDataBase {
	
	public TipoMedida[] getTipoMedidas() throws AdmTIException {
		return getTipoMedidas("");
	}
	
	/**
	 * Returns 1 once the procedure executes; failures reach the caller only as AdmTIException
	 * wrapping the driver's message.
	 */
	public int gravaTipoMedida(TipoMedida tipoMedida) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao     = new Transacao( "DsAdmTI" );
		CallableStatement stmt	= null;
		
		try {
			stmt = transacao.getCallableStatement("{call sp_dml_servidor_hd(?,?,?,?,?,?,?,?,?,?)}");
			stmt.setInt( 1,  0 );
			transacao.executeCallableStatement( stmt );
			stmt.close();	
		}
		catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a TipoMedida:<br>", e.getMessage());
		}
		catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a TipoMedida:<br>", e.getMessage());
		}
		finally {
			// end runs whether or not the call succeeded, and an exception it throws replaces one
			// already in flight.
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		return sucesso;
	}
	
	/**
	 * Follows the same pattern as gravaTipoMedida, with 1 as the first argument.
	 */
	public int alteraTipoMedida(TipoMedida tipoMedida) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao     = new Transacao( "DsAdmTI" );
		CallableStatement stmt	= null;
		
		try {
			stmt = transacao.getCallableStatement("{call sp_dml_servidor_hd(?,?,?,?,?,?,?,?,?,?,?)}");
			stmt.setInt( 1,  1 );
			transacao.executeCallableStatement( stmt );
			stmt.close();	
		}
		catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a TipoMedida:<br>", e.getMessage());
		}
		catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a TipoMedida:<br>", e.getMessage());
		}
		finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		return sucesso;
	}
	
	/**
	 * Passes idTipoMedida as the procedure's single argument; like the other writes, it returns 1
	 * or throws.
	 */
	public int deletaTipoMedida(int idTipoMedida) throws AdmTIException{
		int sucesso = 1;
		Transacao transacao     = new Transacao( "DsAdmTI" );
		CallableStatement stmt	= null;
		
		try {
			stmt = transacao.getCallableStatement("{call sp_dml_servidor_hd(?)}");
			stmt.setInt( 1,  idTipoMedida );
			transacao.executeCallableStatement( stmt );
			stmt.close();	
		}
		catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a TipoMedida:<br>", e.getMessage());
		}
		catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a TipoMedida:<br>", e.getMessage());
		}
		finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		return sucesso;
	}
	
	public TipoMedida getTipoMedida( int idTipoMedida ) throws AdmTIException {
		// For id 9 the fragment becomes " where cod_servidor_hd =9"; when no row matches, the
		// method returns null.
		TipoMedida[] tipoMedidas = getTipoMedidas(" where cod_servidor_hd =" + idTipoMedida);
		return tipoMedidas.length > 0 ? tipoMedidas[0] : null;
	}

	public TipoMedida[] getTipoMedidas( String condicao ) throws AdmTIException{
		StringBuffer sql                    = new StringBuffer();
		ArrayList<TipoMedida> listaTipoMedida	= new ArrayList<TipoMedida>();
		TipoMedida tipoMedida				= new TipoMedida();
		TipoMedida[] arrayTipoMedidas		= null;
		
		Transacao transacao				= new Transacao("DsAdmTI");
		ResultSet rs                    = null;
		
		sql.append( " select f.ds_TipoMedida, f.id_grupo, f.dt_inclusao, f.lg_exclusivo, f.nivel," );
		sql.append( " f.usuario, f.tp_TipoMedida, f.link, f.target, f.img_botao, f.id_TipoMedida, f.sequencia, " );
		// condicao is concatenated directly after the table alias, so it needs its leading space;
		// an empty string selects every row.
		sql.append( " f.dependencia from funcoes f " + condicao );
		
		try {
			rs = transacao.getCursor( sql.toString() );
			while ( rs.next() ) {
				listaTipoMedida.add(tipoMedida);
				// One TipoMedida is added per returned row, and a new instance replaces it after
				// each add so the list entries stay distinct.
				tipoMedida = new TipoMedida();
			}
			// The array is sized from the list, so an empty result gives a zero-length array,
			// which getTipoMedida turns into null.
			arrayTipoMedidas = new TipoMedida[listaTipoMedida.size()];
			listaTipoMedida.toArray(arrayTipoMedidas);
			
		} catch (Exception e) {
			throw new AdmTIException( "TipoMedidaDAO <br> -> Problemas na consulta de TipoMedida: " + e.getMessage(), sql.toString() );
		}
		finally {
			try{
				// The cursor is closed before end is called, so the result set is released before
				// the transaction finishes.
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			}
			catch (Exception e) {
				throw new AdmTIException( "TipoMedidaDAO <br> -> Problemas ao fechar a conexão: " + e.getMessage(), "" );
			}
		}
		return arrayTipoMedidas;
	}
}
