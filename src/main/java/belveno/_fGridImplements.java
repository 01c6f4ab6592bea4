package belveno;

// ESQUELETO: a ser escrito
public class _fGridImplements extends javax.swing.JPanel {

}
