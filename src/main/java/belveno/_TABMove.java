package belveno;

// ESQUELETO: a ser escrito
public class _TABMove extends javax.swing.plaf.basic.BasicTabbedPaneUI {

}
