-- Esquema adm_ti: TipoAmbiente, TipoAtividade, TipoAutenticado, TipoBackup, TipoBanco,
-- TipoColaborador, TipoDado, TipoDocumento, TipoSistema, Unidade, Usuario.
-- Procedures: p_acao 0 inclui, 1 altera, -1 exclui; a chave nova volta no parametro IN OUT.
DELIMITER /

-- tabelas somente de leitura (escritas por outros sistemas)
CREATE TABLE adm_ti.tipo_ambiente (
  cod_tipo_ambiente NUMBER(10) PRIMARY KEY,
  nom_tipo_ambiente VARCHAR2(100),
  dsc_tipo_ambiente VARCHAR2(500)
)
/
CREATE TABLE adm_ti.tipo_atividade (
  cod_tipo_atividade NUMBER(10) PRIMARY KEY,
  nom_tipo_atividade VARCHAR2(100),
  dsc_tipo_atividade VARCHAR2(500)
)
/
CREATE TABLE adm_ti.tipo_autenticado (
  cod_tipo_autenticado NUMBER(10) PRIMARY KEY,
  nom_tipo_autenticado VARCHAR2(100),
  dsc_tipo_autenticado VARCHAR2(500)
)
/
CREATE TABLE adm_ti.tipo_dado (
  nom_tipo_dado VARCHAR2(30) PRIMARY KEY,
  dsc_tipo_dado VARCHAR2(500),
  cod_tipo_dado NUMBER(10) UNIQUE
)
/

