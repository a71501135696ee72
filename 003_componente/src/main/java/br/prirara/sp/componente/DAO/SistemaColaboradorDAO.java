/*
 * Reads and maintains links between systems and collaborators, identified by chapa, in the DsAdmTI
 * data source. All three writes call the stored procedure adm_ti.sp_dml_sistema_colaborador with
 * seven positional parameters. The first parameter selects the operation (0 insert, 1 alter, -1
 * delete), and the seventh carries the acting user's chapa as text. Reads go through
 * getSistemaColaboradors(String), which appends a caller fragment to a fixed four-table join. For
 * each row it builds a SistemaColaborador with nested Sistema, Usuario and Unidade objects and
 * resolves the collaborator type through tipoColabControl. Each method opens and ends its own
 * Transacao.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.control.TipoColaboradorControl;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaColaborador;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;
import br.prirara.sp.componente.util.ConverteDate;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

/**
 * Classe de Sistema_colaboradorDAO implementando a interface InterfaceDataBase
 */
public class SistemaColaboradorDAO implements InterfaceDataBase {
    
    /**
     * Shared by every read on this instance. It is called once per result row to turn
     * cod_tipo_colaborador into the object set on the link.
     */
    TipoColaboradorControl tipoColabControl = new TipoColaboradorControl();

    public SistemaColaborador[] getSistemaColaboradors() throws AdmTIException {
        return getSistemaColaboradors("");
    }

    /**
     * Metodo que recebe um objeto Sistema_colaborador que se deseja inserir e
     * retorna um int de sucesso ou falha
     *
     */
    public int gravaSistemaColaborador(SistemaColaborador sistemaColaborador, Usuario usuario) throws AdmTIException {
        // Starts at 1 but is overwritten by output parameter 6 when the call completes. Any
        // failure throws instead of returning a value.
        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");
        try {
            String sql = "{call adm_ti.sp_dml_sistema_colaborador(?,?,?,?,?,?,?)}";

            CallableStatement stmt = transacao.getCallableStatement(sql);

            stmt.setInt(1, 0); //0- inserir,1-altera,-1-exclui
            // Insert reads the system code and chapa from the nested Sistema and Usuario objects,
            // so the caller must fill those. Alter and delete instead use the flat getCodSistema
            // and getChapaFuncionario accessors.
            stmt.setInt(2, sistemaColaborador.getSistema().getCodSistema());
            stmt.setInt(3, sistemaColaborador.getUsuario().getChapa());
            // Parameter 4 is the end date and parameter 5 the start date. Both are converted
            // through ConverteDate.dateToSqlDate.
            stmt.setDate(4, ConverteDate.dateToSqlDate(sistemaColaborador.getDatFim()));
            stmt.setDate(5, ConverteDate.dateToSqlDate(sistemaColaborador.getDatInicio()));
            stmt.setInt(6, 0);
            stmt.setString(7, String.valueOf(usuario.getChapa()));
            // Parameter 6 is used in both directions: it is set before the call (0 here, the type
            // code in alter), then registered as an INTEGER output. Its returned value becomes the
            // method result.
            stmt.registerOutParameter(6, Types.INTEGER);
            transacao.executeCallableStatement(stmt);
            sucesso = stmt.getInt(6);
            stmt.close();
            
        } catch (SQLException e) {
            sucesso = 0;
            // SQLException and any other exception are wrapped the same way, with the driver
            // message as the second argument.
            throw new AdmTIException("Ocorreu um erro ao gravar a SistemaColaborador:<br>", e.getMessage());
        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao gravar a SistemaColaborador:<br>", e.getMessage());
        } finally {
            try {
                // Ending the transaction runs on every path. A failure here throws and replaces
                // any exception from the catch blocks.
                transacao.end();
            } catch (SQLException e) {
                throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
            }
        }
        return sucesso;
    }

