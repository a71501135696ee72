package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.UsuarioDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.Equipe;
import br.prirara.sp.componente.model.Usuario;

public class UsuarioControl {
    UsuarioDAO UsuarioDAO = new UsuarioDAO();
    
    public Usuario[] getUsuarios() throws AdmTIException{
        Usuario[] usuarios = null;
        try{
            usuarios = UsuarioDAO.getUsuarios();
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
        return UsuarioDAO.getUsuario(idUsuario);
    }
    public Usuario[] getUsuarios(String condicao) throws AdmTIException{
        Usuario[] usuarios = null;
        try{
            usuarios = UsuarioDAO.getUsuarios(condicao);
        }catch(Exception ppEx){
            throw new AdmTIException(ppEx.getMessage());
        }
        return usuarios;
    }
    
    public String[][] getMatriz(String sql) throws AdmTIException{
        String[][] Usuario = null;
        try{
            Usuario = UsuarioDAO.getMatriz(sql);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return Usuario;
    }
    
    public String[] getLista(String sql) throws AdmTIException{
        String[] Usuario = null;
        try{
            Usuario = UsuarioDAO.getLista(sql);
        }catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }
        return Usuario;
    }
    
    public Usuario getUsuarioLoginUnico(String idUsuario) throws AdmTIException{
        return UsuarioDAO.getUsuarioLoginUnico(idUsuario);
    }
    
    public String getHierarquiaPorEquipe(String equipes) throws
            AdmTIException{
            return UsuarioDAO.getHierarquiaPorEquipe(equipes);
        }
    
    public String getHierarquiaPorEquipe(Equipe[] equipes) throws
            AdmTIException{
            return UsuarioDAO.getHierarquiaPorEquipe(equipes);
        }
    
    public Usuario getUsuarioLoginUnico(
              String idUsuario
            , int codSistema
    ) throws AdmTIException {
            return UsuarioDAO.getUsuarioLoginUnico(
                      idUsuario
                    , codSistema);
        }
}
