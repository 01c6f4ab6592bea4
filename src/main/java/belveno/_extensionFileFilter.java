package belveno;

// ESQUELETO: a ser escrito
public class _extensionFileFilter extends javax.swing.filechooser.FileFilter {
    public boolean accept(java.io.File f) { return true; }
    public String getDescription() { return ""; }
}
