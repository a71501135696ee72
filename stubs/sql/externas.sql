-- Stand-in for the tables of other systems that the code reads on the Oracle server
-- (single sign-on, staff, units, menu functions, the data dictionary). No rows: tests and runs put in their own.

-- login único: ticket -> chapa (UsuarioDAO, Authenticator via dvinternet.properties)
CREATE TABLE intranetsso.valid_session (
  ticket VARCHAR2(100) PRIMARY KEY,
  chapa  NUMBER(10) NOT NULL
);

-- pessoas (Authenticator e ApplicationGlobalSessionManager via web.properties; adm_ti.vw_usuario)
CREATE TABLE web.funcionarios (
  id          NUMBER(10) PRIMARY KEY,
  nome        VARCHAR2(200),
  cod_unidade NUMBER(10),
  tipo_colab  VARCHAR2(30),
  ativo       VARCHAR2(1),
  email       VARCHAR2(200)
);

CREATE TABLE web.usuario (
  usuario_sq    NUMBER(10) PRIMARY KEY,
  identificacao NUMBER(10) NOT NULL,
  login         VARCHAR2(100) NOT NULL
);

-- unidades organizacionais (SistemaColaboradorDAO; UnidadeDAO as "unidade" from DsAdmTI)
CREATE TABLE geral.unidade (
  cod_unidade NUMBER(10) PRIMARY KEY,
  sigla       VARCHAR2(30),
  nome        VARCHAR2(200)
);

CREATE VIEW adm_ti.unidade AS SELECT cod_unidade, sigla, nome FROM geral.unidade;

-- funções de menu de outro sistema, as TipoMedidaDAO reads them from DsAdmTI
CREATE TABLE adm_ti.funcoes (
  id_tipomedida NUMBER(10) PRIMARY KEY,
  ds_tipomedida VARCHAR2(200),
  tp_tipomedida VARCHAR2(30),
  id_grupo      NUMBER(10),
  dt_inclusao   DATE,
  lg_exclusivo  VARCHAR2(1),
  nivel         NUMBER(10),
  usuario       VARCHAR2(30),
  link          VARCHAR2(300),
  target        VARCHAR2(30),
  img_botao     VARCHAR2(300),
  sequencia     NUMBER(10),
  dependencia   NUMBER(10)
);

-- the data dictionary's All_Users: the server's schemas, dated by their oldest table
CREATE VIEW adm_ti.all_users AS
  SELECT UPPER(s.schema_name) username,
         (SELECT MIN(t.create_time) FROM information_schema.tables t WHERE t.table_schema = s.schema_name) created
    FROM information_schema.schemata s;
