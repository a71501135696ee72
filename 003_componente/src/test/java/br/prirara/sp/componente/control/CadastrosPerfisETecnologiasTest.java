/*
 * Uses the fixed rows inserted once by the class setup, with codes 831 and 832 and chapa 8301.
 * USUARIO and sql come from CadastrosInfraestruturaTest, so both classes write as chapa 900 on
 * DsAdmTI. Several listing checks use "at least" rather than an exact count, because profiles
 * created by other tests here are not deleted.
 */
package br.prirara.sp.componente.control;

import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.USUARIO;
import static br.prirara.sp.componente.control.CadastrosInfraestruturaTest.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaMenu;
import br.prirara.sp.componente.model.SistemaPerfil;
import br.prirara.sp.componente.model.SistemaPerfilMenu;
import br.prirara.sp.componente.model.SistemaPerfilUsuario;
import br.prirara.sp.componente.model.SistemaSistema;
import br.prirara.sp.componente.model.SistemaTecnologia;
import br.prirara.sp.componente.model.SistemaUsuarioUnidade;
import br.prirara.sp.componente.model.SituacaoAtividade;
import br.prirara.sp.componente.model.Ssl;
import br.prirara.sp.componente.model.Tecnologia;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;

import org.junit.BeforeClass;
import org.junit.Test;

/** SistemaPerfil to Tecnologia (adm_ti_4_perfis_e_tecnologias.sql): each entity through its Control, as the pages call it. */
public class CadastrosPerfisETecnologiasTest {

	@BeforeClass
	public static void linhasDeOutrasPartes() throws Exception {
		// Set again so that USUARIO has chapa 900 even when this class runs alone.
		USUARIO.setChapa(900);
		// Two systems, 831 and 832, with tipo and area code 0. Every profile built by perfil()
		// belongs to 831, and sistemaSistema relates 831 to 832.
		sql("insert into adm_ti.sistema (cod_sistema, nom_sistema, dsc_sistema, cod_tipo_sistema, cod_area_sistema) values (831, 'ESTOQUE', 'Controle de estoque', 0, 0), (832, 'COMPRAS', 'Compras', 0, 0)");
		// Menu 831 belongs to system 832 and menu 832 to system 831, so the menu linked in the
		// profile-menu test belongs to a different system than the profile.
		sql("insert into adm_ti.sistema_menu (cod_sistema_menu, cod_sistema, nom_menu) values (831, 832, 'Relatorios'), (832, 831, 'Cadastros')");
		// Technologies 831 and 832, with null descriptions, for sistemaTecnologia.
		sql("insert into adm_ti.tecnologia values (831, 'PHP', null), (832, 'ANGULAR', null)");
		sql("insert into adm_ti.situacao_atividade values (831, 'CONCLUIDA', 'Entregue')");
		sql("insert into geral.unidade values (831, 'ALM', 'Almoxarifado')");
		// Funcionario 8301, in unit 831, is the user in the profile-user and system-user-unit
		// tests.
		sql("insert into web.funcionarios values (8301, 'Eva Prado', 831, 'EFETIVO', 'S', null)");
	}

	private static Sistema sistema(int cod) {
		Sistema sistema = new Sistema();
		sistema.setCodSistema(cod);
		return sistema;
	}

	/**
	 * Builds an unsaved profile of system 831 with the given parent code, 0 for none. indConsulta
	 * holds the checkbox value "on", which is expected to read back as S, while flags left unset
	 * read back as N.
	 */
	private static SistemaPerfil perfil(String nome, int codPai) {
		SistemaPerfil perfil = new SistemaPerfil();
		perfil.setCodSistema(831);
		perfil.setNomSistemaPerfil(nome);
		perfil.setCodSistemaPerfilPai(codPai);
		perfil.setIndConsulta("on");
		return perfil;
	}

