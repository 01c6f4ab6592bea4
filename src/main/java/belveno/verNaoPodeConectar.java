package belveno;

// ESQUELETO: a ser escrito
public class verNaoPodeConectar extends javax.swing.JDialog {
    public verNaoPodeConectar(java.awt.Frame parent, boolean modal) { super(parent, modal); }
    public void setDescricao(String s) {}
    public Boolean getSalvou() { return false; }
}
