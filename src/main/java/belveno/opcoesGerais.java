package belveno;

// ESQUELETO: a ser escrito
public class opcoesGerais  {
    public static String[] meses = {};
    public String[] getEstados() { return new String[0]; }
    public String[] getEstadosVazio() { return new String[0]; }
    public String[][] getEstadoCivil() { return new String[0][0]; }
    public String[] getDiasDaSemana() { return new String[0]; }
}
