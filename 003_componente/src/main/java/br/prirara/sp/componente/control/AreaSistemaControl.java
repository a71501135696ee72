package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.AreaSistemaDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.AreaSistema;
import br.prirara.sp.componente.model.Usuario;

public class AreaSistemaControl {

	AreaSistemaDAO AreaSistemaDAO;
	
	public AreaSistemaControl ()
	{
		AreaSistemaDAO = new AreaSistemaDAO();
	}
	
	public AreaSistema[] getAreaSistemas() throws AdmTIException
	{
		AreaSistema[] areaSistemas = null;
		
		try {
			areaSistemas = AreaSistemaDAO.getAreaSistemas();
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return areaSistemas;
	}
	
	public int gravaAreaSistema (AreaSistema AreaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = AreaSistemaDAO.gravaAreaSistema(AreaSistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public int alteraAreaSistema (AreaSistema AreaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = AreaSistemaDAO.alteraAreaSistema(AreaSistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}

	public int deletaAreaSistema (int idAreaSistema, Usuario usuario) throws AdmTIException
	{
		int retorno = 0;

		try {
			retorno = AreaSistemaDAO.deletaAreaSistema(idAreaSistema, usuario);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}

		return retorno;
	}
	
	public AreaSistema getAreaSistema(int idAreaSistema) throws AdmTIException
	{
		AreaSistema AreaSistema = null;

		try {
			AreaSistema = AreaSistemaDAO.getAreaSistema(idAreaSistema);
		} catch (Exception ppEx) {
			throw new AdmTIException(ppEx.getMessage());
		}
		
		return AreaSistema;
	}
	
	public AreaSistema[] getAreaSistemas (String condicao) throws AdmTIException
	{
		AreaSistema areaSistemas[] = null;
		
		try{
			areaSistemas = AreaSistemaDAO.getAreaSistemas(condicao);
		} catch ( Exception ppEx )
		{
			throw new AdmTIException( ppEx.getMessage() );
		}
		
		return areaSistemas;		
	}	
}
