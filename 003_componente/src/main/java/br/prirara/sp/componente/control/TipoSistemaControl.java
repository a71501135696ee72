/*
 * Forwards TipoSistema lookups, inserts, updates and deletes to one TipoSistemaDAO per instance.
 * Every method catches any Exception from the DAO and rethrows it as an AdmTIException built from
 * the message alone, so the original exception's type is not passed on. The write methods take the
 * acting Usuario with the data and return the DAO's int result as is.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoSistemaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoSistema;
import br.prirara.sp.componente.model.Usuario;

public class TipoSistemaControl {
    /**
     * The field is package-private and created with the instance, so classes in the same package
     * can reach or replace the DAO this object uses.
     */
    TipoSistemaDAO tipoSistemaDAO = new TipoSistemaDAO();
    
    public TipoSistema[] getTipoSistemas() throws AdmTIException{
        TipoSistema[] tipoSistemas = null;
        try{
            tipoSistemas = tipoSistemaDAO.getTipoSistemas();
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return tipoSistemas;
    }
    
    public int gravaTipoSistema(
              TipoSistema tipoSistema
            , Usuario usuario
    ) throws AdmTIException{
        int retorno = 0;
        try{
            // The record and the user go to the DAO in this order, and the int it returns comes
            // back unchanged.
            retorno = tipoSistemaDAO.gravaTipoSistema(tipoSistema,usuario);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return retorno;
    }
    
    public int alteraTipoSistema(
              TipoSistema tipoSistema
            , Usuario usuario
    ) throws AdmTIException{
        int retorno = 0;
        try{
            retorno = tipoSistemaDAO.alteraTipoSistema(tipoSistema,usuario);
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
            // Removes by id, and the Usuario object goes to the DAO along with it.
            retorno = tipoSistemaDAO.deletaTipoSistema(idTipoSistema,usuario);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return retorno;
    }
    
    public TipoSistema getTipoSistema(int idTipoSistema) throws AdmTIException{
        TipoSistema tipoSistema = null;
        try{
            // Whatever the DAO returns for this id is handed back unchanged.
            tipoSistema = tipoSistemaDAO.getTipoSistema(idTipoSistema);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return tipoSistema;
    }
    public TipoSistema[] getTipoSistemas(String condicao) throws AdmTIException{
        TipoSistema[] tipoSistemas = null;
        try{
            tipoSistemas = tipoSistemaDAO.getTipoSistemas(condicao);
        }catch(Exception ppEx){
            throw new AdmTIException(ppEx.getMessage());
        }
        return tipoSistemas;
    }
}
