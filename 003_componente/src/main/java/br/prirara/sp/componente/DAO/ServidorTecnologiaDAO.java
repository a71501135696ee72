/*
 * Manages the link rows between servers and technologies in adm_ti.servidor_tecnologia. Insert,
 * update and delete all call adm_ti.sp_dml_servidor_tecnologia with an operation code (0, 1 or
 * -1), the technology code, the server code and the user's chapa. Reads join servidor_tecnologia
 * with tecnologia and append a caller-supplied SQL fragment. Each method opens and ends its own
 * Transacao on the DsAdmTI source, and errors come back as AdmTIException.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Servidor;
import br.prirara.sp.componente.model.ServidorTecnologia;
import br.prirara.sp.componente.model.Tecnologia;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class ServidorTecnologiaDAO implements InterfaceDataBase
{

	public ServidorTecnologia[] getServidorTecnologias() throws AdmTIException
	{
		// Returns every link whose technology code matches a tecnologia row, with no ordering
		// applied.
		return getServidorTecnologias("");
	}

	/**
	 * This procedure has no output parameter, so sucesso stays 1: the method either returns 1 or
	 * throws. getTecnologia() and getServidor() must both be non-null.
	 */
	public int gravaServidorTecnologia(ServidorTecnologia servidorTecnologia, Usuario usuario) throws AdmTIException {
    	
		CallableStatement stmt = null;
    	Transacao transacao =new Transacao("DsAdmTI");
    	int sucesso = 1;

		try {
			// The four positional parameters are the operation code, the technology code, the
			// server code and the chapa, in that order.
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_servidor_tecnologia(?,?,?,?)}");
			
			//Parametros de entrada
			stmt.setInt(1, 0);
			stmt.setInt(2, servidorTecnologia.getTecnologia().getCodTecnologia());
			stmt.setInt(3, servidorTecnologia.getServidor().getCodServidor());
			stmt.setString(4, String.valueOf(usuario.getChapa()));

			transacao.executeCallableStatement(stmt);
			stmt.close();
		
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a ServidorTecnologia:<br>" , e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a ServidorTecnologia:<br>" , e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		
		return sucesso;
    }

	/**
	 * Makes the same call with operation code 1. Only the technology code, the server code and the
	 * chapa are passed, so no other field of the link can be sent.
	 */
	public int alteraServidorTecnologia(ServidorTecnologia servidorTecnologia, Usuario usuario) throws AdmTIException {
    	
		CallableStatement stmt = null;
    	Transacao transacao =new Transacao("DsAdmTI");
    	int sucesso = 1;

		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_servidor_tecnologia(?,?,?,?)}");
			
			//Parametros de entrada
			stmt.setInt(1, 1);
			stmt.setInt(2, servidorTecnologia.getTecnologia().getCodTecnologia());
			stmt.setInt(3, servidorTecnologia.getServidor().getCodServidor());
			stmt.setString(4, String.valueOf(usuario.getChapa()));

			transacao.executeCallableStatement(stmt);
			stmt.close();
		
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a ServidorTecnologia:<br>" , e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a ServidorTecnologia:<br>" , e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		
		return sucesso;
    }

	/**
	 * Operation code -1 identifies the link to remove by its pair of technology code and server
	 * code.
	 */
	public int deletaServidorTecnologia(ServidorTecnologia servidorTecnologia, Usuario usuario) throws AdmTIException {
    	
		CallableStatement stmt = null;
    	Transacao transacao =new Transacao("DsAdmTI");
    	int sucesso = 1;

		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_servidor_tecnologia(?,?,?,?)}");
			
			//Parametros de entrada
			stmt.setInt(1, -1);
			stmt.setInt(2, servidorTecnologia.getTecnologia().getCodTecnologia());
			stmt.setInt(3, servidorTecnologia.getServidor().getCodServidor());
			stmt.setString(4, String.valueOf(usuario.getChapa()));

			transacao.executeCallableStatement(stmt);
			stmt.close();
		
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a ServidorTecnologia:<br>" , e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a ServidorTecnologia:<br>" , e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		
		return sucesso;
    }

	public ServidorTecnologia[] getServidorTecnologiaByServidor(int idServidor) throws AdmTIException {
		
		// Appends both the server filter and an ORDER BY on technology name, which works because
		// condicao is placed at the very end of the query. Example: id 7 yields " and
		// st.cod_servidor =7 order by t.nom_tecnologia ".
		ServidorTecnologia[] servidorTecnologias = getServidorTecnologias(" and st.cod_servidor =" + idServidor + " order by t.nom_tecnologia ");
		return servidorTecnologias;
	}
	
	/**
	 * Appends condicao verbatim after the join condition, so it must begin with " and" or " order
	 * by", or be empty. Returns an empty array rather than null when no rows match.
	 */
	public ServidorTecnologia[] getServidorTecnologias(String condicao) throws AdmTIException
    {
    	StringBuffer sql = new StringBuffer();
        ArrayList listaServidorTecnologia = new ArrayList();
        ServidorTecnologia servidorTecnologia = new ServidorTecnologia();
        ServidorTecnologia[] servidorTecnologias = null;
        Transacao transacao = new Transacao("DsAdmTI");
        Servidor servidor = new Servidor();
        Tecnologia tecnologia = new Tecnologia();
        ResultSet rs = null;
        
        sql.append(" select st.cod_servidor, ");
        sql.append("        t.cod_tecnologia, t.nom_tecnologia, t.dsc_tecnologia ");
        sql.append(" from adm_ti.servidor_tecnologia st, ");
        sql.append("      adm_ti.tecnologia t ");
        sql.append(" where st.cod_tecnologia = t.cod_tecnologia ");
        
        sql.append(condicao);
      
        // Recupera Cursor
       	try {
            rs = transacao.getCursor(sql.toString());

            while (rs.next()) {

            	tecnologia.setCodTecnologia(rs.getInt("cod_tecnologia"));
            	tecnologia.setDscTecnologia(rs.getString("dsc_tecnologia"));
            	tecnologia.setNomTecnologia(rs.getString("nom_tecnologia"));
            	servidorTecnologia.setTecnologia(tecnologia);
               	
            	// Only the server code is loaded; the other Servidor fields keep whatever a new
            	// Servidor() holds.
            	servidor.setCodServidor(rs.getInt("cod_servidor"));
            	servidorTecnologia.setServidor(servidor);
            	
                listaServidorTecnologia.add(servidorTecnologia);
            	// New instances for each row stop all list entries from pointing at the same three
            	// objects.
            	servidorTecnologia = new ServidorTecnologia();
            	servidor = new Servidor();
            	tecnologia = new Tecnologia();
            }  
              
            servidorTecnologias = new ServidorTecnologia[listaServidorTecnologia.size()];
            listaServidorTecnologia.toArray(servidorTecnologias);
            
        } catch (Exception e) {
            throw new AdmTIException("ServidorTecnologiaDAO <br> -> Problemas na consulta de ServidorTecnologia: " + e.getMessage(), sql.toString());
        } finally {
        	try {
        		// rs is null when getCursor threw, so it is closed only if it was opened.
        		if (rs != null) {
        			rs.close();
        		}
        		transacao.end();
        	} catch (Exception e) {
         		throw new AdmTIException("ServidorTecnologiaDAO <br> -> Problemas ao fechar a conexão: " +  e.getMessage(), "");
			}
         }

        return servidorTecnologias;
	}
    
}
