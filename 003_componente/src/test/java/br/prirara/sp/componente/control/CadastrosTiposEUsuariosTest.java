/*
 * Exercises the type-lookup Controls, Unidade, Usuario and team hierarchy against rows coded 811
 * and up that the @BeforeClass method seeds. Some type entities are only read; the others go
 * through record, read, alter, list with a SQL filter fragment, delete and a null lookup. The
 * Usuario tests tie together web.funcionarios, web.usuario, sistema_usuario_uo and
 * intranetsso.valid_session, and the hierarchy tests build a three-level team chain through
 * EquipeControl. USUARIO, sql and recusada are shared with CadastrosInfraestruturaTest.
 */
package br.prirara.sp.componente.control;

import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.USUARIO;
import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.recusada;
import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.prirara.sp.componente.DAO.TipoDadoDAO;
import br.prirara.sp.componente.DAO.UsuarioDAO;
import br.prirara.sp.componente.model.Equipe;
import br.prirara.sp.componente.model.TipoAmbiente;
import br.prirara.sp.componente.model.TipoAutenticado;
import br.prirara.sp.componente.model.TipoBackup;
import br.prirara.sp.componente.model.TipoBanco;
import br.prirara.sp.componente.model.TipoColaborador;
import br.prirara.sp.componente.model.TipoDado;
import br.prirara.sp.componente.model.TipoDocumento;
import br.prirara.sp.componente.model.TipoSistema;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Tipo* entities, Unidade and Usuario (adm_ti_2_tipos_e_usuarios.sql): each entity through its Control, as the pages call it. */
public class CadastrosTiposEUsuariosTest {

	/**
	 * Seeds the rows the read-only and Usuario tests need; employee 8101 is linked to system 811
	 * in units 811 and 812 and has an open session under ticket 'D-ticket'.
	 */
	@BeforeClass
	public static void linhasDeOutrosSistemas() throws Exception {
		USUARIO.setChapa(900);
		sql("insert into adm_ti.tipo_ambiente values (811, 'PRODUCAO', 'Ambiente de producao')");
		sql("insert into adm_ti.tipo_atividade values (811, 'MANUTENCAO', 'Correcao')");
		sql("insert into adm_ti.tipo_autenticado values (811, 'LOGIN UNICO', 'Pelo ticket')");
		// In tipo_dado the numeric third column is the lookup key, so getTipoDado(2) resolves to
		// VARCHAR2.
		sql("insert into adm_ti.tipo_dado values ('NUMBER', 'Numero', 1), ('VARCHAR2', 'Texto', 2)");
		// Siglas and names are stored in mixed and lower case; the unidade and usuario tests then
		// show which reads convert them to upper case.
		sql("insert into geral.unidade values (811, 'dti', 'Diretoria de TI'), (812, 'gab', 'Gabinete')");
		sql("insert into web.funcionarios values (8101, 'Bruno Lima', 811, 'EFETIVO', 'S', 'bruno@empresa.example')");
		sql("insert into web.usuario values (8101, 8101, 'blima')");
		// cod_tipo_sistema and cod_area_sistema are set to 0 so the system row can exist without
		// real lookup rows.
		sql("insert into adm_ti.sistema (cod_sistema, nom_sistema, cod_tipo_sistema, cod_area_sistema) values (811, 'PROTOCOLO', 0, 0)");
		sql("insert into adm_ti.sistema_usuario_uo values (811, 8101, 811), (811, 8101, 812)");
		sql("insert into intranetsso.valid_session values ('D-ticket', 8101)");
	}

