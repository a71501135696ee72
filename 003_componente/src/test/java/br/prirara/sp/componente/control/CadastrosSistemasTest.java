/*
 * Exercises the system-level Controls (Sistema, its environments, database owners, activities,
 * collaborators, messages, menus, parameters and operating systems) against a database that the
 * @BeforeClass method seeds with rows coded 821 and up. Most tests follow one cycle: record
 * through the Control, read back and check the names joined in from related tables, alter, list
 * with a raw SQL filter fragment, delete, then expect a null lookup. USUARIO, sql and recusada are
 * shared with CadastrosInfraestruturaTest, and the seeded rows stay in place for every test in the
 * class.
 */
package br.prirara.sp.componente.control;

import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.USUARIO;
import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.recusada;
import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.prirara.sp.componente.DAO.SistemaAmbienteDAO;
import br.prirara.sp.componente.DAO.SistemaAtividadeDAO;
import br.prirara.sp.componente.model.AreaSistema;
import br.prirara.sp.componente.model.OwnerBancoDados;
import br.prirara.sp.componente.model.Servidor;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaAmbiente;
import br.prirara.sp.componente.model.SistemaAmbienteOwner;
import br.prirara.sp.componente.model.SistemaAtividade;
import br.prirara.sp.componente.model.SistemaColaborador;
import br.prirara.sp.componente.model.SistemaMensagem;
import br.prirara.sp.componente.model.SistemaMenu;
import br.prirara.sp.componente.model.SistemaOperacional;
import br.prirara.sp.componente.model.SistemaParametro;
import br.prirara.sp.componente.model.TipoAmbiente;
import br.prirara.sp.componente.model.TipoSistema;
import br.prirara.sp.componente.model.Usuario;

import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/** SistemaAmbiente to SistemaParametro (adm_ti_3_sistemas.sql): each entity through its Control, as the pages call it. */
public class CadastrosSistemasTest {

	/**
	 * Seeds the lookup rows that the tests point at by code, so each test only has to create the
	 * entity under test; inserts run in foreign-key order, with parent tables such as
	 * tipo_sistema, equipe and empresa before sistema.
	 */
	@BeforeClass
	public static void linhasDeOutrasPartes() throws Exception {
		// Gives the shared USUARIO a chapa, because every grava, altera and deleta call below
		// passes USUARIO as the acting user.
		USUARIO.setChapa(900);
		sql("insert into adm_ti.tipo_sistema values (821, 'WEB', 'Sistema web')");
		sql("insert into adm_ti.area_sistema values (821, 'RH', 'Recursos humanos')");
		// Team 822 hangs under 821 while 823 is a separate root; getSistemasPorEquipe in the
		// sistema test depends on this shape.
		sql("insert into adm_ti.equipe values (821, null, 'Desenvolvimento', null, null, null), (822, 821, 'Web', null, null, null), (823, null, 'Infra', null, null, null)");
		sql("insert into adm_ti.tipo_autenticado values (821, 'LOGIN UNICO', null)");
		sql("insert into adm_ti.empresa (cod_empresa, nom_razao_social) values (821, 'Prefeitura')");
		// System 821 ('FOLHA') is the fixed parent for the environment, owner, activity,
		// collaborator, message, menu and parameter tests, which reach it through sistema821().
		sql("insert into adm_ti.sistema (cod_sistema, nom_sistema, cod_tipo_sistema, cod_area_sistema, cod_equipe, cod_tipo_autenticado, cod_empresa) values (821, 'FOLHA', 821, 821, 823, 821, 821)");
		sql("insert into adm_ti.tipo_ambiente values (821, 'HOMOLOGACAO', 'Testes')");
		sql("insert into adm_ti.sistema_operacional values (821, 'AIX', null)");
		sql("insert into adm_ti.servidor (cod_servidor, nom_servidor, cod_sistema_operacional) values (821, 'srv-folha', 821)");
		sql("insert into adm_ti.tipo_banco values (821, 'DB2')");
		sql("insert into adm_ti.banco_de_dados (cod_banco_dados, nom_banco_dados, cod_tipo_banco) values (821, 'FOLHAPRD', 821)");
		sql("insert into adm_ti.owner_banco_dados values (821, 'FOLHA_OWNER', 821)");
		sql("insert into adm_ti.tipo_atividade values (821, 'EVOLUCAO', null)");
		sql("insert into adm_ti.situacao_atividade values (821, 'EM ANDAMENTO', 'Iniciada')");
		sql("insert into geral.unidade values (821, 'DRH', 'Departamento de RH')");
		// Employee 8201 in unit 821 is the collaborator that sistemaColaborador links to system
		// 821, and its unit sigla is read back from there.
		sql("insert into web.funcionarios values (8201, 'Davi Rocha', 821, 'TERCEIRO', 'S', null)");
		sql("insert into adm_ti.tipo_colaborador values (821, 'ANALISTA', null)");
	}

