package belveno;

// ESQUELETO: a ser escrito
public class fComboRenderer extends javax.swing.DefaultListCellRenderer {

}
