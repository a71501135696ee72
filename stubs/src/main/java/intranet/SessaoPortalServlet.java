/*
 * Stand-in for /session.jsp, the intranet sign-on portal's page (not part of this code):
 * AuthenticationFilter forwards here when the intrarcd cookie is missing. It shows the
 * ticket and the page it was given.
 */
package intranet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SessaoPortalServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		resp.setContentType("text/plain;charset=UTF-8");
		resp.getWriter().println("Portal de login unico (substituto)");
		resp.getWriter().println("ticket: " + req.getParameter("global_application_session"));
		resp.getWriter().println("pagina: " + req.getParameter("pagina"));
	}
}
