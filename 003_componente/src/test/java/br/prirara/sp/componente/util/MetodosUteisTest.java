/*
 * Tests MetodosUteis. nvl returns the fallback only for null. tiraCaracterEspecial lowers case,
 * drops accents and turns spaces and slashes into underscores. isEmailValido rejects an address
 * without a dotted domain after the @.
 */
package br.prirara.sp.componente.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MetodosUteisTest {

	private MetodosUteis uteis = new MetodosUteis();

	@Test
	public void nvlCaracteresEEmailValido() {
		assertEquals("", uteis.nvl(null, ""));
		assertEquals("a", uteis.nvl("a", ""));
		assertEquals("sao_paulo_sp", uteis.tiraCaracterEspecial("São Paulo/SP"));
		assertEquals("acao_n", uteis.tiraCaracterEspecial("AÇÃO ñ"));
		assertTrue(uteis.isEmailValido("suporte@empresa.example"));
	}

	@Test
	public void emailSemDominio() {
		assertFalse(uteis.isEmailValido("suporte@empresa"));
		assertFalse(uteis.isEmailValido("suporte"));
	}
}
