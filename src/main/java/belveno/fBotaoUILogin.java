package belveno;

// ESQUELETO: a ser escrito
public class fBotaoUILogin extends javax.swing.plaf.basic.BasicButtonUI {

}
