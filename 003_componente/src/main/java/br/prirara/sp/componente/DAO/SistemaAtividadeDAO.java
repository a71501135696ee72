/*
 * Reads system activities from the DsAdmTI data source, joining each activity row with its
 * activity type and its activity situation, and keeps only the code of the owning system. Every
 * read funnels into getSistemaAtividades(String), which appends a caller-supplied SQL fragment to
 * a fixed join and builds a new SistemaAtividade object graph for each row. The fragment must
 * begin with " and" because the base query already ends inside its where clause. The no-argument,
 * by-id and by-system lookups differ only in the fragment they pass.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Sistema;
import br.prirara.sp.componente.model.SistemaAtividade;
import br.prirara.sp.componente.model.SituacaoAtividade;
import br.prirara.sp.componente.model.TipoAtividade;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Classe de Sistema_atividadeDAO implementando a interface InterfaceDataBase
 */
public class SistemaAtividadeDAO implements InterfaceDataBase {

    /**
     * An empty condition returns every activity that has matching type and situation rows, since
     * the joins are inner joins.
     */
    public SistemaAtividade[] getSistemaAtividades() throws AdmTIException {
        return getSistemaAtividades("");
    }

    @Deprecated
    public void gravaSistemaAtividade(SistemaAtividade sistemaAtividade) throws AdmTIException {

    }

    @Deprecated
    public void alteraSistemaAtividade(SistemaAtividade sistemaAtividade) throws AdmTIException {

    }

    @Deprecated
    public void deletaSistemaAtividade(int idSistemaAtividade) throws AdmTIException {

    }

    /**
     * Metodo que recebe o id da SistemaAtividade e
     * retorna um objeto SistemaAtividade
     *
     */
    public SistemaAtividade getSistemaAtividade(int idSistemaAtividade) throws AdmTIException {
        // For id 7 this appends " and sa.cod_sistema_atividade =7". It returns the first match, or
        // null when no row matches.
        SistemaAtividade[] sistemaAtividade = getSistemaAtividades(" and sa.cod_sistema_atividade =" + idSistemaAtividade);
        return (sistemaAtividade.length > 0 ? sistemaAtividade[0] : null);
    }

    /**
     * condicao is appended verbatim after the join predicates, so it must be empty or valid SQL
     * starting with "and". One Transacao is opened and ended per call.
     */
    public SistemaAtividade[] getSistemaAtividades(String condicao) throws AdmTIException {
        StringBuffer sql = new StringBuffer();
        ArrayList listaSistemaAtividade = new ArrayList();
        SistemaAtividade sistemaAtividade = new SistemaAtividade();
        SistemaAtividade[] sistemaAtividades = null;
        Transacao transacao = new Transacao("DsAdmTI");
        SituacaoAtividade situacaoAtividade = new SituacaoAtividade();
        TipoAtividade tipoAtividade = new TipoAtividade();
        Sistema sistema = new Sistema();
        ResultSet rs = null;

        sql.append(" select sa.cod_sistema_atividade, sa.nom_atividade, sa.dsc_atividade, sa.dat_inicio_prevista, sa.dat_fim_prevista, sa.dat_inicio_realizada, sa.dat_fim_realizada, ");
        sql.append("        sa.cod_sistema, ");
        sql.append("        ta.cod_tipo_atividade, ta.nom_tipo_atividade, ta.dsc_tipo_atividade, ");
        sql.append("        s.cod_situacao_atividade, s.nom_situacao, s.dsc_situacao ");
        sql.append(" from adm_ti.sistema_atividade sa, ");
        sql.append("     adm_ti.tipo_atividade ta, ");
        sql.append("     adm_ti.situacao_atividade s ");
        sql.append(" where sa.cod_tipo_atividade = ta.cod_tipo_atividade ");
        sql.append("   and s.cod_situacao_atividade = sa.cod_situacao_atividade ");
        sql.append(condicao);

        try {
            rs = transacao.getCursor(sql.toString());
            while (rs.next()) {

                sistemaAtividade.setCodSistemaAtividade(rs.getInt("cod_sistema_atividade"));
                sistemaAtividade.setDatInicioPrevista(rs.getDate("dat_inicio_prevista"));
                sistemaAtividade.setDatFimPrevista(rs.getDate("dat_fim_prevista"));
                sistemaAtividade.setDatInicioRealizada(rs.getDate("dat_inicio_realizada"));
                sistemaAtividade.setDatFimRealizada(rs.getDate("dat_fim_realizada"));
                sistemaAtividade.setNomAtividade(rs.getString("nom_atividade"));
                sistemaAtividade.setDscAtividade(rs.getString("dsc_atividade"));
                
                situacaoAtividade.setCodSituacaoAtividade(rs.getInt("cod_situacao_atividade"));
                situacaoAtividade.setNomSituacaoAtividade(rs.getString("nom_situacao"));
                situacaoAtividade.setDscSituacaoAtividade(rs.getString("dsc_situacao"));
                sistemaAtividade.setSituacaoAtividade(situacaoAtividade);
                
                tipoAtividade.setCodTipoAtividade(rs.getInt("cod_tipo_atividade"));
                tipoAtividade.setNomTipoAtividade(rs.getString("nom_tipo_atividade"));
                tipoAtividade.setDscTipoAtividade(rs.getString("dsc_tipo_atividade"));
                sistemaAtividade.setTipoAtividade(tipoAtividade);
                
                // Only the system code is read here. The other Sistema fields keep whatever the
                // new instance holds.
                sistema.setCodSistema(rs.getInt("cod_sistema"));
                sistemaAtividade.setSistema(sistema);
                
                listaSistemaAtividade.add(sistemaAtividade);

                // All four objects are replaced after each add, so the next row cannot overwrite
                // objects already stored in the list.
                sistemaAtividade = new SistemaAtividade();
                situacaoAtividade = new SituacaoAtividade();
                tipoAtividade = new TipoAtividade();
                sistema = new Sistema();
            }

            // Zero rows give a zero-length array, not null.
            sistemaAtividades = new SistemaAtividade[listaSistemaAtividade.size()];
            listaSistemaAtividade.toArray(sistemaAtividades);

        } catch (Exception e) {
            // The generated SQL is passed as the second argument, so a bad condicao can be seen in
            // the exception.
            throw new AdmTIException("SistemaAtividadeDAO <br> -> Problemas na consulta de SistemaAtividade: " + e.getMessage(), sql.toString());

        } finally {
            // Runs on success and on failure. The cursor is closed before the transaction ends,
            // and an exception here replaces any exception already thrown from the catch block.
            try {
                if (rs != null) rs.close();
                transacao.end();
            } catch (Exception e) {
                throw new AdmTIException("SistemaAtividadeDAO <br> -> Problemas ao fechar a conexão: " + e.getMessage(), "");
            }
        }
        return sistemaAtividades;
    }
    
    public SistemaAtividade[] getSistemaAtividadeBySistema(int idSistema) throws AdmTIException {
         // For idSistema 3 this appends " and sa.cod_sistema =3". The array is returned as is and
         // may be empty.
         SistemaAtividade[] sistemaAtividade = getSistemaAtividades(" and sa.cod_sistema =" + idSistema);
         return sistemaAtividade;
    }
}
