/*
 * Reads activity situations from the table adm_ti.situacao_atividade; the three write methods have
 * empty bodies and are deprecated. Both lookups funnel into getSituacaoAtividades(String). That
 * method appends the given clause after the select, opens a Transacao on "DsAdmTI", maps each row
 * into a SituacaoAtividade and ends the transaction in a finally block.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.Interface.InterfaceDataBase;
import br.prirara.sp.componente.conexao.Transacao;
import br.prirara.sp.componente.model.SituacaoAtividade;

import java.sql.ResultSet;
import java.util.ArrayList;

public class SituacaoAtividadeDAO implements InterfaceDataBase
{

	/**
	 * Lista todos SituacaoAtividades
	 * 
	 * @throws AdmTIException
	 * @return SituacaoAtividade[]
	 */
	public SituacaoAtividade[] getSituacaoAtividades() throws AdmTIException
	{
		// An empty condition selects the whole table.
		return getSituacaoAtividades("");
	}

	/**
	 * Sem efeito.
	 * 
	 * @param situacaoAtividade
	 * @throws AdmTIException
	 */
	@Deprecated
	public void gravaSituacaoAtividade(SituacaoAtividade situacaoAtividade) throws AdmTIException
	{
	}

	/**
	 * Sem efeito.
	 * 
	 * @param situacaoAtividade
	 * @throws AdmTIException
	 */
	@Deprecated
	public void alteraSituacaoAtividade(SituacaoAtividade situacaoAtividade) throws AdmTIException
	{
	}

	/**
	 * Sem efeito.
	 * 
	 * @param codSituacaoAtividade
	 * @throws AdmTIException
	 */
	@Deprecated
	public void deletaSituacaoAtividade(int codSituacaoAtividade) throws AdmTIException
	{

	}

	/**
	 * Busca uma SituacaoAtividade pela chave codSituacaoAtividade
	 * 
	 * @param codSituacaoAtividade
	 * @throws AdmTIException
	 * @return SituacaoAtividade
	 */
	public SituacaoAtividade getSituacaoAtividade(int codSituacaoAtividade) throws AdmTIException
	{

		// For code 3 the clause is " where s.cod_situacao_atividade =3". It relies on the alias s
		// declared in the select of getSituacaoAtividades.
		SituacaoAtividade[] situacaoAtividades = getSituacaoAtividades((new StringBuilder(
				" where s.cod_situacao_atividade =").append(codSituacaoAtividade)).toString());

		// Returns the first matching row, or null when none matches.
		return situacaoAtividades.length > 0 ? situacaoAtividades[0] : null;
	}

	/**
	 * Função para filtrar a lista de SituacaoAtividades de acordo com a condição
	 * 
	 * @param condicao
	 * @return
	 * @throws AdmTIException
	 */
	public SituacaoAtividade[] getSituacaoAtividades(String condicao) throws AdmTIException
	{
		StringBuffer sql = new StringBuffer();
		ArrayList listaSituacaoAtividade = new ArrayList();
		// One object is prepared before the loop and replaced right after each add, so every list
		// entry is a separate instance.
		SituacaoAtividade situacaoAtividade = new SituacaoAtividade();
		SituacaoAtividade[] situacaoAtividades = null;
		ResultSet rs;

		Transacao transacao = new Transacao("DsAdmTI");
		rs = null;

		sql.append(" select s.cod_situacao_atividade, s.nom_situacao, s.dsc_situacao ");
		sql.append(" from adm_ti.situacao_atividade s ");
		// condicao is appended exactly as given, so it needs a leading space or keyword to form
		// valid SQL.
		sql.append(condicao);

		try
		{
			rs = transacao.getCursor(sql.toString());

			while (rs.next())
			{

				situacaoAtividade.setDscSituacaoAtividade(rs.getString("dsc_situacao"));
				situacaoAtividade.setNomSituacaoAtividade(rs.getString("nom_situacao"));
				situacaoAtividade.setCodSituacaoAtividade(rs.getInt("cod_situacao_atividade"));
				

				listaSituacaoAtividade.add(situacaoAtividade);
				situacaoAtividade = new SituacaoAtividade();
			}
			// No rows gives an empty array rather than null, so getSituacaoAtividade can test
			// length safely.
			situacaoAtividades = new SituacaoAtividade[listaSituacaoAtividade.size()];
			listaSituacaoAtividade.toArray(situacaoAtividades);
		}

		catch (Exception e)
		{
			throw new AdmTIException("SituacaoAtividadeDAO <br>" + " -> Problemas na consulta "
					+ "de SituacaoAtividade: " + e.getMessage(), sql.toString());
		} finally
		{
			// Closes the cursor, then the transaction. Errors here are rethrown and take the place
			// of any query error from the try.
			try
			{
				// Fecha o cursor
				if (rs != null)
					rs.close();

				// Fecha a conexão
				transacao.end();
			} catch (Exception e)
			{
				throw new AdmTIException("SituacaoAtividadeDAO <br>"
						+ " -> Problemas ao fechar a conexão: " + e.getMessage(), "");
			}
		}
		return situacaoAtividades;
	}
}