	/**
	 * Builds an unsaved Sistema that carries only the required foreign keys, all pointing at the
	 * seeded 821 rows; only the name and team vary, so the team can steer getSistemasPorEquipe.
	 */
	private static Sistema sistema(String nome, int codEquipe) {
		Sistema sistema = new Sistema();
		sistema.setNomSistema(nome);
		AreaSistema area = new AreaSistema();
		area.setCodAreaSistema(821);
		sistema.setAreaSistema(area);
		TipoSistema tipo = new TipoSistema();
		tipo.setCodTipoSistema(821);
		sistema.setTipoSistema(tipo);
		sistema.setCodEquipe(codEquipe);
		sistema.setCodTipoAutenticado(821);
		sistema.setCodEmpresa(821);
		return sistema;
	}

	/**
	 * Returns a reference holding only code 821, enough for Controls that read just the system
	 * code from a child entity.
	 */
	private static Sistema sistema821() {
		Sistema sistema = new Sistema();
		sistema.setCodSistema(821);
		return sistema;
	}

	@Test
	public void sistema() throws Exception {
		SistemaControl control = new SistemaControl();
		Sistema pai = sistema("PORTAL", 821);
		pai.setIndModuloUnico("N");
		// gravaSistema returns the generated code, which is needed here as the child's
		// cod_sistema_pai.
		int codPai = control.gravaSistema(pai, USUARIO);
		Sistema filho = sistema("PORTAL-RH", 822);
		filho.setCodSistemaPai(codPai);
		int codFilho = control.gravaSistema(filho, USUARIO);

		// The read back goes through joins, so tipo, area and parent come back with their names
		// filled, not only their codes.
		Sistema lido = control.getSistema(codFilho);
		assertEquals("PORTAL-RH", lido.getNomSistema());
		assertEquals("WEB", lido.getTipoSistema().getNomTipoSistema());
		assertEquals("RH", lido.getAreaSistema().getNomAreaSistema());
		assertEquals(codPai, lido.getSistemaPai().getCodSistema());
		assertEquals("PORTAL", lido.getSistemaPai().getNomSistema());
		// The sistema helper never sets indAtivo, so the test expects a newly recorded system to
		// read as 'NAO'.
		assertEquals("NAO", lido.getIndAtivo());
		lido.setIndAtivo("SIM");
		// The parent code is set again on the object read back before the update, so the altered
		// row keeps its link to PORTAL.
		lido.setCodSistemaPai(codPai);
		assertEquals(codFilho, control.alteraSistema(lido, USUARIO));
		// getSistemas takes a fragment that begins with ' and', which is appended to a query that
		// already has a WHERE clause; 's' is the alias of the sistema table.
		assertEquals("SIM", control.getSistemas(" and s.nom_sistema = 'PORTAL-RH'")[0].getIndAtivo());
		assertTrue(control.getSistemas().length >= 3);
		// The test expects the PORTAL system just recorded to be the first entry returned by
		// getSistemasPais.
		assertEquals(codPai, control.getSistemasPais()[0].getCodSistema());
		assertEquals("PORTAL-RH", control.getSistemasFilhos(String.valueOf(codPai))[0].getNomSistema());

		// Team 822 yields PORTAL-RH (team 822) plus PORTAL (its parent team 821), so 2; the lookup
		// reaches up the team tree.
		assertEquals(2, control.getSistemasPorEquipe(822, "").length);
		// From 821 the lookup also reaches down to child team 822; of PORTAL and PORTAL-RH only
		// PORTAL-RH was set to 'SIM', so exactly one row is left.
		Sistema[] daEquipePai = control.getSistemasPorEquipe(821, " and s.ind_ativo = 'SIM'");
		assertEquals(1, daEquipePai.length);
		assertEquals(codFilho, daEquipePai[0].getCodSistema());
		// Team 823 has no relatives, so only the seeded FOLHA system matches.
		assertEquals(1, control.getSistemasPorEquipe(823, "").length);
		// The string overload takes a ready-made SQL IN list; the three teams cover FOLHA, PORTAL
		// and PORTAL-RH, so 3.
		assertEquals(3, control.getSistemasPorEquipe("(821, 822, 823)").length);
		// getMatriz runs arbitrary SQL and returns the result as rows, then columns.
		assertEquals("PORTAL", control.getMatriz("select nom_sistema from adm_ti.sistema where cod_sistema = " + codPai)[0][0]);

		// A second tipo_sistema row is added so the two children of PORTAL have different type
		// names to order by.
		sql("insert into adm_ti.tipo_sistema values (822, 'LOTE', 'Processamento em lote')");
		Sistema lote = sistema("PORTAL-LOTE", 822);
		lote.getTipoSistema().setCodTipoSistema(822);
		lote.setCodSistemaPai(codPai);
		int codLote = control.gravaSistema(lote, USUARIO);
		Sistema[] filhos = control.getSistemasFilhos(String.valueOf(codPai));
		// LOTE is expected before WEB, but PORTAL-LOTE also sorts before PORTAL-RH, so this check
		// does not show whether the children are ordered by type name or by system name.
		assertEquals("LOTE", filhos[0].getTipoSistema().getNomTipoSistema());
		assertEquals("WEB", filhos[1].getTipoSistema().getNomTipoSistema());

		// Deletion runs in reverse order of creation, children before the parent they reference
		// through cod_sistema_pai.
		control.deletaSistema(codLote, USUARIO);
		control.deletaSistema(codFilho, USUARIO);
		control.deletaSistema(codPai, USUARIO);
		assertNull(control.getSistema(codFilho));
	}

