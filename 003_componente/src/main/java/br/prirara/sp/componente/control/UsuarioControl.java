/*
 * Reads Usuario records through one UsuarioDAO per instance, and also lets callers pass their own
 * SQL text through the DAO to get a two-dimensional or one-dimensional String result. The list,
 * matrix and condition methods catch any Exception and rethrow it as an AdmTIException with only
 * its message. The single-user, login and hierarchy methods call the DAO directly, so their
 * exceptions reach the caller unwrapped.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.UsuarioDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Equipe;
import br.prirara.sp.componente.model.Usuario;

public class UsuarioControl {
    UsuarioDAO usuarioDAO = new UsuarioDAO();
    
    public Usuario[] getUsuarios() throws AdmTIException{
        Usuario[] usuarios = null;
        try{
            usuarios = usuarioDAO.getUsuarios();
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return usuarios;
    }
    
    @Deprecated
    public void gravaUsuario(
              Usuario Usuario
            , Usuario usuario
    ) throws AdmTIException{
        
    }
    
    @Deprecated
    public void alteraUsuario(
              Usuario Usuario
            , Usuario usuario
    ) throws AdmTIException{
        
    }
    
    @Deprecated
    public void deletaUsuario(
              int idUsuario
            , Usuario usuario
    ) throws AdmTIException{
        
    }
    
    public Usuario getUsuario(int idUsuario) throws AdmTIException{
        return usuarioDAO.getUsuario(idUsuario);
    }
    public Usuario[] getUsuarios(String condicao) throws AdmTIException{
        Usuario[] usuarios = null;
        try{
            usuarios = usuarioDAO.getUsuarios(condicao);
        }catch(Exception ppEx){
            throw new AdmTIException(ppEx.getMessage());
        }
        return usuarios;
    }
    
    /**
     * Returns whatever String matrix the DAO builds from the given SQL text, with the shape of its
     * rows and columns set by the DAO.
     */
    public String[][] getMatriz(String sql) throws AdmTIException{
        String[][] matriz = null;
        try{
            matriz = usuarioDAO.getMatriz(sql);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return matriz;
    }
    
    /**
     * Like getMatriz, but the DAO returns a single String array for the SQL text.
     */
    public String[] getLista(String sql) throws AdmTIException{
        String[] lista = null;
        try{
            lista = usuarioDAO.getLista(sql);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return lista;
    }
    
    public Usuario getUsuarioLoginUnico(String idUsuario) throws AdmTIException{
        return usuarioDAO.getUsuarioLoginUnico(idUsuario);
    }
    
    /**
     * Two overloads share this name: one takes the equipes as a String and the other as an Equipe
     * array, and both return the DAO's String result.
     */
    public String getHierarquiaPorEquipe(String equipes) throws
            AdmTIException{
            return usuarioDAO.getHierarquiaPorEquipe(equipes);
        }
    
    public String getHierarquiaPorEquipe(Equipe[] equipes) throws
            AdmTIException{
            return usuarioDAO.getHierarquiaPorEquipe(equipes);
        }
    
    /**
     * This overload of getUsuarioLoginUnico also passes codSistema to the DAO.
     */
    public Usuario getUsuarioLoginUnico(
              String idUsuario
            , int codSistema
    ) throws AdmTIException {
            return usuarioDAO.getUsuarioLoginUnico(
                      idUsuario
                    , codSistema);
        }
}
