package br.prirara.sp.sql;

import java.sql.CallableStatement;
import java.sql.Connection;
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

	public Transacao() {
		init("test");
	} // metodo Transacao

	public Transacao(String dataSourceName) {
		init(dataSourceName);
	} // metodo Transacao

	/**
	 * There is no fallback here; if the lookup fails, ds stays null.
	 */
	private void init(String dataSourceName) {
		String configName = "jdbc/" + dataSourceName;
		try {
			ctx = new InitialContext();
			ds = (DataSource) ctx.lookup(configName);
		} catch (NamingException namingEx) {
				System.out.println("Naming: " + namingEx.getMessage());
		}
	}

	private void start() throws SQLException {
		// The connection taken from ds is kept until end(); each call closes the previous
		// statement, and its ResultSet, before it opens the next one.
		if (con == null)
			con = ds.getConnection();
		if (comando != null)
			comando.close();
		comando = con.createStatement();
	} // metodo start

	/**
	 * Close the Open Connection
	 * 
	 */
	public void end() throws SQLException {
		comando.close();
		con.close();
	} // metodo end

	/**
	 * Gets de Result Set with the given sql command.
	 */
	public ResultSet getCursor(String sqlCommand) throws SQLException {
		start();
		ResultSet rs = comando.executeQuery(sqlCommand);
		return rs;
	} // metodo getCursor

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
			retorno = objeto.execute();
			// Output parameters must be read before this point, because the statement is closed
			// here.
			objeto.close();
		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		}
		return retorno;
	}
}
