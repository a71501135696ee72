package br.prirara.sp.componente.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ConverteDateTest {

	@Test
	public void textoParaDataSqlEDeVolta() throws Exception {
		java.sql.Date data = ConverteDate.stringToSqlDate("17/12/2015");
		assertEquals("2015-12-17", data.toString());
		assertEquals("17/12/2015", ConverteDate.dateToString(data));
		assertEquals("2015-12-17", ConverteDate.dateToString(ConverteDate.stringToDate("20151217", "yyyyMMdd"), "yyyy-MM-dd"));
		assertNull(ConverteDate.stringToSqlDate(""));
		assertNull(ConverteDate.dateToSqlDate(null));
	}

	@Test
	public void dataQueNaoConverte() {
		try {
			ConverteDate.stringToDate("natal");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().startsWith("Erro ao converter data - stringToDate(String data)"));
		}
	}
}
