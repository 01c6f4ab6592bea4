/*
 * Button that uses fBotaoUI, is non-opaque and never takes focus.
 */
package belveno;

import javax.swing.JButton;

public class fBotao extends JButton {
    
    public fBotao() {
        super();
        setOpaque(false);
        setFocusable(false);
        setUI(new fBotaoUI());
    }
}
