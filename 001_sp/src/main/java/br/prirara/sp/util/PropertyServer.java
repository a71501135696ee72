package br.prirara.sp.util;

import java.util.Properties;

public class PropertyServer extends Properties{

	public PropertyServer(String arquivo){
		try {
			load(getClass().getClassLoader().getResourceAsStream(arquivo));
		} catch (Exception e) {
		}
	}
	
}
