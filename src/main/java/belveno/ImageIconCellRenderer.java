package belveno;

// ESQUELETO: a ser escrito
public class ImageIconCellRenderer extends javax.swing.table.DefaultTableCellRenderer {

}