	@Test
	public void sistemaPerfil() throws Exception {
		SistemaPerfilControl control = new SistemaPerfilControl();
		int codPai = control.gravaSistemaPerfil(perfil("GESTOR", 0), USUARIO);
		int cod = control.gravaSistemaPerfil(perfil("OPERADOR", codPai), USUARIO);
		SistemaPerfil lido = control.getSistemaPerfil(cod);
		assertEquals("OPERADOR", lido.getNomSistemaPerfil());
		assertEquals("ESTOQUE", lido.getSistema().getNomSistema());
		assertEquals("S", lido.getIndConsulta());
		assertEquals("N", lido.getIndExclui());
		assertEquals("GESTOR", lido.getSistemaPerfilPai().getNomSistemaPerfil());
		// A profile without a parent still returns a SistemaPerfilPai object, with code 0, not
		// null.
		assertEquals(0, control.getSistemaPerfil(codPai).getSistemaPerfilPai().getCodSistemaPerfil());
		lido.setIndExclui("S");
		lido.setCodSistemaPerfilPai(codPai);
		assertEquals(cod, control.alteraSistemaPerfil(lido, USUARIO));
		assertEquals("S", control.getSistemaPerfils(" and sp.nom_sistema_perfil = 'OPERADOR'")[0].getIndExclui());
		assertTrue(control.getSistemaPerfils().length >= 2);
		// getMatriz on this Control runs any query and returns string rows.
		assertEquals("GESTOR", control.getMatriz("select nom_sistema_perfil from adm_ti.sistema_perfil where cod_sistema_perfil = " + codPai)[0][0]);
		control.deletaSistemaPerfil(cod, USUARIO);
		control.deletaSistemaPerfil(codPai, USUARIO);
		assertNull(control.getSistemaPerfil(cod));
	}

	@Test
	public void sistemaPerfilUsuarioVistoPeloPerfilDoUsuario() throws Exception {
		SistemaPerfilControl perfis = new SistemaPerfilControl();
		int leitor = perfis.gravaSistemaPerfil(perfil("LEITOR", 0), USUARIO);
		int editor = perfis.gravaSistemaPerfil(perfil("EDITOR", 0), USUARIO);
		SistemaPerfilUsuarioControl control = new SistemaPerfilUsuarioControl();
		SistemaPerfilUsuario perfilUsuario = new SistemaPerfilUsuario();
		perfilUsuario.setIdentificacao(8301);
		perfilUsuario.setSistemaPerfil(perfis.getSistemaPerfil(leitor));
		control.gravaSistemaPerfilUsuario(perfilUsuario, USUARIO);
		// The lookup takes the user identification and the system code, and returns the one
		// profile that user holds in that system.
		assertEquals("LEITOR", perfis.getSistemaPerfilByUsuarioSistema(8301, 831).getNomSistemaPerfil());
		perfilUsuario.setSistemaPerfil(perfis.getSistemaPerfil(editor));
		// The previous profile code, leitor, is passed as the third argument so the existing link
		// is switched to editor.
		control.alteraSistemaPerfilUsuario(perfilUsuario, USUARIO, leitor);
		assertEquals("EDITOR", perfis.getSistemaPerfilByUsuarioSistema(8301, 831).getNomSistemaPerfil());
		control.deletaSistemaPerfilUsuario(perfilUsuario, USUARIO);
		// With the link deleted, the lookup returns null.
		assertNull(perfis.getSistemaPerfilByUsuarioSistema(8301, 831));
	}

