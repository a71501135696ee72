/*
 * Reads and writes system parameters stored in adm_ti.SISTEMA_PARAMETRO, each tied to a Sistema by
 * its code. Insert, update and delete all call adm_ti.SP_DML_SISTEMA_PARAMETRO with the same eight
 * arguments in the same order. They differ only in the operation code in the first argument (0, 1
 * or -1), and each returns the integer the procedure writes back into the third argument. Every
 * lookup builds a WHERE clause and passes it to getSistemaParametros(String), which maps each row
 * to a new SistemaParametro holding a Sistema with only its code set. Each call opens and ends its
 * own Transacao on DsAdmTI.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaParametro;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SistemaParametroDAO implements InterfaceDataBase {

    public SistemaParametroDAO() {
    }

    public SistemaParametro[] getSistemaParametros() throws AdmTIException {
        // An empty condition returns every parameter of every system.
        return getSistemaParametros("");
    }

    /**
     * The name is trimmed before quoting, e.g. codSistema 3 and " Porta d'ok " give " WHERE
     * SP.COD_SISTEMA=3 AND SP.NOM_PARAMETRO = 'Porta d''ok'"; a null name throws
     * NullPointerException at trim.
     */
    public SistemaParametro[] getSistemaParametrosPorSistemaNome(int codSistema, String nomeParametro) throws AdmTIException {
        // aspas simples duplicadas para nao quebrar o literal SQL
        return getSistemaParametros(" WHERE SP.COD_SISTEMA=" + codSistema + " AND SP.NOM_PARAMETRO = '" +nomeParametro.trim().replace("'", "''")+"'" );
    }

    /**
     * This builds the same filter as the array version but returns only the first match, or null
     * when nothing matches.
     */
    public SistemaParametro getSistemaParametroPorSistemaNome(int codSistema, String nomeParametro) throws AdmTIException {
        // aspas simples duplicadas para nao quebrar o literal SQL
        SistemaParametro[] sistemaParametros = getSistemaParametros(" WHERE SP.COD_SISTEMA=" + codSistema + " AND SP.NOM_PARAMETRO = '" +nomeParametro.trim().replace("'", "''")+"'" );
        return sistemaParametros.length > 0 ? sistemaParametros[0] : null;
    }

    /**
     * Inserts with operation code 0; the system code is taken from the nested Sistema, so a null
     * getSistema() raises a NullPointerException that the generic catch rethrows as
     * AdmTIException.
     */
    public int gravaSistemaParametro(SistemaParametro sistemaParametro, Usuario usuario) throws AdmTIException {

        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");

        try {

            String sqlInsertSistemaParametro = "{call adm_ti.SP_DML_SISTEMA_PARAMETRO(?,?,?,?,?,?,?,?)}";
            CallableStatement stmt = transacao.getCallableStatement(sqlInsertSistemaParametro);

            // The leading argument selects the procedure's action: 0 here, 1 in
            // alteraSistemaParametro and -1 in deletaSistemaParametro.
            stmt.setInt(1, 0); //tipo de operacao
            stmt.setInt(2, sistemaParametro.getSistema().getCodSistema());
            stmt.setInt(3, sistemaParametro.getCodParametro());
            stmt.setString(4, sistemaParametro.getNomTipoDado());
            stmt.setString(5, sistemaParametro.getVlrSistemaParametro());
            stmt.setString(6, String.valueOf(usuario.getChapa()));
            stmt.setString(7, sistemaParametro.getNomParametro());
            stmt.setString(8, sistemaParametro.getIndParametroGeral());
            // Position 3 is both input and output, so the value sent from getCodParametro is
            // replaced by whatever the procedure returns there.
            stmt.registerOutParameter(3, java.sql.Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            // Read before stmt.close(), because a closed statement no longer exposes its out
            // values.
            sucesso = stmt.getInt(3);
            stmt.close();

        } catch (SQLException e) {

            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao gravar a SistemaParametro:<br>", e.getMessage());

        } catch (Exception e) {

            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao gravar a SistemaParametro:<br>", e.getMessage());

        } finally {

            try {
                // Ending runs on every path; its own failure is rethrown with a connection-closing
                // message.
                transacao.end();
            } catch (SQLException e) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
            }
        }

        return sucesso;
    }

    /**
     * This sends the same eight arguments as the insert with operation code 1, and the value read
     * back from position 3 becomes the result.
     */
    public int alteraSistemaParametro(SistemaParametro sistemaParametro, Usuario usuario) throws AdmTIException {

        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");

        try {

            String sqlUpdateSistemaParametro = "{call adm_ti.SP_DML_SISTEMA_PARAMETRO(?,?,?,?,?,?,?,?)}";
            CallableStatement stmt = transacao.getCallableStatement(sqlUpdateSistemaParametro);

            stmt.setInt(1, 1); //tipo de operacao
            stmt.setInt(2, sistemaParametro.getSistema().getCodSistema());
            stmt.setInt(3, sistemaParametro.getCodParametro());
            stmt.setString(4, sistemaParametro.getNomTipoDado());
            stmt.setString(5, sistemaParametro.getVlrSistemaParametro());
            stmt.setString(6, String.valueOf(usuario.getChapa()));
            stmt.setString(7, sistemaParametro.getNomParametro());
            stmt.setString(8, sistemaParametro.getIndParametroGeral());
            stmt.registerOutParameter(3, java.sql.Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            sucesso = stmt.getInt(3);
            stmt.close();

        } catch (SQLException e) {

            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a SistemaParametro:<br>", e.getMessage());

        } catch (Exception e) {

            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a SistemaParametro:<br>", e.getMessage());

        } finally {


            try {
                transacao.end();
            } catch (SQLException e) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
            }
        }

        return sucesso;
    }

    /**
     * Unlike deletaSistemaOperacional, this sends every field rather than just the key, so
     * getSistema() must be non-null; the operation code is -1.
     */
    public int deletaSistemaParametro(SistemaParametro sistemaParametro, Usuario usuario) throws AdmTIException {

        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");

        try {

            String sqlDeleteSistemaParametro = "{call adm_ti.SP_DML_SISTEMA_PARAMETRO(?,?,?,?,?,?,?,?)}";
            CallableStatement stmt = transacao.getCallableStatement(sqlDeleteSistemaParametro);

            stmt.setInt(1, -1); //tipo de operacao
            stmt.setInt(2, sistemaParametro.getSistema().getCodSistema());
            stmt.setInt(3, sistemaParametro.getCodParametro());
            stmt.setString(4, sistemaParametro.getNomTipoDado());
            stmt.setString(5, sistemaParametro.getVlrSistemaParametro());
            stmt.setString(6, String.valueOf(usuario.getChapa()));
            stmt.setString(7, sistemaParametro.getNomParametro());
            stmt.setString(8, sistemaParametro.getIndParametroGeral());
            stmt.registerOutParameter(3, java.sql.Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            sucesso = stmt.getInt(3);
            stmt.close();

        } catch (SQLException e) {

            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a SistemaParametro:<br>", e.getMessage());

        } catch (Exception e) {

            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a SistemaParametro:<br>", e.getMessage());

        } finally {


            try {
                transacao.end();
            } catch (SQLException e) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
            }
        }

        return sucesso;
    }

    /**
     * <p> Obtem o sistema parametro.</p>
     */
    public SistemaParametro getSistemaParametro(int idSistemaParametro) throws AdmTIException {

        // Filters on the parameter code alone; if more than one row matches, only the first row
        // returned is kept, and no match gives null.
        SistemaParametro[] sistemaParametros = this.getSistemaParametros(" where sp.cod_parametro =" + idSistemaParametro);
        return sistemaParametros.length > 0 ? sistemaParametros[0] : null;
    }

    /**
     * <p> Obtem os sistema parametro.</p>
     */
    public SistemaParametro[] getSistemaParametros(String condicao) throws AdmTIException {

        StringBuffer sql = new StringBuffer();
        ArrayList listaSistemaParametro = new ArrayList();
        // Both this holder and the Sistema below are replaced after each row, so no two returned
        // parameters share a SistemaParametro or Sistema object.
        SistemaParametro sistemaParametro = new SistemaParametro();
        SistemaParametro sistemaParametros[] = null;
        Transacao transacao = new Transacao("DsAdmTI");
        Sistema sistema = new Sistema();
        ResultSet rs = null;

        sql.append(" SELECT SP.COD_SISTEMA ");
        sql.append("       ,SP.COD_PARAMETRO ");
        sql.append("       ,SP.NOM_TIPO_DADO ");
        sql.append("       ,SP.VLR_SISTEMA_PARAMETRO ");
        sql.append("       ,SP.NOM_PARAMETRO ");
        sql.append("       ,SP.IND_PARAMETRO_GERAL ");
        sql.append(" FROM   adm_ti.SISTEMA_PARAMETRO SP ");

        // The condition is appended verbatim after the alias SP, so it must start with a space and
        // name columns through that alias.
        sql.append(condicao);


        try {

            rs = transacao.getCursor(sql.toString());
            while (rs.next()) {

                // Columns are read by lowercase label although the SELECT lists them in uppercase;
                // JDBC matches column labels case-insensitively.
                sistemaParametro.setCodParametro(rs.getInt("cod_parametro"));
                sistemaParametro.setNomTipoDado(rs.getString("nom_tipo_dado"));
                sistemaParametro.setVlrSistemaParametro(rs.getString("vlr_sistema_parametro"));
                sistemaParametro.setNomParametro(rs.getString("nom_parametro"));
                sistemaParametro.setIndParametroGeral(rs.getString("ind_parametro_geral"));
                
                // Only the Sistema's code is loaded; its other fields keep their defaults.
                sistema.setCodSistema(rs.getInt("cod_sistema"));
                
                sistemaParametro.setSistema(sistema);
                listaSistemaParametro.add(sistemaParametro);
                sistemaParametro = new SistemaParametro();
                sistema = new Sistema();

            }

            // Zero rows yield an empty array, which the single-result lookups turn into null.
            sistemaParametros = new SistemaParametro[listaSistemaParametro.size()];
            listaSistemaParametro.toArray(sistemaParametros);

        } catch (Exception e) {
            // The failing SQL goes as the second argument, so it travels with the exception.
            throw new AdmTIException("SistemaParametroDAO <br> -> Problemas na consulta de SistemaParametro: " + e.getMessage(), sql.toString());
        } finally {

            try {
                // rs stays null when getCursor fails, so the check keeps cleanup from throwing
                // NullPointerException before the transaction is ended.
                if (rs != null) rs.close();
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("SistemaParametroDAO <br> -> Problemas ao fechar a conexão: " + e.getMessage(), "");
            }
        }

        return sistemaParametros;
    }
}
