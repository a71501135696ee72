package br.prirara.sp;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class Transacao {
	private InitialContext ctx = null;
	private DataSource ds = null;
	private Connection con = null;
	private Statement comando = null;

	/**
	 * Método construtor.
	 */
	public Transacao() {
		init("LoginUnico");
	} // metodo Transacao

	
	/**
	 * Método construtor.
	 * @param dataSourceName Nome da base de dados
	*/
	public Transacao(String dataSourceName) {
		init(dataSourceName);
	} // metodo Transacao
	
	/**
	 * Método construtor.
	 * @param IP Endereço IP 
	 * @param porta Porta de conexão
	 * @param banco Banco de dados
	 * @param username Usuário de login
	 * @param password Senha do usuário
	 */ 
	public Transacao(String IP, String porta, String banco, String username, String password) throws Exception {
		abreConexao(IP, porta, banco, username, password);
	} //metodo Transacao


	/**
	 * Builds the lookup name "jdbc/" plus the given name, so "LoginUnico" becomes
	 * "jdbc/LoginUnico". If the lookup fails, a direct Oracle connection is opened instead.
	 */
	private void init(String dataSourceName) {
		String configName = "jdbc/" + dataSourceName;
		try {
			ctx = new InitialContext();
			ds = (DataSource) ctx.lookup(configName);
		} catch (NamingException namingEx) {
				System.out.println("Naming: " + namingEx.getMessage());
				try {
						String username = "<usuario>";
						String password = "<senha>";
						String url =
							"jdbc:oracle:thin:@203.0.113.10:1521:dvintern";
						Class.forName(
							"oracle.jdbc.driver.OracleDriver");
						con = DriverManager.getConnection(url,username,password);
				} catch (ClassNotFoundException classNotFoundEx) {
					System.out.println("ClassNotFoundException: " + classNotFoundEx.getMessage());
				} catch (SQLException sqlEx) {
					System.out.println("SQLException: " + sqlEx.getMessage());
			}
		}
	}

	/**
	 * Abre uma conexão a uma base de dados oracle.
	 * URL = "jdbc:oracle:thin:@"+IP+":"+porta+":"+banco;
	 * @param IP Endereço ip.
	 * @param porta Porta de comunicação com a base de dados
	 * @param banco Nome do banco de dados
	 * 
	 */

	public void abreConexao(String IP, String porta, String banco, String username, String password) throws Exception {
		try {
                    String url = "jdbc:oracle:thin:@" + IP + ":" + porta + ":" + banco;
                    Class.forName("oracle.jdbc.driver.OracleDriver");
                    con = DriverManager.getConnection(url, username, password);
		} catch (ClassNotFoundException classNotFoundEx) { 
				throw new Exception("ClassNotFoundException: " + classNotFoundEx.getMessage());
		} catch (SQLException sqlEx) {
				throw new Exception("Erro de conexão:  " + sqlEx.getMessage());
		} catch (Exception ex) {
				throw new Exception("Exception: " + ex.getMessage());
		}
	} // metodo abreConexao

	private void start() throws SQLException {
		// An open connection from abreConexao or the fallback is reused; ds is asked only when
		// none exists. With the five-argument constructor ds is null, so con must be set there.
		if(con == null)
			con = ds.getConnection();
		// Each call closes the previous Statement, and its ResultSet, before it opens the next one.
		if (comando != null)
			comando.close();
		comando = con.createStatement();
	} // metodo start

	/**
	 * Close the Open Connection
	 * 
	 */
	public void end() throws SQLException {
		// Requires a prior call to start(); the statement is closed before its connection.
		comando.close();
		con.close();
	} // metodo end

	/**
	 * Gets de Result Set with the given sql command.
	 */
	public ResultSet getCursor(String sqlCommand) throws SQLException {
		start();
		// The ResultSet stays readable until the next call that opens a Statement, or end().
		ResultSet rs = comando.executeQuery(sqlCommand);
		return rs;
	} // metodo getCursor

	// metodo para command que nao trazem result set
	public int sqlSalvar(String sqlCommand) throws SQLException {

		start();
		int linhas = 0;

		linhas = comando.executeUpdate(sqlCommand);
		return linhas;
	}

	/**
	 * Get the Connection of this transaction.
	 */
	public Connection getConexao() throws Exception {
		start();
		return con;
	} // metodo getConexao

	public CallableStatement getCallableStatement(String nomeObjeto)
		throws Exception {
		try {
			start();
			CallableStatement callablestatement =
				con.prepareCall(nomeObjeto);
			return callablestatement;
		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		}
	} // metodo getCallableStatement

	public boolean executeCallableStatement(CallableStatement objeto)
		throws Exception {
		boolean retorno = false;
		try {
			// True means the first result is a ResultSet. The statement is left open, so output
			// parameters can still be read.
			retorno = objeto.execute();
			return retorno;
		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		}
	}//Metodo executeCallableStatement
	
}
