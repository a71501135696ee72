/*
 * Reads and maintains backup types in adm_ti.TIPO_BACKUP. All reads go through
 * getTipoBackups(String), which appends a caller-supplied SQL fragment to a fixed SELECT and maps
 * each row to a TipoBackup; the other two read methods are thin wrappers over it. Inserts, updates
 * and deletes all call adm_ti.sp_dml_tipo_backup and differ only in the operation code in
 * parameter 1 and in the values they bind. Each method opens its own Transacao on DsAdmTI and ends
 * it in a finally block, so calls share no connection state.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoBackup;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class TipoBackupDAO implements InterfaceDataBase {

    /**
     * An empty condition leaves the SELECT without a WHERE clause, so every backup type is
     * returned.
     */
    public TipoBackup[] getTipoBackups() throws AdmTIException {
        return getTipoBackups("");
    }

    /**
     * Inserts a backup type and returns the integer the procedure writes back into parameter 4.
     * That parameter is sent in as the object's current code and is also registered as an output.
     * Any failure, including one during binding, is rethrown as AdmTIException with the driver's
     * message.
     */
    public int gravaTipoBackup(TipoBackup tipoBackup, Usuario usuario)
            throws AdmTIException {
        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");
        CallableStatement stmt;
        try {
            stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_backup(?,?,?,?,?)}");
            // operacao 0: inclusao
            stmt.setInt(1, 0);
            stmt.setString(2, tipoBackup.getNomTipoBackup());
            stmt.setString(3, tipoBackup.getDscTipoBackup());
            stmt.setInt(4, tipoBackup.getCodTipoBackup());
            // String.valueOf sends the chapa as text, so a chapa of 1234 reaches the procedure as
            // "1234".
            stmt.setString(5, String.valueOf(usuario.getChapa()));

            // The output registration must be made before execution, or getInt(4) cannot be read
            // afterwards.
            stmt.registerOutParameter(4, Types.INTEGER);

            transacao.executeCallableStatement(stmt);
            sucesso = stmt.getInt(4);
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao gravar a TipoBackup:<br>", e.getMessage());

        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao gravar a TipoBackup:<br>", e.getMessage());

        } finally {
            try {
                // Because this runs on both the success and the failure path, the Transacao is
                // ended whichever way the try block exits.
                transacao.end();
            } catch (SQLException e1) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e1.getMessage());
            }
        }
        return sucesso;
    }

    /**
     * Binds the same five values as gravaTipoBackup, changing only the operation code, and again
     * returns whatever the procedure leaves in parameter 4.
     */
    public int alteraTipoBackup(TipoBackup tipoBackup, Usuario usuario) throws AdmTIException {

        int sucesso = 1;

        Transacao transacao = new Transacao("DsAdmTI");

        CallableStatement stmt;
        try {
            stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_backup(?,?,?,?,?)}");
            // operacao 1: alteracao
            stmt.setInt(1, 1);
            stmt.setString(2, tipoBackup.getNomTipoBackup());
            stmt.setString(3, tipoBackup.getDscTipoBackup());
            stmt.setInt(4, tipoBackup.getCodTipoBackup());
            stmt.setString(5, String.valueOf(usuario.getChapa()));

            stmt.registerOutParameter(4, Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            sucesso = stmt.getInt(4);
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a TipoBackup:<br>", e.getMessage());

        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a TipoBackup:<br>", e.getMessage());

        } finally {
            try {
                transacao.end();
            } catch (SQLException e1) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e1.getMessage());
            }
        }
        return sucesso;
    }

    /**
     * Only the code and the user matter here. Name and description are bound as SQL NULL because
     * the call string has five placeholders and all of them must be set.
     */
    public int deletaTipoBackup(int idTipoBackup, Usuario usuario)
            throws AdmTIException {

        int sucesso = 1;

        Transacao transacao = new Transacao("DsAdmTI");

        CallableStatement stmt;
        try {
            stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_backup(?,?,?,?,?)}");
            // operacao -1: exclusao
            stmt.setInt(1, -1);
            stmt.setString(2, null);
            stmt.setString(3, null);
            stmt.setInt(4, idTipoBackup);
            stmt.setString(5, String.valueOf(usuario.getChapa()));

            stmt.registerOutParameter(4, Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            sucesso = stmt.getInt(4);
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a TipoBackup:<br>", e.getMessage());

        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a TipoBackup:<br>", e.getMessage());

        } finally {
            try {
                transacao.end();
            } catch (SQLException e1) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e1.getMessage());
            }
        }
        return sucesso;
    }

    /**
     * Builds the filter by concatenation, so id 7 gives " WHERE TB.COD_TIPO_BACKUP = 7". Returns
     * the first match, or null when no row matches.
     */
    public TipoBackup getTipoBackup(int idTipoBackup) throws AdmTIException {
        TipoBackup[] tipoBackup = this.getTipoBackups(" WHERE TB.COD_TIPO_BACKUP = " + idTipoBackup);
        return tipoBackup.length > 0 ? tipoBackup[0] : null;
    }

    /**
     * The condition is appended verbatim after the FROM clause, so it must begin with its own
     * keyword, such as WHERE or ORDER BY, or be empty. A query that succeeds with no rows yields
     * an empty array, not null.
     */
    public TipoBackup[] getTipoBackups(String condicao) throws AdmTIException {
        StringBuffer sql = new StringBuffer();
        ArrayList listaTipoBackup = new ArrayList();
        TipoBackup tipoBackup = new TipoBackup();
        TipoBackup[] tipoBackups = null;

        Transacao transacao = new Transacao("DsAdmTI");
        ResultSet rs = null;
        sql.append(" SELECT TB.COD_TIPO_BACKUP ");
        sql.append("       ,TB.NOM_TIPO_BACKUP ");
        sql.append("       ,TB.DSC_TIPO_BACKUP ");
        sql.append(" FROM   adm_ti.TIPO_BACKUP TB ");
        sql.append(condicao);

        try {
            rs = transacao.getCursor(sql.toString());
            while (rs.next()) {
                tipoBackup.setDscTipoBackup(rs.getString("DSC_TIPO_BACKUP"));
                tipoBackup.setNomTipoBackup(rs.getString("NOM_TIPO_BACKUP"));
                tipoBackup.setCodTipoBackup(rs.getInt("COD_TIPO_BACKUP"));
                listaTipoBackup.add(tipoBackup);
                // A new object is needed for each row; reusing one would leave every list entry as
                // the same instance holding the last row's values.
                tipoBackup = new TipoBackup();
            }
            // Sizing the array to the list lets toArray fill it in place, which keeps the cursor's
            // row order.
            tipoBackups = new TipoBackup[listaTipoBackup.size()];
            listaTipoBackup.toArray(tipoBackups);
        } catch (Exception ex) {
            // The generated SQL is passed as the second argument so the failing query text travels
            // with the exception.
            throw new AdmTIException("TipoBackupDAO <br> -> Problemas na consulta de TipoBackup: " + ex.getMessage(), sql.toString());
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                transacao.end();
            } catch (Exception ex) {
                throw new AdmTIException("TipoBackupDAO <br> -> Problemas ao fechar a conex\u00e3o: " + ex.getMessage(), "");
            }
        }
        return tipoBackups;
    }

}
