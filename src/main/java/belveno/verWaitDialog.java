package belveno;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The "Aguarde..." notice behind eDialog.setWaitVisible and setWaitDispose. Every eDialog builds
 * one, so the constructor only creates the label; it does not extend eDialog, which would build
 * another one without end.
 */
public class verWaitDialog extends JDialog {

    public verWaitDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        JLabel aguarde = new JLabel("Aguarde...", SwingConstants.CENTER);
        aguarde.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        getContentPane().add(aguarde);
        setUndecorated(true);
        setSize(200, 60);
        setLocationRelativeTo(null);
    }
}