CREATE SEQUENCE adm_ti.sq_tipo_backup
/
CREATE TABLE adm_ti.tipo_backup (
  cod_tipo_backup NUMBER(10) PRIMARY KEY,
  nom_tipo_backup VARCHAR2(100),
  dsc_tipo_backup VARCHAR2(500)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_tipo_backup(p_acao IN NUMBER, p_nom_tipo_backup IN VARCHAR2,
  p_dsc_tipo_backup IN VARCHAR2, p_cod_tipo_backup IN OUT NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_tipo_backup := adm_ti.sq_tipo_backup.nextval;
    INSERT INTO adm_ti.tipo_backup (cod_tipo_backup, nom_tipo_backup, dsc_tipo_backup)
    VALUES (p_cod_tipo_backup, p_nom_tipo_backup, p_dsc_tipo_backup);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.tipo_backup SET nom_tipo_backup = p_nom_tipo_backup, dsc_tipo_backup = p_dsc_tipo_backup
     WHERE cod_tipo_backup = p_cod_tipo_backup;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.tipo_backup WHERE cod_tipo_backup = p_cod_tipo_backup;
  END IF;
END;
/

-- a tabela tipo_banco vem em adm_ti_1_infraestrutura.sql
CREATE SEQUENCE adm_ti.sq_tipo_banco
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_tipo_banco(p_acao IN NUMBER, p_nom_tipo_banco IN VARCHAR2,
  p_cod_tipo_banco IN OUT NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_tipo_banco := adm_ti.sq_tipo_banco.nextval;
    INSERT INTO adm_ti.tipo_banco (cod_tipo_banco, nom_tipo_banco) VALUES (p_cod_tipo_banco, p_nom_tipo_banco);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.tipo_banco SET nom_tipo_banco = p_nom_tipo_banco WHERE cod_tipo_banco = p_cod_tipo_banco;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.tipo_banco WHERE cod_tipo_banco = p_cod_tipo_banco;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_tipo_colaborador
/
CREATE TABLE adm_ti.tipo_colaborador (
  cod_tipo_colaborador NUMBER(10) PRIMARY KEY,
  nom_tipo_colaborador VARCHAR2(100),
  dsc_tipo_colaborador VARCHAR2(500)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_tipo_colaborador(p_acao IN NUMBER, p_nom_tipo_colaborador IN VARCHAR2,
  p_dsc_tipo_colaborador IN VARCHAR2, p_cod_tipo_colaborador IN OUT NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_tipo_colaborador := adm_ti.sq_tipo_colaborador.nextval;
    INSERT INTO adm_ti.tipo_colaborador (cod_tipo_colaborador, nom_tipo_colaborador, dsc_tipo_colaborador)
    VALUES (p_cod_tipo_colaborador, p_nom_tipo_colaborador, p_dsc_tipo_colaborador);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.tipo_colaborador SET nom_tipo_colaborador = p_nom_tipo_colaborador,
      dsc_tipo_colaborador = p_dsc_tipo_colaborador
     WHERE cod_tipo_colaborador = p_cod_tipo_colaborador;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.tipo_colaborador WHERE cod_tipo_colaborador = p_cod_tipo_colaborador;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_tipo_documento
/
CREATE TABLE adm_ti.tipo_documento (
  cod_tipo_documento NUMBER(10) PRIMARY KEY,
  nom_tipo_documento VARCHAR2(100),
  dsc_tipo_documento VARCHAR2(500),
  ind_upload         VARCHAR2(1) DEFAULT 'N'
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_tipo_documento(p_acao IN NUMBER, p_nom_tipo_documento IN VARCHAR2,
  p_dsc_tipo_documento IN VARCHAR2, p_cod_tipo_documento IN OUT NUMBER, p_ind_upload IN VARCHAR2,
  p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_tipo_documento := adm_ti.sq_tipo_documento.nextval;
    INSERT INTO adm_ti.tipo_documento (cod_tipo_documento, nom_tipo_documento, dsc_tipo_documento, ind_upload)
    VALUES (p_cod_tipo_documento, p_nom_tipo_documento, p_dsc_tipo_documento, p_ind_upload);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.tipo_documento SET nom_tipo_documento = p_nom_tipo_documento,
      dsc_tipo_documento = p_dsc_tipo_documento, ind_upload = p_ind_upload
     WHERE cod_tipo_documento = p_cod_tipo_documento;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.tipo_documento WHERE cod_tipo_documento = p_cod_tipo_documento;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_tipo_sistema
/
CREATE TABLE adm_ti.tipo_sistema (
  cod_tipo_sistema NUMBER(10) PRIMARY KEY,
  nom_tipo_sistema VARCHAR2(100),
  dsc_tipo_sistema VARCHAR2(500)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_tipo_sistema(p_acao IN NUMBER, p_nom_tipo_sistema IN VARCHAR2,
  p_dsc_tipo_sistema IN VARCHAR2, p_cod_tipo_sistema IN OUT NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_tipo_sistema := adm_ti.sq_tipo_sistema.nextval;
    INSERT INTO adm_ti.tipo_sistema (cod_tipo_sistema, nom_tipo_sistema, dsc_tipo_sistema)
    VALUES (p_cod_tipo_sistema, p_nom_tipo_sistema, p_dsc_tipo_sistema);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.tipo_sistema SET nom_tipo_sistema = p_nom_tipo_sistema, dsc_tipo_sistema = p_dsc_tipo_sistema
     WHERE cod_tipo_sistema = p_cod_tipo_sistema;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.tipo_sistema WHERE cod_tipo_sistema = p_cod_tipo_sistema;
  END IF;
END;
/

-- Tabelas de outras partes que as vistas desta parte leem (as procedures vêm com a parte de cada uma).
CREATE TABLE adm_ti.sistema (
  cod_sistema             NUMBER(10) PRIMARY KEY,
  nom_sistema             VARCHAR2(100),
  dsc_sistema             VARCHAR2(500),
  cod_tipo_sistema        NUMBER(10) NOT NULL,
  cod_area_sistema        NUMBER(10) NOT NULL,
  ind_ativo               VARCHAR2(3),
  dsc_versao              VARCHAR2(30),
  ind_manutencao          VARCHAR2(3),
  ind_status              VARCHAR2(30),
  cod_equipe              NUMBER(10),
  ind_desenv_ges          VARCHAR2(1),
  dsc_apelido             VARCHAR2(100),
  cod_tipo_autenticado    NUMBER(10),
  cod_empresa             NUMBER(10),
  cod_unidade_solicitante NUMBER(10),
  ind_modulo_unico        VARCHAR2(1),
  ind_modulo_principal    VARCHAR2(1),
  cod_sistema_pai         NUMBER(10)
)
/
CREATE TABLE adm_ti.sistema_usuario_uo (
  cod_sistema   NUMBER(10),
  identificacao NUMBER(10),
  cod_unidade   NUMBER(10),
  PRIMARY KEY (cod_sistema, identificacao, cod_unidade)
)
/

-- unidades de cada usuário em cada sistema
CREATE OR REPLACE VIEW adm_ti.vw_sistema_usuario_unidade AS
  SELECT suu.identificacao, f.nome nm_usuario, s.cod_sistema, s.nom_sistema, un.cod_unidade, un.sigla,
         un.nome nm_unidade
    FROM adm_ti.sistema_usuario_uo suu
    JOIN adm_ti.sistema s ON s.cod_sistema = suu.cod_sistema
    JOIN geral.unidade un ON un.cod_unidade = suu.cod_unidade
    LEFT JOIN web.funcionarios f ON f.id = suu.identificacao
/
