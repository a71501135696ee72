/*
 * Tests ConverteDate. They convert dd/MM/yyyy text to java.sql.Date and back, and convert with
 * explicit patterns. Empty text and a null date must give null. Text that does not parse must fail
 * with the converter's own message. Two threads that format the same date with different patterns
 * at the same time must each get their own pattern's output.
 */
package br.prirara.sp.componente.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class ConverteDateTest {

	@Test
	public void textoParaDataSqlEDeVolta() throws Exception {
		java.sql.Date data = ConverteDate.stringToSqlDate("17/12/2015");
		assertEquals("2015-12-17", data.toString());
		assertEquals("17/12/2015", ConverteDate.dateToString(data));
		assertEquals("2015-12-17", ConverteDate.dateToString(ConverteDate.stringToDate("20151217", "yyyyMMdd"), "yyyy-MM-dd"));
		// Empty text gives null rather than an exception, and the next line expects the same for a
		// null date.
		assertNull(ConverteDate.stringToSqlDate(""));
		assertNull(ConverteDate.dateToSqlDate(null));
	}

	@Test
	public void duasThreadsComFormatosDiferentes() throws Exception {
		final Date data = ConverteDate.stringToDate("17/12/2015");
		// Both threads add to this list, so it is synchronized. Any output that differs from the
		// expected text is kept, so the final check wants it empty.
		final List<String> erradas = Collections.synchronizedList(new ArrayList<String>());
		Thread[] threads = new Thread[2];
		final String[][] formatos = { { "dd/MM/yyyy", "17/12/2015" }, { "yyyy-MM-dd HH:mm", "2015-12-17 00:00" } };
		for (int t = 0; t < threads.length; t++) {
			final String[] formato = formatos[t];
			threads[t] = new Thread(() -> {
				// Many calls per thread make the two patterns run interleaved, and each result
				// must still match its own thread's pattern.
				for (int i = 0; i < 50000; i++) {
					String texto = ConverteDate.dateToString(data, formato[0]);
					if (!texto.equals(formato[1])) {
						erradas.add(texto);
					}
				}
			});
			threads[t].start();
		}
		// Both threads are joined before the assertion so that every result has been recorded.
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(0, erradas.size());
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
