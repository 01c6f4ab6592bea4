package belveno;

// ESQUELETO: a ser escrito
public class fComboDados  {
    public String getIndice() { return ""; }
    public int getIndiceInteger() { return 0; }
}