    /**
     * Metodo que recebe um objeto Sistema_colaborador que se deseja atualizar
     * retorna um int de sucesso ou falha
     *
     */
    public int alteraSistemaColaborador(SistemaColaborador sistemaColaborador, Usuario usuario) throws AdmTIException {
        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");
        try {
            String sql = "{call adm_ti.sp_dml_sistema_colaborador(?,?,?,?,?,?,?)}";

            CallableStatement stmt = transacao.getCallableStatement(sql);

            // Alter passes null for both dates and sends the collaborator type code in parameter
            // 6. The link is keyed by the system code and chapa in parameters 2 and 3.
            stmt.setInt(1, 1); //0- inserir,1-altera,-1-exclui
            stmt.setInt(2, sistemaColaborador.getCodSistema());
            stmt.setInt(3, sistemaColaborador.getChapaFuncionario());
            stmt.setDate(4, null);
            stmt.setDate(5, null);
            stmt.setInt(6, sistemaColaborador.getCodTipoColaborador());
            stmt.setString(7, String.valueOf(usuario.getChapa()));
            stmt.registerOutParameter(6, Types.INTEGER);
            transacao.executeCallableStatement(stmt);
            sucesso = stmt.getInt(6);
            stmt.close();
            
        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a SistemaColaborador:<br>", e.getMessage());
        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao alterar a SistemaColaborador:<br>", e.getMessage());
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
     * Metodo que remove um Sistema_colaborador do bd, recebendo um objeto
     * Sistema_colaborador retorna um inteiro de sucesso ou falha
     *
     */
    public int deletaSistemaColaborador(SistemaColaborador sistemaColaborador, Usuario usuario) throws AdmTIException {
        int sucesso = 1;
        Transacao transacao = new Transacao("DsAdmTI");
        try {
            String sql = "{call adm_ti.sp_dml_sistema_colaborador(?,?,?,?,?,?,?)}";

            CallableStatement stmt = transacao.getCallableStatement(sql);

            // Delete registers no output parameter. The method therefore returns 1 whenever the
            // call completes and reports failure only by throwing.
            stmt.setInt(1, -1); //0- inserir,1-altera,-1-exclui
            stmt.setInt(2, sistemaColaborador.getCodSistema());
            stmt.setInt(3, sistemaColaborador.getChapaFuncionario());
            stmt.setDate(4, null);
            stmt.setDate(5, null);
            stmt.setInt(6, 0);
            stmt.setString(7, String.valueOf(usuario.getChapa()));

            transacao.executeCallableStatement(stmt);
            stmt.close();

        } catch (SQLException e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a SistemaColaborador:<br>", e.getMessage());
        } catch (Exception e) {
            sucesso = 0;
            throw new AdmTIException("Ocorreu um erro ao excluir a SistemaColaborador:<br>", e.getMessage());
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
     * Metodo que recebe parâmetros e retorna objeto SistemaColaborador
     *
     */
    public SistemaColaborador getSistemaColaborador(int idSistema, int chapa) throws AdmTIException {
        // For system 5 and chapa 1234 this appends " and sc.cod_sistema =5 and
        // sc.identificacao=1234". The first match is returned, or null if there is none.
        SistemaColaborador[] sistemaColaborador = getSistemaColaboradors(" and sc.cod_sistema =" + idSistema + " and sc.identificacao=" + chapa);
        return (sistemaColaborador.length > 0 ? sistemaColaborador[0] : null);
    }

    /**
     * Metodo que recebe uma condição SQL e retorna uma lista de
     * SistemaColaborador
     *
     */
    public SistemaColaborador[] getSistemaColaboradors(String condicao) throws AdmTIException {
        StringBuffer sql = new StringBuffer();
        ArrayList listaSistemaColaborador = new ArrayList();
        SistemaColaborador sistemaColaborador = new SistemaColaborador();
        SistemaColaborador[] sistemaColaboradors = null;
        Transacao transacao = new Transacao("DsAdmTI");
        Sistema sistema = new Sistema();
        Usuario usuario = new Usuario();
        Unidade unidade = new Unidade();
        ResultSet rs = null;

        // distinct collapses identical joined rows. u.nome is aliased as nom_unidade because the
        // mapping below reads that label.
        sql.append(" select distinct sc.identificacao, sc.dat_inicio, sc.dat_fim, ");
        sql.append("        s.cod_sistema, s.nom_sistema, ");
        sql.append("        us.chapa, us.nm_usuario, us.tipo_colab, ");
        sql.append("        u.cod_unidade, u.sigla, u.nome nom_unidade,sc.cod_tipo_colaborador");
        sql.append(" from adm_ti.sistema_colaborador sc, ");
        sql.append("        adm_ti.sistema s, ");
        sql.append("        adm_ti.vw_usuario_sistema us, ");
        sql.append("        geral.unidade u ");
        sql.append("   where sc.cod_sistema = s.cod_sistema ");
        // With these inner joins, a link is left out when its chapa has no row in
        // vw_usuario_sistema or its user's unit is missing from geral.unidade.
        sql.append("         and sc.identificacao = us.chapa ");
        sql.append("         and us.cod_unidade = u.cod_unidade ");
        // condicao is appended verbatim, so it must be empty or begin with "and".
        sql.append(condicao);

        try {
            rs = transacao.getCursor(sql.toString());
            while (rs.next()) {
                sistema.setCodSistema(rs.getInt("cod_sistema"));
                sistema.setNomSistema(rs.getString("nom_sistema"));
                sistemaColaborador.setSistema(sistema);

                unidade.setCodUnidade(rs.getInt("cod_unidade"));
                unidade.setNome(rs.getString("nom_unidade"));
                unidade.setSigla(rs.getString("sigla"));

                // The chapa is taken from sc.identificacao, which the join makes equal to
                // us.chapa.
                usuario.setChapa(rs.getInt("identificacao"));
                usuario.setNome(rs.getString("nm_usuario"));
                usuario.setTipoColab(rs.getString("tipo_colab"));
                usuario.setUnidade(unidade);
                sistemaColaborador.setUsuario(usuario);

                sistemaColaborador.setDatFim(rs.getDate("dat_fim"));
                sistemaColaborador.setDatInicio(rs.getDate("dat_inicio"));
                
                // One tipoColabControl call per row, made while the cursor is still open. A
                // failure there aborts the whole read through the catch below.
                sistemaColaborador.setTipoColaborador(tipoColabControl.getTipoColaborador(rs.getInt("cod_tipo_colaborador")));

                listaSistemaColaborador.add(sistemaColaborador);

                // Fresh objects for each row keep list entries independent. Reusing them would
                // make stored elements share the next row's data.
                sistemaColaborador = new SistemaColaborador();
                sistema = new Sistema();
                usuario = new Usuario();
                unidade = new Unidade();
            }

            // Zero rows give an empty array rather than null.
            sistemaColaboradors = new SistemaColaborador[listaSistemaColaborador.size()];
            listaSistemaColaborador.toArray(sistemaColaboradors);

        } catch (Exception e) {
            // Errors from the query, the row mapping or the type lookup are all wrapped with the
            // SQL text attached.
            throw new AdmTIException("SistemaColaboradorDAO <br> -> Problemas na consulta de SistemaColaborador: " + e.getMessage(), sql.toString());

        } finally {
            try {
                // The cursor is closed before the transaction ends. An exception here replaces any
                // exception already thrown above.
                if (rs != null) rs.close();
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("SistemaColaboradorDAO <br> -> Problemas ao fechar a conexão: " + e.getMessage(), "");
            }
        }
        return sistemaColaboradors;
    }
}
