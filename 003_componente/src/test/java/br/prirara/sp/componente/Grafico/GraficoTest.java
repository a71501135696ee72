/*
 * Checks the chart URLs and the HTML that Grafico builds from a width, a height and data rows. The
 * first test compares the plain and 3D pie URLs, which differ only in the chart type. The second
 * builds a 3D pie with a table that has a title, a legend, sub-legends, a total, a note and a
 * source, then searches the HTML for fragments of each.
 */
package br.prirara.sp.componente.Grafico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.prirara.sp.componente.model.Cor;

import java.text.DecimalFormat;

import org.junit.Test;

public class GraficoTest {

	private static Cor cor(String dsc) {
		Cor cor = new Cor();
		cor.setDscCor(dsc);
		return cor;
	}

	@Test
	public void urlPizzaPlanaE3D() {
		Grafico grafico = new Grafico("300", "150");
		grafico.setDados("Norte", "30", "ff0000");
		// The colour is given in lower case with a trailing space; the expected URL shows it
		// trimmed and upper-cased.
		grafico.setDados("Sul", "70", "00ff00 ");
		// Colours, size as width x height, values and labels appear in the order the rows were
		// added.
		String parametros = "&chco=FF0000,00FF00&chs=300x150&chd=t:30,70&chl=Norte|Sul";
		assertEquals("http://chart.apis.google.com/chart?cht=p" + parametros, grafico.getGraficoPizza());
		assertEquals("http://chart.apis.google.com/chart?cht=p3" + parametros, grafico.getGraficoPizza3D());
	}

	@Test
	public void tabelaComLegendaSubLegendaObservacaoEFonte() {
		DecimalFormat formato = new DecimalFormat("###,##0.00");
		Grafico grafico = new Grafico("400", "200");
		grafico.setTituloGrafico("Sistemas");
		grafico.setSubTituloGrafico("por area");
		grafico.setListaCores(new Cor[] { cor("#FF0000"), cor("#0000FF") });
		grafico.setDadosComValor(new String[][] { { "25", "Financeiro", "sub A" }, { "75", "RH", "sub B" } });
		grafico.setMostrarLegenda(true);
		grafico.setMostrarSubLegenda(true);
		grafico.setObservacao("nota");
		grafico.setFonteDeDados("AdmTI");
		String html = grafico.getGrafico3DComTabela().toString();
		// Colours from setListaCores are used as given, hash sign included. Each label is 25 or 75
		// formatted as ###,##0.00 plus " %". With a total of 100, each value and its share of the
		// total are the same number.
		assertTrue(html.contains("<img src=\"http://chart.apis.google.com/chart?cht=p3&chco=#FF0000,#0000FF&chs=400x200&chd=t:25,75&chl="
				+ formato.format(25) + " %|" + formato.format(75) + " %\">"));
		assertTrue(html.contains("<b>Sistemas</b>") && html.contains("<b>por area</b>") && html.contains("<b>Legenda</b>"));
		// Each legend row pairs a cell coloured from the list, in row order, with the row's name.
		assertTrue(html.contains("bgcolor=\"#0000FF\">&nbsp;</td>            <td colspan=\"1\" align=\"left\">RH </td>"));
		// The total is the sum of the first column, 25 + 75, printed as 100.0.
		assertTrue(html.contains("<b>Total:</b></td>            <td colspan=\"1\" align=\"right\"><b>100.0</b>"));
		assertTrue(html.contains("&nbsp;sub B</td>"));
		assertTrue(html.contains(">nota</td>") && html.contains("<b>Fonte:&nbsp;</b>AdmTI</td>"));
	}
}