	@Test
	public void sistemaPerfilMenuNomeiaOMenuLigado() throws Exception {
		int codPerfil = new SistemaPerfilControl().gravaSistemaPerfil(perfil("ALMOXARIFE", 0), USUARIO);
		SistemaPerfilMenuControl control = new SistemaPerfilMenuControl();
		SistemaPerfilMenu ligacao = new SistemaPerfilMenu();
		ligacao.setSistemaPerfil(new SistemaPerfilControl().getSistemaPerfil(codPerfil));
		SistemaMenu menu = new SistemaMenu();
		menu.setCodSistemaMenu(831);
		ligacao.setSistemaMenu(menu);
		control.gravaSistemaPerfilMenu(ligacao, USUARIO);
		// The filter uses alias pm and starts with and.
		SistemaPerfilMenu[] doPerfil = control.getSistemaPerfilMenus(" and pm.cod_sistema_perfil = " + codPerfil);
		assertEquals(1, doPerfil.length);
		// The link read back carries the name of menu 831 and the name of the profile.
		assertEquals("Relatorios", doPerfil[0].getSistemaMenu().getNomMenu());
		assertEquals("ALMOXARIFE", doPerfil[0].getSistemaPerfil().getNomSistemaPerfil());
		assertTrue(control.getSistemaPerfilMenus().length >= 1);
		control.deletaSistemaPerfilMenu(ligacao, USUARIO);
		assertEquals(0, control.getSistemaPerfilMenus(" and pm.cod_sistema_perfil = " + codPerfil).length);
	}

	@Test
	public void sistemaSistema() throws Exception {
		SistemaSistemaControl control = new SistemaSistemaControl();
		SistemaSistema relacao = new SistemaSistema();
		relacao.setSistema(sistema(831));
		relacao.setSistemaRelacionado(sistema(832));
		control.gravaSistemaSistema(relacao, USUARIO);
		// The relation read for system 831 names related system 832 and carries system 831's own
		// description.
		SistemaSistema[] doSistema = control.getSistemaSistemaBySistema(831);
		assertEquals(1, doSistema.length);
		assertEquals("COMPRAS", doSistema[0].getSistemaRelacionado().getNomSistema());
		assertEquals("Controle de estoque", doSistema[0].getSistema().getDscSistema());
		// The filter uses alias ss and starts with and.
		assertEquals(1, control.getSistemaSistemas(" and ss.cod_sistema_relacionado = 832").length);
		assertTrue(control.getSistemaSistemas().length >= 1);
		control.deletaSistemaSistema(relacao, USUARIO);
		assertEquals(0, control.getSistemaSistemaBySistema(831).length);
	}

	@Test
	public void sistemaTecnologia() throws Exception {
		SistemaTecnologiaControl control = new SistemaTecnologiaControl();
		for (int codTecnologia = 831; codTecnologia <= 832; codTecnologia++) {
			SistemaTecnologia st = new SistemaTecnologia();
			st.setSistema(sistema(831));
			Tecnologia tecnologia = new Tecnologia();
			tecnologia.setCodTecnologia(codTecnologia);
			st.setTecnologia(tecnologia);
			control.gravaSistemaTecnologia(st, USUARIO);
		}
		SistemaTecnologia[] doSistema = control.getSistemaTecnologiaBySistema(831);
		assertEquals(2, doSistema.length);
		// ANGULAR (832) is expected ahead of PHP (831), so this list is not ordered by code.
		assertEquals("ANGULAR", doSistema[0].getTecnologia().getNomTecnologia());
		// Altering returns a row count of 1.
		assertEquals(1, control.alteraSistemaTecnologia(doSistema[0], USUARIO));
		assertEquals(1, control.getSistemaTecnologias(" and t.nom_tecnologia = 'PHP'").length);
		assertTrue(control.getSistemaTecnologias().length >= 2);
		control.deletaSistemaTecnologia(doSistema[0], USUARIO);
		// After the ANGULAR link is deleted, only PHP remains for system 831.
		assertEquals("PHP", control.getSistemaTecnologiaBySistema(831)[0].getTecnologia().getNomTecnologia());
	}

