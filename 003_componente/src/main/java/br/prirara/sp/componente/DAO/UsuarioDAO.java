package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.control.EquipeControl;
import br.prirara.sp.componente.control.UnidadeControl;
import br.prirara.sp.componente.model.Equipe;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Reads users from the view adm_ti.vw_usuario and related tables, building Usuario objects with
 * their unit and teams, and reports every database or closing failure as an AdmTIException
 * carrying the SQL text.
 */
public class UsuarioDAO implements InterfaceDataBase {

    /**
     * Shared helper for the generic queries in getMatriz, getLista and getHierarquiaPorEquipe,
     * each run against the "DsAdmTI" source.
     */
    ManipulacaoDAO manipulaDAO = new ManipulacaoDAO();

    //Lista todos os usuários da Base
    public Usuario[] getUsuarios() throws AdmTIException {
        // An empty condition leaves the where clause as "1 = 1", so every row of the view is
        // returned.
        return getUsuarios("");
    }

    @Deprecated
    public void gravaUsuario(Usuario sistemaOperacional, Usuario usuario) throws AdmTIException {
    }

    @Deprecated
    public void alteraUsuario(Usuario sistemaOperacional, Usuario usuario) throws AdmTIException {
    }

    @Deprecated
    public void deletaUsuario(int idUsuario, Usuario usuario) throws AdmTIException {
    }

    //Busca usuário determinado, pelo nro. Chapa
    public Usuario getUsuario(int idUsuario) throws AdmTIException {
        // For chapa 123 the appended fragment is " and vw.chapa =123"; if several rows match, only
        // the first is kept, and no match gives null.
        Usuario usuarios[] = getUsuarios(" and vw.chapa =" + idUsuario);
        return ((usuarios.length > 0) ? usuarios[0] : null);
    }

    //Busca usuário determinado, pelo nro. Chapa, com as Unidades associadas ao Sistema
    public Usuario getUsuario(int idUsuario, int codSistema) throws AdmTIException {
        // Same lookup as getUsuario(int), followed by a second query that attaches only the units
        // UnidadeControl links to this chapa and system.
        Usuario usuarios[] = getUsuarios(" and vw.chapa =" + idUsuario);
        if (usuarios.length > 0) {
            // Runs only when the user was found, so a missing chapa costs no unit query and the
            // method returns null.
            usuarios[0].setUnidades(getUnidadesPorSistema(idUsuario, codSistema));
        }
        return ((usuarios.length > 0) ? usuarios[0] : null);
    }

    /*
     * Este método tem a finalidade de buscar no Controle Unidade
     * as Unidades associadas ao Sistema com a determinada chapa de funcionário.
     */
    public Unidade[] getUnidadesPorSistema(int idUsuario, int codSistema) throws AdmTIException {
        //Acessa a camada de Controle
        UnidadeControl unidadeControl = new UnidadeControl();
        return unidadeControl.getUnidadesPorSistema(idUsuario, codSistema);
    }

    //Busca Usuário na view do AdmTI
    public Usuario[] getUsuarios(String condicao) throws AdmTIException {
        // Each call opens its own Transacao and ends it in the finally block, so callers never
        // hold a connection after the method returns.
        StringBuffer sql = new StringBuffer();
        ArrayList listaUsuario = new ArrayList();
        EquipeControl equipeControl = new EquipeControl();
        Usuario usuarioAtual = new Usuario();
        Usuario usuario[] = null;
        Transacao transacao = new Transacao("DsAdmTI");
       
        Unidade unidade = new Unidade();
        ResultSet rs = null;
        sql.append(" select vw.chapa, vw.nm_usuario, vw.cod_unidade, vw.tipo_colab, vw.ativo, vw.email, vw.usuario_sq,  ");
        sql.append("        upper(NOM_UO) nm_unidade,sigla  ");
        sql.append(" from adm_ti.vw_usuario vw  ");
        // The constant true condition lets callers append fragments without knowing whether a
        // where clause exists; any condicao must therefore be empty or begin with " and".
        sql.append(" where 1 = 1 ");
        sql.append(condicao);

        try {
            //executa a seleção dos dados
            rs = transacao.getCursor(sql.toString());

            // Builds one Usuario per row; each row also triggers a separate team query through
            // EquipeControl, so the cost grows with the number of users returned.
            while (rs.next()) {
                usuarioAtual.setChapa(rs.getInt("chapa"));
                usuarioAtual.setNome(rs.getString("nm_usuario"));
                usuarioAtual.setTipoColab(rs.getString("tipo_colab"));
                usuarioAtual.setAtivo(rs.getString("ativo"));
                usuarioAtual.setEmail(rs.getString("email"));
                usuarioAtual.setUsuarioSq(rs.getInt("usuario_sq"));
                unidade.setCodUnidade(rs.getInt("cod_unidade"));
                unidade.setNome(rs.getString("nm_unidade"));
                unidade.setSigla(rs.getString("sigla"));
                usuarioAtual.setUnidade(unidade);
                usuarioAtual.setEquipes(equipeControl.getEquipePorChapaFunc(rs.getInt("chapa")));
                // adciona o objeto(usuário) na lista
                listaUsuario.add(usuarioAtual);
                // Fresh objects are needed after each add; reusing them would leave every list
                // entry pointing to one instance holding the last row's values.
                usuarioAtual = new Usuario();
                unidade = new Unidade();



            }
            //pega o array de valores da lista copiando para a novo array
            usuario = new Usuario[listaUsuario.size()];
            listaUsuario.toArray(usuario);

        } catch (Exception e) {
            // Any failure while reading, including one from the team lookup, is wrapped with the
            // full SQL text as the second argument.
            throw new AdmTIException("UsuarioDAO <br> -> Problemas na consulta de UsuarioDAO: " + e.getMessage(), sql.toString());
        } finally {
            //fecha o resultset
            try {
                // An exception thrown here replaces any exception already raised in the try block,
                // following Java finally semantics.
                if (rs != null) rs.close();
                rs = null;
                
                //fecha a conexão
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("UsuarioDAO <br> -> Problemas ao fechar a conexão: " + e.getMessage(), "");
            }
        }
        //retorna o array de usuários
        return usuario;
    }