	@Test
	public void sistemaAmbiente() throws Exception {
		SistemaAmbienteControl control = new SistemaAmbienteControl();
		SistemaAmbiente ambiente = new SistemaAmbiente();
		ambiente.setSistema(sistema821());
		Servidor servidor = new Servidor();
		servidor.setCodServidor(821);
		ambiente.setServidor(servidor);
		TipoAmbiente tipo = new TipoAmbiente();
		tipo.setCodTipoAmbiente(821);
		ambiente.setTipoAmbiente(tipo);
		ambiente.setDscLink("http://folha-hml");
		// gravaSistemaAmbiente returns 821 here, which is the code of the system the environment
		// was recorded for, not a new key.
		assertEquals(821, control.gravaSistemaAmbiente(ambiente, USUARIO));
		// Both arguments are 821, since system 821 and environment type 821 coincide in the seeds.
		SistemaAmbiente lido = control.getSistemaAmbiente(821, 821);
		assertEquals("FOLHA", lido.getSistema().getNomSistema());
		assertEquals("srv-folha", lido.getServidor().getNomServidor());
		assertEquals("HOMOLOGACAO", lido.getTipoAmbiente().getNomTipoAmbiente());
		lido.setDscCaminhoFonte("/svn/folha");
		control.alteraSistemaAmbiente(lido, USUARIO);
		assertEquals("/svn/folha", control.getSistemaAmbientes(" and sa.dsc_link = 'http://folha-hml'")[0].getDscCaminhoFonte());
		// The DAO is called directly to look up environments by server; only this test places
		// server 821 in an environment.
		assertEquals(1, new SistemaAmbienteDAO().getSistemaAmbienteByServidor(821).length);
		assertTrue(control.getSistemaAmbientes().length >= 1);
		control.deletaSistemaAmbiente(lido, USUARIO);
		assertNull(control.getSistemaAmbiente(821, 821));
	}

