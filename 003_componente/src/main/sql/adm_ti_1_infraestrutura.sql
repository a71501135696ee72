-- Esquema adm_ti: AreaSistema, BancoDados, Cor, Empresa, Equipe, EquipeIntegrante,
-- LocalInfra, OwnerBancoDados, PeriodoBackup, SMTP, Servidor, ServidorTecnologia.
-- Procedures: p_acao 0 inclui, 1 altera, -1 exclui; a chave nova volta no parametro IN OUT.
DELIMITER /

CREATE SEQUENCE adm_ti.sq_area_sistema
/
CREATE TABLE adm_ti.area_sistema (
  cod_area_sistema NUMBER(10) PRIMARY KEY,
  nom_area_sistema VARCHAR2(100),
  dsc_area_sistema VARCHAR2(500)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_area_sistema(p_acao IN NUMBER, p_cod_area_sistema IN OUT NUMBER,
  p_dsc_area_sistema IN VARCHAR2, p_nom_area_sistema IN VARCHAR2, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_area_sistema := adm_ti.sq_area_sistema.nextval;
    INSERT INTO adm_ti.area_sistema (cod_area_sistema, nom_area_sistema, dsc_area_sistema)
    VALUES (p_cod_area_sistema, p_nom_area_sistema, p_dsc_area_sistema);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.area_sistema SET nom_area_sistema = p_nom_area_sistema, dsc_area_sistema = p_dsc_area_sistema
     WHERE cod_area_sistema = p_cod_area_sistema;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.area_sistema WHERE cod_area_sistema = p_cod_area_sistema;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_banco_de_dados
/
CREATE TABLE adm_ti.banco_de_dados (
  cod_banco_dados    NUMBER(10) PRIMARY KEY,
  cod_servidor       NUMBER(10),
  nom_banco_dados    VARCHAR2(100),
  num_porta          VARCHAR2(10),
  nom_sid            VARCHAR2(100),
  cod_tipo_banco     NUMBER(10) NOT NULL,
  cod_periodo_backup NUMBER(10),
  cod_equipe         NUMBER(10),
  cod_tipo_backup    NUMBER(10)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_banco_de_dados(p_acao IN NUMBER, p_cod_banco_dados IN OUT NUMBER,
  p_cod_servidor IN NUMBER, p_nom_banco_dados IN VARCHAR2, p_num_porta IN VARCHAR2, p_usuario IN VARCHAR2,
  p_cod_tipo_banco IN NUMBER, p_cod_periodo_backup IN NUMBER, p_cod_equipe IN NUMBER, p_nom_sid IN VARCHAR2,
  p_cod_tipo_backup IN NUMBER) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_banco_dados := adm_ti.sq_banco_de_dados.nextval;
    INSERT INTO adm_ti.banco_de_dados (cod_banco_dados, cod_servidor, nom_banco_dados, num_porta, nom_sid,
      cod_tipo_banco, cod_periodo_backup, cod_equipe, cod_tipo_backup)
    VALUES (p_cod_banco_dados, NULLIF(p_cod_servidor, 0), p_nom_banco_dados, p_num_porta, p_nom_sid,
      p_cod_tipo_banco, NULLIF(p_cod_periodo_backup, 0), NULLIF(p_cod_equipe, 0), NULLIF(p_cod_tipo_backup, 0));
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.banco_de_dados SET cod_servidor = NULLIF(p_cod_servidor, 0), nom_banco_dados = p_nom_banco_dados,
      num_porta = p_num_porta, nom_sid = p_nom_sid, cod_tipo_banco = p_cod_tipo_banco,
      cod_periodo_backup = NULLIF(p_cod_periodo_backup, 0), cod_equipe = NULLIF(p_cod_equipe, 0),
      cod_tipo_backup = NULLIF(p_cod_tipo_backup, 0)
     WHERE cod_banco_dados = p_cod_banco_dados;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.banco_de_dados WHERE cod_banco_dados = p_cod_banco_dados;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_cores
/
CREATE TABLE adm_ti.cores (
  cod_cor NUMBER(10) PRIMARY KEY,
  dsc_cor VARCHAR2(30),
  ranking NUMBER(10)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_cores(p_acao IN NUMBER, p_cod_cor IN OUT NUMBER, p_dsc_cor IN VARCHAR2,
  p_ranking IN NUMBER, p_usuario IN NUMBER) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_cor := adm_ti.sq_cores.nextval;
    INSERT INTO adm_ti.cores (cod_cor, dsc_cor, ranking) VALUES (p_cod_cor, p_dsc_cor, p_ranking);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.cores SET dsc_cor = p_dsc_cor, ranking = p_ranking WHERE cod_cor = p_cod_cor;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.cores WHERE cod_cor = p_cod_cor;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_empresa
/
CREATE TABLE adm_ti.empresa (
  cod_empresa      NUMBER(10) PRIMARY KEY,
  num_cnpj         VARCHAR2(20),
  nom_razao_social VARCHAR2(200),
  num_telefone     VARCHAR2(20),
  dsc_email        VARCHAR2(200),
  num_fax          VARCHAR2(20),
  nom_contato      VARCHAR2(100)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_empresa(p_acao IN NUMBER, p_cod_empresa IN OUT NUMBER, p_num_cnpj IN VARCHAR2,
  p_nom_razao_social IN VARCHAR2, p_num_telefone IN VARCHAR2, p_dsc_email IN VARCHAR2, p_num_fax IN VARCHAR2,
  p_nom_contato IN VARCHAR2, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_empresa := adm_ti.sq_empresa.nextval;
    INSERT INTO adm_ti.empresa (cod_empresa, num_cnpj, nom_razao_social, num_telefone, dsc_email, num_fax, nom_contato)
    VALUES (p_cod_empresa, p_num_cnpj, p_nom_razao_social, p_num_telefone, p_dsc_email, p_num_fax, p_nom_contato);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.empresa SET num_cnpj = p_num_cnpj, nom_razao_social = p_nom_razao_social, num_telefone = p_num_telefone,
      dsc_email = p_dsc_email, num_fax = p_num_fax, nom_contato = p_nom_contato
     WHERE cod_empresa = p_cod_empresa;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.empresa WHERE cod_empresa = p_cod_empresa;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_equipe
/
CREATE TABLE adm_ti.equipe (
  cod_equipe     NUMBER(10) PRIMARY KEY,
  cod_equipe_pai NUMBER(10),
  nom_equipe     VARCHAR2(100),
  dsc_equipe     VARCHAR2(500),
  num_chapa_resp NUMBER(10),
  cod_unidade    NUMBER(10)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_equipe(p_acao IN NUMBER, p_cod_equipe IN OUT NUMBER, p_cod_equipe_pai IN NUMBER,
  p_nom_equipe IN VARCHAR2, p_dsc_equipe IN VARCHAR2, p_num_chapa_resp IN NUMBER, p_cod_unidade IN NUMBER,
  p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_equipe := adm_ti.sq_equipe.nextval;
    INSERT INTO adm_ti.equipe (cod_equipe, cod_equipe_pai, nom_equipe, dsc_equipe, num_chapa_resp, cod_unidade)
    VALUES (p_cod_equipe, NULLIF(p_cod_equipe_pai, 0), p_nom_equipe, p_dsc_equipe, NULLIF(p_num_chapa_resp, 0),
      NULLIF(p_cod_unidade, 0));
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.equipe SET cod_equipe_pai = NULLIF(p_cod_equipe_pai, 0), nom_equipe = p_nom_equipe,
      dsc_equipe = p_dsc_equipe, num_chapa_resp = NULLIF(p_num_chapa_resp, 0), cod_unidade = NULLIF(p_cod_unidade, 0)
     WHERE cod_equipe = p_cod_equipe;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.equipe WHERE cod_equipe = p_cod_equipe;
  END IF;
END;
/

CREATE TABLE adm_ti.equipe_integrante (
  cod_equipe           NUMBER(10),
  num_chapa_integrante NUMBER(10),
  cod_unidade          NUMBER(10),
  PRIMARY KEY (cod_equipe, num_chapa_integrante)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_equipe_integrante(p_acao IN NUMBER, p_cod_equipe IN OUT NUMBER,
  p_num_chapa_integrante IN NUMBER, p_cod_unidade IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.equipe_integrante (cod_equipe, num_chapa_integrante, cod_unidade)
    VALUES (p_cod_equipe, p_num_chapa_integrante, NULLIF(p_cod_unidade, 0));
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.equipe_integrante
     WHERE cod_equipe = p_cod_equipe AND num_chapa_integrante = p_num_chapa_integrante;
  END IF;
END;
/

CREATE OR REPLACE VIEW adm_ti.vw_equipe AS
  SELECT e.cod_equipe, e.cod_equipe_pai, e.nom_equipe equipe, e.dsc_equipe, e.num_chapa_resp, e.cod_unidade
    FROM adm_ti.equipe e
/
CREATE OR REPLACE VIEW adm_ti.vw_equipe_integrantes AS
  SELECT e.cod_equipe, e.num_chapa_resp, ei.num_chapa_integrante, ei.cod_unidade
    FROM adm_ti.equipe e LEFT JOIN adm_ti.equipe_integrante ei ON ei.cod_equipe = e.cod_equipe
/
CREATE OR REPLACE VIEW adm_ti.vw_usuario AS
  SELECT f.id chapa, f.nome nm_usuario, f.cod_unidade, f.tipo_colab, f.ativo, f.email, u.usuario_sq,
         un.nome nom_uo, un.sigla
    FROM web.funcionarios f
    LEFT JOIN web.usuario u ON u.identificacao = f.id
    LEFT JOIN geral.unidade un ON un.cod_unidade = f.cod_unidade
/

CREATE SEQUENCE adm_ti.sq_local_infra
/
CREATE TABLE adm_ti.local_infra (
  cod_local_infra NUMBER(10) PRIMARY KEY,
  nom_local_infra VARCHAR2(100),
  dsc_local_infra VARCHAR2(500)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_local_infra(p_acao IN NUMBER, p_nom_local_infra IN VARCHAR2,
  p_dsc_local_infra IN VARCHAR2, p_cod_local_infra IN OUT NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_local_infra := adm_ti.sq_local_infra.nextval;
    INSERT INTO adm_ti.local_infra (cod_local_infra, nom_local_infra, dsc_local_infra)
    VALUES (p_cod_local_infra, p_nom_local_infra, p_dsc_local_infra);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.local_infra SET nom_local_infra = p_nom_local_infra, dsc_local_infra = p_dsc_local_infra
     WHERE cod_local_infra = p_cod_local_infra;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.local_infra WHERE cod_local_infra = p_cod_local_infra;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_owner_banco_dados
/
CREATE TABLE adm_ti.owner_banco_dados (
  cod_owner_banco       NUMBER(10) PRIMARY KEY,
  nom_owner_banco_dados VARCHAR2(100),
  cod_banco_dados       NUMBER(10)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_owner_banco_dados(p_acao IN NUMBER, p_cod_banco_dados IN NUMBER,
  p_cod_owner_banco IN NUMBER, p_nom_owner_banco_dados IN VARCHAR2, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.owner_banco_dados (cod_owner_banco, nom_owner_banco_dados, cod_banco_dados)
    VALUES (adm_ti.sq_owner_banco_dados.nextval, p_nom_owner_banco_dados, p_cod_banco_dados);
  ELSIF p_acao = -1 AND p_cod_owner_banco <> 0 THEN
    DELETE FROM adm_ti.owner_banco_dados WHERE cod_owner_banco = p_cod_owner_banco;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.owner_banco_dados
     WHERE cod_banco_dados = p_cod_banco_dados AND nom_owner_banco_dados = p_nom_owner_banco_dados;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_periodo_backup
/
CREATE TABLE adm_ti.periodo_backup (
  cod_periodo_backup NUMBER(10) PRIMARY KEY,
  nom_periodo_backup VARCHAR2(100),
  dsc_periodo_backup VARCHAR2(500)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_periodo_backup(p_acao IN NUMBER, p_nom_periodo_backup IN VARCHAR2,
  p_dsc_periodo_backup IN VARCHAR2, p_cod_periodo_backup IN OUT NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_periodo_backup := adm_ti.sq_periodo_backup.nextval;
    INSERT INTO adm_ti.periodo_backup (cod_periodo_backup, nom_periodo_backup, dsc_periodo_backup)
    VALUES (p_cod_periodo_backup, p_nom_periodo_backup, p_dsc_periodo_backup);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.periodo_backup SET nom_periodo_backup = p_nom_periodo_backup, dsc_periodo_backup = p_dsc_periodo_backup
     WHERE cod_periodo_backup = p_cod_periodo_backup;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.periodo_backup WHERE cod_periodo_backup = p_cod_periodo_backup;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_smtp
/
CREATE TABLE adm_ti.smtp (
  cod_smtp             NUMBER(10) PRIMARY KEY,
  nom_smtp             VARCHAR2(100),
  dsc_smtp             VARCHAR2(500),
  cod_servidor         NUMBER(10),
  dat_cadastro         DATE,
  dat_atualizacao      DATE,
  dsc_user_cadastro    VARCHAR2(30),
  dsc_user_atualizacao VARCHAR2(30)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_smtp(p_acao IN NUMBER, p_cod_smtp IN OUT NUMBER, p_nom_smtp IN VARCHAR2,
  p_dsc_smtp IN VARCHAR2, p_cod_servidor IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_smtp := adm_ti.sq_smtp.nextval;
    INSERT INTO adm_ti.smtp (cod_smtp, nom_smtp, dsc_smtp, cod_servidor, dat_cadastro, dsc_user_cadastro)
    VALUES (p_cod_smtp, p_nom_smtp, p_dsc_smtp, NULLIF(p_cod_servidor, 0), SYSDATE, p_usuario);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.smtp SET nom_smtp = p_nom_smtp, dsc_smtp = p_dsc_smtp, cod_servidor = NULLIF(p_cod_servidor, 0),
      dat_atualizacao = SYSDATE, dsc_user_atualizacao = p_usuario
     WHERE cod_smtp = p_cod_smtp;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.smtp WHERE cod_smtp = p_cod_smtp;
  END IF;
END;
/

CREATE SEQUENCE adm_ti.sq_servidor
/
CREATE TABLE adm_ti.servidor (
  cod_servidor            NUMBER(10) PRIMARY KEY,
  dsc_servidor            VARCHAR2(500),
  nom_servidor            VARCHAR2(100),
  num_ip_servidor         VARCHAR2(40),
  cod_sistema_operacional NUMBER(10) NOT NULL,
  tot_ram                 VARCHAR2(30),
  dsc_processador         VARCHAR2(100),
  ind_virtual             VARCHAR2(1),
  cod_ssl                 NUMBER(10),
  cod_local_infra         NUMBER(10),
  cod_periodo_backup      NUMBER(10),
  cod_equipe              NUMBER(10),
  cod_tipo_backup         NUMBER(10),
  dsc_serial_number       VARCHAR2(100)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_servidor(p_acao IN NUMBER, p_cod_servidor IN OUT NUMBER,
  p_dsc_servidor IN VARCHAR2, p_nom_servidor IN VARCHAR2, p_num_ip_servidor IN VARCHAR2,
  p_cod_sistema_operacional IN NUMBER, p_tot_ram IN VARCHAR2, p_dsc_processador IN VARCHAR2, p_ind_virtual IN VARCHAR2,
  p_cod_ssl IN NUMBER, p_cod_local_infra IN NUMBER, p_cod_periodo_backup IN NUMBER, p_cod_equipe IN NUMBER,
  p_usuario IN VARCHAR2, p_cod_tipo_backup IN NUMBER, p_dsc_serial_number IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    p_cod_servidor := adm_ti.sq_servidor.nextval;
    INSERT INTO adm_ti.servidor (cod_servidor, dsc_servidor, nom_servidor, num_ip_servidor, cod_sistema_operacional,
      tot_ram, dsc_processador, ind_virtual, cod_ssl, cod_local_infra, cod_periodo_backup, cod_equipe,
      cod_tipo_backup, dsc_serial_number)
    VALUES (p_cod_servidor, p_dsc_servidor, p_nom_servidor, p_num_ip_servidor, p_cod_sistema_operacional,
      p_tot_ram, p_dsc_processador, p_ind_virtual, NULLIF(p_cod_ssl, 0), NULLIF(p_cod_local_infra, 0),
      NULLIF(p_cod_periodo_backup, 0), NULLIF(p_cod_equipe, 0), NULLIF(p_cod_tipo_backup, 0), p_dsc_serial_number);
  ELSIF p_acao = 1 THEN
    UPDATE adm_ti.servidor SET dsc_servidor = p_dsc_servidor, nom_servidor = p_nom_servidor,
      num_ip_servidor = p_num_ip_servidor, cod_sistema_operacional = p_cod_sistema_operacional, tot_ram = p_tot_ram,
      dsc_processador = p_dsc_processador, ind_virtual = p_ind_virtual, cod_ssl = NULLIF(p_cod_ssl, 0),
      cod_local_infra = NULLIF(p_cod_local_infra, 0), cod_periodo_backup = NULLIF(p_cod_periodo_backup, 0),
      cod_equipe = NULLIF(p_cod_equipe, 0), cod_tipo_backup = NULLIF(p_cod_tipo_backup, 0),
      dsc_serial_number = p_dsc_serial_number
     WHERE cod_servidor = p_cod_servidor;
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.servidor WHERE cod_servidor = p_cod_servidor;
  END IF;
END;
/

CREATE TABLE adm_ti.servidor_tecnologia (
  cod_servidor   NUMBER(10),
  cod_tecnologia NUMBER(10),
  PRIMARY KEY (cod_servidor, cod_tecnologia)
)
/
CREATE OR REPLACE PROCEDURE adm_ti.sp_dml_servidor_tecnologia(p_acao IN NUMBER, p_cod_tecnologia IN NUMBER,
  p_cod_servidor IN NUMBER, p_usuario IN VARCHAR2) AS
BEGIN
  IF p_acao = 0 THEN
    INSERT INTO adm_ti.servidor_tecnologia (cod_servidor, cod_tecnologia) VALUES (p_cod_servidor, p_cod_tecnologia);
  ELSIF p_acao = -1 THEN
    DELETE FROM adm_ti.servidor_tecnologia WHERE cod_servidor = p_cod_servidor AND cod_tecnologia = p_cod_tecnologia;
  END IF;
END;
/

-- Tabelas de outras partes que as junções desta parte leem (as procedures vêm com a parte de cada uma).
CREATE TABLE adm_ti.tipo_banco (
  cod_tipo_banco NUMBER(10) PRIMARY KEY,
  nom_tipo_banco VARCHAR2(100)
)
/
CREATE TABLE adm_ti.sistema_operacional (
  cod_sistema_operacional NUMBER(10) PRIMARY KEY,
  nom_sistema_operacional VARCHAR2(100),
  dsc_sistema_operacional VARCHAR2(500)
)
/
CREATE TABLE adm_ti.ssl (
  cod_ssl       NUMBER(10) PRIMARY KEY,
  nom_ssl       VARCHAR2(100),
  dat_inicio    DATE,
  dat_fim       DATE,
  ind_ativo     VARCHAR2(1),
  dat_inclusao  DATE,
  dat_alteracao DATE,
  dsc_empresa   VARCHAR2(200)
)
/
CREATE TABLE adm_ti.tecnologia (
  cod_tecnologia NUMBER(10) PRIMARY KEY,
  nom_tecnologia VARCHAR2(100),
  dsc_tecnologia VARCHAR2(500)
)
/
