package br.prirara.sp.exemplo;

import br.prirara.sp.componente.control.UsuarioControl;
import br.prirara.sp.componente.model.Usuario;
import br.prirara.sp.seguranca.AuthenticationFilter;

import java.io.IOException;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Exemplo de uso da biblioteca: o AuthenticationFilter na frente de uma página que mostra
 * o usuário do ticket da sessão, como as páginas do sistema fazem.
 * Porta: primeiro argumento, ou a propriedade "porta" (padrão 8080).
 */
public class Exemplo {

	public static class PaginaUsuario extends HttpServlet {

		private static final long serialVersionUID = 1L;

		protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
			String ticket = (String) req.getSession().getAttribute("global_application_session");
			try {
				Usuario usuario = new UsuarioControl().getUsuarioLoginUnico(ticket);
				resp.setContentType("text/plain;charset=UTF-8");
				resp.getWriter().println(usuario == null ? "Usuario nao encontrado" : "Usuario: " + usuario.getNome());
			} catch (Exception e) {
				throw new ServletException(e.getMessage(), e);
			}
		}
	}

	public static Server cria(int porta) {
		Server server = new Server(porta);
		ServletContextHandler contexto = new ServletContextHandler(ServletContextHandler.SESSIONS);
		contexto.setContextPath("/");
		FilterHolder filtro = new FilterHolder(AuthenticationFilter.class);
		filtro.setInitParameter("loginPage", "/session.jsp");
		contexto.addFilter(filtro, "/*", EnumSet.of(DispatcherType.REQUEST));
		contexto.addServlet(PaginaUsuario.class, "/*");
		// página do portal de login único, que em produção vem da intranet
		contexto.addServlet("intranet.SessaoPortalServlet", "/session.jsp");
		server.setHandler(contexto);
		return server;
	}

	public static void main(String[] args) throws Exception {
		int porta = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("porta", "8080"));
		Server server = cria(porta);
		server.start();
		server.join();
	}
}
