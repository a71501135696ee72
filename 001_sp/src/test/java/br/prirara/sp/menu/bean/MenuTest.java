/*
 * Checks the text that Menu.toString and MenuItem.toString produce: one "name = value" line per
 * field, padded to a fixed width, with unset fields printed as null or 0.
 */
package br.prirara.sp.menu.bean;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

	@Test
	public void formaTextoDoMenuEDoItem() {
		MenuItem item = new MenuItem();
		item.setUrl("/servidores.jsp");
		item.setSeq(3);
		Menu menu = new Menu();
		menu.setAnchor("Cadastros");
		menu.setSeq(2);
		menu.setItens(new MenuItem[] { item });
		assertTrue(menu.toString().contains("anchor            = Cadastros\nembedded          = null\n"));
		assertTrue(menu.toString().endsWith("seq               = 2\n"));
		// An item's text starts with a newline and puts a leading space on each field line, unlike
		// the menu's own lines.
		assertTrue(menu.getItens()[0].toString().startsWith("\n mnit_id             = 0 \n"));
		assertTrue(item.toString().contains(" url                 = /servidores.jsp \n hint                = null \n seq                 = 3 \n"));
	}
}
