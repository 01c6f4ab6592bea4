package belveno;

// ESQUELETO: a ser escrito
public class verGridBusca extends javax.swing.JDialog {
    public verGridBusca(java.awt.Frame parent, boolean modal) { super(parent, modal); }
    public void setGrid(fGrid g) {}
    public void setColunaSelecionada(int c) {}
}
