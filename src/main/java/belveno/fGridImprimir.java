package belveno;

// ESQUELETO: a ser escrito
public class fGridImprimir extends javax.swing.JDialog {
    public fGridImprimir(java.awt.Frame parent, boolean modal) { super(parent, modal); }
    public void setGrid(fGrid g) {}
}
