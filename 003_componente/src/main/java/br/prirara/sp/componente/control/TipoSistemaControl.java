package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoSistemaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoSistema;
import br.prirara.sp.componente.model.Usuario;

public class TipoSistemaControl {
    TipoSistemaDAO TipoSistemaDAO = new TipoSistemaDAO();
    
    public TipoSistema[] getTipoSistemas() throws AdmTIException{
        TipoSistema[] tipoSistemas = null;
        try{
            tipoSistemas = TipoSistemaDAO.getTipoSistemas();
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return tipoSistemas;
    }
    
    public int gravaTipoSistema(
              TipoSistema TipoSistema
            , Usuario usuario
    ) throws AdmTIException{
        int retorno = 0;
        try{
            retorno = TipoSistemaDAO.gravaTipoSistema(TipoSistema,usuario);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return retorno;
    }
    
    public int alteraTipoSistema(
              TipoSistema TipoSistema
            , Usuario usuario
    ) throws AdmTIException{
        int retorno = 0;
        try{
            retorno = TipoSistemaDAO.alteraTipoSistema(TipoSistema,usuario);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return retorno;
    }
    
    public int deletaTipoSistema(
              int idTipoSistema
            , Usuario usuario
    ) throws AdmTIException{
        int retorno = 0;
        try{
            retorno = TipoSistemaDAO.deletaTipoSistema(idTipoSistema,usuario);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return retorno;
    }
    
    public TipoSistema getTipoSistema(int idTipoSistema) throws AdmTIException{
        TipoSistema TipoSistema = null;
        try{
            TipoSistema = TipoSistemaDAO.getTipoSistema(idTipoSistema);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return TipoSistema;
    }
    public TipoSistema[] getTipoSistemas(String condicao) throws AdmTIException{
        TipoSistema[] tipoSistemas = null;
        try{
            tipoSistemas = TipoSistemaDAO.getTipoSistemas(condicao);
        }catch(Exception ppEx){
            throw new AdmTIException(ppEx.getMessage());
        }
        return tipoSistemas;
    }
}
