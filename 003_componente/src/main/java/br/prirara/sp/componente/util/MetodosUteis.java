package br.prirara.sp.componente.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MetodosUteis {
	
	/**
	 * Método para verificar se a string é nula. Se nula retorna o valor informado
	 * que é geralmente "".
	 * @param str1 
	 * @param str2
	 */		
	public String nvl(String str1, String str2){
		String  str = str1==null ? str2 : str1 ; 
	    return str;
	}
	
	/**
	 * Método para retirar caracteres especiais.
	 * @param s
	 */	
	public String tiraCaracterEspecial(String s){
			// Lowercases first, so only the lowercase accented forms below need mapping. The
			// default locale applies, and a null argument throws NullPointerException.
			s = s.toLowerCase();
			s = s.replace('á', 'a');
			s = s.replace('à', 'a');
			s = s.replace('ã', 'a');
			s = s.replace('â', 'a');
			s = s.replace('ä', 'a');
			s = s.replace('é', 'e');
			s = s.replace('è', 'e');
			s = s.replace('ê', 'e');
			s = s.replace('í', 'i');
			s = s.replace('ì', 'i');
			s = s.replace('î', 'i');
			s = s.replace('ó', 'o');
			s = s.replace('ò', 'o');
			s = s.replace('õ', 'o');
			s = s.replace('ô', 'o');
			s = s.replace('ö', 'o');
			s = s.replace('ú', 'u');
			s = s.replace('ù', 'u');
			s = s.replace('û', 'u');
			s = s.replace('ç', 'c');
			
			
			// Quotes, separators, spaces and slashes become underscores, and other punctuation
			// passes through. Example: "São Paulo/SP" becomes "sao_paulo_sp".
			s = s.replace('"', '_');
			s = s.replace('%', '_');
			s = s.replace(';', '_');
			s = s.replace(',', '_');
			s = s.replace('^', '_');
			s = s.replace('~', '_');
			s = s.replace(' ', '_');
			s = s.replace('/', '_');
			s = s.replace('ñ', 'n');
			s = s.replace('\'', '_');
			return s;
	}
	
	
	/**
	 * Método para verificar se e-mail é valido.
	 * @param email
	 */		
	public boolean isEmailValido(String email) { 
		if ((email == null) || (email.trim().length() < 3) || (email.indexOf("@") == -1)) { 
		// Verifica se o e-mail não é nulo, se tem pelo menos 3 caracteres e se tem um arroba 
		// O indexOf retorna -1 se o caractere não for encontrado
			return false; 
		} 

		Pattern p = Pattern.compile("^[\\w-]+(\\.[\\w-]+)*@([\\w-]+\\.)+[a-zA-Z]{2,7}$"); 
		// Cria o pattern para a validação 
		Matcher m = p.matcher(email); 
		// Compara o Pattern com seu e-mail 
		return m.find(); 
		// Boleano para dizer se é verdadeiro ou falso . 
	
	}
	
	
	
}
