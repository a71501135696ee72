/*
 * Stand-in for /session.jsp, the intranet sign-on portal's page (not part of this code):
 * AuthenticationFilter forwards here when the request has no intrarcd cookie with the
 * session's ticket. It shows the ticket and the page it was given, and leaves the intrarcd
 * cookie with that ticket, as the filter expects on the next request.
 */
package intranet;

import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SessaoPortalServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		Cookie cookie = new Cookie("intrarcd", req.getParameter("global_application_session"));
		cookie.setPath("/");
		resp.addCookie(cookie);
		resp.setContentType("text/plain;charset=UTF-8");
		resp.getWriter().println("Portal de login unico (substituto)");
		resp.getWriter().println("ticket: " + req.getParameter("global_application_session"));
		resp.getWriter().println("pagina: " + req.getParameter("pagina"));
	}
}