	@Test
	public void tiposSomenteLeitura() throws Exception {
		TipoAmbiente ambiente = new TipoAmbienteControl().getTipoAmbiente(811);
		assertEquals("PRODUCAO", ambiente.getNomTipoAmbiente());
		assertEquals("Ambiente de producao", ambiente.getDscTipoAmbiente());
		assertTrue(new TipoAmbienteControl().getTipoAmbientes().length >= 1);
		assertEquals(1, new TipoAmbienteControl().getTipoAmbientes(" where t.nom_tipo_ambiente = 'PRODUCAO'").length);

		assertEquals("Correcao", new TipoAtividadeControl().getTipoAtividade(811).getDscTipoAtividade());
		assertEquals(811, new TipoAtividadeControl().getTipoAtividades(" where a.nom_tipo_atividade = 'MANUTENCAO'")[0].getCodTipoAtividade());
		assertTrue(new TipoAtividadeControl().getTipoAtividades().length >= 1);

		TipoAutenticadoControl autenticados = new TipoAutenticadoControl();
		assertEquals("LOGIN UNICO", autenticados.getTipoAutenticado(811).getNomTipoAutenticado());
		assertEquals(811, autenticados.getTipoAutenticados(" where t.dsc_tipo_autenticado = 'Pelo ticket'")[0].getCodTipoAutenticado());
		assertTrue(autenticados.getTipoAutenticados().length >= 1);

		TipoDado[] tipos = new TipoDadoControl().getTipoDados();
		// Expects exactly 2, so the test assumes tipo_dado holds only the two rows seeded above.
		assertEquals(2, tipos.length);
		assertEquals("Texto", new TipoDadoControl().getTipoDados(" where t.nom_tipo_dado = 'VARCHAR2'")[0].getDscTipoDado());
		assertEquals("VARCHAR2", new TipoDadoDAO().getTipoDado(2).getNomTipoDado());

		// An unknown code yields null, not an empty object.
		assertNull(new TipoAmbienteControl().getTipoAmbiente(999));
	}

	@Test
	public void tipoBackup() throws Exception {
		TipoBackupControl control = new TipoBackupControl();
		TipoBackup tipo = new TipoBackup();
		tipo.setNomTipoBackup("INCREMENTAL");
		tipo.setDscTipoBackup("So o que mudou");
		int cod = control.gravaTipoBackup(tipo, USUARIO);
		TipoBackup lido = control.getTipoBackup(cod);
		assertEquals("INCREMENTAL", lido.getNomTipoBackup());
		lido.setNomTipoBackup("COMPLETO");
		assertEquals(cod, control.alteraTipoBackup(lido, USUARIO));
		// The filter is written in upper case, with alias TB for tipo_backup.
		assertEquals(cod, control.getTipoBackups(" WHERE TB.NOM_TIPO_BACKUP = 'COMPLETO'")[0].getCodTipoBackup());
		assertTrue(control.getTipoBackups().length >= 1);
		control.deletaTipoBackup(cod, USUARIO);
		assertNull(control.getTipoBackup(cod));
	}

	@Test
	public void tipoBanco() throws Exception {
		TipoBancoControl control = new TipoBancoControl();
		TipoBanco tipo = new TipoBanco();
		tipo.setNomTipoBanco("POSTGRES");
		int cod = control.gravaTipoBanco(tipo, USUARIO);
		assertEquals("POSTGRES", control.getTipoBanco(cod).getNomTipoBanco());
		// The Control is given the original object after its code is set, not a read-back copy, so
		// the code alone identifies the row to alter.
		tipo.setCodTipoBanco(cod);
		tipo.setNomTipoBanco("MARIADB");
		assertEquals(cod, control.alteraTipoBanco(tipo, USUARIO));
		assertEquals(cod, control.getTipoBancos(" where t.nom_tipo_banco = 'MARIADB'")[0].getCodTipoBanco());
		assertTrue(control.getTipoBancos().length >= 1);
		control.deletaTipoBanco(cod, USUARIO);
		assertNull(control.getTipoBanco(cod));
	}

