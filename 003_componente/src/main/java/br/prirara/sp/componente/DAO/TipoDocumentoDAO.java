/*
 * Manages document-type records in adm_ti.TIPO_DOCUMENTO. Reads go through a SELECT built by
 * getTipoDocumentos(String), while insert, update and delete all call the stored procedure
 * adm_ti.sp_dml_tipo_documento with six arguments. The three write methods differ in the first
 * argument (0, 1 or -1) and in which data they send. Each passes the user's chapa as text and
 * reads parameter 4 back as its result. Every method opens its own Transacao on "DsAdmTI" and ends
 * it in finally, so calls share no connection state.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoDocumento;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class TipoDocumentoDAO implements InterfaceDataBase {
	
	public TipoDocumento[] getTipoDocumentos() throws AdmTIException {
		return getTipoDocumentos("");
	}
	
	/**
	 * Returns whatever integer the procedure leaves in parameter 4; a failure produces no return
	 * value and is rethrown as AdmTIException carrying the driver message.
	 */
	public int gravaTipoDocumento(TipoDocumento tipoDocumento, Usuario usuario) throws AdmTIException {
		int sucesso 			= 1;
		Transacao transacao     = new Transacao( "DsAdmTI" );
		CallableStatement stmt	= null;
		
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_documento(?,?,?,?,?,?)}");
			stmt.setInt( 1,  0 );
			stmt.setString( 2,  tipoDocumento.getNomTipoDocumento());
			stmt.setString( 3,  tipoDocumento.getDscTipoDocumento());
			// Parameter 4 is both input and output: the object's code goes in, and getInt(4) later
			// reads what the procedure wrote there, so if the procedure writes 12 the method
			// returns 12.
			stmt.setInt( 4,  tipoDocumento.getCodTipoDocumento() );
			stmt.setString( 5,  tipoDocumento.getIndUpload() );
			// A null usuario or tipoDocumento raises NullPointerException inside the try, and the
			// generic catch wraps it into AdmTIException.
			stmt.setString( 6,  String.valueOf( usuario.getChapa() ) );
			stmt.registerOutParameter( 4, java.sql.Types.INTEGER );
			transacao.executeCallableStatement( stmt );
			sucesso = stmt.getInt( 4 );
			stmt.close();	
		}
		catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar o TipoDocumento:<br>", e.getMessage());
		}
		catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar o TipoDocumento:<br>", e.getMessage());
		}
		finally {
			try {
				// end runs on success and on failure alike; if it throws, its AdmTIException
				// replaces any exception already propagating from the try.
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		return sucesso;
	}
	
	/**
	 * Same call as gravaTipoDocumento, except that 1 goes in the first argument and the error text
	 * refers to altering.
	 */
	public int alteraTipoDocumento(TipoDocumento tipoDocumento, Usuario usuario) throws AdmTIException {
		int sucesso				= 1;
		Transacao transacao     = new Transacao( "DsAdmTI" );
		CallableStatement stmt	= null;
		
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_documento(?,?,?,?,?,?)}");
			stmt.setInt( 1,  1 );
			stmt.setString( 2,  tipoDocumento.getNomTipoDocumento());
			stmt.setString( 3,  tipoDocumento.getDscTipoDocumento());
			stmt.setInt( 4,  tipoDocumento.getCodTipoDocumento() );
			stmt.setString( 5,  tipoDocumento.getIndUpload() );
			stmt.setString( 6,  String.valueOf( usuario.getChapa() ) );
			stmt.registerOutParameter( 4, java.sql.Types.INTEGER );
			transacao.executeCallableStatement( stmt );
			sucesso = stmt.getInt( 4 );
			stmt.close();	
		}
		catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar o TipoDocumento:<br>", e.getMessage());
		}
		catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar o TipoDocumento:<br>", e.getMessage());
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
	 * Only the code and the user's chapa carry data here; name, description and upload flag are
	 * sent as SQL NULL, with -1 in the first argument.
	 */
	public int deletaTipoDocumento(int codTipoDocumento, Usuario usuario) throws AdmTIException {
		int sucesso				= 1;
		Transacao transacao     = new Transacao( "DsAdmTI" );
		CallableStatement stmt	= null;
		
		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_documento(?,?,?,?,?,?)}");
			stmt.setInt( 1,  -1 );
			stmt.setString( 2,  null );
			stmt.setString( 3,  null );
			stmt.setInt( 4,  codTipoDocumento );
			stmt.setString( 5,  null );
			stmt.setString( 6,  String.valueOf( usuario.getChapa() ) );
			stmt.registerOutParameter( 4, java.sql.Types.INTEGER );
			transacao.executeCallableStatement( stmt );
			// The result again comes from the out value of parameter 4, not from the local default
			// of 1.
			sucesso = stmt.getInt( 4 );
			stmt.close();	
		}
		catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir o TipoDocumento:<br>", e.getMessage());
		}
		catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir o TipoDocumento:<br>", e.getMessage());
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
	 * For code 3 the fragment is " where t.cod_tipo_documento =3"; when no row matches, the method
	 * returns null.
	 */
	public TipoDocumento getTipoDocumento( int codTipoDocumento ) throws AdmTIException {
		TipoDocumento[] tipoDocumento = getTipoDocumentos(" where t.cod_tipo_documento =" + codTipoDocumento);
		return tipoDocumento.length > 0 ? tipoDocumento[0] : null;
	}

	public TipoDocumento[] getTipoDocumentos( String condicao ) throws AdmTIException{
		StringBuffer sql                    = new StringBuffer();
		ArrayList<TipoDocumento> listaTipoDocumento = new ArrayList<TipoDocumento>();
		TipoDocumento tipoDocumento				= new TipoDocumento();
		TipoDocumento[] arrayTipoDocumentos		= null;
		
		Transacao transacao				= new Transacao("DsAdmTI");
		ResultSet rs                    = null;
		
		sql.append( " SELECT t.COD_TIPO_DOCUMENTO " );
		sql.append( "       ,t.NOM_TIPO_DOCUMENTO " );
		sql.append( "       ,t.DSC_TIPO_DOCUMENTO " );
		sql.append( "       ,t.IND_UPLOAD " );
		sql.append( " FROM   adm_ti.TIPO_DOCUMENTO t ");
		// The caller's fragment follows the FROM clause directly, so it needs a leading space; an
		// empty string lists every document type.
		sql.append( condicao );
		
		try {
			rs = transacao.getCursor( sql.toString() );
			while ( rs.next() ) {
				tipoDocumento.setCodTipoDocumento( rs.getInt( "cod_tipo_documento" ) );
				tipoDocumento.setNomTipoDocumento( rs.getString( "nom_tipo_documento" ) );	
				tipoDocumento.setDscTipoDocumento( rs.getString( "dsc_tipo_documento" ) );	
				tipoDocumento.setIndUpload( rs.getString( "ind_upload" ) );	
				
				listaTipoDocumento.add(tipoDocumento);
				// Replacing the instance after each add keeps the entries independent; without it,
				// every entry would alias the last row read.
				tipoDocumento = new TipoDocumento();
			}
			arrayTipoDocumentos = new TipoDocumento[listaTipoDocumento.size()];
			listaTipoDocumento.toArray(arrayTipoDocumentos);
			
		} catch (Exception e) {
			// The generated SQL is passed as the exception's second argument, so the failing
			// statement is reported with the message.
			throw new AdmTIException( "TipoDocumentoDAO <br> -> Problemas na consulta de TipoDocumento: " + e.getMessage(), sql.toString() );
		}
		finally {
			try{
				if (rs != null) {
					rs.close();
				}
				transacao.end();
			}
			catch (Exception e) {
				throw new AdmTIException( "TipoDocumentoDAO <br> -> Problemas ao fechar a conex\u00e3o: " + e.getMessage(), "" );
			}
		}
		return arrayTipoDocumentos;
	}
	
}
