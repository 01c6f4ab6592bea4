package net.atlanticbb.tantlinger.shef;

// ESQUELETO
public class HTMLEditorPane extends javax.swing.JPanel {
}
