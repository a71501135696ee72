/*
 * Reads and writes operating-system records of the adm_ti schema. Insert, update and delete all
 * call the stored procedure adm_ti.sp_dml_sistema_operacional, and the operation code in its first
 * argument picks the action: 0 inserts, 1 updates and -1 deletes. The second argument carries the
 * record code in and the procedure's integer back out, and that integer is the method's result.
 * Every read funnels into getSistemaOperacionals(String), which appends a caller-built clause to a
 * fixed SELECT. Each method opens its own Transacao on the DsAdmTI source and ends it in finally,
 * so calls share no connection state.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.SistemaOperacional;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SistemaOperacionalDAO implements InterfaceDataBase {

    public SistemaOperacionalDAO() {
    }

    /**
     * <p> Obtem todos os sistemas operacionais.</p>
     */
    public SistemaOperacional[] getSistemaOperacionals() throws AdmTIException {
        // An empty condition appends nothing, so the SELECT runs unfiltered over the whole table.
        return this.getSistemaOperacionals("");
    }

    /**
     * Inserts through the procedure and returns the integer it writes back into parameter 2; any
     * failure, including a null argument, is rethrown as AdmTIException carrying the underlying
     * message instead of returning.
     */
    public int gravaSistemaOperacional(SistemaOperacional sistemaOperacional, Usuario usuario) throws AdmTIException {

        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");

        try {
            String sqlInsertSistemaOperacional = "{call adm_ti.sp_dml_sistema_operacional(?,?,?,?,?)}";
            CallableStatement stmt = transacao.getCallableStatement(sqlInsertSistemaOperacional);

            stmt.setInt(1, 0); //tipo de operacao: inclusao
            stmt.setInt(2, sistemaOperacional.getCodSistemaOperacional());
            stmt.setString(3, sistemaOperacional.getNomSistemaOperacional());
            // String.valueOf turns the user's chapa into the text that the procedure's fourth
            // argument receives.
            stmt.setString(4, String.valueOf(usuario.getChapa()));
            stmt.setString(5, sistemaOperacional.getDscSistemaOperacional());
            // Setting position 2 and also registering it as OUT makes it an in-out argument: the
            // code goes in and the procedure's value comes back.
            stmt.registerOutParameter(2, java.sql.Types.INTEGER);

            transacao.executeCallableStatement(stmt);

            // Read before stmt.close(), because a closed statement no longer gives access to its
            // out values.
            sucesso = stmt.getInt(2);
            stmt.close();
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao gravar a SistemaOperacionalDAO:<br>", e.getMessage());
        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao gravar a SistemaOperacionalDAO:<br>", e.getMessage());
        } finally {

            try {
                // This runs on both the success and the error path; a failure while ending
                // surfaces as its own AdmTIException with a connection-closing message.
                transacao.end();
            } catch (SQLException e) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
            }
        }

        return sucesso;
    }

    /**
     * Same call shape and argument order as the insert, but with operation code 1, so the code
     * sent in position 2 identifies the row being changed.
     */
    public int alteraSistemaOperacional(SistemaOperacional sistemaOperacional, Usuario usuario) throws AdmTIException {


        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");

        try {
            String sqlUpdateSistemaOperacional = "{call adm_ti.sp_dml_sistema_operacional(?,?,?,?,?)}";
            CallableStatement stmt = transacao.getCallableStatement(sqlUpdateSistemaOperacional);

            stmt.setInt(1, 1); //tipo de operacao: alteracao
            stmt.setInt(2, sistemaOperacional.getCodSistemaOperacional());
            stmt.setString(3, sistemaOperacional.getNomSistemaOperacional());
            stmt.setString(4, String.valueOf(usuario.getChapa()));
            stmt.setString(5, sistemaOperacional.getDscSistemaOperacional());
            stmt.registerOutParameter(2, java.sql.Types.INTEGER);

            transacao.executeCallableStatement(stmt);
            sucesso = stmt.getInt(2);
            stmt.close();
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a SistemaOperacionalDAO:<br>", e.getMessage());
        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a SistemaOperacionalDAO:<br>", e.getMessage());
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
     * Only the code and the chapa matter here, but the procedure call still has five placeholders,
     * so name and description go as SQL NULL.
     */
    public int deletaSistemaOperacional(int idSistemaOperacional, Usuario usuario) throws AdmTIException {

        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");
        try {

            String sqlDeleteSistemaOperacional = "{call adm_ti.sp_dml_sistema_operacional(?,?,?,?,?)}";

            CallableStatement stmt = transacao.getCallableStatement(sqlDeleteSistemaOperacional);
            stmt.setInt(1, -1); //tipo de operacao: exclusao
            stmt.setInt(2, idSistemaOperacional);
            stmt.setString(3, null);
            stmt.setString(4, String.valueOf(usuario.getChapa()));
            stmt.setString(5, null);
            stmt.registerOutParameter(2, java.sql.Types.INTEGER);

            transacao.executeCallableStatement(stmt);
            sucesso = stmt.getInt(2);
            stmt.close();
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a SistemaOperacionalDAO:<br>", e.getMessage());
        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a SistemaOperacionalDAO:<br>", e.getMessage());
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
     * <p> Obtem o sistema operacional pelo codigo, ou null se nao existir.</p>
     */
    public SistemaOperacional getSistemaOperacional(int idSistemaOperacional) throws AdmTIException {
        // The int is concatenated directly into the clause, e.g. 7 gives " where
        // o.cod_sistema_operacional =7".
        SistemaOperacional[] sistemaOperacionais = this.getSistemaOperacionals(" where o.cod_sistema_operacional ="
                + idSistemaOperacional);
        // No match gives null; if more than one row matches, only the first row returned by the
        // query is kept.
        return sistemaOperacionais.length > 0 ? sistemaOperacionais[0] : null;
    }

    /**
     * <p> Obtem os sistemas operacionais que atendem a condicao informada.</p>
     */
    public SistemaOperacional[] getSistemaOperacionals(String condicao) throws AdmTIException {

        StringBuffer sql = new StringBuffer();
        ArrayList listaSistemaOperacional = new ArrayList();
        SistemaOperacional sistemaOperacional = new SistemaOperacional();
        SistemaOperacional sistemaOperacionais[] = null;
        Transacao transacao = new Transacao("DsAdmTI");
        ResultSet rs = null;

        sql.append(" select o.cod_sistema_operacional, o.nom_sistema_operacional, o.dsc_sistema_operacional  ");
        sql.append(" from adm_ti.sistema_operacional o  ");
        // The condition is appended verbatim after the alias o, so it must begin with a space and
        // refer to columns as o.<column>.
        sql.append(condicao);
        try {
            rs = transacao.getCursor(sql.toString());
            while (rs.next()) {
                sistemaOperacional.setNomSistemaOperacional(rs.getString("nom_sistema_operacional"));
                sistemaOperacional.setCodSistemaOperacional(rs.getInt("cod_sistema_operacional"));
                sistemaOperacional.setDscSistemaOperacional(rs.getString("dsc_sistema_operacional"));

                listaSistemaOperacional.add(sistemaOperacional);
                // A fresh instance replaces the one just added, so each array element is a
                // distinct object and not one reused holder.
                sistemaOperacional = new SistemaOperacional();
            }
            // The array is sized from the list, so zero rows yield an empty array rather than
            // null.
            sistemaOperacionais = new SistemaOperacional[listaSistemaOperacional.size()];
            listaSistemaOperacional.toArray(sistemaOperacionais);
        } catch (Exception e) {
            // The built SQL is passed as the second argument, so the exception carries the query
            // that failed.
            throw new AdmTIException("SistemaOperacionalDAO <br> -> Problemas na consulta de SistemaOperacionalDAO: "
                    + e.getMessage(), sql.toString());
        } finally {
            try {
                // rs is still null when getCursor threw, hence the check before closing it.
                if (rs != null) rs.close();
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("SistemaOperacionalDAO <br> -> Problemas ao fechar a conexão: " + e.getMessage(), "");
            }

        }
        return sistemaOperacionais;
    }
}
