/*
 * Runs create, read, update, list and delete for each infrastructure register through its Control.
 * Rows needed from other tables are inserted once before the tests. Every write passes the shared
 * USUARIO. Most tests end by deleting the row they created and checking that the lookup then
 * returns null. The list methods take a SQL fragment that is added to their query, so each test
 * writes it with the alias and the leading where or and that the query expects. sql, Consulta and
 * recusada are also imported by other test classes.
 */
package br.prirara.sp.componente.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.prirara.sp.componente.DAO.BancoDadosDAO;
import br.prirara.sp.componente.DAO.ManipulacaoDAO;
import br.prirara.sp.componente.model.AreaSistema;
import br.prirara.sp.componente.model.BancoDados;
import br.prirara.sp.componente.model.Cor;
import br.prirara.sp.componente.model.Empresa;
import br.prirara.sp.componente.model.Equipe;
import br.prirara.sp.componente.model.EquipeIntegrante;
import br.prirara.sp.componente.model.LocalInfra;
import br.prirara.sp.componente.model.OwnerBancoDados;
import br.prirara.sp.componente.model.PeriodoBackup;
import br.prirara.sp.componente.model.SMTP;
import br.prirara.sp.componente.model.Servidor;
import br.prirara.sp.componente.model.ServidorTecnologia;
import br.prirara.sp.componente.model.SistemaOperacional;
import br.prirara.sp.componente.model.Ssl;
import br.prirara.sp.componente.model.Tecnologia;
import br.prirara.sp.componente.model.TipoBanco;
import br.prirara.sp.componente.model.Usuario;

import org.junit.BeforeClass;
import org.junit.Test;

/** AreaSistema to ServidorTecnologia (adm_ti_1_infraestrutura.sql): each entity through its Control, as the pages call it. */
public class CadastrosInfraestruturaTest {

	/**
	 * The author passed to every grava, altera and deleta call. Class setup gives it chapa 900,
	 * and the SMTP test expects that chapa back as the user who registered and updated the row.
	 * This static object is also imported and set by CadastrosPerfisETecnologiasTest.
	 */
	static final Usuario USUARIO = new Usuario();

	/**
	 * Runs one statement on DsAdmTI through ManipulacaoDAO and discards the affected-row count.
	 */
	static void sql(String comando) throws Exception {
		new ManipulacaoDAO().executaSQLDML(comando, "DsAdmTI");
	}

	/**
	 * Lets recusada take a lambda that throws checked exceptions, which the java.util.function
	 * types do not allow.
	 */
	public interface Consulta {
		Object executa() throws Exception;
	}

	/** A condition the database refuses reaches the caller with the database's own error. */
	public static void recusada(Consulta consulta) {
		try {
			consulta.executa();
			// fail() throws AssertionError, which is an Error and not an Exception, so the catch
			// below does not swallow it; a query that succeeds makes the test fail.
			fail();
		} catch (Exception e) {
			// The message is also the assertion text, so a failure shows the error that arrived
			// instead.
			assertTrue(e.getMessage(), e.getMessage().contains("nao_existe"));
		}
	}

	@BeforeClass
	public static void linhasDeOutrasPartes() throws Exception {
		// The same chapa is set by the other cadastro test class, so USUARIO holds 900 whichever
		// class runs first.
		USUARIO.setChapa(900);
		// These rows supply the referenced codes. tipo_banco 801 is used by bancoDados.
		// sistema_operacional 801 and ssl 801 are used by servidor(). tecnologia 801 and 802 are
		// linked to a server. Unidade 801 and funcionario 8001 are used by the team tests.
		sql("insert into adm_ti.tipo_banco values (801, 'ORACLE')");
		sql("insert into adm_ti.sistema_operacional values (801, 'LINUX', 'Debian')");
		sql("insert into adm_ti.ssl values (801, 'intranet', sysdate, sysdate, 'S', sysdate, null, 'Certificadora')");
		sql("insert into adm_ti.tecnologia values (801, 'JAVA', 'Java 8'), (802, 'ORACLE', 'Banco')");
		sql("insert into geral.unidade values (801, 'DTI', 'Diretoria de TI')");
		sql("insert into web.funcionarios values (8001, 'Ana Souza', 801, 'EFETIVO', 'S', 'ana@empresa.example')");
	}