	@Test
	public void sistemaAmbienteOwner() throws Exception {
		SistemaAmbienteOwnerControl control = new SistemaAmbienteOwnerControl();
		SistemaAmbienteOwner owner = new SistemaAmbienteOwner();
		owner.setSistema(sistema821());
		TipoAmbiente tipo = new TipoAmbiente();
		tipo.setCodTipoAmbiente(821);
		owner.setTipoAmbiente(tipo);
		OwnerBancoDados ownerBanco = new OwnerBancoDados();
		ownerBanco.setCodOwnerBanco(821);
		owner.setOwnerBancoDados(ownerBanco);
		// gravaSistemaAmbienteOwner returns 1 for a single recorded link, with no generated code;
		// the row is addressed later by its three 821 codes.
		assertEquals(1, control.gravaSistemaAmbienteOwner(owner, USUARIO));
		SistemaAmbienteOwner lido = control.getSistemaAmbienteOwner(821, 821, 821);
		assertEquals("FOLHA_OWNER", lido.getOwnerBancoDados().getNomOwnerBancoDados());
		// The owner read back carries its nested database, so the lookup joins owner_banco_dados
		// through to banco_de_dados ('FOLHAPRD').
		assertEquals("FOLHAPRD", lido.getOwnerBancoDados().getBancoDados().getNomBancoDados());
		assertEquals("HOMOLOGACAO", lido.getTipoAmbiente().getNomTipoAmbiente());
		assertEquals(1, control.getSistemaAmbienteOwners(" and sao.cod_sistema = 821").length);
		assertTrue(control.getSistemaAmbienteOwners().length >= 1);
		// Altering returns 1 as well, and the count that follows stays at 1, so an update does not
		// add a second link.
		assertEquals(1, control.alteraSistemaAmbienteOwner(lido, USUARIO));
		assertEquals(1, control.getSistemaAmbienteOwners(" and sao.cod_sistema = 821").length);
		control.deletaSistemaAmbienteOwner(lido, USUARIO);
		assertNull(control.getSistemaAmbienteOwner(821, 821, 821));
	}

	@Test
	public void sistemaAtividade() throws Exception {
		// The activity row is inserted with raw SQL, using sysdate for the planned start, and from
		// then on is read only through the Control and the DAO.
		sql("insert into adm_ti.sistema_atividade (cod_sistema_atividade, cod_sistema, cod_tipo_atividade, cod_situacao_atividade, nom_atividade, dat_inicio_prevista) values (821, 821, 821, 821, 'Novo calculo', sysdate)");
		SistemaAtividadeControl control = new SistemaAtividadeControl();
		SistemaAtividade atividade = control.getSistemaAtividade(821);
		assertEquals("Novo calculo", atividade.getNomAtividade());
		assertEquals("EVOLUCAO", atividade.getTipoAtividade().getNomTipoAtividade());
		assertEquals("EM ANDAMENTO", atividade.getSituacaoAtividade().getNomSituacaoAtividade());
		assertNotNull(atividade.getDatInicioPrevista());
		assertEquals(1, control.getSistemaAtividades(" and sa.nom_atividade = 'Novo calculo'").length);
		assertTrue(control.getSistemaAtividades().length >= 1);
		// A filter naming a column that does not exist is handed to recusada, for the case where
		// the query built from the fragment is not valid.
		recusada(() -> control.getSistemaAtividades(" and nao_existe = 1"));
		assertEquals(821, new SistemaAtividadeDAO().getSistemaAtividadeBySistema(821)[0].getCodSistemaAtividade());
	}