	@Test
	public void sistemaUsuarioUnidadeTrazOUsuario() throws Exception {
		SistemaUsuarioUnidadeControl control = new SistemaUsuarioUnidadeControl();
		SistemaUsuarioUnidade suu = new SistemaUsuarioUnidade();
		suu.setSistema(sistema(831));
		Usuario usuario = new Usuario();
		usuario.setChapa(8301);
		suu.setUsuario(usuario);
		Unidade unidade = new Unidade();
		unidade.setCodUnidade(831);
		suu.setUnidade(unidade);
		control.gravaSistemaUsuarioUnidade(suu, USUARIO);
		// The lookup takes the chapa first and then the system code.
		SistemaUsuarioUnidade[] doUsuario = control.getSistemaUsuarioUnidadeBySistema(8301, 831);
		assertEquals(1, doUsuario.length);
		// Reading fills the user's nome and chapa, the unit's sigla and the system's name from the
		// rows inserted by the class setup.
		assertEquals("Eva Prado", doUsuario[0].getUsuario().getNome());
		assertEquals(8301, doUsuario[0].getUsuario().getChapa());
		assertEquals("ALM", doUsuario[0].getUnidade().getSigla());
		assertEquals("ESTOQUE", doUsuario[0].getSistema().getNomSistema());
		// This filter names column nm_unidade with no alias and starts with where.
		assertEquals(1, control.getSistemaUsuarioUnidades(" where nm_unidade = 'Almoxarifado'").length);
		assertTrue(control.getSistemaUsuarioUnidades().length >= 1);
		control.deletaSistemaUsuarioUnidade(suu, USUARIO);
		assertEquals(0, control.getSistemaUsuarioUnidadeBySistema(8301, 831).length);
	}

	@Test
	public void situacaoAtividade() throws Exception {
		SituacaoAtividadeControl control = new SituacaoAtividadeControl();
		// Only lookups are exercised here, on situacao_atividade 831 from the class setup.
		SituacaoAtividade situacao = control.getSituacaoAtividade(831);
		assertEquals("CONCLUIDA", situacao.getNomSituacaoAtividade());
		assertEquals("Entregue", situacao.getDscSituacaoAtividade());
		assertEquals(831, control.getSituacaoAtividades(" where s.nom_situacao = 'CONCLUIDA'")[0].getCodSituacaoAtividade());
		assertTrue(control.getSituacaoAtividades().length >= 1);
	}

	@Test
	public void ssl() throws Exception {
		SslControl control = new SslControl();
		Ssl ssl = new Ssl();
		ssl.setNomSsl("estoque.empresa.example");
		// Only the start date is set. The inclusion date is expected to be filled on save, and the
		// alteration date on update.
		ssl.setDatInicio(java.sql.Date.valueOf("2015-01-01"));
		ssl.setIndAtivo("S");
		ssl.setDscEmpresa("Certificadora");
		int cod = control.gravaSsl(ssl, USUARIO);
		Ssl lido = control.getSsl(cod);
		assertEquals("estoque.empresa.example", lido.getNomSsl());
		assertTrue(lido.getDatInclusao() != null && lido.getDatInicio() != null);
		lido.setIndAtivo("N");
		assertEquals(cod, control.alteraSsl(lido, USUARIO));
		Ssl alterado = control.getSsls(" where s.nom_ssl = 'estoque.empresa.example'")[0];
		assertEquals("N", alterado.getIndAtivo());
		assertTrue(alterado.getDatAlteracao() != null);
		assertTrue(control.getSsls().length >= 1);
		control.deletaSsl(cod, USUARIO);
		assertNull(control.getSsl(cod));
	}

	@Test
	public void tecnologia() throws Exception {
		TecnologiaControl control = new TecnologiaControl();
		Tecnologia tecnologia = new Tecnologia();
		tecnologia.setNomTecnologia("PYTHON");
		tecnologia.setDscTecnologia("Linguagem");
		int cod = control.gravaTecnologia(tecnologia, USUARIO);
		Tecnologia lida = control.getTecnologia(cod);
		assertEquals("PYTHON", lida.getNomTecnologia());
		lida.setDscTecnologia("Scripts");
		// altera returns the code of the row it changed.
		assertEquals(cod, control.alteraTecnologia(lida, USUARIO));
		assertEquals("Scripts", control.getTecnologias(" where t.nom_tecnologia = 'PYTHON'")[0].getDscTecnologia());
		assertTrue(control.getTecnologias().length >= 1);
		control.deletaTecnologia(cod, USUARIO);
		assertNull(control.getTecnologia(cod));
	}
}
