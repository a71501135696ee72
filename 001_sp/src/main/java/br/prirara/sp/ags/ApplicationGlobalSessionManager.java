/*
 * Issues a random login ticket for a user login in two database steps, each on its own connection.
 * createTicket first calls getChapa, which resolves the login to a numeric chapa through the
 * web.properties connection. It then builds the ticket and inserts the pair through the
 * dvinternet.properties connection. Both connections are opened by conecta and closed in a finally
 * block.
 */
package br.prirara.sp.ags;

import br.prirara.sp.util.ConnectionManager;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Cria o ticket do login único: acha a chapa do usuário pelo login,
 * grava (ticket, chapa) em valid_session e devolve o ticket.
 */
public class ApplicationGlobalSessionManager {

	/**
	 * Holds 62 letters and digits, and each ticket character is drawn uniformly from them, so a
	 * 19-character ticket has 62^19 possible values.
	 */
	private static final String CARACTERES = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
	private static final int TAMANHO_TICKET = 19;
	/**
	 * A single SecureRandom per manager instance, shared by every createTicket call on that
	 * instance.
	 */
	private SecureRandom random = new SecureRandom();

	public String createTicket(String login) throws SQLException {
		// The chapa is looked up before anything is written, so an unknown login throws
		// SQLException and no row is inserted.
		int chapa = getChapa(login);
		StringBuffer ticket = new StringBuffer();
		for (int i = 0; i < TAMANHO_TICKET; i++) {
			ticket.append(CARACTERES.charAt(random.nextInt(CARACTERES.length())));
		}
		Connection c = conecta("dvinternet.properties");
		PreparedStatement s = null;
		try {
			s = c.prepareStatement("insert into valid_session (ticket, chapa) values (?, ?)");
			s.setString(1, ticket.toString());
			s.setInt(2, chapa);
			s.executeUpdate();
		} finally {
			ConnectionManager.closeConnection(c, s);
		}
		return ticket.toString();
	}

	private int getChapa(String login) throws SQLException {
		Connection c = conecta("web.properties");
		PreparedStatement s = null;
		ResultSet r = null;
		try {
			// Both sides are lowered, so the login matches case-insensitively; if several rows
			// match, only the first returned row's id is used.
			s = c.prepareStatement("select f.id from funcionarios f, usuario u where f.id = u.identificacao and lower(u.login) = lower(?)");
			s.setString(1, login);
			r = s.executeQuery();
			if (!r.next()) {
				throw new SQLException("Login não encontrado: " + login);
			}
			return r.getInt(1);
		} finally {
			ConnectionManager.closeConnection(c, s, r);
		}
	}

	/**
	 * Wraps a missing JDBC driver (ClassNotFoundException) in SQLException, so callers handle one
	 * checked exception; the new exception carries only the driver error's message.
	 */
	private Connection conecta(String arquivo) throws SQLException {
		try {
			return ConnectionManager.getConn(arquivo);
		} catch (ClassNotFoundException e) {
			throw new SQLException("Driver não encontrado: " + e.getMessage());
		}
	}
}