	/**
	 * Builds an unsaved Servidor that points at sistema_operacional 801 and ssl 801. Only the name
	 * varies, and each test that stores a server gives it its own name.
	 */
	private static Servidor servidor(String nome) {
		Servidor servidor = new Servidor();
		SistemaOperacional so = new SistemaOperacional();
		so.setCodSistemaOperacional(801);
		Ssl ssl = new Ssl();
		ssl.setCodSsl(801);
		servidor.setSistemaOperacional(so);
		servidor.setSsl(ssl);
		servidor.setNomServidor(nome);
		servidor.setNumIpServidor("127.0.0.1");
		return servidor;
	}

	@Test
	public void areaSistema() throws Exception {
		AreaSistemaControl control = new AreaSistemaControl();
		// The count is taken first because the table may already hold rows; the test expects
		// exactly one more after its insert.
		int antes = control.getAreaSistemas().length;
		AreaSistema area = new AreaSistema();
		area.setNomAreaSistema("Financeiro");
		area.setDscAreaSistema("Sistemas financeiros");
		// grava returns the generated code, which is expected to be positive.
		int cod = control.gravaAreaSistema(area, USUARIO);
		assertTrue(cod > 0);
		AreaSistema lida = control.getAreaSistema(cod);
		assertEquals("Financeiro", lida.getNomAreaSistema());
		assertEquals("Sistemas financeiros", lida.getDscAreaSistema());
		lida.setNomAreaSistema("Contabil");
		// altera returns the code of the row it changed.
		assertEquals(cod, control.alteraAreaSistema(lida, USUARIO));
		// The filter is written against alias a and starts with where.
		assertEquals(cod, control.getAreaSistemas(" where a.nom_area_sistema = 'Contabil'")[0].getCodAreaSistema());
		assertEquals(antes + 1, control.getAreaSistemas().length);
		control.deletaAreaSistema(cod, USUARIO);
		// After deletion, the single-row lookup returns null instead of throwing.
		assertNull(control.getAreaSistema(cod));
	}

	@Test
	public void bancoDados() throws Exception {
		BancoDadosControl control = new BancoDadosControl();
		// A database row needs a stored server, so one is saved first and then read back, and the
		// BancoDados carries the full Servidor.
		int codServidor = new ServidorControl().gravaServidor(servidor("srv-banco"), USUARIO);
		BancoDados banco = new BancoDados();
		banco.setServidor(new ServidorControl().getServidor(codServidor));
		TipoBanco tipo = new TipoBanco();
		tipo.setCodTipoBanco(801);
		banco.setTipoBanco(tipo);
		banco.setNomBancoDados("PRODUCAO");
		banco.setNumPorta("1521");
		banco.setNomSid("prod");
		int cod = control.gravaBancoDados(banco, USUARIO);
		BancoDados lido = control.getBancoDados(cod);
		assertEquals("PRODUCAO", lido.getNomBancoDados());
		// Reading fills the type name from tipo_banco 801 and the server name from the server
		// saved above.
		assertEquals("ORACLE", lido.getTipoBanco().getNomTipoBanco());
		assertEquals("srv-banco", lido.getServidor().getNomServidor());
		// No team was set, so codEquipe reads back as 0.
		assertEquals(0, lido.getCodEquipe());
		lido.setNumPorta("1522");
		control.alteraBancoDados(lido, USUARIO);
		// This filter starts with and, because the listing query already has its own where clause.
		assertEquals("1522", control.getBancoDadoss(" and bd.nom_sid = 'prod'")[0].getNumPorta());
		// The DAO can also list databases by server code, and this server has only the row saved
		// here.
		assertEquals(cod, new BancoDadosDAO().getBancoDadosByServidor(codServidor)[0].getCodBancoDados());
		// Exactly one row is expected, so the table must hold no databases other than this test's.
		assertEquals(1, control.getBancoDadoss().length);
		control.deletaBancoDados(cod, USUARIO);
		assertNull(control.getBancoDados(cod));
	}