    //Padrão para Retornar uma MATRIZ 
    public String[][] getMatriz(String sql) throws AdmTIException {
        // objeto que guardará o resultado
        String[][] retorno = null;
        // Delegates to ManipulacaoDAO on the "DsAdmTI" source; only the exception is translated,
        // and the result is passed through unchanged.
        try {
            // Solicita ao ManipulacaoDAO a consulta
            retorno = manipulaDAO.getMatriz(sql, "DsAdmTI");



        } catch (Exception e) {
            throw new AdmTIException("UsuarioDAO <br> -> Problemas na consulta  de Usuario: " + e.getMessage(), sql.toString());
        }

        // retorna os dados obtidos
        return retorno;
    }

    //Padrão para Retornar uma LISTA de ARRAY
    public String[] getLista(String sql) throws AdmTIException {
        // Same pattern as getMatriz, returning a one-dimensional list instead of a matrix.
        String[] retorno = null;
        try {
            // Solicita ao ManipulacaoDAO a consulta
            retorno = manipulaDAO.getLista(sql, "DsAdmTI");



        } catch (Exception e) {
            throw new AdmTIException("UsuarioDAO <br> -> Problemas na consulta de Usuario: " + e.getMessage(), sql.toString());
        }
        return retorno;
    }

    /**
     * 
     * Método que realiza a consulta nas bases para obter o Usuário pelo login único.
     * 
     * @param ticketLogin
     * @throws AdmTIException 
     */
    public Usuario getUsuarioLoginUnico(String ticketLogin) throws AdmTIException {
        Usuario usuario = null;
        Transacao transacao = new Transacao("LoginUnico");
        // aspas simples do ticket são duplicadas para não alterar a consulta
        String ticket = (ticketLogin == null) ? null : ticketLogin.replace("'", "''");
        // Java string concatenation turns a null ticket into the text 'null' inside the quotes, so
        // the query still runs and simply finds no session.
        String sql = "select chapa from intranetsso.valid_session where ticket = '" + ticket + "'";
        try {
            ResultSet rs = transacao.getCursor(sql.toString());
            // If several sessions match, each one loads a user and the last one wins; no match
            // returns null; each getUsuario call opens its own "DsAdmTI" transaction while this
            // one is still open.
            while (rs.next()) {
                usuario = getUsuario(rs.getInt(1));
            }
        } catch (Exception e) {
            throw new AdmTIException("UsuarioDAO <br> -> Problenas na consulta de usuarios pelo Ticket: " + e.getMessage(), sql.toString());
        } finally {
            try {
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("UsuarioDAO <br> -> Problenas ao fechar a conexão: " + e.getMessage(), sql.toString());
            }
        }
        return usuario;
    }

