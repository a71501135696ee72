/*
 * Stand-in for the Oracle JDBC driver (not part of this project): takes
 * jdbc:oracle:thin:@host:port:sid, opens MariaDB Connector/J at jdbc:mariadb://host:port/sid
 * in ORACLE mode, and rewrites the one Oracle form MariaDB lacks,
 * FROM t START WITH c CONNECT BY PRIOR a = b, into a recursive WITH. Like Oracle's driver,
 * prepareCall also takes a plain statement (a SELECT), which Connector/J refuses.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class OracleDriver implements Driver {

	private static final String PREFIXO = "jdbc:oracle:thin:@";

	private static final Pattern CONNECT_BY = Pattern.compile(
			"(?is)FROM\\s+([\\w.$#]+)\\s+START\\s+WITH\\s+(.+?)\\s+CONNECT\\s+BY\\s+PRIOR\\s+([\\w.]+)\\s*=\\s*([\\w.]+)");

	static {
		try {
			DriverManager.registerDriver(new OracleDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private final Driver mariadb = new org.mariadb.jdbc.Driver();

	public static String traduz(String sql) {
		return sql == null ? null : CONNECT_BY.matcher(sql).replaceAll(
				"FROM (WITH RECURSIVE h AS (SELECT * FROM $1 WHERE $2 UNION SELECT c.* FROM $1 c JOIN h ON c.$4 = h.$3) SELECT * FROM h) h");
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIXO);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String[] partes = url.substring(PREFIXO.length()).split(":");
		// Only host:port:sid is accepted here, and any other form throws. Oracle's thin driver
		// also takes //host:port/service URLs and connect descriptors.
		if (partes.length != 3) {
			throw new SQLException("URL inválida: " + url);
		}
		String destino = "jdbc:mariadb://" + partes[0] + ":" + partes[1] + "/" + partes[2]
				+ "?sessionVariables=sql_mode=ORACLE";
		return (Connection) embrulha(mariadb.connect(destino, info), Connection.class);
	}

	/** Proxy that rewrites the SQL argument and wraps the Statements it creates. */
	private static Object embrulha(final Object alvo, Class<?> tipo) {
		return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { tipo },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
						// Unlike Oracle's driver, this stub passes every String first argument of
						// a method not named set… through traduz before the call.
						if (args != null && args.length > 0 && args[0] instanceof String && !metodo.getName().startsWith("set")) {
							args[0] = traduz((String) args[0]);
						}
						if (metodo.getName().equals("prepareCall") && args.length == 1 && !((String) args[0]).trim().startsWith("{")) {
							return embrulha(((Connection) alvo).prepareStatement((String) args[0]), CallableStatement.class);
						}
						if (!metodo.getDeclaringClass().isInstance(alvo)) {
							throw new SQLFeatureNotSupportedException(metodo.getName());
						}
						try {
							Object resultado = metodo.invoke(alvo, args);
							if (metodo.getName().equals("createStatement")) {
								return embrulha(resultado, Statement.class);
							}
							return resultado;
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
