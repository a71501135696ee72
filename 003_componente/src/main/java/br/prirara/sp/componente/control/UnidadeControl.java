package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.UnidadeDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Unidade;
import br.prirara.sp.componente.model.Usuario;

public class UnidadeControl {
    UnidadeDAO UnidadeDAO = new UnidadeDAO();
    
    public Unidade[] getUnidades() throws AdmTIException{
        Unidade[] unidades = null;
        try{
            unidades = UnidadeDAO.getUnidades();
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return unidades;
    }
    @Deprecated
    public void gravaUnidade(
              Unidade Unidade
            , Usuario usuario
    ) throws AdmTIException{
        
    }
    
    @Deprecated
    public void alteraUnidade(
              Unidade Unidade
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
        Unidade Unidade = null;
        try{
            Unidade = UnidadeDAO.getUnidade(idUnidade);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return Unidade;
    }
    public Unidade[] getUnidades(String condicao) throws AdmTIException{
        Unidade[] unidades = null;
        try{
            unidades = UnidadeDAO.getUnidades(condicao);
        }catch(Exception ppEx){
            throw new AdmTIException(ppEx.getMessage());
        }
        return unidades;
    }
    
    public Unidade[] getUnidadesPorSistema(
              int numChapaFunc
            , int codSistema
    ) throws AdmTIException{
            return UnidadeDAO.getUnidadesPorSistema(
                      numChapaFunc
                    , codSistema);
        }
}
