/*
 * Exercises two Transacao classes against a temporary stored procedure. The procedure inserts a
 * (ticket, chapa) row and returns chapa + 1 in its in-out parameter. Class setup creates the
 * procedure. Class teardown drops it and deletes the rows whose tickets start with G3 or G4, the
 * prefixes the two tests write. Each test ends its own transaction with end().
 */
package br.prirara.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.Types;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TransacaoTest {

	@BeforeClass
	public static void criaProcedure() throws Exception {
		Transacao transacao = new Transacao();
		transacao.sqlSalvar("create or replace procedure intranetsso.sp_teste_sessao(p_ticket IN VARCHAR2, p_chapa IN OUT NUMBER) as "
				+ "begin insert into intranetsso.valid_session (ticket, chapa) values (p_ticket, p_chapa); p_chapa := p_chapa + 1; end;");
		transacao.end();
	}

	@AfterClass
	public static void removeProcedure() throws Exception {
		Transacao transacao = new Transacao();
		transacao.sqlSalvar("drop procedure intranetsso.sp_teste_sessao");
		transacao.sqlSalvar("delete from intranetsso.valid_session where ticket like 'G3%' or ticket like 'G4%'");
		transacao.end();
	}

	@Test
	public void loginUnicoCursorUpdateECallable() throws Exception {
		Transacao transacao = new Transacao();
		// sqlSalvar returns the affected row count, 1 for a single insert. The table name is
		// unqualified, which works because this connection is on intranetsso, as the database()
		// check below confirms.
		assertEquals(1, transacao.sqlSalvar("insert into valid_session (ticket, chapa) values ('G3a', 7)"));
		CallableStatement stmt = transacao.getCallableStatement("{call intranetsso.sp_teste_sessao(?,?)}");
		stmt.setString(1, "G3b");
		stmt.setInt(2, 8);
		stmt.registerOutParameter(2, Types.INTEGER);
		// execute on a procedure that produces no result set returns false.
		assertFalse(transacao.executeCallableStatement(stmt));
		// The out value is the input 8 plus 1.
		assertEquals(9, stmt.getInt(2));
		ResultSet rs = transacao.getCursor("select database(), sum(chapa) from valid_session where ticket like 'G3%'");
		assertTrue(rs.next());
		assertEquals("intranetsso", rs.getString(1));
		// 15 is the 7 of G3a plus the 8 of G3b. Both the direct insert and the procedure's insert
		// are visible to this cursor in the same transaction.
		assertEquals(15, rs.getInt(2));
		transacao.end();
	}

	@Test
	public void dataSourceNomeadoCursorECallable() throws Exception {
		// The Transacao from the sql package, built with no arguments, connects to adm_ti, so the
		// procedure and the table must be named with their schema.
		br.prirara.sp.sql.Transacao transacao = new br.prirara.sp.sql.Transacao();
		CallableStatement stmt = transacao.getCallableStatement("{call intranetsso.sp_teste_sessao(?,?)}");
		stmt.setString(1, "G4");
		stmt.setInt(2, 4);
		stmt.registerOutParameter(2, Types.INTEGER);
		assertFalse(transacao.executeCallableStatement(stmt));
		ResultSet rs = transacao.getCursor("select database(), connection_id() from dual");
		assertTrue(rs.next());
		assertEquals("adm_ti", rs.getString(1));
		int conexao = rs.getInt(2);
		// An equal connection_id() shows that the callable statement and both cursors ran on one
		// connection. The stored chapa is still 4, because the +1 applies only to the out
		// parameter.
		rs = transacao.getCursor("select chapa, connection_id() from intranetsso.valid_session where ticket = 'G4'");
		assertTrue(rs.next());
		assertEquals(4, rs.getInt(1));
		assertEquals(conexao, rs.getInt(2));
		transacao.end();
	}
}
