/*
 * Static helpers that convert between java.util.Date, java.sql.Date and text, using the dd/MM/yyyy
 * pattern in formatoPadrao unless a pattern is passed. The one-argument methods delegate to their
 * two-argument versions, and the SQL-date methods parse text first and then wrap its millisecond
 * value.
 */
package br.prirara.sp.componente.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConverteDate {
	
	/**
	 * This field is public and not final, so any caller can change the pattern used by every
	 * one-argument method.
	 */
	public static String formatoPadrao = "dd/MM/yyyy";
		
	public static String dateToString(Date data) {
				
		if (data == null) return "";
		return dateToString(data,formatoPadrao);

	}
	
	public static String dateToString(Date data, String formato) {
		
		if (data == null) return "";
		
    	SimpleDateFormat sdf = new SimpleDateFormat(formato);
    	return sdf.format(data);	

	}
		
	public static Date stringToDate(String dma) throws Exception {
        try {
           if (dma == null) return null;
           return stringToDate(dma,formatoPadrao);
        } catch(Exception e){ 
        	throw new Exception("Erro ao converter data - stringToDate(String data)"+e.getMessage()); 
        }
	}
	public static Date stringToDate(String dma, String formato) throws Exception {
		try {
        	if (dma == null) return null;
        	SimpleDateFormat sdf = new SimpleDateFormat(formato);
        	// Default SimpleDateFormat parsing is lenient, so an out-of-range day rolls into the
        	// next month instead of failing. Any failure is rethrown as a plain Exception with the
        	// original message appended.
        	return sdf.parse(dma);
        } catch(Exception e){ 
        	throw new Exception("Erro ao converter data - stringToDate(String data, String formato)"+e.getMessage()); 
        }
    }	   
	
	public static java.sql.Date dateToSqlDate(Date data) {
		if (data == null) return null;
		return new java.sql.Date(data.getTime());
	}
	
	public static java.sql.Date stringToSqlDate(String data) throws Exception {
		try {
			// Unlike stringToDate, this method treats an empty string like null and returns null
			// instead of raising a parse error.
			if (data == null || data.equals("")) return null;
			Date data_util = stringToDate(data,formatoPadrao);
			return dateToSqlDate(data_util);				
		} catch(Exception e){ 
			throw new Exception("Erro ao converter data - stringToSqlDate(String data) "+e.getMessage()); 
		}
	}	
	public static java.sql.Date stringToSqlDate(String data, String formato) throws Exception {
		try {
			if (data == null || data.equals("")) return null;
			Date data_util = stringToDate(data, formato);
			return dateToSqlDate(data_util);				
		} catch(Exception e){ 
			throw new Exception("Erro ao converter data - stringToSqlDate(String data, String formato)"+e.getMessage()); 
		}
	}	

}
