package belveno;

/**
 * Item of an fCombo that carries its own id (indice) and shows texto. The blank one, made with no
 * arguments, has indice "0".
 */
public class fComboDados {

    private String indice = "0";
    private String texto = "";

    public fComboDados() {
    }

    public fComboDados(String indice, String texto) {
        this.indice = indice;
        this.texto = texto;
    }

    public String getIndice() {
        return indice;
    }

    /** The indice must hold an int. */
    public int getIndiceInteger() {
        return Integer.parseInt(indice);
    }

    /** The combo shows this text. */
    @Override
    public String toString() {
        return texto;
    }
}
