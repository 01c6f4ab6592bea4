package belveno;

// ESQUELETO: a ser escrito
public class verDBusca extends eDialog {
    public verDBusca(java.awt.Frame parent, boolean modal) { super(parent, modal); }
    public void setPermiteSelecaoZero(Boolean b) {}
    public void setStringDig(String s) {}
    public void setAbrirCadastro(fCampoBuscaPassaLink l) {}
    public void setIndiceVetor(int i) {}
    public void setVetorId(java.util.Vector v) {}
    public void setBancoDeDados(String s) {}
    public void setStringSql(String s) {}
    public void montaBuscaQuery2() {}
    public void setCampoOrirgem(fCampoBusca c) {}
    public void setTamanhoCamposGrid(int a, int b, int c) {}
    public Object getOp() { return 0; }
}
