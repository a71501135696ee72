/*
 * Runs the generic SQL helpers of ManipulacaoDAO on the DsAdmTI data source. Two rows with the G1
 * prefix are read back as a matrix, a list and single values, and are then deleted. Queries on an
 * unknown column must surface the database error. A temporary sequence checks next and current
 * values, and a finally block drops it even when an assertion fails.
 */
package br.prirara.sp.componente.DAO;

import static org.junit.Assert.assertArrayEquals;
import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.recusada;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ManipulacaoDAOTest {

	private ManipulacaoDAO dao = new ManipulacaoDAO();

	@Test
	public void dmlMatrizListaSequenceEValores() throws Exception {
		assertEquals(1, dao.executaSQLDML("insert into intranetsso.valid_session (ticket, chapa) values ('G1a', 101)", "DsAdmTI"));
		assertEquals(1, dao.executaSQLDML("insert into intranetsso.valid_session (ticket, chapa) values ('G1b', 102)", "DsAdmTI"));
		String consulta = "select ticket, chapa from intranetsso.valid_session where ticket like 'G1%' order by ticket";
		// getMatriz returns every column as a string, so the numeric chapa 101 comes back as
		// "101"; getLista keeps only the first column of each row.
		assertArrayEquals(new String[][] { { "G1a", "101" }, { "G1b", "102" } }, dao.getMatriz(consulta, "DsAdmTI"));
		assertArrayEquals(new String[] { "G1a", "G1b" }, dao.getLista(consulta, "DsAdmTI"));
		// 203 is 101 plus 102.
		assertEquals(203, dao.getValorInteiro("select sum(chapa) from intranetsso.valid_session where ticket like 'G1%'", "DsAdmTI"));
		assertEquals("G1b", dao.getValorString("select max(ticket) from intranetsso.valid_session where ticket like 'G1%'", "DsAdmTI"));
		// A query that finds no row yields an empty string, not null.
		assertEquals("", dao.getValorString("select ticket from intranetsso.valid_session where ticket = 'nenhum'", "DsAdmTI"));
		assertEquals(2, dao.executaSQLDML("delete from intranetsso.valid_session where ticket like 'G1%'", "DsAdmTI"));
		// recusada passes only if the thrown message names the missing column nao_existe.
		recusada(() -> dao.getMatriz("select nao_existe from dual", "DsAdmTI"));
		recusada(() -> dao.getLista("select nao_existe from dual", "DsAdmTI"));

		dao.executaSQLDML("create sequence adm_ti.sq_teste_manipulacao", "DsAdmTI");
		try {
			int valor = dao.getProximoValorSequence("adm_ti.sq_teste_manipulacao", "DsAdmTI");
			// The name is padded with spaces and still resolves. Each call advances the sequence
			// by one, and the current value then equals the last value fetched.
			assertEquals(valor + 1, dao.getProximoValorSequence(" adm_ti.sq_teste_manipulacao ", "DsAdmTI"));
			assertEquals(valor + 1, dao.getValorAtualSequence("adm_ti.sq_teste_manipulacao", "DsAdmTI"));
		} finally {
			dao.executaSQLDML("drop sequence adm_ti.sq_teste_manipulacao", "DsAdmTI");
		}
	}
}
