package belveno;

// ESQUELETO: a ser escrito
public class verAjuda extends javax.swing.JDialog {
    public verAjuda(java.awt.Frame parent, boolean modal) { super(parent, modal); }
    public void setArrayAtalho(java.util.ArrayList<Object[]> a) {}
    public void setTipoAjuda(String s) {}
    public void montar() {}
}
