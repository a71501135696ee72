/*
 * Checks that each properties file passed to ConnectionManager.getConn opens a connection to its
 * own database, by asking that connection for its current database name.
 */
package br.prirara.sp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

public class ConnectionManagerTest {

	/**
	 * Reads the current database name and then closes the connection, statement and result set, so
	 * each call uses up the connection it is given.
	 */
	private static String banco(Connection c) throws Exception {
		Statement s = c.createStatement();
		ResultSet r = s.executeQuery("select database() from dual");
		assertTrue(r.next());
		String nome = r.getString(1);
		ConnectionManager.closeConnection(c, s, r);
		return nome;
	}

	@Test
	public void conexaoPeloArquivoDeConfiguracao() throws Exception {
		// These are the two files that ApplicationGlobalSessionManager opens, for the ticket table
		// and for the login lookup.
		assertEquals("intranetsso", banco(ConnectionManager.getConn("dvinternet.properties")));
		assertEquals("web", banco(ConnectionManager.getConn("web.properties")));
		// The no-argument getConn is expected to reach the same database as config.properties.
		assertEquals("adm_ti", banco(ConnectionManager.getConn()));
		assertEquals("adm_ti", banco(ConnectionManager.getConn("config.properties")));
	}
}
