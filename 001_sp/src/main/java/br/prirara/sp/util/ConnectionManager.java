/*
 * Opens Oracle JDBC connections from a properties file on the classpath and offers static helpers
 * to commit, roll back and close. getConn reads the file through PropertyServer on every call,
 * builds the URL from its keys, loads the driver class by name and asks DriverManager for a
 * connection. The caller owns the returned connection and must close it, directly or through one
 * of the closeConnection overloads.
 */
package br.prirara.sp.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public final class ConnectionManager {

  /**
   * Default file used by the no-argument getConn.
   */
  private static String configuracao = "config.properties";

  private static Logger logger = Logger.getLogger("ConnectionManager");

  /**
   * Copies seven keys into a new map on every call; a key missing from the file maps to null.
   */
  private static Map initialize(String configuracao) {
	PropertyServer pp = new PropertyServer(configuracao);
	Map prop = new HashMap();
    logger.debug("Carregando as propriedades de conexão... ");
    prop.put("type", pp.getProperty("type"));
    prop.put("host", pp.getProperty("host"));
    prop.put("port", pp.getProperty("port"));
    prop.put("sid", pp.getProperty("sid"));
    prop.put("user", pp.getProperty("user"));
    prop.put("pwd", pp.getProperty("pwd"));
    prop.put("drv", pp.getProperty("drv"));		
    return prop;
  }

  public static Connection getConn() throws ClassNotFoundException, SQLException {
	return getConn(configuracao);
  }	

  /**
   * Método criado para gerar uma conexão com o banco oracle.
   * Tem como referência um arquivo de configuração com as definições necessárias.
   */  
  public static Connection getConn(String nm_arquivo_configuracao) throws ClassNotFoundException, SQLException {
	System.out.println("configuracao: " + nm_arquivo_configuracao);
	Map prop = initialize(nm_arquivo_configuracao);
	System.out.println("configuracao: " + nm_arquivo_configuracao);
    Connection conn = null;

    try {
      // With type=thin, host=db1, port=1521, sid=ORCL the URL becomes
      // jdbc:oracle:thin:@db1:1521:ORCL; a missing key appears as the text null inside the URL.
      String url = "jdbc:oracle:" + prop.get("type") + ":@" + prop.get("host") + ":" + prop.get("port") + ":" + prop.get("sid");
     	
      String usr = (String) prop.get("user");
      String pwd = (String) prop.get("pwd");

      // Loading the class named by drv registers that driver with DriverManager before the
      // connection is requested.
      Class.forName((String) prop.get("drv"));

      conn = DriverManager.getConnection(url, usr, pwd);
      logger.debug("Conectado ao banco... ");

      return conn;

    } catch (NullPointerException e) {
      logger.error(e.getMessage());
      conn = null;
      throw new SQLException();
    }

    catch (ClassNotFoundException ne) {
      logger.error(ne.getMessage());
      conn = null;
      throw new ClassNotFoundException();
    }

    catch (SQLException e) {
      logger.error(e.getMessage());
      conn = null;
      throw new SQLException();
    }

  }

  public static void commit(Connection conn) throws SQLException {
    conn.commit();
  }

  public static void rollback(Connection conn) throws SQLException {
    conn.rollback();
  }

  public static void setAutoCommit(Connection conn, boolean autoCommit) throws SQLException {
    conn.setAutoCommit(autoCommit);
  }

  /**
   * A null connection is ignored, and a failure on close is logged, not thrown, so these helpers
   * can run in finally blocks.
   */
  public static void closeConnection(Connection conn) {
    try {
      if (conn != null) {
        conn.close();
        conn = null;
      }
    } catch (SQLException ex) {
      logger.error(ex.getMessage());
    }
  }

  public static void closeConnection(Connection conn, Statement statement) {
    try {
      if (statement != null) {
        statement.close();
        statement = null;
      }
      closeConnection(conn);
    } catch (SQLException ex) {
      logger.error(ex.getMessage());
    }
  }

  /**
   * The overloads close in reverse order of opening: result set, then statement, then connection,
   * each by delegating to the shorter overload.
   */
  public static void closeConnection(Connection conn, Statement statement, ResultSet resultset) {
    try {
      if (resultset != null) {
        resultset.close();
        resultset = null;
      }
      closeConnection(conn, statement);
    } catch (SQLException ex) {
      logger.error(ex.getMessage());
    }
  }

  public static void closeConnection(Connection conn, PreparedStatement pstatement) {
    try {
      if (pstatement != null) {
        pstatement.close();
        pstatement = null;
      }
      closeConnection(conn);
    } catch (SQLException ex) {
      logger.error(ex.getMessage());
    }
  }

  public static void closeConnection(Connection conn, CallableStatement cstatement) {
    try {
      if (cstatement != null) {
        cstatement.close();
        cstatement = null;
      }
      closeConnection(conn);
    } catch (SQLException ex) {
      logger.error(ex.getMessage());
    }
  }

  public static void closeConnection(Connection conn, PreparedStatement pstatement, ResultSet resultset) {
    try {
      if (resultset != null) {
        resultset.close();
        resultset = null;
      }
      closeConnection(conn, pstatement);
    } catch (SQLException ex) {
      logger.error(ex.getMessage());
    }
  }

  /**
   * Closes only the result set and statement; the connection stays open for the caller to reuse.
   */
  public static void closeResources(ResultSet oRS, PreparedStatement pstmt) {
    try {
      if (oRS != null) {
        oRS.close();
        oRS = null;
      } if (pstmt != null) {
        pstmt.close();
        pstmt = null;
      }
    } catch (SQLException ex) {
      logger.error(ex.getMessage());
    }

  }

}