	@Test
	public void cor() throws Exception {
		CorControl control = new CorControl();
		Cor cor = new Cor();
		cor.setDscCor("#FF0000");
		cor.setRanking(2);
		int cod = control.gravaCor(cor, USUARIO);
		Cor outra = new Cor();
		outra.setDscCor("#00FF00");
		outra.setRanking(1);
		int codOutra = control.gravaCor(outra, USUARIO);
		assertEquals("#FF0000", control.getCor(cod).getDscCor());
		cor.setCodCor(cod);
		cor.setDscCor("#0000FF");
		control.alteraCor(cor, USUARIO);
		Cor[] cores = control.getCores();
		// The test expects getCores in ascending ranking: the other colour, ranking 1, comes
		// before the altered one, ranking 2.
		assertEquals(codOutra, cores[0].getCodCor());
		assertEquals("#0000FF", cores[1].getDscCor());
		assertEquals(1, control.getCores(" where ranking = 2").length);
		// getMatriz runs any query and returns its rows as strings.
		assertEquals("#00FF00", control.getMatriz("select dsc_cor from adm_ti.cores where ranking = 1")[0][0]);
		control.deletaCor(cod, USUARIO);
		control.deletaCor(codOutra, USUARIO);
		// Zero at the end means the table must have held only this test's two colours.
		assertEquals(0, control.getCores().length);
	}

	@Test
	public void empresa() throws Exception {
		EmpresaControl control = new EmpresaControl();
		int antes = control.getEmpresas().length;
		Empresa empresa = new Empresa();
		empresa.setNomeRazaoSocial("Sistemas Ltda");
		empresa.setNumCnpj("12345678000199");
		empresa.setNomeContato("Carlos");
		empresa.setDescricaoEmail("carlos@sistemas.example");
		int cod = control.gravaEmpresa(empresa, USUARIO);
		Empresa lida = control.getEmpresa(cod);
		assertEquals("Sistemas Ltda", lida.getNomeRazaoSocial());
		assertEquals("carlos@sistemas.example", lida.getDescricaoEmail());
		// A fax that was never set comes back as an empty string, not null.
		assertEquals("", lida.getNumFax());
		lida.setNumTelefone("5133330000");
		control.alteraEmpresa(lida, USUARIO);
		assertEquals("5133330000", control.getEmpresas(" where num_cnpj = '12345678000199'")[0].getNumTelefone());
		assertEquals(antes + 1, control.getEmpresas().length);
		control.deletaEmpresa(cod, USUARIO);
		assertNull(control.getEmpresa(cod));
	}

	@Test
	public void equipeEIntegrantes() throws Exception {
		EquipeControl control = new EquipeControl();
		int antes = control.getEquipes().length;
		Equipe pai = new Equipe();
		pai.setNomEquipe("Infraestrutura");
		pai.setNumChapaResponsavel(8001);
		pai.setCodUnidade(801);
		// The parent team names funcionario 8001 as responsible and unit 801.
		int codPai = control.gravaEquipe(pai, USUARIO);
		Equipe filha = new Equipe();
		filha.setNomEquipe("Redes");
		filha.setCodEquipePai(codPai);
		// The child team refers to its parent by code. The parent has none, and reads back 0.
		int codFilha = control.gravaEquipe(filha, USUARIO);
		Equipe lida = control.getEquipe(codFilha);
		assertEquals("Redes", lida.getNomEquipe());
		assertEquals(codPai, lida.getCodEquipePai());
		assertEquals(0, control.getEquipe(codPai).getCodEquipePai());
		lida.setDscEquipe("Rede e telefonia");
		control.alteraEquipe(lida, USUARIO);
		// Team filters are written against the VWE alias and its equipe column.
		assertEquals("Rede e telefonia", control.getEquipes(" where VWE.equipe = 'Redes'")[0].getDscEquipe());
		// Two more teams than before: the parent and the child.
		assertEquals(antes + 2, control.getEquipes().length);
		recusada(() -> control.getEquipes(" where nao_existe = 1"));

		EquipeIntegranteControl integrantes = new EquipeIntegranteControl();
		EquipeIntegrante integrante = new EquipeIntegrante();
		integrante.setCodEquipe(codFilha);
		integrante.setNumChapaIntegrante(8001);
		integrante.setCodUnidade(801);
		// gravaEquipeIntegrante returns the team code, not a member code.
		assertEquals(codFilha, integrantes.gravaEquipeIntegrante(integrante, USUARIO));
		EquipeIntegrante[] daEquipe = integrantes.getEquipeIntegrantes(String.valueOf(codFilha));
		assertEquals(1, daEquipe.length);
		assertEquals(8001, daEquipe[0].getNumChapaIntegrante());
		assertTrue(integrantes.getEquipeIntegrantes().length >= 1);
		// The team code is taken as a string, and a non-numeric value such as nao_existe must fail
		// with a database error naming it.
		recusada(() -> integrantes.getEquipeIntegrantes("nao_existe"));
		Equipe[] daChapa = control.getEquipePorChapaFunc(8001);
		// Chapa 8001 is found in two teams: the parent, where it is responsible, and the child,
		// where it is a member.
		assertEquals(2, daChapa.length);
		integrantes.deletaEquipeIntegrante(integrante, USUARIO);
		assertEquals(0, integrantes.getEquipeIntegrantes(String.valueOf(codFilha)).length);
		// Once the member row is gone, the parent, where 8001 is still responsible, is the first
		// team returned.
		assertEquals(codPai, control.getEquipePorChapaFunc(8001)[0].getCodEquipe());

		// The child is deleted before the parent it refers to.
		control.deletaEquipe(codFilha, USUARIO);
		control.deletaEquipe(codPai, USUARIO);
		assertNull(control.getEquipe(codPai));
	}

