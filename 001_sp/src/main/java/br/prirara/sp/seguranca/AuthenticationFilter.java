package br.prirara.sp.seguranca;

import br.prirara.sp.ags.ApplicationGlobalSessionManager;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class AuthenticationFilter  implements Filter {
	
    private String loginPage;
    private static final String TICKET_SESSION_ATTRIBUTE_NAME = "global_application_session";
    private static final String AUTH_HEADER_NAME = "OPROXY_USERNAME";
    private ApplicationGlobalSessionManager manager;
    
    public void init(FilterConfig config) throws ServletException {
        loginPage = config.getInitParameter("loginPage");
		System.out.println("init() - " + loginPage);
		manager = new ApplicationGlobalSessionManager();
    }
    
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
    	HttpServletRequest req = (HttpServletRequest)request;
    	
    	HttpSession session = req.getSession();
		// A parte abaixo controla o ticket criado para o usuário.
		if (session.getAttribute(TICKET_SESSION_ATTRIBUTE_NAME) == null) {
			String headerValue = req.getHeader(AUTH_HEADER_NAME);
			if (headerValue == null) {
				throw new ServletException("O cabeçalho não pode vir sem o campo de login setado pelo IIS.");
			}
			try {
				// O valor vem no padrão DOMINIO\login; o prefixo do domínio é removido.
				String login = headerValue.substring(headerValue.indexOf("\\") + 1).toLowerCase(); 
				String ticket = this.manager.createTicket(login);
				session.setAttribute(TICKET_SESSION_ATTRIBUTE_NAME, ticket);
			} catch (SQLException e) {
				throw new ServletException("Exceção obtida ao tentar salvar o ticket.", e);
			} catch (Exception e) {
				throw new ServletException("Exceção obtida ao tentar salvar o ticket.", e);
			}
		}
		// final da parte que controla o ticket criado para o usuário.
		// a parte abaixo inclui o get com o ticket se nenhum cookie foi encontrado.
		if (isAuthenticated(req)){
        	chain.doFilter(request, response);
        	System.out.println("teste!");
        }else{           
    		String gl_apl = "&" + TICKET_SESSION_ATTRIBUTE_NAME + "=" + session.getAttribute(TICKET_SESSION_ATTRIBUTE_NAME);
            String query = req.getQueryString() == null ? "" : req.getQueryString().replaceAll("&","%26");
            String parms = gl_apl + "&pagina=" + req.getRequestURI()  + "%3F" + query;
            System.out.println("----");
            // o ticket não é escrito no log
            System.out.println("/session.jsp?template=603.dwt" + parms.substring(gl_apl.length()));
            System.out.println("----");
        	request.getRequestDispatcher("/session.jsp?template=603.dwt" + parms).forward(request,response);
        }
    }
    
    public void destroy() {
        // DO NOTHING
    }
    
    public boolean isAuthenticated(HttpServletRequest request) {
		
		HttpSession session = request.getSession();
     	Cookie[] cookies = request.getCookies();
        if (cookies != null){
		   for(int i = 0; i < cookies.length; i++) {
   			 Cookie cookie = cookies[i];
   			 // o cookie do portal só vale com o ticket desta sessão
   			 if (cookie.getName().equals("intrarcd") && cookie.getValue().equals(session.getAttribute(TICKET_SESSION_ATTRIBUTE_NAME))) {
   			 	return true;
			 }				
		   }   	
		}
		
       return false;
    }
}