	@Test
	public void sistemaColaborador() throws Exception {
		SistemaColaboradorControl control = new SistemaColaboradorControl();
		SistemaColaborador colaborador = new SistemaColaborador();
		colaborador.setSistema(sistema821());
		Usuario usuario = new Usuario();
		usuario.setChapa(8201);
		colaborador.setUsuario(usuario);
		colaborador.setDatInicio(new Date());
		control.gravaSistemaColaborador(colaborador, USUARIO);
		SistemaColaborador lido = control.getSistemaColaborador(821, 8201);
		// The collaborator read back carries the employee's name and unit from web.funcionarios
		// and geral.unidade, joined by chapa.
		assertEquals("Davi Rocha", lido.getUsuario().getNome());
		assertEquals("DRH", lido.getUsuario().getUnidade().getSigla());
		assertEquals("FOLHA", lido.getSistema().getNomSistema());
		assertNotNull(lido.getDatInicio());
		// Before the update, system, chapa and collaborator type are set as plain codes on the
		// object; type 821 ('ANALISTA') is then expected in the listing.
		lido.setCodSistema(821);
		lido.setChapaFuncionario(8201);
		lido.setCodTipoColaborador(821);
		control.alteraSistemaColaborador(lido, USUARIO);
		assertEquals("ANALISTA", control.getSistemaColaboradors(" and sc.cod_sistema = 821")[0].getTipoColaborador().getNomeTipoColab());
		assertTrue(control.getSistemaColaboradors().length >= 1);
		recusada(() -> control.getSistemaColaboradors(" and nao_existe = 1"));
		control.deletaSistemaColaborador(lido, USUARIO);
		assertNull(control.getSistemaColaborador(821, 8201));
	}

	@Test
	public void sistemaMensagem() throws Exception {
		SistemaMensagemControl control = new SistemaMensagemControl();
		SistemaMensagem mensagem = new SistemaMensagem();
		mensagem.setSistema(sistema821());
		mensagem.setNomSistemaMensagem("Boas-vindas");
		mensagem.setDscSistemaMensagem("Bem-vindo a folha");
		mensagem.setPalavraChave("BEMVINDO");
		control.gravaSistemaMensagem(mensagem, USUARIO);
		// The message is recorded without a code, so it is found again by system plus keyword, and
		// its generated code is taken from that result.
		SistemaMensagem lida = control.getSistemaMensagemByPalavraChave(821, "BEMVINDO");
		assertEquals("Bem-vindo a folha", lida.getDscSistemaMensagem());
		int cod = lida.getCodSistemaMensagem();
		assertEquals("Boas-vindas", control.getSistemaMensagem(cod).getNomSistemaMensagem());
		lida.setDscSistemaMensagem("Ola");
		control.alteraSistemaMensagem(lida, USUARIO);
		// This Control takes a fragment that begins with ' where', unlike the ' and' fragments
		// above, so the shape of the filter depends on the Control.
		SistemaMensagem alterada = control.getSistemaMensagems(" where sm.palavra_chave = 'BEMVINDO'")[0];
		assertEquals("Ola", alterada.getDscSistemaMensagem());
		// The message came from a read, and the test expects the update to fill datAlteracao.
		assertNotNull(alterada.getDatAlteracao());
		assertTrue(control.getSistemaMensagems().length >= 1);
		recusada(() -> control.getSistemaMensagems(" where nao_existe = 1"));
		// A keyword with no match yields null rather than an exception.
		assertNull(control.getSistemaMensagemByPalavraChave(821, "NENHUMA"));
		control.deletaSistemaMensagem(alterada, USUARIO);
		assertNull(control.getSistemaMensagem(cod));
	}

