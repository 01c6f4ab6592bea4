package belveno;

// ESQUELETO: a ser escrito
public class verSaidaTerminal extends javax.swing.JDialog {
    public verSaidaTerminal(java.awt.Frame parent, boolean modal) { super(parent, modal); }
}