    /**
     * 
     * Método que realiza a consulta nas bases para obter o Usuário pelo login único,
     * trazendo as Unidades associadas ao Sistema.
     * 
     * @param ticketLogin
     * @param codSistema
     * @throws AdmTIException 
     */
    public Usuario getUsuarioLoginUnico(String ticketLogin, int codSistema) throws AdmTIException {
        Usuario usuario = null;
        Transacao transacao = new Transacao("LoginUnico");
        // aspas simples do ticket são duplicadas para não alterar a consulta
        String ticket = (ticketLogin == null) ? null : ticketLogin.replace("'", "''");
        String sql = "select chapa from intranetsso.valid_session where ticket = '" + ticket + "'";
        try {
            ResultSet rs = transacao.getCursor(sql.toString());
            while (rs.next()) {
                // Same as the single-argument version, but every loaded user also receives the
                // units tied to codSistema.
                usuario = getUsuario(rs.getInt(1), codSistema);
            }
        } catch (Exception e) {
            throw new AdmTIException("UsuarioDAO <br> -> Problenas na consulta de usuarios pelo Ticket: " + e.getMessage(), sql.toString());
        } finally {
            try {
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("UsuarioDAO <br> -> Problenas ao fechar a conexão: " + e.getMessage(), sql.toString());
            }
        }
        return usuario;
    }

    /**
     * Looks up the team memberships of the given user on the "LoginUnico" source and, for each
     * row, reloads that user from the view.
     */
    public Usuario getCodigoEquipe(Usuario usuario) throws AdmTIException {
        Transacao transacao = new Transacao("LoginUnico");
        StringBuffer sql = new StringBuffer();
        ResultSet rs = null;
        sql.append(" SELECT EI.COD_EQUIPE ");
        sql.append("       ,EI.NUM_CHAPA_INTEGRANTE ");
        sql.append(" FROM   adm_ti.EQUIPE_INTEGRANTE EI ");
        // The argument must not be null, because its chapa is read while the query is built.
        sql.append(" WHERE  EI.NUM_CHAPA_INTEGRANTE = " + usuario.getChapa());

        try {
            rs = transacao.getCursor(sql.toString());
            while (rs.next()) {
                // The where clause forces column 2 to equal the input chapa, so every row reloads
                // the same user; with no rows the argument is returned unchanged, and a chapa
                // missing from the view yields null.
                usuario = getUsuario(rs.getInt(2));
            }
        } catch (Exception e) {
            throw new AdmTIException("UsuarioDAO <br> -> Problemas na consulta de usuarios pelo Código de Equipe: " + e.getMessage(), sql.toString());
        } finally {
            try {
                if (rs != null) rs.close();
                rs = null;
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("UsuarioDAO <br> -> Problenas ao fechar a conexão: " + e.getMessage(), sql.toString());
            }
        }
        return usuario;
    }

    public String getHierarquiaPorEquipe(Equipe[] equipes) throws AdmTIException {
        String equipesPorHierarquia = "";
        // Teams with codes 10 and 20 produce " 10,20"; a null or empty array leaves the string
        // empty.
        for (int i = 0; equipes != null && i < equipes.length; i++) {
            equipesPorHierarquia += (i == 0 ? " " : ",") + equipes[i].getCodEquipe();
        }
        // The "0" fallback keeps the IN list in the hierarchy query from being empty.
        equipesPorHierarquia = (equipesPorHierarquia.equals("")) ? "0" : equipesPorHierarquia;
        return getHierarquiaPorEquipe(equipesPorHierarquia);
    }

    public String getHierarquiaPorEquipe(String equipes) throws AdmTIException {
        StringBuffer sql = new StringBuffer();
        String equipesPorHierarquia = "";
        // The first branch starts at the given teams and walks up through their parents, since
        // each next row is the parent of the prior one; the second walks down through their
        // children; union removes duplicates.
        sql.append(" SELECT cod_equipe FROM adm_ti.vw_equipe START WITH cod_equipe IN ( " + equipes + " ) CONNECT BY PRIOR cod_equipe_pai = cod_equipe ");
        sql.append(" union ");
        sql.append(" SELECT cod_equipe  FROM adm_ti.vw_equipe START WITH cod_equipe IN( " + equipes + " ) CONNECT BY PRIOR cod_equipe = cod_equipe_pai");
        String arrayCodEquipes[] = null;
        try {
            // Solicita ao ManipulacaoDAO a consulta
            arrayCodEquipes = manipulaDAO.getLista(sql.toString(), "DsAdmTI");
        } catch (Exception e) {
            throw new AdmTIException("UsuarioDAO <br> -> Problemas na consulta de getHierarquiaPorEquipe: " + e.getMessage(), sql.toString());
        }
        // A null list becomes "(0)"; a zero-length array skips the loop and ends as "()".
        if (arrayCodEquipes != null) {
            for (int i = 0; i < arrayCodEquipes.length; i++) {
                equipesPorHierarquia += (i == 0 ? " " : ",") + arrayCodEquipes[i];
            }
        } else {
            equipesPorHierarquia = "0";
        }
        // With codes 10, 5 and 11 returned, the result is "( 10,5,11)", keeping the leading space
        // added for the first element.
        equipesPorHierarquia = "(" + equipesPorHierarquia + ")";
        return equipesPorHierarquia;
    }
}