	@Test
	public void tipoColaborador() throws Exception {
		TipoColaboradorControl control = new TipoColaboradorControl();
		TipoColaborador tipo = new TipoColaborador();
		tipo.setNomeTipoColab("ANALISTA");
		tipo.setDescricaoTipoColab("Analista de sistemas");
		int cod = control.gravaTipoColaborador(tipo, USUARIO);
		TipoColaborador lido = control.getTipoColaborador(cod);
		assertEquals("Analista de sistemas", lido.getDescricaoTipoColab());
		lido.setNomeTipoColab("GESTOR");
		control.alteraTipoColaborador(lido, USUARIO);
		assertEquals(cod, control.getTipoColaboradores(" where t.nom_tipo_colaborador = 'GESTOR'")[0].getCodigoTipoColab());
		assertTrue(control.getTipoColaboradores().length >= 1);
		// getMatriz runs the raw query and returns rows, then columns; here one row and one
		// column.
		assertEquals("GESTOR", control.getMatriz("select nom_tipo_colaborador from adm_ti.tipo_colaborador where cod_tipo_colaborador = " + cod)[0][0]);
		control.deletaTipoColaborador(cod, USUARIO);
		assertNull(control.getTipoColaborador(cod));
	}

	@Test
	public void tipoDocumento() throws Exception {
		TipoDocumentoControl control = new TipoDocumentoControl();
		TipoDocumento tipo = new TipoDocumento();
		tipo.setNomTipoDocumento("MANUAL");
		tipo.setDscTipoDocumento("Manual do usuario");
		int cod = control.gravaTipoDocumento(tipo, USUARIO);
		TipoDocumento lido = control.getTipoDocumento(cod);
		assertEquals("MANUAL", lido.getNomTipoDocumento());
		// The test expects a new document type without an upload flag to read back as 'N'.
		assertEquals("N", lido.getIndUpload());
		lido.setIndUpload("S");
		control.alteraTipoDocumento(lido, USUARIO);
		assertEquals("S", control.getTipoDocumentos(" where t.nom_tipo_documento = 'MANUAL'")[0].getIndUpload());
		assertTrue(control.getTipoDocumentos().length >= 1);
		control.deletaTipoDocumento(cod, USUARIO);
		assertNull(control.getTipoDocumento(cod));
	}

	@Test
	public void tipoSistema() throws Exception {
		TipoSistemaControl control = new TipoSistemaControl();
		TipoSistema tipo = new TipoSistema();
		tipo.setNomTipoSistema("WEB");
		tipo.setDscTipoSistema("Sistema web");
		int cod = control.gravaTipoSistema(tipo, USUARIO);
		TipoSistema lido = control.getTipoSistema(cod);
		assertEquals("Sistema web", lido.getDscTipoSistema());
		lido.setDscTipoSistema("Intranet");
		assertEquals(cod, control.alteraTipoSistema(lido, USUARIO));
		assertEquals("Intranet", control.getTipoSistemas(" where t.nom_tipo_sistema = 'WEB'")[0].getDscTipoSistema());
		assertTrue(control.getTipoSistemas().length >= 1);
		control.deletaTipoSistema(cod, USUARIO);
		assertNull(control.getTipoSistema(cod));
	}

	@Test
	public void unidade() throws Exception {
		UnidadeControl control = new UnidadeControl();
		Unidade unidade = control.getUnidade(811);
		// UnidadeControl returns sigla and name in upper case ('dti' becomes 'DTI'), while the
		// filter below still matches the stored lower-case 'gab'.
		assertEquals("DTI", unidade.getSigla());
		assertEquals("DIRETORIA DE TI", unidade.getNome());
		assertTrue(control.getUnidades().length >= 2);
		assertEquals(812, control.getUnidades(" where sigla = 'gab'")[0].getCodUnidade());
		// Arguments are chapa then system code; the two sistema_usuario_uo rows give units 811 and
		// 812.
		Unidade[] doSistema = control.getUnidadesPorSistema(8101, 811);
		assertEquals(2, doSistema.length);
		// This lookup keeps the stored case ('Gabinete') and returns 812 second, unlike
		// getUnidade.
		assertEquals("Gabinete", doSistema[1].getNome());
		// An unknown system gives an empty array, not null.
		assertEquals(0, control.getUnidadesPorSistema(8101, 999).length);
	}

