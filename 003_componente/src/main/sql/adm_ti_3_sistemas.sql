-- Esquema adm_ti: SistemaAmbiente, SistemaAmbienteOwner, SistemaAtividade, SistemaColaborador,
-- Sistema, SistemaMensagem, SistemaMenu, SistemaOperacional, SistemaParametro.
-- Procedures: p_acao 0 inclui, 1 altera, -1 exclui; a chave nova volta no parametro IN OUT.
DELIMITER /

CREATE TABLE adm_ti.sistema_ambiente (
  cod_sistema       NUMBER(10) NOT NULL,
  cod_tipo_ambiente NUMBER(10) NOT NULL,
  cod_servidor      NUMBER(10) NOT NULL,
  dsc_caminho_fonte VARCHAR2(500),
  dsc_link          VARCHAR2(500),
  PRIMARY KEY (cod_sistema, cod_tipo_ambiente)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_ambiente(p_acao IN NUMBER, p_cod_sistema IN OUT NUMBER,
  p_cod_servidor IN NUMBER, p_cod_tipo_ambiente IN NUMBER, p_dsc_caminho_fonte IN VARCHAR2, p_dsc_link IN VARCHAR2,
  p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_ambiente (cod_sistema, cod_tipo_ambiente, cod_servidor, dsc_caminho_fonte, dsc_link)
    VALUES (p_cod_sistema, p_cod_tipo_ambiente, p_cod_servidor, p_dsc_caminho_fonte, p_dsc_link);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_ambiente SET cod_servidor = p_cod_servidor, dsc_caminho_fonte = p_dsc_caminho_fonte,
      dsc_link = p_dsc_link
     WHERE cod_sistema = p_cod_sistema AND cod_tipo_ambiente = p_cod_tipo_ambiente;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_ambiente WHERE cod_sistema = p_cod_sistema AND cod_tipo_ambiente = p_cod_tipo_ambiente;
  END IF;
END;
/

CREATE TABLE adm_ti.sistema_ambiente_owner (
  cod_owner_banco   NUMBER(10),
  cod_sistema       NUMBER(10),
  cod_tipo_ambiente NUMBER(10),
  PRIMARY KEY (cod_owner_banco, cod_sistema, cod_tipo_ambiente)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_ambiente_owner(p_acao IN NUMBER, p_cod_owner_banco IN NUMBER,
  p_cod_sistema IN NUMBER, p_cod_tipo_ambiente IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_ambiente_owner (cod_owner_banco, cod_sistema, cod_tipo_ambiente)
    VALUES (p_cod_owner_banco, p_cod_sistema, p_cod_tipo_ambiente);
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_ambiente_owner
     WHERE cod_owner_banco = p_cod_owner_banco AND cod_sistema = p_cod_sistema AND cod_tipo_ambiente = p_cod_tipo_ambiente;
  END IF;
END;
/

-- somente de leitura: as atividades são escritas por outro sistema
CREATE TABLE adm_ti.sistema_atividade (
  cod_sistema_atividade  NUMBER(10) PRIMARY KEY,
  cod_sistema            NUMBER(10),
  cod_tipo_atividade     NUMBER(10) NOT NULL,
  cod_situacao_atividade NUMBER(10) NOT NULL,
  nom_atividade          VARCHAR2(100),
  dsc_atividade          VARCHAR2(500),
  dat_inicio_prevista    DATE,
  dat_fim_prevista       DATE,
  dat_inicio_realizada   DATE,
  dat_fim_realizada      DATE
)
/

CREATE TABLE adm_ti.sistema_colaborador (
  cod_sistema          NUMBER(10),
  identificacao        NUMBER(10),
  dat_inicio           DATE,
  dat_fim              DATE,
  cod_tipo_colaborador NUMBER(10),
  PRIMARY KEY (cod_sistema, identificacao)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_colaborador(p_acao IN NUMBER, p_cod_sistema IN NUMBER,
  p_identificacao IN NUMBER, p_dat_fim IN DATE, p_dat_inicio IN DATE, p_cod_tipo_colaborador IN OUT NUMBER,
  p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_colaborador (cod_sistema, identificacao, dat_inicio, dat_fim, cod_tipo_colaborador)
    VALUES (p_cod_sistema, p_identificacao, p_dat_inicio, p_dat_fim, NULLIF(p_cod_tipo_colaborador, 0));
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_colaborador SET cod_tipo_colaborador = NULLIF(p_cod_tipo_colaborador, 0)
     WHERE cod_sistema = p_cod_sistema AND identificacao = p_identificacao;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_colaborador WHERE cod_sistema = p_cod_sistema AND identificacao = p_identificacao;
  END IF;
END;
/

-- a tabela sistema vem em adm_ti_2_tipos_e_usuarios.sql
CREATE SEQUENCE adm_ti.sq_sistema
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema(p_acao IN NUMBER, p_cod_sistema IN OUT NUMBER,
  p_dsc_sistema IN VARCHAR2, p_ind_status IN VARCHAR2, p_nom_sistema IN VARCHAR2, p_cod_area_sistema IN NUMBER,
  p_cod_tipo_sistema IN NUMBER, p_ind_ativo IN VARCHAR2, p_dsc_versao IN VARCHAR2, p_ind_manutencao IN VARCHAR2,
  p_cod_equipe IN NUMBER, p_ind_desenv_ges IN VARCHAR2, p_dsc_apelido IN VARCHAR2, p_cod_tipo_autenticado IN NUMBER,
  p_cod_empresa IN NUMBER, p_cod_unidade_solicitante IN NUMBER, p_ind_modulo_unico IN VARCHAR2,
  p_ind_modulo_principal IN VARCHAR2, p_cod_sistema_pai IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_sistema := adm_ti.sq_sistema.nextval;
    INSERT INTO adm_ti.sistema (cod_sistema, nom_sistema, dsc_sistema, cod_tipo_sistema, cod_area_sistema, ind_ativo,
      dsc_versao, ind_manutencao, ind_status, cod_equipe, ind_desenv_ges, dsc_apelido, cod_tipo_autenticado,
      cod_empresa, cod_unidade_solicitante, ind_modulo_unico, ind_modulo_principal, cod_sistema_pai)
    VALUES (p_cod_sistema, p_nom_sistema, p_dsc_sistema, p_cod_tipo_sistema, p_cod_area_sistema, p_ind_ativo,
      p_dsc_versao, p_ind_manutencao, p_ind_status, NULLIF(p_cod_equipe, 0), p_ind_desenv_ges, p_dsc_apelido,
      NULLIF(p_cod_tipo_autenticado, 0), NULLIF(p_cod_empresa, 0), NULLIF(p_cod_unidade_solicitante, 0),
      p_ind_modulo_unico, p_ind_modulo_principal, NULLIF(p_cod_sistema_pai, 0));
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema SET nom_sistema = p_nom_sistema, dsc_sistema = p_dsc_sistema,
      cod_tipo_sistema = p_cod_tipo_sistema, cod_area_sistema = p_cod_area_sistema, ind_ativo = p_ind_ativo,
      dsc_versao = p_dsc_versao, ind_manutencao = p_ind_manutencao, ind_status = p_ind_status,
      cod_equipe = NULLIF(p_cod_equipe, 0), ind_desenv_ges = p_ind_desenv_ges, dsc_apelido = p_dsc_apelido,
      cod_tipo_autenticado = NULLIF(p_cod_tipo_autenticado, 0), cod_empresa = NULLIF(p_cod_empresa, 0),
      cod_unidade_solicitante = NULLIF(p_cod_unidade_solicitante, 0), ind_modulo_unico = p_ind_modulo_unico,
      ind_modulo_principal = p_ind_modulo_principal, cod_sistema_pai = NULLIF(p_cod_sistema_pai, 0)
     WHERE cod_sistema = p_cod_sistema;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema WHERE cod_sistema = p_cod_sistema;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_sistema_mensagem
/
CREATE TABLE adm_ti.sistema_mensagem (
  cod_sistema_mensagem NUMBER(10) PRIMARY KEY,
  cod_sistema          NUMBER(10),
  nom_sistema_mensagem VARCHAR2(100),
  dsc_sistema_mensagem VARCHAR2(4000),
  dat_inclusao         DATE,
  dat_alteracao        DATE,
  usuario_inclusao     VARCHAR2(30),
  usuario_alteracao    VARCHAR2(30),
  palavra_chave        VARCHAR2(100),
  UNIQUE (cod_sistema, palavra_chave)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_mensagem(p_acao IN NUMBER, p_cod_sistema_mensagem IN NUMBER,
  p_cod_sistema IN NUMBER, p_nom_sistema_mensagem IN VARCHAR2, p_dsc_sistema_mensagem IN VARCHAR2,
  p_usuario IN VARCHAR2, p_palavra_chave IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_mensagem (cod_sistema_mensagem, cod_sistema, nom_sistema_mensagem, dsc_sistema_mensagem,
      dat_inclusao, usuario_inclusao, palavra_chave)
    VALUES (adm_ti.sq_sistema_mensagem.nextval, p_cod_sistema, p_nom_sistema_mensagem, p_dsc_sistema_mensagem,
      SYSDATE, p_usuario, p_palavra_chave);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_mensagem SET cod_sistema = p_cod_sistema, nom_sistema_mensagem = p_nom_sistema_mensagem,
      dsc_sistema_mensagem = p_dsc_sistema_mensagem, palavra_chave = p_palavra_chave, dat_alteracao = SYSDATE,
      usuario_alteracao = p_usuario
     WHERE cod_sistema_mensagem = p_cod_sistema_mensagem;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_mensagem WHERE cod_sistema_mensagem = p_cod_sistema_mensagem;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_sistema_menu
/
CREATE TABLE adm_ti.sistema_menu (
  cod_sistema_menu     NUMBER(10) PRIMARY KEY,
  cod_sistema          NUMBER(10) NOT NULL,
  cod_sistema_menu_pai NUMBER(10),
  nom_menu             VARCHAR2(100),
  dsc_menu             VARCHAR2(500),
  dsc_link             VARCHAR2(500),
  num_posicao_tela     VARCHAR2(10),
  dsc_caminho_imagem   VARCHAR2(500),
  dat_cadastro         DATE,
  dat_alteracao        DATE
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_menu(p_acao IN NUMBER, p_cod_sistema IN NUMBER,
  p_cod_sistema_menu IN OUT NUMBER, p_cod_sistema_menu_pai IN NUMBER, p_dsc_caminho_imagem IN VARCHAR2,
  p_dsc_link IN VARCHAR2, p_dsc_menu IN VARCHAR2, p_nom_menu IN VARCHAR2, p_num_posicao_tela IN VARCHAR2,
  p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_sistema_menu := adm_ti.sq_sistema_menu.nextval;
    INSERT INTO adm_ti.sistema_menu (cod_sistema_menu, cod_sistema, cod_sistema_menu_pai, nom_menu, dsc_menu, dsc_link,
      num_posicao_tela, dsc_caminho_imagem, dat_cadastro)
    VALUES (p_cod_sistema_menu, p_cod_sistema, NULLIF(p_cod_sistema_menu_pai, 0), p_nom_menu, p_dsc_menu, p_dsc_link,
      p_num_posicao_tela, p_dsc_caminho_imagem, SYSDATE);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_menu SET cod_sistema = p_cod_sistema, cod_sistema_menu_pai = NULLIF(p_cod_sistema_menu_pai, 0),
      nom_menu = p_nom_menu, dsc_menu = p_dsc_menu, dsc_link = p_dsc_link, num_posicao_tela = p_num_posicao_tela,
      dsc_caminho_imagem = p_dsc_caminho_imagem, dat_alteracao = SYSDATE
     WHERE cod_sistema_menu = p_cod_sistema_menu;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_menu WHERE cod_sistema_menu = p_cod_sistema_menu;
  END IF;
END;
/

-- a tabela sistema_operacional vem em adm_ti_1_infraestrutura.sql
CREATE SEQUENCE adm_ti.sq_sistema_operacional
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_operacional(p_acao IN NUMBER, p_cod_sistema_operacional IN OUT NUMBER,
  p_nom_sistema_operacional IN VARCHAR2, p_usuario IN VARCHAR2, p_dsc_sistema_operacional IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_sistema_operacional := adm_ti.sq_sistema_operacional.nextval;
    INSERT INTO adm_ti.sistema_operacional (cod_sistema_operacional, nom_sistema_operacional, dsc_sistema_operacional)
    VALUES (p_cod_sistema_operacional, p_nom_sistema_operacional, p_dsc_sistema_operacional);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_operacional SET nom_sistema_operacional = p_nom_sistema_operacional,
      dsc_sistema_operacional = p_dsc_sistema_operacional
     WHERE cod_sistema_operacional = p_cod_sistema_operacional;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_operacional WHERE cod_sistema_operacional = p_cod_sistema_operacional;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_sistema_parametro
/
CREATE TABLE adm_ti.sistema_parametro (
  cod_parametro         NUMBER(10) PRIMARY KEY,
  cod_sistema           NUMBER(10),
  nom_tipo_dado         VARCHAR2(30),
  vlr_sistema_parametro VARCHAR2(4000),
  nom_parametro         VARCHAR2(100),
  ind_parametro_geral   VARCHAR2(1),
  UNIQUE (cod_sistema, nom_parametro)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_parametro(p_acao IN NUMBER, p_cod_sistema IN NUMBER,
  p_cod_parametro IN OUT NUMBER, p_nom_tipo_dado IN VARCHAR2, p_vlr_sistema_parametro IN VARCHAR2,
  p_usuario IN VARCHAR2, p_nom_parametro IN VARCHAR2, p_ind_parametro_geral IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_parametro := adm_ti.sq_sistema_parametro.nextval;
    INSERT INTO adm_ti.sistema_parametro (cod_parametro, cod_sistema, nom_tipo_dado, vlr_sistema_parametro,
      nom_parametro, ind_parametro_geral)
    VALUES (p_cod_parametro, p_cod_sistema, p_nom_tipo_dado, p_vlr_sistema_parametro, p_nom_parametro,
      p_ind_parametro_geral);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_parametro SET cod_sistema = p_cod_sistema, nom_tipo_dado = p_nom_tipo_dado,
      vlr_sistema_parametro = p_vlr_sistema_parametro, nom_parametro = p_nom_parametro,
      ind_parametro_geral = p_ind_parametro_geral
     WHERE cod_parametro = p_cod_parametro;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_parametro WHERE cod_parametro = p_cod_parametro;
  END IF;
END;
/

-- usuários que podem colaborar em sistemas
CREATE OR REPLACE VIEW adm_ti.vw_usuario_sistema AS
  SELECT vw.chapa, vw.nm_usuario, vw.tipo_colab, vw.cod_unidade FROM adm_ti.vw_usuario vw
/

-- Tabela de outra parte que as junções desta parte leem (somente de leitura; SituacaoAtividade é de adm_ti_4_perfis_e_tecnologias.sql).
CREATE TABLE adm_ti.situacao_atividade (
  cod_situacao_atividade NUMBER(10) PRIMARY KEY,
  nom_situacao           VARCHAR2(100),
  dsc_situacao           VARCHAR2(500)
)
/
