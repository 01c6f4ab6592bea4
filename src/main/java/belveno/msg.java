package belveno;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Message boxes of the library.
 */
public class msg {

    public static void alertInf(String mensagem, String titulo) {
        JOptionPane.showMessageDialog(null, mensagem, titulo, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * A yes/no question; true for yes.
     */
    public static Boolean confirm(Component pai, String mensagem, String titulo) {
        return JOptionPane.showConfirmDialog(pai, mensagem, titulo, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }
}
