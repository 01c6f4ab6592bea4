package belveno;

// ESQUELETO: a ser escrito
public class verWaitDialog extends javax.swing.JDialog {
    public verWaitDialog(java.awt.Frame parent, boolean modal) { super(parent, modal); }
}
