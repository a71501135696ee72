/*
 * Checks the version string and that the version date parses as dd/MM/yyyy text. It also opens and
 * closes a connection for each of the two data-source names in InterfaceDataBase.
 */
package br.prirara.sp.componente.version;

import static org.junit.Assert.assertEquals;

import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.util.ConverteDate;

import org.junit.Test;

public class VersionTest {

	@Test
	public void versaoEDataSourcesDasConstantes() throws Exception {
		assertEquals("1.2.0", Version.getVersion());
		assertEquals("2015-08-04", ConverteDate.stringToSqlDate(Version.getDateVersion()).toString());
		// Only opening and closing is checked, so an unreachable data source fails the test with
		// its exception.
		new Transacao(InterfaceDataBase.DATA_BASE_NAME).getConexao().close();
		new Transacao(InterfaceDataBase.LOGIN_UNICO).getConexao().close();
	}
}