	@Test
	public void usuarioPorChapaETicket() throws Exception {
		UsuarioControl control = new UsuarioControl();
		Equipe equipe = new Equipe();
		equipe.setNomEquipe("Suporte");
		equipe.setNumChapaResponsavel(8101);
		// The team is recorded with 8101 as responsible so that getUsuario returns it among the
		// user's teams.
		int codEquipe = new EquipeControl().gravaEquipe(equipe, USUARIO);

		Usuario usuario = control.getUsuario(8101);
		assertEquals("Bruno Lima", usuario.getNome());
		assertEquals(8101, usuario.getUsuarioSq());
		assertEquals("bruno@empresa.example", usuario.getEmail());
		assertEquals(811, usuario.getUnidade().getCodUnidade());
		assertEquals("DIRETORIA DE TI", usuario.getUnidade().getNome());
		// Through UsuarioControl the unit sigla keeps its stored lower case, while its name comes
		// back in upper case.
		assertEquals("dti", usuario.getUnidade().getSigla());
		assertEquals(codEquipe, usuario.getEquipes()[0].getCodEquipe());
		assertEquals(1, control.getUsuarios(" and vw.email = 'bruno@empresa.example'").length);
		assertTrue(control.getUsuarios().length >= 1);
		recusada(() -> control.getUsuarios(" and nao_existe = 1"));

		// The ticket is resolved through intranetsso.valid_session to chapa 8101.
		assertEquals("Bruno Lima", control.getUsuarioLoginUnico("D-ticket").getNome());
		// With a system code, the session lookup also fills the user's units for that system, here
		// 811 and 812.
		assertEquals(2, control.getUsuarioLoginUnico("D-ticket", 811).getUnidades().length);
		// A ticket made of quotes and an always-true comparison matches no session, so the lookup
		// returns null.
		assertNull(control.getUsuarioLoginUnico("' or '1' = '1"));
	}

	@Test
	public void hierarquiaPorEquipe() throws Exception {
		EquipeControl equipes = new EquipeControl();
		Equipe raiz = new Equipe();
		raiz.setNomEquipe("Diretoria");
		int codRaiz = equipes.gravaEquipe(raiz, USUARIO);
		Equipe meio = new Equipe();
		meio.setNomEquipe("Sistemas");
		meio.setCodEquipePai(codRaiz);
		int codMeio = equipes.gravaEquipe(meio, USUARIO);
		Equipe folha = new Equipe();
		folha.setNomEquipe("Web");
		folha.setCodEquipePai(codMeio);
		int codFolha = equipes.gravaEquipe(folha, USUARIO);
		Set<String> esperado = new HashSet<String>(Arrays.asList("" + codRaiz, "" + codMeio, "" + codFolha));
		// The result is a SQL list string; from the middle team it holds the root above and the
		// leaf below as well as the middle team itself.
		String porCodigo = new UsuarioControl().getHierarquiaPorEquipe(String.valueOf(codMeio));
		assertTrue(porCodigo.startsWith("( ") && porCodigo.endsWith(")"));
		assertEquals(esperado, codigos(porCodigo));
		// Starting from the leaf and using the Equipe array overload, the walk goes up through
		// both ancestors and gives the same set of three.
		assertEquals(esperado, codigos(new UsuarioControl().getHierarquiaPorEquipe(new Equipe[] { equipes.getEquipe(codFolha) })));
	}

	/**
	 * Strips the parentheses and spaces and splits on commas; a set is used so the order of codes
	 * in the list does not matter.
	 */
	private static Set<String> codigos(String hierarquia) {
		return new HashSet<String>(Arrays.asList(hierarquia.replaceAll("[() ]", "").split(",")));
	}

	@Test
	public void codigoEquipeLeAChapaDoIntegrante() throws Exception {
		sql("insert into web.funcionarios values (8102, 'Carla Dias', 812, 'EFETIVO', 'S', null)");
		// Puts employee 8102 into team 811 so the DAO has a team row to read through the member's
		// chapa.
		sql("insert into adm_ti.equipe_integrante values (811, 8102, 812)");
		Usuario usuario = new Usuario();
		usuario.setChapa(8102);
		// getCodigoEquipe takes a Usuario holding only a chapa and returns a Usuario whose name is
		// filled from web.funcionarios.
		assertEquals("Carla Dias", new UsuarioDAO().getCodigoEquipe(usuario).getNome());
	}
}
