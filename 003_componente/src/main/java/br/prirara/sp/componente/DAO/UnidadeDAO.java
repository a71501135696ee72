package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Classe responsável pelas operações de bancos de dados de <code>Unidades</code> 
 * 
 */
public class UnidadeDAO implements InterfaceDataBase{

	/**
	 * Método responsável por recuperar todas as <code>unidades</code>
	 * @return <code>unidades[] </code>caso haja unidades
	 * @throws AdmTIException
	 */
	public Unidade[]getUnidades() throws AdmTIException {
		return getUnidades("");
	}
	
	/**
	 * Método desativado
	 * @param unidade
	 * @param usuario
	 * @throws AdmTIException
	 */
	@Deprecated
	public void gravaUnidade(Unidade unidade, Usuario usuario) throws AdmTIException {
	}
	
	/**
	 * Método desativado
	 * @param unidade
	 * @param usuario
	 * @throws AdmTIException
	 */
	@Deprecated
	public void alteraUnidade(Unidade unidade, Usuario usuario) throws AdmTIException {
	}
	
	/**
	 * Método desativado
	 * @param idUnidade
	 * @param usuario
	 * @throws AdmTIException
	 */
	@Deprecated
	public void deletaUnidade(int idUnidade, Usuario usuario) throws AdmTIException {
	}
	
	/**
	 * método responsável por recurar uma <code>unidade</code> baseada em um id
	 * @param int id de unidade 
	 * @return <code>Unidade </code>caso haja uma unidade para o id relacionado
	 * @throws AdmTIException
	 */
	public Unidade getUnidade(int idUnidade) throws AdmTIException {
		Unidade unidades[] = getUnidades(" where cod_unidade ="+idUnidade);
		return ((unidades.length > 0)?unidades[0]:null);
	}
	
	/**
	 * método responsável por recurar uma <code>unidade</code> baseada em condições
	 * @param string de condicao 
	 * @return <code>unidades[] </code>caso haja unidades
	 * @throws AdmTIException
	 */
	public Unidade[] getUnidades(String condicao) throws AdmTIException {
		StringBuffer sql = new StringBuffer();
		ArrayList listaUnidade = new ArrayList();
		Unidade unidade = new Unidade();
		Unidade[] unidades = null;
		Transacao transacao = new Transacao("DsAdmTI");
		ResultSet rs = null;
		
		sql.append(" select unidade.cod_unidade codUnidade, upper(unidade.sigla) sigla, upper(unidade.nome) nome  ");
		sql.append(" from unidade  ");
		sql.append(condicao);
		
		try{
			rs = transacao.getCursor(sql.toString());
			while(rs.next()){
				unidade.setCodUnidade(rs.getInt("codUnidade"));
				unidade.setNome(rs.getString("nome"));
				unidade.setSigla(rs.getString("sigla"));
				
				listaUnidade.add(unidade);
				unidade = new Unidade();
			}
			
			unidades = new Unidade[listaUnidade.size()];
			listaUnidade.toArray(unidades);
		}catch (Exception e) {
			throw new AdmTIException("UnidadeDAO <br> " +"-> Problemas na consulta de Unidade: " + e.getMessage(),sql.toString());
		}finally {
				try {
					if (rs != null) {
						rs.close();
					}
					rs = null;
					transacao.end();	
				}catch(Exception e){
					throw new AdmTIException("UnidadeDAO <br> " +"-> Problemas ao fechar a conexão: " + e.getMessage(),"");
				}
		}
		return unidades;
	}
	
	/**
	 * Método responsável por recuperar todas as <code>unidades</code> verificando
	 * o usuário e o sistema
	 * @param numChapaFunc
	 * @param codSistema
	 * @return <code>unidades []</code> caso haja unidades
	 * @throws AdmTIException
	 */
    public Unidade[] getUnidadesPorSistema(int numChapaFunc,int codSistema) throws AdmTIException {
        StringBuffer sql = new StringBuffer();
        ArrayList listaUnidade = new ArrayList();
        Unidade unidade = new Unidade();
        Unidade[] unidades = null;
        Transacao transacao = new Transacao("DsAdmTI");
        
        sql.append(" SELECT COD_UNIDADE ");
        sql.append(" ,SIGLA ");
        sql.append(" ,NM_UNIDADE ");
        sql.append(" FROM   adm_ti.VW_SISTEMA_USUARIO_UNIDADE vw");
        sql.append(" WHERE vw.cod_sistema ="+codSistema);
        sql.append(" AND identificacao = "+numChapaFunc);
        
        try{
            ResultSet rs = transacao.getCursor(sql.toString());
            while(rs.next()){
            	unidade.setCodUnidade(rs.getInt("COD_UNIDADE"));
                unidade.setNome(rs.getString("NM_UNIDADE"));
                unidade.setSigla(rs.getString("SIGLA"));
                
                listaUnidade.add(unidade);
                unidade = new Unidade();
            }
            
            unidades = new Unidade[listaUnidade.size()];
            listaUnidade.toArray(unidades);
        }catch (Exception e) {
            throw new AdmTIException("UnidadeDAO <br> " +"-> Problemas na consulta de Unidade: " + e.getMessage(),sql.toString());
        }finally {
                try {
                    transacao.end();    
                }catch(Exception e){
                    throw new AdmTIException("UnidadeDAO <br> " +"-> Problemas ao fechar a conexão: " + e.getMessage(),"");
                }
        }
        return unidades;
    }
}
