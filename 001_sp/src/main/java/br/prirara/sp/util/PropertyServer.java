/*
 * Loads a classpath resource as Properties; any failure is swallowed, leaving it empty.
 */
package br.prirara.sp.util;

import java.io.InputStream;
import java.util.Properties;

public class PropertyServer extends Properties{

	public PropertyServer(String arquivo){
		try (InputStream entrada = getClass().getClassLoader().getResourceAsStream(arquivo)) {
			load(entrada);
		} catch (Exception e) {
		}
	}
	
}
