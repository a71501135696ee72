/*
 * Reads Unidade records through a UnidadeDAO that each instance holds. It can return all records,
 * one record by id, the records matching a condition string, or the records for a given
 * numChapaFunc and codSistema. The reading methods other than the per-system one catch any
 * Exception and rethrow it as an AdmTIException with only its message.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.UnidadeDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;

public class UnidadeControl {
    UnidadeDAO unidadeDAO = new UnidadeDAO();
    
    public Unidade[] getUnidades() throws AdmTIException{
        Unidade[] unidades = null;
        try{
            unidades = unidadeDAO.getUnidades();
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return unidades;
    }
    @Deprecated
    public void gravaUnidade(
              Unidade unidade
            , Usuario usuario
    ) throws AdmTIException{
        
    }
    
    @Deprecated
    public void alteraUnidade(
              Unidade unidade
            , Usuario usuario
    ) throws AdmTIException{
        
    }
    
    @Deprecated
    public void deletaUnidade(
              int idUnidade
            , Usuario usuario
    ) throws AdmTIException{
        
    }
    
    public Unidade getUnidade(int idUnidade) throws AdmTIException{
        Unidade unidade = null;
        try{
            // Returns the DAO's result for idUnidade unchanged, and any failure comes back as an
            // AdmTIException.
            unidade = unidadeDAO.getUnidade(idUnidade);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return unidade;
    }
    public Unidade[] getUnidades(String condicao) throws AdmTIException{
        Unidade[] unidades = null;
        try{
            unidades = unidadeDAO.getUnidades(condicao);
        }catch(Exception ppEx){
            throw new AdmTIException(ppEx.getMessage());
        }
        return unidades;
    }
    
    /**
     * There is no try/catch here, so the DAO's result and its exceptions reach the caller
     * directly. numChapaFunc and codSistema go to the DAO in that order.
     */
    public Unidade[] getUnidadesPorSistema(
              int numChapaFunc
            , int codSistema
    ) throws AdmTIException{
            return unidadeDAO.getUnidadesPorSistema(
                      numChapaFunc
                    , codSistema);
        }
}
