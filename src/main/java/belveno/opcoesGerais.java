package belveno;

/**
 * Fixed option lists of the system: states (UF), marital status, days of the week and months.
 */
public class opcoesGerais {

    public static String[] meses = {"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho",
        "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};

    private String[] estados = {"AC", "AL", "AM", "AP", "BA", "CE", "DF", "ES", "GO", "MA", "MG",
        "MS", "MT", "PA", "PB", "PE", "PI", "PR", "RJ", "RN", "RO", "RR", "RS", "SC", "SE", "SP", "TO"};

    private String[][] estadoCivil = {{"1", "SOLTEIRO(A)"}, {"2", "CASADO(A)"}, {"3", "SEPARADO(A)"},
        {"4", "DIVORCIADO(A)"}, {"5", "VIÚVO(A)"}, {"6", "UNIÃO ESTÁVEL"}};

    private String[] diasDaSemana = {"Domingo", "Segunda-feira", "Terça-feira", "Quarta-feira",
        "Quinta-feira", "Sexta-feira", "Sábado"};

    /** As 27 siglas das unidades da federação. */
    public String[] getEstados() {
        return estados;
    }

    /** As mesmas siglas, com "" na primeira posição. */
    public String[] getEstadosVazio() {
        String[] ret = new String[estados.length + 1];
        ret[0] = "";
        System.arraycopy(estados, 0, ret, 1, estados.length);
        return ret;
    }

    /** Linhas {id, texto}. */
    public String[][] getEstadoCivil() {
        return estadoCivil;
    }

    /** De domingo a sábado. */
    public String[] getDiasDaSemana() {
        return diasDaSemana;
    }
}
