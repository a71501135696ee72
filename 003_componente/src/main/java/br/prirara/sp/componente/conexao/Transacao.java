/*
 * Runs SQL over one JDBC connection and one reusable Statement per instance. The connection comes
 * from a JNDI DataSource or, in the host constructor, straight from DriverManager. Queries,
 * updates and call setup all pass through start, which opens the connection on first use and swaps
 * in a new Statement, so a cursor stays usable only until the next call. end closes both.
 */
package br.prirara.sp.componente.conexao;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class Transacao implements Serializable {

	private static final long serialVersionUID = 1L;

	private InitialContext ctx = null;

	private DataSource ds = null;
	private Connection con = null;

	private Statement comando = null;

	public Transacao() {
		// Looks up the data source under the fixed name "LoginUnico"; no connection opens until
		// start runs.
		init("LoginUnico");
	}
	public Transacao(String dataSourceName) {
		init(dataSourceName);
	}
	public Transacao(String IP, String porta, String banco, String username,
			String password) throws Exception {
		// Sets con at once, so start never reads ds, which stays null on this path.
		abreConexao(IP, porta, banco, username, password);
	}

	/**
	 * Tries four JNDI names in turn and keeps the first that resolves; for a name X these are X,
	 * java:/comp/env/X, java:/comp/env/jdbc/X and jdbc/X. Only the last failure is printed, and ds
	 * stays null if all four fail.
	 */
	private void init(String dataSourceName) {		
		try {
			ctx = new InitialContext();
		} catch (NamingException e) {
			e.printStackTrace();
		}
		try {			
			ds = (DataSource) ctx.lookup(dataSourceName);
		} catch (NamingException e) {
			try {			  
				ds = (DataSource) ctx.lookup("java:/comp/env/"+dataSourceName);
			} catch (NamingException e1) {
				try {			  
					ds = (DataSource) ctx.lookup("java:/comp/env/jdbc/"+dataSourceName);
				} catch (NamingException e2) {
					try {			  
						ds = (DataSource) ctx.lookup("jdbc/"+dataSourceName);
					} catch (NamingException e3) {
						e3.printStackTrace();			
					}
				}
			}
		}
	}

	public void abreConexao(String IP, String porta, String banco,
			String username, String password) throws Exception {
		try {
			// For host srv, port 1521 and banco ORCL this gives jdbc:oracle:thin:@srv:1521:ORCL.
			String url = "jdbc:oracle:thin:@" + IP + ":" + porta + ":" + banco;
			Class.forName("oracle.jdbc.driver.OracleDriver");
			con = DriverManager.getConnection(url, username, password);
		} catch (ClassNotFoundException cnfe) {
			throw new Exception("ClassNotFoundException: " + cnfe.getMessage());
			
		} catch (SQLException sqle) {
			throw new Exception("Erro de conex\u00e3o:  " + sqle.getMessage());

		} catch (Exception ex) {
			throw new Exception("Exception: " + ex.getMessage());
		}		
	}

	private void start() throws SQLException {
		if (con == null)
			con = ds.getConnection();
		// um comando por vez: o anterior, e o cursor dele, fecham aqui
		if (comando != null)
			comando.close();
		comando = con.createStatement();
	}

	public void end() throws SQLException {
		if (comando != null)
			comando.close();
		if (con != null)
			con.close();
	}

	public ResultSet getCursor(String sqlCommand) throws SQLException {
		start();
		// The ResultSet belongs to comando, so the next start or end closes it; read it fully
		// before issuing another call.
		ResultSet rs = comando.executeQuery(sqlCommand);
		return rs;
	}

	public int sqlSalvar(String sqlCommand) throws SQLException {
		start();
		int linhas = 0;
		linhas = comando.executeUpdate(sqlCommand);
		return linhas;
	}
	
	public Connection getConexao() throws Exception{
		// start also closes the current statement and its cursor, so calling this invalidates any
		// open ResultSet.
		start();		
		return this.con;
	}
	
	public CallableStatement getCallableStatement(String nomeObjeto) throws Exception{
		//Objeto é um comando no formato abaixo:
		/*
			call NOME_CALL(
					PARAMETRO1 => VALOR1,
					PARAMETRO2 => VALOR2,
					PARAMETRO3 => VALOR3
					);					
			OU - FORMATO ALTERNATIVO 
			BEGIN :RESULTADO := FUNCTION_TESTE(ENTRADA1 => 'E1', ENTRADA2 => 'E2'); END;
			
		*/
		try{
			start();
			// Prepared on the connection and not kept in comando, so later start calls do not
			// close it.
			CallableStatement callablestatement = con.prepareCall( nomeObjeto );
			return callablestatement;
		}catch(SQLException e){
			throw new Exception(e.getMessage());
		}
		
	}
	
	public boolean executeCallableStatement( CallableStatement objeto ) throws Exception{
		boolean retorno = false;
		try{
			// true means the first result is a ResultSet; false means an update count or no
			// result.
			retorno = objeto.execute();
			return retorno;
		}catch(SQLException e){
			throw new Exception(e.getMessage());
		}
	}
	
}
