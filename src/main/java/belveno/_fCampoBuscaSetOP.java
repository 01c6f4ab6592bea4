package belveno;

// ESQUELETO: a ser escrito
public class _fCampoBuscaSetOP  {
    public void setOp(Object o) {}
    public Object getOp() { return 0; }
    public String getNomeExibe() { return ""; }
    public String getIndiceExibe() { return ""; }
}
