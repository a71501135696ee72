/*
 * Builds pie-chart image URLs for the Google Chart service, and an HTML table around them, from
 * data gathered on one instance. Callers add slices through setDados or setDadosComValor, which
 * append {label, value} pairs to listaValores and, in the colored variants, a hex color to the
 * chco string. getGraficoPizza or getGraficoPizza3D then joins chart type, colors, size, values
 * and labels in insertion order. The table path reads arrayValores and listaCores by matching
 * index, so setListaCores must come before setDadosComValor(String[][]). Nothing here clears the
 * added slices.
 */
package br.prirara.sp.componente.Grafico;

import br.prirara.sp.componente.model.Cor;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class Grafico implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Accumulated by addCor; it starts with the chco parameter prefix so getCor can append it to
	 * the URL unchanged.
	 */
	private String cores = "&chco=";
	/**
	 * Becomes true after the first color, so addCor writes a comma only between colors and never
	 * before the first one.
	 */
	private boolean adicionouCor = false;
	private String largura;
	private String altura;
	private String tituloGrafico;
	private String subTituloGrafico;
	private String subLegenda;
	private Cor[] listaCores;
	/**
	 * Rows are read by index: [i][0] is the numeric value, [i][1] the legend label and [i][2] the
	 * sub-legend text; row i is paired with listaCores[i].
	 */
	private String[][] arrayValores;
	private String fonteDeDados;
	private String observacao;
	private boolean mostrarLegenda;
	private boolean mostrarSubLegenda;
	private String dscCorDeFundo;

	/**
	 * Each entry is a 1x2 String array holding {label, value}; getValores and getRotulos walk it
	 * in the same order, so values and labels stay aligned.
	 */
	private ArrayList listaValores = new ArrayList();
	
	/**
	 * Two decimals with grouping, using default-locale symbols; with comma grouping, 1234.5
	 * becomes 1,234.50.
	 */
	DecimalFormat formatadorDecimal = new DecimalFormat("###,##0.00");

	public Grafico() {
		super();
	}
	
	public Grafico(String largura,
				   String altura) {
		setTamanhoGrafico(largura, altura);		
	}

	public String getGraficoPizza3D() {
		return getUrlGraficoPizza("3D") +
			   getCor() +
			   getTamanhoGrafico() +
			   getValores() +
			   getRotulos();
	}

	public String getGraficoPizza() {
		return getUrlGraficoPizza(" ") +
			   getCor() +
			   getTamanhoGrafico() +
			   getValores() +
			   getRotulos();
	}	

	/***************************************************************************
	 * Tipo do gráfico de pizza: cht=p3 para 3D, cht=p para os demais.
	***************************************************************************/

	private String getUrlGraficoPizza(String tipo) {
		// Any argument other than exactly "3D" selects the flat pie, which is how
		// getGraficoPizza's " " ends up with cht=p.
		if (tipo.equals("3D")) {
			return "http://chart.apis.google.com/chart?cht=p3";
		} 
		return "http://chart.apis.google.com/chart?cht=p";
	}

	/***************************************************************************
	 * chco – cores de cada fatia da pizza, em hexadecimal, separadas por vírgula,
	 * na mesma ordem dos valores informados em chd.
	**********************************************************************************************/
	
	public void addCor(String cor) {
		cores += adicionouCor ? "," : "";
		// Each color is uppercased, then trimmed; addCor("ff0000") followed by addCor(" 00ff00")
		// yields &chco=FF0000,00FF00.
		cores += cor.toUpperCase().trim();
		adicionouCor = true;
	}

	private String getCor() {
		return cores;
	}

	/***************************************************************************
	 * Tamanho do Gráfico
	 *
	 * Parâmetro chs no formato <largura>x<altura>.
	**********************************************************************************************/

	public void setTamanhoGrafico(String largura,
			String altura) {
		this.largura = largura;
		this.altura = altura;
	}

	private String getTamanhoGrafico() {
		// Largura "400" and altura "200" give &chs=400x200; neither value is checked.
		return "&chs=" +
		   	   largura +
		   	   "x" +
		   	   altura;
	}

	public void setDados(String rotulo, String valor) {
		String[][] item = new String[1][2];
		item[0][0] = rotulo;
		item[0][1] = valor;
		listaValores.add(item);
	}
	
	public void setDadosComValor(String rotulo, String valor) {
		// The label embeds the raw value, so ("Norte", "25") gives "Norte 25 %"; no color is
		// added.
		setDados(rotulo + " " + valor + " %", 
				 valor);
	}
	
	public void setDadosComValor(String rotulo, String valor, String cor) {
		// The value must parse as a double, or NumberFormatException is thrown before anything is
		// stored.
		setDados(rotulo + "  " + formatadorDecimal.format(Double.parseDouble(valor)) + " %", 
				 valor, 
				 cor);
	}

	public void setDadosComValor(String[][] arrayValores) {
		setArrayValores(arrayValores);
		// A null array adds nothing; otherwise listaCores needs at least arrayValores.length
		// entries. Each slice label is only the formatted percentage, with no text.
		for(int i=0;arrayValores != null && i<arrayValores.length;i++){
			setDados(formatadorDecimal.format(Double.parseDouble(arrayValores[i][0])) + " %", 
					 arrayValores[i][0], 
					 listaCores[i].getDscCor());
		}
	}
	
	public void setDados(String rotulo, String valor, String cor) {
		String[][] item = new String[1][2];
		item[0][0] = rotulo;
		item[0][1] = valor;
		listaValores.add(item);
		// Adding the color in the same call as the value keeps chco order aligned with chd.
		addCor(cor);
	}
	/***********************************************************************************
	 * Dados do Gráfico
	 *
	 * Valores no formato de codificação de texto simples:
	 * chd=t:<dado 1>,<dado 2>,...,<último dado>
	**********************************************************************************************/	
	private String getValores() {
		boolean adicionouValor = false;
		String valores = "&chd=t:";
		ArrayList lista = getListaValores();
		for (int idx = 0; idx < lista.size(); idx++) {
			valores += adicionouValor ? "," : "";
			// Values 30 and 70 give &chd=t:30,70.
			valores += ((String[][]) lista.get(idx))[0][1];
			adicionouValor = true;
		}
		return valores;
	}
	
	// Rótulos das fatias (chl), separados por "|"
	private String getRotulos() {
		boolean adicionouRotulo = false;
		String valores = "&chl=";
		ArrayList lista = getListaValores();
		for (int idx = 0; idx < lista.size(); idx++) {
			valores += adicionouRotulo ? "|" : "";
			// Labels "A" and "B" give &chl=A|B.
			valores += ((String[][]) lista.get(idx))[0][0];
			adicionouRotulo = true;
		}
		return valores;
	}
	
	private ArrayList getListaValores() {
		return listaValores;
	}

	/**
	 * Builds a 610-wide HTML table: title and subtitle rows, then the chart image with an optional
	 * legend column, then sub-legend, observation and source rows when enabled or set. Strings are
	 * concatenated into the markup without escaping.
	 */
	private StringBuffer getGraficoComTabela(String tipoImagem) {
		StringBuffer texto = new StringBuffer();
		double total = 0;
		texto.append("<table border=\"1\" width=\"610\" >");
		texto.append("  <tr>");
		texto.append("    <td colspan=\"2\" align=\"center\"><b>"+getTituloGrafico()+"</b></td>");
		texto.append("  </tr>");
		texto.append("  <tr>");
		texto.append("    <td colspan=\"2\" align=\"center\"><b>"+getSubTituloGrafico()+"</b></td>");
		texto.append("  </tr>");
		texto.append("  <tr>");
		if (tipoImagem.equals("3D")) {
			// With the legend shown, the image takes one of the two columns; otherwise it spans
			// both.
			texto.append("    <td colspan=\"" + (isMostrarLegenda()? 1: 2) + "\" align=\"center\"><img src=\"" + getGraficoPizza3D() + "\"></td>");
		} else {
			texto.append("    <td colspan=\"" + (isMostrarLegenda()? 1: 2) + "\" align=\"center\"><img src=\"" + getGraficoPizza() + "\"></td>");			
		}
		if (isMostrarLegenda()) {
			texto.append("    <td colspan=\"1\" align=\"center\" valign=\"top\">");
			texto.append("      <table>");
			texto.append("          <tr>");
			texto.append("            <td colspan=\"3\" align=\"center\"><b>Legenda</b></td>");
			texto.append("          </tr>");
			for(int i=0;arrayValores != null && i<arrayValores.length;i++){
				texto.append("          <tr>");
				texto.append("            <td width=\"10%\" colspan=\"1\" align=\"left\" bgcolor=\"" +(listaCores[i].getDscCor())+"\">&nbsp;</td>");
				texto.append("            <td colspan=\"1\" align=\"left\">" +arrayValores[i][1] +" </td>");
				texto.append("            <td colspan=\"1\" align=\"center\">" +arrayValores[i][0] +" </td>");
				texto.append("          </tr>");	
				// The total sums column 0 as doubles and prints in Double's default format, so 30
				// and 70 give 100.0.
				total += Double.parseDouble(arrayValores[i][0]);
			}
			texto.append("          <tr> ");
			texto.append("            <td colspan=\"2\" align=\"right\"><b>Total:</b></td>");
			texto.append("            <td colspan=\"1\" align=\"right\"><b>"+total+"</b></td>");
			texto.append("          </tr> ");			
			texto.append("      </table>");
			texto.append("    </td>");
		}
		texto.append("  </tr>");
		// Each sub-legend row pairs listaCores[i] with arrayValores[i][2], so every row needs
		// three columns.
		if (isMostrarSubLegenda()) {
			for(int i=0;arrayValores != null && i<arrayValores.length;i++){
				texto.append("  <tr>");
				texto.append("    <td width=\"10%\" colspan=\"1\" align=\"left\" bgcolor=\"" +(listaCores[i].getDscCor())+"\">&nbsp;</td>");
				texto.append("    <td colspan=\"1\" align=\"left\">&nbsp;"+arrayValores[i][2]+"</td>");
				texto.append("  </tr>");
			}
		}
		// Observation and source rows are written only when their values are non-null.
		if (getObservacao() != null) {
			texto.append("  <tr>");
			texto.append("    <td colspan=\"2\" align=\"left\">"+getObservacao()+"</td>");
			texto.append("  </tr>");
		}
		if (getFonteDeDados() != null) {
			texto.append("  <tr>");
			texto.append("    <td colspan=\"2\" align=\"left\"><b>Fonte:&nbsp;</b>"+getFonteDeDados()+"</td>");
			texto.append("  </tr>");
		}
		texto.append("</table>");
		
		return texto;
	}
	
	public StringBuffer getGrafico3DComTabela() {
		return getGraficoComTabela("3D");
	}

	public void setTituloGrafico(String tituloGrafico) {
		this.tituloGrafico = tituloGrafico;
	}

	public String getTituloGrafico() {
		return tituloGrafico;
	}

	public void setSubTituloGrafico(String subTituloGrafico) {
		this.subTituloGrafico = subTituloGrafico;
	}

	public String getSubTituloGrafico() {
		return subTituloGrafico;
	}
	
	public String[] getTabelaCores() {
		// Sixteen hex symbols: the first loop fills 0–9 and leaves i at 10, so the second places
		// A–F at indexes 10–15.
		String[] cores = new String[16];
		String[] tabela = null;
		ArrayList arrayCores = new ArrayList();
		int i = 0;
		for(i=0;i<10;i++) {
			cores[i] = String.valueOf(i);
		} 
		for (char id='A';id<='F';id++) {
			cores[i++] = String.valueOf(id);
		}
		// That gives 16^6 = 16,777,216 six-digit codes, all held in one list.
		arrayCores = getCombinacao(cores);
		tabela = new String[arrayCores.size()];
		arrayCores.toArray(tabela);
		return tabela;
	}
	

	// Gera todas as combinações de 6 dígitos hexadecimais (cores RGB)
	private ArrayList getCombinacao(String[] cores) {
		ArrayList arrayCores = new ArrayList();
        // The six nested loops count in base 16 with idx1 most significant, so codes come out in
        // order from 000000 to FFFFFF.
        for(int idx1=0;idx1<cores.length;idx1++) {
        	for(int idx2=0;idx2<cores.length;idx2++) {
        		for(int idx3=0;idx3<cores.length;idx3++) {
        			for(int idx4=0;idx4<cores.length;idx4++) {
        				for(int idx5=0;idx5<cores.length;idx5++) {
        					for(int idx6=0;idx6<cores.length;idx6++) {
        			        	arrayCores.add(cores[idx1] +
        			        				   cores[idx2] +
        			        				   cores[idx3] +
        			        				   cores[idx4] +
        			        				   cores[idx5] +
        			        				   cores[idx6]);
        			        	System.out.println(cores[idx1] +
    			        				   cores[idx2] +
    			        				   cores[idx3] +
    			        				   cores[idx4] +
    			        				   cores[idx5] +
    			        				   cores[idx6]);
        					}
        				}
        			}
        		}
        		
        	}
        }
		
		return arrayCores;
	}

	public void setListaCores(Cor[] listaCores) {
		this.listaCores = listaCores;
	}

	public Cor[] getListaCores() {
		return listaCores;
	}

	public void setFonteDeDados(String fonteDeDados) {
		this.fonteDeDados = fonteDeDados;
	}

	public String getFonteDeDados() {
		return fonteDeDados;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setMostrarLegenda(boolean mostrarLegenda) {
		this.mostrarLegenda = mostrarLegenda;
	}

	public boolean isMostrarLegenda() {
		return mostrarLegenda;
	}

	public void setDscCorDeFundo(String dscCorDeFundo) {
		this.dscCorDeFundo = dscCorDeFundo;
	}

	public String getDscCorDeFundo() {
		return dscCorDeFundo;
	}

	public void setArrayValores(String[][] arrayValores) {
		this.arrayValores = arrayValores;
	}

	public String[][] getArrayValores() {
		return arrayValores;
	}

	public void setSubLegenda(String subLegenda) {
		this.subLegenda = subLegenda;
	}

	public String getSubLegenda() {
		return subLegenda;
	}

	public void setMostrarSubLegenda(boolean mostrarSubLegenda) {
		this.mostrarSubLegenda = mostrarSubLegenda;
	}

	public boolean isMostrarSubLegenda() {
		return mostrarSubLegenda;
	}

}