	@Test
	public void localInfra() throws Exception {
		LocalInfraControl control = new LocalInfraControl();
		LocalInfra local = new LocalInfra();
		local.setNomLocalInfra("Sala cofre");
		local.setDscLocalInfra("Predio 1");
		int cod = control.gravaLocalInfra(local, USUARIO);
		assertTrue(cod > 0);
		LocalInfra lido = control.getLocalInfra(cod);
		assertEquals("Predio 1", lido.getDscLocalInfra());
		lido.setDscLocalInfra("Predio 2");
		assertEquals(cod, control.alteraLocalInfra(lido, USUARIO));
		assertEquals("Predio 2", control.getLocaisInfra(" where t.nom_local_infra = 'Sala cofre'")[0].getDscLocalInfra());
		// Exactly one row is expected, so the table holds only this test's entry.
		assertEquals(1, control.getLocaisInfra().length);
		recusada(() -> control.getLocaisInfra(" where nao_existe = 1"));
		control.deletaLocalInfra(cod, USUARIO);
		assertNull(control.getLocalInfra(cod));
	}

	@Test
	public void ownerBancoDados() throws Exception {
		OwnerBancoDadosControl control = new OwnerBancoDadosControl();
		// Reads the owners directly from the server at the given host, port, database, user and
		// password, and keeps the one named ADM_TI; adm stays null if no such owner exists.
		OwnerBancoDados[] doServidor = control.getOwnerBancoByConexao("127.0.0.1", "1521", "adm_ti", "admti", "admti");
		OwnerBancoDados adm = null;
		for (int i = 0; i < doServidor.length; i++) {
			if (doServidor[i].getNomOwnerBancoDados().equals("ADM_TI")) {
				adm = doServidor[i];
			}
		}
		assertTrue(adm.getDatCriacao() != null);
		// The owner is attached to database code 77, the key that the lookup below searches by.
		adm.getBancoDados().setCodBancoDados(77);
		// Owners are saved as an array, here holding one.
		control.gravaOwnerBancoDados(new OwnerBancoDados[] { adm }, USUARIO);
		OwnerBancoDados[] registrados = control.getOwnerBancoDadosBybBancoDados(77, "");
		assertEquals(1, registrados.length);
		assertEquals("ADM_TI", registrados[0].getNomOwnerBancoDados());
		int cod = registrados[0].getCodOwnerBanco();
		assertEquals(77, control.getOwnerBancoDados(cod).getBancoDados().getCodBancoDados());
		assertEquals(1, control.getOwnerBancoDadoss(" where ob.nom_owner_banco_dados = 'ADM_TI'").length);
		assertEquals(1, control.getOwnerBancoDadoss().length);
		recusada(() -> control.getOwnerBancoDadoss(" where nao_existe = 1"));
		// deleta is given the owner object read back, which carries its stored code.
		control.deletaOwnerBancoDados(registrados[0], USUARIO);
		assertNull(control.getOwnerBancoDados(cod));
	}

	@Test
	public void periodoBackup() throws Exception {
		PeriodoBackupControl control = new PeriodoBackupControl();
		PeriodoBackup periodo = new PeriodoBackup();
		periodo.setNomPeriodoBackup("Diario");
		periodo.setDscPeriodoBackup("Todo dia as 2h");
		int cod = control.gravaPeriodoBackup(periodo, USUARIO);
		PeriodoBackup lido = control.getPeriodoBackup(cod);
		assertEquals("Diario", lido.getNomPeriodoBackup());
		lido.setNomPeriodoBackup("Semanal");
		assertEquals(cod, control.alteraPeriodoBackup(lido, USUARIO));
		// The filter is in upper case and still matches, because unquoted SQL keywords and
		// identifiers are not case-sensitive.
		assertEquals(cod, control.getPeriodoBackups(" WHERE PB.NOM_PERIODO_BACKUP = 'Semanal'")[0].getCodPeriodoBackup());
		assertEquals(1, control.getPeriodoBackups().length);
		control.deletaPeriodoBackup(cod, USUARIO);
		assertNull(control.getPeriodoBackup(cod));
	}

