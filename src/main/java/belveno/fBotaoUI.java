package belveno;

// ESQUELETO: a ser escrito
public class fBotaoUI extends javax.swing.plaf.basic.BasicButtonUI {

}
