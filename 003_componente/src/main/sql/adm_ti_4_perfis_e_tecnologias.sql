-- Esquema adm_ti: SistemaPerfil, SistemaPerfilMenu, SistemaPerfilUsuario, SistemaSistema,
-- SistemaTecnologia, SistemaUsuarioUnidade, SituacaoAtividade, Ssl, Tecnologia.
-- Procedures: p_acao 0 inclui, 1 altera, -1 exclui; a chave nova volta no parametro IN OUT.
DELIMITER /

CREATE SEQUENCE adm_ti.sq_sistema_perfil
/
CREATE TABLE adm_ti.sistema_perfil (
  cod_sistema_perfil     NUMBER(10) PRIMARY KEY,
  cod_sistema            NUMBER(10) NOT NULL,
  cod_sistema_perfil_pai NUMBER(10),
  nom_sistema_perfil     VARCHAR2(100),
  dsc_sistema_perfil     VARCHAR2(500),
  ind_altera             VARCHAR2(1),
  ind_exclui             VARCHAR2(1),
  ind_inclui             VARCHAR2(1),
  ind_consulta           VARCHAR2(1),
  ind_upload             VARCHAR2(1),
  ind_download           VARCHAR2(1),
  ind_envia_email        VARCHAR2(1),
  sgl_perfil             VARCHAR2(30)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_perfil(p_acao IN NUMBER, p_cod_sistema IN NUMBER,
  p_cod_sistema_perfil IN OUT NUMBER, p_dsc_sistema_perfil IN VARCHAR2, p_nom_sistema_perfil IN VARCHAR2,
  p_ind_altera IN VARCHAR2, p_ind_exclui IN VARCHAR2, p_ind_inclui IN VARCHAR2, p_ind_consulta IN VARCHAR2,
  p_ind_upload IN VARCHAR2, p_ind_download IN VARCHAR2, p_cod_sistema_perfil_pai IN NUMBER,
  p_ind_envia_email IN VARCHAR2, p_sgl_perfil IN VARCHAR2, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_sistema_perfil := adm_ti.sq_sistema_perfil.nextval;
    INSERT INTO adm_ti.sistema_perfil (cod_sistema_perfil, cod_sistema, cod_sistema_perfil_pai, nom_sistema_perfil,
      dsc_sistema_perfil, ind_altera, ind_exclui, ind_inclui, ind_consulta, ind_upload, ind_download, ind_envia_email,
      sgl_perfil)
    VALUES (p_cod_sistema_perfil, p_cod_sistema, NULLIF(p_cod_sistema_perfil_pai, 0), p_nom_sistema_perfil,
      p_dsc_sistema_perfil, p_ind_altera, p_ind_exclui, p_ind_inclui, p_ind_consulta, p_ind_upload, p_ind_download,
      p_ind_envia_email, p_sgl_perfil);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_perfil SET cod_sistema = p_cod_sistema,
      cod_sistema_perfil_pai = NULLIF(p_cod_sistema_perfil_pai, 0), nom_sistema_perfil = p_nom_sistema_perfil,
      dsc_sistema_perfil = p_dsc_sistema_perfil, ind_altera = p_ind_altera, ind_exclui = p_ind_exclui,
      ind_inclui = p_ind_inclui, ind_consulta = p_ind_consulta, ind_upload = p_ind_upload,
      ind_download = p_ind_download, ind_envia_email = p_ind_envia_email, sgl_perfil = p_sgl_perfil
     WHERE cod_sistema_perfil = p_cod_sistema_perfil;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_perfil WHERE cod_sistema_perfil = p_cod_sistema_perfil;
  END IF;
END;
/

CREATE TABLE adm_ti.sistema_perfil_menu (
  cod_sistema_perfil NUMBER(10),
  cod_sistema_menu   NUMBER(10),
  PRIMARY KEY (cod_sistema_perfil, cod_sistema_menu)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_in_sistema_perfil_menu(p_cod_sistema_perfil IN NUMBER,
  p_cod_sistema_menu IN NUMBER, p_chapa IN NUMBER) AS
BEGIN
  INSERT INTO adm_ti.sistema_perfil_menu (cod_sistema_perfil, cod_sistema_menu)
  VALUES (p_cod_sistema_perfil, p_cod_sistema_menu);
END;
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_de_sistema_perfil_menu(p_cod_sistema_perfil IN NUMBER,
  p_cod_sistema_menu IN NUMBER, p_chapa IN NUMBER) AS
BEGIN
  DELETE FROM adm_ti.sistema_perfil_menu
   WHERE cod_sistema_perfil = p_cod_sistema_perfil AND cod_sistema_menu = p_cod_sistema_menu;
END;
/

CREATE TABLE adm_ti.sistema_perfil_usuario (
  identificacao      NUMBER(10),
  cod_sistema_perfil NUMBER(10),
  PRIMARY KEY (identificacao, cod_sistema_perfil)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_perfil_usuario(p_acao IN NUMBER, p_identificacao IN NUMBER,
  p_cod_sistema_perfil IN NUMBER, p_cod_sistema_perfil_atual IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_perfil_usuario (identificacao, cod_sistema_perfil)
    VALUES (p_identificacao, p_cod_sistema_perfil);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.sistema_perfil_usuario SET cod_sistema_perfil = p_cod_sistema_perfil
     WHERE identificacao = p_identificacao AND cod_sistema_perfil = p_cod_sistema_perfil_atual;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_perfil_usuario
     WHERE identificacao = p_identificacao AND cod_sistema_perfil = p_cod_sistema_perfil;
  END IF;
END;
/

CREATE TABLE adm_ti.sistema_sistema (
  cod_sistema             NUMBER(10),
  cod_sistema_relacionado NUMBER(10),
  PRIMARY KEY (cod_sistema, cod_sistema_relacionado)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_sistema(p_acao IN NUMBER, p_cod_sistema IN NUMBER,
  p_cod_sistema_relacionado IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_sistema (cod_sistema, cod_sistema_relacionado)
    VALUES (p_cod_sistema, p_cod_sistema_relacionado);
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_sistema
     WHERE cod_sistema = p_cod_sistema AND cod_sistema_relacionado = p_cod_sistema_relacionado;
  END IF;
END;
/

CREATE TABLE adm_ti.sistema_tecnologia (
  cod_sistema    NUMBER(10),
  cod_tecnologia NUMBER(10),
  PRIMARY KEY (cod_sistema, cod_tecnologia)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_tecnologia(p_acao IN NUMBER, p_cod_tecnologia IN NUMBER,
  p_cod_sistema IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_tecnologia (cod_sistema, cod_tecnologia) VALUES (p_cod_sistema, p_cod_tecnologia);
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_tecnologia WHERE cod_sistema = p_cod_sistema AND cod_tecnologia = p_cod_tecnologia;
  END IF;
END;
/

-- a tabela sistema_usuario_uo e a vista vw_sistema_usuario_unidade vêm em adm_ti_2_tipos_e_usuarios.sql
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_sistema_usuario_uo(p_acao IN NUMBER, p_cod_sistema IN NUMBER,
  p_identificacao IN NUMBER, p_cod_unidade IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.sistema_usuario_uo (cod_sistema, identificacao, cod_unidade)
    VALUES (p_cod_sistema, p_identificacao, p_cod_unidade);
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.sistema_usuario_uo
     WHERE cod_sistema = p_cod_sistema AND identificacao = p_identificacao AND cod_unidade = p_cod_unidade;
  END IF;
END;
/

-- a tabela ssl vem em adm_ti_1_infraestrutura.sql
CREATE SEQUENCE adm_ti.sq_ssl
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_ssl(p_acao IN NUMBER, p_cod_ssl IN OUT NUMBER, p_nom_ssl IN VARCHAR2,
  p_dat_inicio IN DATE, p_dat_fim IN DATE, p_ind_ativo IN VARCHAR2, p_dsc_empresa IN VARCHAR2,
  p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_ssl := adm_ti.sq_ssl.nextval;
    INSERT INTO adm_ti.ssl (cod_ssl, nom_ssl, dat_inicio, dat_fim, ind_ativo, dsc_empresa, dat_inclusao)
    VALUES (p_cod_ssl, p_nom_ssl, p_dat_inicio, p_dat_fim, p_ind_ativo, p_dsc_empresa, SYSDATE);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.ssl SET nom_ssl = p_nom_ssl, dat_inicio = p_dat_inicio, dat_fim = p_dat_fim,
      ind_ativo = p_ind_ativo, dsc_empresa = p_dsc_empresa, dat_alteracao = SYSDATE
     WHERE cod_ssl = p_cod_ssl;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.ssl WHERE cod_ssl = p_cod_ssl;
  END IF;
END;
/

-- a tabela tecnologia vem em adm_ti_1_infraestrutura.sql
CREATE SEQUENCE adm_ti.sq_tecnologia
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_tecnologia(p_acao IN NUMBER, p_cod_tecnologia IN OUT NUMBER,
  p_dsc_tecnologia IN VARCHAR2, p_nom_tecnologia IN VARCHAR2, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_tecnologia := adm_ti.sq_tecnologia.nextval;
    INSERT INTO adm_ti.tecnologia (cod_tecnologia, nom_tecnologia, dsc_tecnologia)
    VALUES (p_cod_tecnologia, p_nom_tecnologia, p_dsc_tecnologia);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.tecnologia SET nom_tecnologia = p_nom_tecnologia, dsc_tecnologia = p_dsc_tecnologia
     WHERE cod_tecnologia = p_cod_tecnologia;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.tecnologia WHERE cod_tecnologia = p_cod_tecnologia;
  END IF;
END;
/
