/*
 * Fetches user data for a session ticket in two steps. verifyUser reads the chapa tied to the
 * ticket from valid_session using the dvinternet.properties connection, and dados feeds that
 * number into a join of funcionarios and usuario over web.properties. getName runs the same join
 * for a number passed as text. Each method opens its own connection, closes the statement and
 * connection in finally, and rethrows any failure after printing its stack trace.
 */
package br.prirara.sp.seguranca;

import br.prirara.sp.util.ConnectionManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class Authenticator {

	
	/**
	 * A single shared instance is created when the class loads; the constructor is still public,
	 * so main builds its own.
	 */
	private static Authenticator instance = new Authenticator(); 
	
	public static Authenticator getInstance() { 
		return instance; 
	}

	private int verifyUser(String pTicket) throws Exception{
		Connection c = ConnectionManager.getConn("dvinternet.properties");
		PreparedStatement s = null;
		ResultSet r = null; 
		int chapa = 0;
		try {
			s = c.prepareStatement("select chapa from valid_session where ticket = ? ");
			s.setString(1,pTicket);
			s.execute();
			r = s.getResultSet();
			// If several rows match, the last one wins; with no match, chapa stays 0 and dados
			// then queries with id 0.
			while ( r.next() ) {
				chapa = r.getInt(1);			
			}
			r.close();
		} catch (Exception ex){
			ex.printStackTrace();
			throw ex;
		} finally {
			if ( s != null ) s.close();
			if ( c != null ) c.close();
		}
		return chapa;		
	}		
	

	public ArrayList dados(String pTicket) throws Exception{
		Connection c = ConnectionManager.getConn("web.properties");
		PreparedStatement s = null;
		ResultSet r = null; 
		ArrayList info = new ArrayList();
	    String sql = " select replace(f.nome,' ','_') nm_funcionario" +
		  			 "   ,u.usuario_sq usuario_sq" +
					 "    ,f.id chapa" +
					 "   ,f.nome nome" +
				 	 " from funcionarios f" +
					 "      ,usuario u" +
				 	 " where f.id = u.identificacao" +
				 	 "   and f.id = ? ";
	    System.out.println("----");
		// o ticket não é escrito no log
		System.out.println("pTicket: [oculto]");
		System.out.println(sql);
		System.out.println("----");
		
		
		try {
			s = c.prepareStatement(sql);
			s.setInt(1, verifyUser(pTicket));
			s.execute();
			r = s.getResultSet();
			while ( r.next() ) {
			    System.out.println("Authneticator:" + r.getString(1) + "**" + r.getString(2) + "**" + r.getString(3) + "**" + r.getString(4));
			    // Each row inserts at indexes 0 to 3, so a second row's values land ahead of the
			    // first row's and the list holds eight. One row gives [nm_funcionario, usuario_sq,
			    // chapa, nome], with spaces in the name turned into underscores.
			    info.add(0,r.getString(1));
				info.add(1,r.getString(2));
				info.add(2,r.getString(3));
				info.add(3,r.getString(4));
			}
			r.close();
		} catch (Exception ex){
			ex.printStackTrace();
			throw ex;
		} finally {
			if ( s != null ) s.close();
			if ( c != null ) c.close();
		}
		return info;
	}

	public String getName(String pChapa) throws Exception{
		Connection c = ConnectionManager.getConn("web.properties");
		PreparedStatement s = null;
		ResultSet r = null; 
		String nome = null;
	    String sql = " select f.nome nome" +
				 	 " from funcionarios f" +
					 "      ,usuario u" +
				 	 " where f.id = u.identificacao" +
				 	 "   and f.id = ? ";
		try {
			s = c.prepareStatement(sql);
			// Text that is not an integer makes parseInt throw NumberFormatException, which the
			// catch prints and rethrows.
			s.setInt(1, Integer.parseInt(pChapa));
			s.execute();
			r = s.getResultSet();
			while ( r.next() ) {
				nome = r.getString(1);
			}
			r.close();
		} catch (Exception ex){
			ex.printStackTrace();
			throw ex;
		} finally {
			if ( s != null ) s.close();
			if ( c != null ) c.close();
		}
		return nome;
	}

	
	public static void main(String[] args) {
		Authenticator Autenticador = new Authenticator();
		try {
			ArrayList teste = Autenticador.dados("XGkRllP0gpdsGi13hJI");
			System.out.println("ARRAY:"+teste.size());
			if(teste.size()==0)
				System.out.println("NINGUEM!!!!");
			else
				System.out.println("Nome MAIN:"+teste.get(0));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}		
	
}