	@Test
	public void sistemaMenu() throws Exception {
		SistemaMenuControl control = new SistemaMenuControl();
		SistemaMenu pai = new SistemaMenu();
		pai.setSistema(sistema821());
		pai.setNomMenu("Cadastros");
		int codPai = control.gravaSistemaMenu(pai, USUARIO);
		// The returned code is copied onto the parent object, because the child carries this
		// object as its parent reference.
		pai.setCodSistemaMenu(codPai);
		SistemaMenu filho = new SistemaMenu();
		filho.setSistema(sistema821());
		filho.setNomMenu("Servidores");
		filho.setDscLink("/servidores.jsp");
		filho.setCodSistemaMenuPai(pai);
		int cod = control.gravaSistemaMenu(filho, USUARIO);
		SistemaMenu lido = control.getSistemaMenu(cod);
		assertEquals("/servidores.jsp", lido.getDscLink());
		assertEquals("FOLHA", lido.getSistema().getNomSistema());
		// getCodSistemaMenuPai returns a SistemaMenu, and the read back fills the parent's name.
		assertEquals("Cadastros", lido.getCodSistemaMenuPai().getNomMenu());
		// The top-level menu was recorded with no parent, so its parent comes back null.
		assertNull(control.getSistemaMenu(codPai).getCodSistemaMenuPai());
		lido.setNumPosicaoTela("2");
		assertEquals(cod, control.alteraSistemaMenu(lido, USUARIO));
		assertEquals("2", control.getSistemaMenus(" and s.nom_menu = 'Servidores'")[0].getNumPosicaoTela());
		assertTrue(control.getSistemaMenus().length >= 2);
		recusada(() -> control.getSistemaMenus(" and nao_existe = 1"));
		assertEquals("Servidores", control.getLista("select nom_menu from adm_ti.sistema_menu where cod_sistema_menu = " + cod)[0]);
		assertEquals("Cadastros", control.getMatriz("select nom_menu from adm_ti.sistema_menu where cod_sistema_menu = " + codPai)[0][0]);
		// The child menu is deleted before its parent, the reverse of creation.
		control.deletaSistemaMenu(cod, USUARIO);
		control.deletaSistemaMenu(codPai, USUARIO);
		assertNull(control.getSistemaMenu(cod));
	}

	@Test
	public void sistemaOperacional() throws Exception {
		SistemaOperacionalControl control = new SistemaOperacionalControl();
		SistemaOperacional so = new SistemaOperacional();
		so.setNomSistemaOperacional("WINDOWS");
		so.setDscSistemaOperacional("Server 2012");
		int cod = control.gravaSistemaOperacional(so, USUARIO);
		SistemaOperacional lido = control.getSistemaOperacional(cod);
		assertEquals("Server 2012", lido.getDscSistemaOperacional());
		lido.setDscSistemaOperacional("Server 2016");
		assertEquals(cod, control.alteraSistemaOperacional(lido, USUARIO));
		assertEquals("Server 2016", control.getSistemaOperacionals(" where o.nom_sistema_operacional = 'WINDOWS'")[0].getDscSistemaOperacional());
		assertTrue(control.getSistemaOperacionals().length >= 1);
		recusada(() -> control.getSistemaOperacionals(" where nao_existe = 1"));
		control.deletaSistemaOperacional(cod, USUARIO);
		assertNull(control.getSistemaOperacional(cod));
	}

	@Test
	public void sistemaParametro() throws Exception {
		SistemaParametroControl control = new SistemaParametroControl();
		SistemaParametro parametro = new SistemaParametro();
		parametro.setSistema(sistema821());
		parametro.setNomParametro("EMAIL_SUPORTE");
		parametro.setNomTipoDado("VARCHAR2");
		parametro.setVlrSistemaParametro("suporte@empresa.example");
		int cod = control.gravaSistemaParametro(parametro, USUARIO);
		SistemaParametro lido = control.getSistemaParametro(cod);
		assertEquals("suporte@empresa.example", lido.getVlrSistemaParametro());
		// The test expects a new parameter that does not set indParametroGeral to read back as
		// 'N'.
		assertEquals("N", lido.getIndParametroGeral());
		lido.setVlrSistemaParametro("ti@empresa.example");
		assertEquals(cod, control.alteraSistemaParametro(lido, USUARIO));
		// The name is passed with spaces around it and still matches, so the lookup trims the name
		// before comparing.
		assertEquals("ti@empresa.example", control.getSistemaParametroPorSistemaNome(821, " EMAIL_SUPORTE ").getVlrSistemaParametro());
		assertEquals(1, control.getSistemaParametrosPorSistemaNome(821, "EMAIL_SUPORTE").length);
		// Depends on this being the only parameter of type VARCHAR2 in the database at this point.
		assertEquals(cod, control.getSistemaParametros(" where sp.nom_tipo_dado = 'VARCHAR2'")[0].getCodParametro());
		assertTrue(control.getSistemaParametros().length >= 1);
		recusada(() -> control.getSistemaParametros(" where nao_existe = 1"));
		control.deletaSistemaParametro(lido, USUARIO);
		assertNull(control.getSistemaParametro(cod));
	}
}
