/*
 * Serializable bean that carries one menu's two integer ids, several string attributes, a sequence
 * number and its MenuItem array. Values go in through setters and come back unchanged through
 * getters, and the only computed output is the multi-line text in toString.
 */
package br.prirara.sp.menu.bean;

import java.io.Serializable;

/**
 * Representação de um menu principal do sistema.
 *
 */
public class Menu implements Serializable {

	private int 		id_menu_principal;		
	private int 		id_menu;				
	private String 	    anchor;      				
	private String 		embedded;
	private String 		url;
	private String 		active;
	private int 		seq;
	/**
	 * The array is stored and returned as given, with no copy, so caller and bean share it; it
	 * stays null until setItens is called.
	 */
	private MenuItem[] 	itens;

	public Menu() {
		
	}

	public void setId_menu_principal(int id_menu_principal) {
		this.id_menu_principal = id_menu_principal;
	}

	public int getId_menu_principal() {
		return id_menu_principal;
	}

	public void setId_menu(int id_menu) {
		this.id_menu = id_menu;	
	}

	public int getId_menu() {
		return id_menu;
	}

	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}

	public String getAnchor() {
		return anchor;
	}

	public void setEmbedded(String embedded) {
		this.embedded = embedded;
	}

	public String getEmbedded() {
		return embedded;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getActive() {
		return active;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public int getSeq() {
		return seq;
	}

	public void setItens(MenuItem[] itens) {
		this.itens = itens;
	}

	public MenuItem[] getItens() {
		return itens;
	}
	
	/**
	 * Prints one aligned "name = value" line per scalar field; the itens array is left out, so
	 * nested items never appear in this text.
	 */
	public String toString() {
		StringBuffer b = new StringBuffer();
		b.append("id_menu_principal = " + id_menu_principal + "\n");
		b.append("id_menu           = " + id_menu + "\n");
		b.append("anchor            = " + anchor + "\n");
		b.append("embedded          = " + embedded + "\n");
		b.append("url               = " + url + "\n");
		b.append("active            = " + active + "\n");
		b.append("seq               = " + seq + "\n");
		return b.toString();
	}
}
