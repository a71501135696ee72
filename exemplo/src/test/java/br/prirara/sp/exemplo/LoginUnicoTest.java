/*
 * Integration tests of single sign-on. They seed one employee and user, then start the Exemplo
 * server on a free port. They check that a ticket for a known login resolves to that person, and
 * that an unknown login gets none. They also check how the filter answers requests with and
 * without the proxy login header and the intrarcd cookie. All tests share the seeded rows and the
 * server started in sobe.
 */
package br.prirara.sp.exemplo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.prirara.sp.ags.ApplicationGlobalSessionManager;
import br.prirara.sp.componente.DAO.ManipulacaoDAO;
import br.prirara.sp.componente.control.UsuarioControl;
import br.prirara.sp.seguranca.Authenticator;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Scanner;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs S2 and S3: the ticket, Authenticator and the filter in its servlet container. */
public class LoginUnicoTest {

	private static Server server;
	private static int porta;

	@BeforeClass
	public static void sobe() throws Exception {
		ManipulacaoDAO dao = new ManipulacaoDAO();
		// Employee 9101 (Joana Reis) and user 9150 with login jreis back every value asserted
		// below.
		dao.executaSQLDML("insert into web.funcionarios values (9101, 'Joana Reis', null, 'EFETIVO', 'S', null)", "DsAdmTI");
		dao.executaSQLDML("insert into web.usuario values (9150, 9101, 'jreis')", "DsAdmTI");
		// Port 0 lets Jetty pick a free port, which is read back from the first connector once
		// started.
		server = Exemplo.cria(0);
		server.start();
		porta = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	@AfterClass
	public static void desce() throws Exception {
		server.stop();
	}

	/**
	 * Sends a GET with an optional proxy login header and cookie, checks the status and reads the
	 * whole body. For error statuses the body comes from the error stream, because getInputStream
	 * throws for them.
	 */
	private static String pede(String caminho, String login, String cookie, int status) throws Exception {
		HttpURLConnection conexao = (HttpURLConnection) new URL("http://127.0.0.1:" + porta + caminho).openConnection();
		if (login != null) {
			conexao.setRequestProperty("OPROXY_USERNAME", login);
		}
		if (cookie != null) {
			conexao.setRequestProperty("Cookie", cookie);
		}
		assertEquals(status, conexao.getResponseCode());
		InputStream corpo = status == 200 ? conexao.getInputStream() : conexao.getErrorStream();
		return new Scanner(corpo, "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	public void ticketDeUmLoginConhecido() throws Exception {
		String ticket = new ApplicationGlobalSessionManager().createTicket("jreis");
		ArrayList dados = Authenticator.getInstance().dados(ticket);
		// The list holds the name with spaces as underscores, then the user id, the employee
		// number and the name as stored.
		assertEquals("Joana_Reis", dados.get(0));
		assertEquals("9150", dados.get(1));
		assertEquals("9101", dados.get(2));
		assertEquals("Joana Reis", dados.get(3));
		assertEquals("Joana Reis", Authenticator.getInstance().getName("9101"));
		assertEquals(9101, new UsuarioControl().getUsuarioLoginUnico(ticket).getChapa());
		// Two tickets for the same login differ, so each call makes a new one.
		assertTrue(!ticket.equals(new ApplicationGlobalSessionManager().createTicket("jreis")));
	}

	@Test
	public void loginDesconhecidoNaoGanhaTicket() throws Exception {
		try {
			new ApplicationGlobalSessionManager().createTicket("ninguem");
			fail();
		} catch (SQLException e) {
			assertTrue(e.getMessage().contains("ninguem"));
		}
		assertEquals(0, Authenticator.getInstance().dados("sem-ticket").size());
	}

	@Test
	public void semCabecalhoDoProxyEErro() throws Exception {
		assertTrue(pede("/consulta", null, null, 500).contains("login setado pelo IIS"));
	}

	@Test
	public void semCookieVaiAoPortalComTicketEPagina() throws Exception {
		// The mixed-case DOMINIO\JReis still resolves to jreis. With no intrarcd cookie the portal
		// page answers, echoing the ticket and the original page with its query string.
		String portal = pede("/consulta?ano=2015&mes=12", "DOMINIO\\JReis", null, 200);
		assertTrue(portal.contains("pagina: /consulta?ano=2015&mes=12"));
		// The ticket runs from just after "ticket: " (8 characters) to the end of that line.
		String ticket = portal.substring(portal.indexOf("ticket: ") + 8, portal.indexOf("\n", portal.indexOf("ticket: "))).trim();
		assertEquals("Joana Reis", new UsuarioControl().getUsuarioLoginUnico(ticket).getNome());
	}

	@Test
	public void comOCookieDoPortalMostraAPaginaComOUsuario() throws Exception {
		HttpURLConnection portal = (HttpURLConnection) new URL("http://127.0.0.1:" + porta + "/consulta").openConnection();
		portal.setRequestProperty("OPROXY_USERNAME", "DOMINIO\\jreis");
		String sessao = null, intrarcd = null;
		// The first answer sets the portal's intrarcd cookie, and any other cookie is taken as the
		// session. Only the name=value part before the first semicolon is kept.
		for (String cookie : portal.getHeaderFields().get("Set-Cookie")) {
			if (cookie.startsWith("intrarcd=")) {
				intrarcd = cookie.split(";")[0];
			} else {
				sessao = cookie.split(";")[0];
			}
		}
		assertEquals("Usuario: Joana Reis", pede("/consulta", "DOMINIO\\jreis", sessao + "; " + intrarcd, 200).trim());
		// The right session with a wrong intrarcd value gets the portal again instead of the page.
		assertTrue(pede("/consulta", "DOMINIO\\jreis", sessao + "; intrarcd=1", 200).startsWith("Portal de login unico"));
	}
}
