/*
 * Runs raw SQL against a named data source, opening a new Transacao per call and ending it in a
 * finally block before returning. executaSQLDML sends a write statement, while getMatriz and
 * getLista turn a cursor into string arrays. The scalar helpers (sequence values, int, float,
 * String, Double) all call getLista and read only the first column of the first row. Errors raised
 * while running a query are rethrown as plain Exception carrying just the message, so callers
 * never see the SQLException type.
 */
package br.prirara.sp.componente.DAO;

import br.prirara.sp.componente.conexao.Transacao;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

public class ManipulacaoDAO {

	CallableStatement callStmt;

	public int executaSQLDML(String sql, String dataSource) throws Exception {

		Transacao transacao = new Transacao(dataSource);
		int retorno = -1;

		try {
			// Executa a instrucao passada como argumento e retorna o
			// resultado
			retorno = transacao.sqlSalvar(sql);

		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		} finally {
			// Finaliza transacao
			try {
				// An exception thrown from this finally block discards any exception already on
				// its way out of the catch blocks above.
				transacao.end();
			} catch (Exception e1) {
				throw new Exception(
						"Problemas ao fechar conexao: " + e1.getMessage());
			}
		}
		return retorno;
	}

	/**
	 * Returns one String[] per row, with values read by getString; a query with no rows gives a
	 * 0-row array rather than null.
	 */
	public String[][] getMatriz(String sql, String dataSource) throws Exception {

		Transacao transacao = new Transacao(dataSource);
		String[][] array = null;
		ArrayList arrayLista = new ArrayList();
		int colunas = 0;
		ResultSet rs = null;
		ResultSetMetaData rsMetaData = null;
		try {
			rs = transacao.getCursor(sql); // Le um cursor
			rsMetaData = rs.getMetaData(); // Obtem meta dado
			colunas = rsMetaData.getColumnCount(); // Obtem quantidade de
													// colunas
			String[] linha = new String[colunas];

			while (rs.next()) {
				// JDBC columns are 1-based, hence coluna - 1 for the slot: with 3 columns, columns
				// 1..3 land in linha[0..2].
				for (int coluna = 1; coluna <= colunas; coluna++)

					linha[coluna - 1] = rs.getString(coluna); // Atribui
																// valor
																// n
																// coluna
																// da
																// linha
																// especifica

				arrayLista.add(linha); // Atribui a linha ao lista
				// A fresh array per row is required because the list stores references; reusing
				// linha would make every stored row equal the last one read.
				linha = new String[colunas]; // Instancia uma nova linha
			}

			// Cria um array com 'arrayList.size()' linhas e 'colunas' colunas
			array = new String[arrayLista.size()][colunas];
			// toArray copies the row arrays into the preallocated outer array in list order,
			// replacing the empty inner arrays created above.
			arrayLista.toArray(array); // Passa dados do arrayList para o array.
		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		} finally {
			try {
				// The cursor is closed before the transaction ends; only a SQLException from this
				// cleanup is converted here.
				if (rs != null) rs.close();
				rs = null;
				transacao.end();
			} catch (SQLException e) {
				throw new Exception("Erro ao fechar conexao com banco");
			}
		}

		return array;
	}

	/**
	 * Collects only the first column of each row as text, in row order; no rows gives an empty
	 * array.
	 */
	public String[] getLista(String sql, String dataSource) throws Exception {

		Transacao transacao = new Transacao(dataSource);
		String[] array = null;
		ArrayList arrayLista = new ArrayList();
		ResultSet rs = null;
		try {
			rs = transacao.getCursor(sql); // Le um cursor
			while (rs.next()) {
				arrayLista.add(rs.getString(1));
			}
			// Cria um array com 'arrayList.size()'
			array = new String[arrayLista.size()];

			// Atribui valor do arrayList para o array
			arrayLista.toArray(array);
		} catch (SQLException e) {
			throw new Exception(e.getMessage());
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		} finally {
			try {
				if (rs != null) rs.close();
				transacao.end();
			} catch (SQLException e) {
				throw new Exception("Erro ao fechar conexao com banco");
			}
		}

		return array;
	}

	public int getProximoValorSequence(String nomeSequence, String dataSource)
			throws Exception {

		// Builds an Oracle-style query on dual; the name is trimmed, so " SEQ_X " becomes
		// "SEQ_X.nextval", and each call advances the sequence.
		String sql = " select " + nomeSequence.trim()
				+ ".nextval from dual ";

		String[] valor = this.getLista(sql, dataSource);
		// An empty result yields 0; otherwise the first value is parsed, and a null or non-numeric
		// value throws NumberFormatException without wrapping.
		if (valor == null)
			return 0;
		else if (valor.length == 0)
			return 0;
		else
			return Integer.parseInt(valor[0]);

	}

	public int getValorAtualSequence(String nomeSequence, String dataSource)
			throws Exception {

		String sql = " select " + nomeSequence.trim()
				+ ".currval  from dual ";

		String[] valor = this.getLista(sql, dataSource);
		if (valor == null)
			return 0;
		else if (valor.length == 0)
			return 0;
		else
			return Integer.parseInt(valor[0]);

	}

	/**
	 * Any query works, but extra rows and columns are ignored; "12.5" fails to parse as int.
	 */
	public int getValorInteiro(String sql, String dataSource) throws Exception {

		String[] valor = this.getLista(sql, dataSource);
		if (valor == null)
			return 0;
		else if (valor.length == 0)
			return 0;
		else
			return Integer.parseInt(valor[0]);

	}

	/**
	 * Parses the first value as float, e.g. "3.75" gives 3.75f; an empty result gives 0.
	 */
	public float getValorFloat(String sql, String dataSource) throws Exception {

		String[] valor = this.getLista(sql, dataSource);
		if (valor == null)
			return (float) 0.0;
		else if (valor.length == 0)
			return (float) 0.0;
		else
			return Float.parseFloat(valor[0]);

	}

	/**
	 * String.valueOf on a null column value returns the text "null", not an empty string.
	 */
	public String getValorString(String sql, String dataSource)
			throws Exception {

		String[] valor = this.getLista(sql, dataSource);
		if (valor == null)
			return "";
		else if (valor.length == 0)
			return "";
		else
			return String.valueOf(valor[0]);

	}

	/**
	 * Double.valueOf also accepts exponent text such as "1.5E3"; an empty result gives a boxed
	 * 0.0.
	 */
	public Double getValorDoble(String sql, String dataSource) throws Exception {

		String[] valor = this.getLista(sql, dataSource);
		if (valor == null)
			return Double.valueOf("0");
		else if (valor.length == 0)
			return Double.valueOf("0");
		else
			return Double.valueOf(valor[0]);

	}

}
