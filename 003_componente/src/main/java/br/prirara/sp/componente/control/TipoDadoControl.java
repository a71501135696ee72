/*
 * Reads TipoDado records through a TipoDadoDAO, returning either all of them or those matching a
 * caller-given condition string, and turns any failure into an AdmTIException.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoDadoDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoDado;

public class TipoDadoControl {
    /**
     * Each control instance builds its own DAO when it is constructed and reuses it for every
     * call.
     */
    TipoDadoDAO tipoDadoDAO = new TipoDadoDAO();
    
    public TipoDado[] getTipoDados() throws AdmTIException{
        TipoDado[] tipoDados = null;
        try{
            tipoDados = tipoDadoDAO.getTipoDados();
        }catch (Exception ppEx){
            // Only the message is handed on, so the caller gets an AdmTIException without the
            // original exception's type, and a null message stays null.
            throw new AdmTIException(ppEx.getMessage());
        }
        return tipoDados;
    }
    
    @Deprecated
    public void gravaTipoDado(TipoDado tipoDado)throws AdmTIException{
        
    }
    
    @Deprecated
    public void alteraTipoDado(TipoDado tipoDado)throws AdmTIException{
        
    }
    
    @Deprecated
    public void deletaTipoDado(int idTipoDado)throws AdmTIException{
        
    }
    
    @Deprecated
    public void getTipoDado(int idTipoDado)throws AdmTIException{
        
    }
    
    public TipoDado[] getTipoDados(String condicao) throws AdmTIException{
        TipoDado[] tipoDados = null;
        try{
            tipoDados = tipoDadoDAO.getTipoDados(condicao);
        }catch(Exception ppEx){
            throw new AdmTIException(ppEx.getMessage());
        }
        return tipoDados;
    }
}