	@Test
	public void smtp() throws Exception {
		SMTPControl control = new SMTPControl();
		// An SMTP row refers to a stored server, saved first under its own name.
		int codServidor = new ServidorControl().gravaServidor(servidor("srv-correio"), USUARIO);
		SMTP smtp = new SMTP();
		smtp.setNomSMTP("smtp.empresa.example");
		smtp.setCodServidor(codServidor);
		int cod = control.gravaSMTP(smtp, USUARIO);
		SMTP lido = control.getSMTP(cod);
		assertEquals("smtp.empresa.example", lido.getNomSMTP());
		assertEquals("srv-correio", lido.getServidor().getNomServidor());
		// The registering user is stored as the text of USUARIO's chapa, 900.
		assertEquals("900", lido.getDscUserCadastro());
		lido.setDscSMTP("relay");
		control.alteraSMTP(lido, USUARIO);
		SMTP alterado = control.getSMTPs(" where t.nom_smtp = 'smtp.empresa.example'")[0];
		assertEquals("relay", alterado.getDscSMTP());
		// The update records the same chapa as the user who changed the row.
		assertEquals("900", alterado.getDscUserAtualizado());
		assertEquals(1, control.getSMTPs().length);
		control.deletaSMTP(cod, USUARIO);
		assertNull(control.getSMTP(cod));
	}

	@Test
	public void servidorETecnologias() throws Exception {
		ServidorControl control = new ServidorControl();
		Servidor servidor = servidor("srv-aplicacao");
		servidor.setTotRam("16GB");
		int cod = control.gravaServidor(servidor, USUARIO);
		Servidor lido = control.getServidor(cod);
		assertEquals("srv-aplicacao", lido.getNomServidor());
		// Reading joins in the names of sistema_operacional 801 and ssl 801.
		assertEquals("LINUX", lido.getSistemaOperacional().getNomSistemaOperacional());
		assertEquals("intranet", lido.getSsl().getNomSsl());
		lido.setTotRam("32GB");
		assertEquals(cod, control.alteraServidor(lido, USUARIO));
		assertEquals("32GB", control.getServidors(" and s.nom_servidor = 'srv-aplicacao'")[0].getTotRam());
		assertTrue(control.getServidors().length >= 1);

		ServidorTecnologiaControl tecnologias = new ServidorTecnologiaControl();
		// Links the server to tecnologia 801 and 802.
		for (int codTecnologia = 801; codTecnologia <= 802; codTecnologia++) {
			ServidorTecnologia st = new ServidorTecnologia();
			Tecnologia tecnologia = new Tecnologia();
			tecnologia.setCodTecnologia(codTecnologia);
			st.setTecnologia(tecnologia);
			st.setServidor(lido);
			tecnologias.gravaServidorTecnologia(st, USUARIO);
		}
		ServidorTecnologia[] doServidor = tecnologias.getServidorTecnologiaByServidor(cod);
		assertEquals(2, doServidor.length);
		// The test expects JAVA (801) ahead of ORACLE (802).
		assertEquals("JAVA", doServidor[0].getTecnologia().getNomTecnologia());
		// alteraServidorTecnologia returns an affected-row count of 1, unlike the Controls that
		// return a code.
		assertEquals(1, tecnologias.alteraServidorTecnologia(doServidor[0], USUARIO));
		assertEquals(2, tecnologias.getServidorTecnologias(" and st.cod_servidor = " + cod).length);
		doServidor[0].getServidor().setCodServidor(cod);
		tecnologias.deletaServidorTecnologia(doServidor[0], USUARIO);
		// The listing across all servers is expected to start with the remaining ORACLE link.
		assertEquals("ORACLE", tecnologias.getServidorTecnologias()[0].getTecnologia().getNomTecnologia());

		control.deletaServidor(cod, USUARIO);
		assertNull(control.getServidor(cod));
	}
}
