/*
 * Reads and writes server records in the adm_ti schema. Inserts, updates and deletes all go
 * through one stored procedure, adm_ti.sp_dml_servidor. The first parameter carries an operation
 * code (0, 1 or -1), and the second carries an integer back out. Reads join servidor with
 * sistema_operacional and append a caller-supplied SQL fragment. Each public method opens its own
 * Transacao on the DsAdmTI source and ends it in a finally block, so calls share no connection
 * state, and failures surface as AdmTIException.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.Servidor;
import br.prirara.sp.componente.model.SistemaOperacional;
import br.prirara.sp.componente.model.Usuario;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

public class ServidorDAO implements InterfaceDataBase
{

	public Servidor[] getServidors() throws AdmTIException
	{
		// The empty fragment adds no filter, so this returns every server whose operating-system
		// code matches a sistema_operacional row.
		return getServidors("");
	}

	/**
	 * Inserts a server with operation code 0 and a zero id, and returns the value the procedure
	 * writes back into parameter 2. Both getSistemaOperacional() and getSsl() must be non-null;
	 * otherwise the NullPointerException is caught below and rethrown as AdmTIException.
	 */
	public int gravaServidor(Servidor servidor, Usuario usuario) throws AdmTIException {
    	
		CallableStatement stmt = null;
    	Transacao transacao =new Transacao("DsAdmTI");
    	int sucesso = 1;

		try {
			// The sixteen placeholders are positional, so the index used by each setter below must
			// match the procedure's parameter order.
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_servidor(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			//Parametros de entrada
			stmt.setInt(1, 0);
			stmt.setInt(2, 0);
			stmt.setString(3, servidor.getDscServidor());
			stmt.setString(4, servidor.getNomServidor());
			stmt.setString(5, servidor.getNumIpServidor());
			stmt.setInt(6, servidor.getSistemaOperacional().getCodSistemaOperacional());
			stmt.setString(7, servidor.getTotRam());
			stmt.setString(8, servidor.getDscProcessador());
			stmt.setString(9, servidor.getIndicadorVirtual());
			stmt.setInt(10, servidor.getSsl().getCodSsl());
			stmt.setInt(11, servidor.getCodLocalInfra());
			stmt.setInt(12, servidor.getCodPeriodoBackup());
			stmt.setInt(13, servidor.getCodEquipe());
			// The user's chapa is bound as text through String.valueOf, whatever its Java type.
			stmt.setString(14, String.valueOf(usuario.getChapa()));
			stmt.setInt(15, servidor.getCodTipoBackup());
			stmt.setString(16, servidor.getDscSerialNumber());

		    //Parametros de saida
			stmt.registerOutParameter(2, Types.INTEGER);

			transacao.executeCallableStatement(stmt);
			// Parameter 2 is both input and output, and its value can only be read after
			// execution; that number becomes the method's result.
			sucesso = stmt.getInt(2);
			stmt.close();
		
		} catch (SQLException e) {
			sucesso = 0;
			// The detail text ends with "ssl=" followed by the SSL code, or with "ssl=" alone when
			// getSsl() is null.
			throw new AdmTIException("Ocorreu um erro ao gravar a Servidor:<br>" , e.getMessage() + "ssl=" + (servidor.getSsl() != null ? servidor.getSsl().getCodSsl() : ""));
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao gravar a Servidor:<br>" , e.getMessage() + "ssl=" + (servidor.getSsl() != null ? servidor.getSsl().getCodSsl() : ""));
		} finally {
			try {
				// Runs on success and failure alike; a failure while ending the transaction raises
				// its own AdmTIException.
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		
		return sucesso;
    }

	/**
	 * Updates an existing server through the same call as gravaServidor, but with operation code 1
	 * and the server's own code in parameter 2. The output value of parameter 2 is returned.
	 */
	public int alteraServidor(Servidor servidor, Usuario usuario) throws AdmTIException {
    	
		CallableStatement stmt = null;
    	Transacao transacao =new Transacao("DsAdmTI");
    	int sucesso = 1;

		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_servidor(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			//Parametros de entrada
			stmt.setInt(1, 1);
			stmt.setInt(2, servidor.getCodServidor());
			stmt.setString(3, servidor.getDscServidor());
			stmt.setString(4, servidor.getNomServidor());
			stmt.setString(5, servidor.getNumIpServidor());
			stmt.setInt(6, servidor.getSistemaOperacional().getCodSistemaOperacional());
			stmt.setString(7, servidor.getTotRam());
			stmt.setString(8, servidor.getDscProcessador());
			stmt.setString(9, servidor.getIndicadorVirtual());
			stmt.setInt(10, servidor.getSsl().getCodSsl());
			stmt.setInt(11, servidor.getCodLocalInfra());
			stmt.setInt(12, servidor.getCodPeriodoBackup());
			stmt.setInt(13, servidor.getCodEquipe());
			stmt.setString(14, String.valueOf(usuario.getChapa()));
			stmt.setInt(15, servidor.getCodTipoBackup());
			stmt.setString(16, servidor.getDscSerialNumber());

		    //Parametros de saida
			stmt.registerOutParameter(2, Types.INTEGER);

			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);
			stmt.close();
		
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Servidor:<br>" , e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao alterar a Servidor:<br>" , e.getMessage());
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
	 * Deletes by id with operation code -1. Only the id and the user's chapa carry data; the other
	 * parameters get nulls or zeros so that all sixteen placeholders are bound.
	 */
	public int deletaServidor(int idServidor, Usuario usuario) throws AdmTIException {
    	
		CallableStatement stmt = null;
    	Transacao transacao =new Transacao("DsAdmTI");
    	int sucesso = 1;

		try {
			stmt = transacao.getCallableStatement("{call adm_ti.sp_dml_servidor(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			//Parametros de entrada
			stmt.setInt(1, -1);
			stmt.setInt(2, idServidor);
			stmt.setString(3, null);
			stmt.setString(4, null);
			stmt.setString(5, null);
			stmt.setInt(6, 0);
			stmt.setString(7, null);
			stmt.setString(8, null);
			stmt.setString(9, null);
			stmt.setInt(10, 0);
			stmt.setInt(11, 0);
			stmt.setInt(12, 0);
			stmt.setInt(13, 0);
			stmt.setString(14, String.valueOf(usuario.getChapa()));
			stmt.setInt(15, 0);
			stmt.setString(16, null);

		    //Parametros de saida
			stmt.registerOutParameter(2, Types.INTEGER);

			transacao.executeCallableStatement(stmt);
			sucesso = stmt.getInt(2);
			stmt.close();
		
		} catch (SQLException e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Servidor:<br>" , e.getMessage());
		} catch (Exception e) {
			sucesso = 0;
			throw new AdmTIException("Ocorreu um erro ao excluir a Servidor:<br>" , e.getMessage());
		} finally {
			try {
				transacao.end();
			} catch (SQLException e) {
				throw new AdmTIException("Erro ao fechar conexao com banco", e.getMessage());
			}
		}
		
		return sucesso;
    }

	public Servidor getServidor(int idServidor) throws AdmTIException {
		Servidor servidor = null;
		
		// Example: id 42 appends " and s.cod_servidor =42" to the base query.
		Servidor[] servidores = getServidors(" and s.cod_servidor =" + idServidor);
		// Returns null when no row matches, which includes a server whose operating-system code
		// finds no partner in the join.
		if (servidores.length > 0) {
			servidor = servidores[0];
		} 
		return servidor;
	}

	
	/**
	 * Runs the base join with condicao appended verbatim after the WHERE clause, so condicao must
	 * begin with a connector such as " and" or be empty. The result array is sized to the rows
	 * read and is empty rather than null when nothing matches.
	 */
	public Servidor[] getServidors(String condicao) throws AdmTIException
    {
    	StringBuffer sql = new StringBuffer();
        ArrayList listaServidor = new ArrayList();
        Servidor servidor = new Servidor();
        Servidor[] servidors = null;
        Transacao transacao = new Transacao("DsAdmTI");
        ResultSet rs = null;
        SistemaOperacional sistemaOperacional = new SistemaOperacional();
        SslDAO sslDAO = new SslDAO();
        
        sql.append(" select ");
        sql.append("   s.cod_servidor, ");
        sql.append("   s.dsc_servidor, ");
        sql.append("   s.num_ip_servidor, ");
        sql.append("   s.nom_servidor, ");
        sql.append("   s.cod_sistema_operacional, ");
        sql.append("   s.tot_ram, ");
        sql.append("   s.dsc_processador, ");
        sql.append("   s.cod_ssl, ");
        sql.append("   s.ind_virtual, ");
        sql.append("   s.cod_local_infra, ");
        sql.append("   s.cod_periodo_backup,");
        sql.append("   s.cod_equipe, ");
        sql.append("   s.cod_tipo_backup, ");
        sql.append("   s.dsc_serial_number, ");
        sql.append("   so.nom_sistema_operacional ");
        sql.append(" from adm_ti.servidor s, ");
        sql.append("      adm_ti.sistema_operacional so ");
        sql.append(" where s.cod_sistema_operacional = so.cod_sistema_operacional ");
        
        sql.append(condicao);
      
        // Recupera Cursor
       	try {
            rs = transacao.getCursor(sql.toString());

            while (rs.next()) {
            	servidor.setCodServidor(rs.getInt("cod_servidor"));
            	servidor.setDscServidor(rs.getString("dsc_servidor"));
            	servidor.setNumIpServidor(rs.getString("num_ip_servidor"));
            	servidor.setNomServidor(rs.getString("nom_servidor"));
            	servidor.setTotRam(rs.getString("tot_ram"));
            	servidor.setDscProcessador(rs.getString("dsc_processador"));
            	servidor.setIndicadorVirtual(rs.getString("ind_virtual"));
            	servidor.setCodLocalInfra(rs.getInt("cod_local_infra"));
            	servidor.setCodPeriodoBackup(rs.getInt("cod_periodo_backup"));
            	servidor.setCodEquipe(rs.getInt("cod_equipe"));
            	servidor.setCodTipoBackup(rs.getInt("cod_tipo_backup"));
            	servidor.setDscSerialNumber(rs.getString("dsc_serial_number"));

            	sistemaOperacional.setCodSistemaOperacional(rs.getInt("cod_sistema_operacional"));
            	sistemaOperacional.setNomSistemaOperacional(rs.getString("nom_sistema_operacional"));
            	servidor.setSistemaOperacional(sistemaOperacional);

            	// Makes one SslDAO.getSsl lookup per row while this cursor is still open.
            	servidor.setSsl(sslDAO.getSsl(rs.getInt("cod_ssl")));
            	            
                listaServidor.add(servidor);
            	// Fresh Servidor and SistemaOperacional instances after each add keep list entries
            	// from sharing one mutable object. Without them, every element would show the
            	// values of the last row.
            	servidor = new Servidor();
            	sistemaOperacional = new SistemaOperacional();
            }  
              
            servidors = new Servidor[listaServidor.size()];
            listaServidor.toArray(servidors);
            
        } catch (Exception e) {
            // The generated SQL is passed as the exception's second argument, so the failing query
            // text travels with it.
            throw new AdmTIException("ServidorDAO <br> -> Problemas na consulta de Servidor: " + e.getMessage(), sql.toString());
        } finally {
        	try {
        		// rs is still null when getCursor threw, so it is closed only if it was opened.
        		if (rs != null) {
        			rs.close();
        		}
        		transacao.end();
        	} catch (Exception e) {
         		throw new AdmTIException("ServidorDAO <br> -> Problemas ao fechar a conexão: " +  e.getMessage(), "");
			}
         }

        return servidors;
	}
    
}
