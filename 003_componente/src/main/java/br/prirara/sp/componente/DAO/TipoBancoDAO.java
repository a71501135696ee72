/*
 * Reads and maintains bank types in adm_ti.tipo_banco. getTipoBancos(String) runs a fixed SELECT
 * plus a caller-supplied fragment and turns each row into a TipoBanco; the no-argument and by-code
 * lookups delegate to it. Writes go through adm_ti.sp_dml_tipo_banco, whose four parameters are
 * operation code, name, code (input and output) and user chapa. Each method builds and ends its
 * own Transacao on DsAdmTI, so there is no call order to respect.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.TipoBanco;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class TipoBancoDAO implements InterfaceDataBase {

    /**
     * Delegates with an empty condition, which returns every row of the table.
     */
    public TipoBanco[] getTipoBancos() throws AdmTIException {
        return getTipoBancos("");
    }

    /**
     * Inserts a bank type and returns the value the procedure writes back into parameter 3. That
     * parameter starts as the object's current code.
     */
    public int gravaTipoBanco(TipoBanco tipoBanco, Usuario usuario)
            throws AdmTIException {

        int sucesso = 1;

        Transacao transacao = new Transacao("DsAdmTI");

        CallableStatement stmt;
        try {
            stmt = transacao
                    .getCallableStatement("{call adm_ti.sp_dml_tipo_banco(?,?,?,?)}");
            // operacao 0: inclusao
            stmt.setInt(1, 0);
            stmt.setString(2, tipoBanco.getNomTipoBanco());
            stmt.setInt(3, tipoBanco.getCodTipoBanco());
            stmt.setString(4, String.valueOf(usuario.getChapa()));

            // Parameter 3 carries the code in and the procedure's result out, so it is both set
            // and registered.
            stmt.registerOutParameter(3,
                    Types.INTEGER);

            transacao.executeCallableStatement(stmt);
            // The output has to be read before stmt.close(), because a closed statement no longer
            // exposes its parameters.
            sucesso = stmt.getInt(3);
            stmt.close();
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException(
                    "Ocorreu um erro ao gravar a TipoBanco:<br>", e.getMessage());

        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException(
                    "Ocorreu um erro ao gravar a TipoBanco:<br>", e.getMessage());

        } finally {
            try {
                // Runs on success and on failure alike, so the Transacao is ended even after an
                // exception has been thrown above.
                transacao.end();
            } catch (SQLException e1) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e1.getMessage());
            }
        }

        return sucesso;
    }

    /**
     * Uses the same binding as gravaTipoBanco apart from operation code 1, and returns the
     * procedure's value from parameter 3.
     */
    public int alteraTipoBanco(TipoBanco tipoBanco, Usuario usuario)
            throws AdmTIException {

        int sucesso = 1;

        Transacao transacao = new Transacao("DsAdmTI");

        CallableStatement stmt;
        try {
            stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_banco(?,?,?,?)}");
            // operacao 1: alteracao
            stmt.setInt(1, 1);
            stmt.setString(2, tipoBanco.getNomTipoBanco());
            stmt.setInt(3, tipoBanco.getCodTipoBanco());
            stmt.setString(4, String.valueOf(usuario.getChapa()));

            stmt.registerOutParameter(3,
                    Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            sucesso = stmt.getInt(3);
            stmt.close();

        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException(
                    "Ocorreu um erro ao alterar a TipoBanco:<br>", e.getMessage());

        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException(
                    "Ocorreu um erro ao alterar a TipoBanco:<br>", e.getMessage());

        } finally {
            try {
                transacao.end();
            } catch (SQLException e1) {
                throw new AdmTIException("Erro ao fechar conexao com banco",
                        e1.getMessage());
            }
        }

        return sucesso;
    }

    /**
     * For deletion only the code identifies the row. The name is bound as SQL NULL because all
     * four placeholders in the call string must be set.
     */
    public int deletaTipoBanco(int idTipoBanco, Usuario usuario)
            throws AdmTIException {

        int sucesso = 1;

        Transacao transacao = new Transacao("DsAdmTI");

        CallableStatement stmt;
        try {
            stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_tipo_banco(?,?,?,?)}");
            // operacao -1: exclusao
            stmt.setInt(1, -1);
            stmt.setString(2, null);
            stmt.setInt(3, idTipoBanco);
            stmt.setString(4, String.valueOf(usuario.getChapa()));

            stmt.registerOutParameter(3,
                    Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            sucesso = stmt.getInt(3);
            stmt.close();
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException(
                    "Ocorreu um erro ao excluir a TipoBanco:<br>", e.getMessage());

        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException(
                    "Ocorreu um erro ao excluir a TipoBanco:<br>", e.getMessage());

        } finally {
            try {
                transacao.end();
            } catch (SQLException e1) {
                throw new AdmTIException("Erro ao fechar conexao com banco",
                        e1.getMessage());
            }
        }

        return sucesso;
    }

    /**
     * Concatenates the code into the filter, so 3 becomes " where  t.cod_tipo_banco =3". Returns
     * the first row found, or null for an empty result.
     */
    public TipoBanco getTipoBanco(int idTipoBanco)
            throws AdmTIException {

        TipoBanco[] tipoBancos = this
                .getTipoBancos(" where  t.cod_tipo_banco =" + idTipoBanco);
        return tipoBancos.length > 0 ? tipoBancos[0] : null;
    }

    /**
     * The condition follows the FROM clause unchanged, so callers must supply the WHERE keyword
     * themselves. An empty string means no filter.
     */
    public TipoBanco[] getTipoBancos(String condicao) throws AdmTIException {
        StringBuffer sql = new StringBuffer();
        ArrayList listaTipoBanco = new ArrayList();
        TipoBanco tipoBanco = new TipoBanco();
        TipoBanco[] tipoBancos = null;

        Transacao transacao = new Transacao("DsAdmTI");
        ResultSet rs = null;
        sql.append(" select t.nom_tipo_banco, t.cod_tipo_banco  ");
        sql.append(" from adm_ti.tipo_banco t ");
        sql.append(condicao);

        try {
            rs = transacao.getCursor(sql.toString());
            while (rs.next()) {

                // Columns are read by name, so changing their order in the SELECT does not affect
                // mapping.
                tipoBanco.setCodTipoBanco(rs.getInt("cod_tipo_banco"));
                tipoBanco.setNomTipoBanco(rs.getString("nom_tipo_banco"));
                listaTipoBanco.add(tipoBanco);
                // Replacing the object after adding it keeps each list element distinct; without
                // this every entry would point to one instance.
                tipoBanco = new TipoBanco();
            }
            // When no row matches, this produces a zero-length array rather than null, which
            // getTipoBanco relies on when it checks length.
            tipoBancos = new TipoBanco[listaTipoBanco.size()];
            listaTipoBanco.toArray(tipoBancos);
        } catch (Exception ex) {
            throw new AdmTIException("TipoBancoDAO <br> -> Problemas na consulta de TipoBanco: " + ex.getMessage(), sql.toString());
        } finally {
            try {
                if (rs != null) {
                    // The cursor is closed before its Transacao is ended.
                    rs.close();
                }
                transacao.end();
            } catch (Exception ex) {
                throw new AdmTIException("TipoBancoDAO <br> -> Problemas ao fechar a conex\u00e3o: " + ex.getMessage(), "");
            }
        }
        return tipoBancos;
    }

}
