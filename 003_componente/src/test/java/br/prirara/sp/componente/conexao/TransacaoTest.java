/*
 * Checks the Transacao of the componente package. It can be opened by data source name or by host,
 * port, database, user and password. A transaction keeps only one open cursor at a time. The tests
 * also read an output parameter of a callable statement and run hierarchical queries written with
 * start with / connect by. Tests that create a procedure or table drop it and end the transaction
 * in a finally block.
 */
package br.prirara.sp.componente.conexao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TransacaoTest {

	/**
	 * Collects the first column of every remaining row; it leaves the result set open.
	 */
	private static List<String> lista(ResultSet rs) throws Exception {
		List<String> valores = new ArrayList<String>();
		while (rs.next()) {
			valores.add(rs.getString(1));
		}
		return valores;
	}

	@Test
	public void porNomeDeDataSourceEPorEndereco() throws Exception {
		Transacao porNome = new Transacao("DsAdmTI");
		assertEquals("[adm_ti]", lista(porNome.getCursor("select database() from dual")).toString());
		porNome.end();
		// The port is passed as a string, and the database named here decides what database()
		// returns.
		Transacao porEndereco = new Transacao("127.0.0.1", "1521", "intranetsso", "admti", "admti");
		assertEquals("[intranetsso]", lista(porEndereco.getCursor("select database() from dual")).toString());
		porEndereco.end();
	}

	@Test
	public void cadaConsultaFechaOComandoDaAnterior() throws Exception {
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet primeira = transacao.getCursor("select 1 from dual");
		assertEquals("[2]", lista(transacao.getCursor("select 2 from dual")).toString());
		// Opening a second cursor closes the statement behind the first, so a cursor must be read
		// fully before the next one is requested.
		assertTrue(primeira.isClosed());
		transacao.end();
	}

	@Test
	public void callableStatementDevolveParametroDeSaida() throws Exception {
		Transacao transacao = new Transacao("DsAdmTI");
		// The procedure doubles its in-out argument, so 21 comes back as 42.
		transacao.sqlSalvar("create or replace procedure adm_ti.sp_teste_dobro(p_valor IN OUT NUMBER) as begin p_valor := p_valor * 2; end;");
		try {
			CallableStatement stmt = transacao.getCallableStatement("{call adm_ti.sp_teste_dobro(?)}");
			stmt.setInt(1, 21);
			stmt.registerOutParameter(1, Types.INTEGER);
			transacao.executeCallableStatement(stmt);
			assertEquals(42, stmt.getInt(1));
			stmt.close();
		} finally {
			transacao.sqlSalvar("drop procedure adm_ti.sp_teste_dobro");
			transacao.end();
		}
	}

	@Test
	public void startWithConnectByDevolveAHierarquiaNosDoisSentidos() throws Exception {
		Transacao transacao = new Transacao("DsAdmTI");
		transacao.sqlSalvar("create table adm_ti.teste_arvore (cod NUMBER, cod_pai NUMBER)");
		try {
			// Rows 2 and 4 hang under root 1, row 3 hangs under 2, and 9 is a separate root.
			transacao.sqlSalvar("insert into adm_ti.teste_arvore values (1, null), (2, 1), (3, 2), (4, 1), (9, null)");
			// Walks upward from 3 by following cod_pai, which gives 3, 2 and 1.
			String acima = "select cod from adm_ti.teste_arvore start with cod = 3 connect by prior cod_pai = cod";
			// Walks downward from 2 and 4 by matching children's cod_pai, which gives 2, 3 and 4.
			String abaixo = "select cod from adm_ti.teste_arvore start with cod in (2, 4) connect by prior cod = cod_pai";
			assertEquals("[1, 2, 3]", lista(transacao.getCursor(acima + " order by 1")).toString());
			// The union of the upward set {1, 2, 3} and the downward set {2, 3, 4} drops
			// duplicates and leaves out 9.
			assertEquals("[1, 2, 3, 4]", lista(transacao.getCursor(
					"select cod from adm_ti.teste_arvore where cod in (" + acima + ") union " + abaixo + " order by 1")).toString());
		} finally {
			transacao.sqlSalvar("drop table adm_ti.teste_arvore");
			transacao.end();
		}
	}
}
