package belveno.parametros;

/**
 * One system parameter: its numeric id and its value as text. The program that uses the library
 * fills _sessao.arrayParametros with these.
 */
public class _parametrosDados {

    public _parametrosDados(int id, String valor) {
        this.id = id;
        this.valor = valor;
    }

    public int getId() {
        return id;
    }

    public String getValor() {
        return valor;
    }

    private int id = 0;
    private String valor = "";
}
