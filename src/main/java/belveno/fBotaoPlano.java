/*
 * Non-opaque button painted by fBotaoUI that never takes keyboard focus, like fBotao.
 */
package belveno;

import javax.swing.JButton;

public class fBotaoPlano extends JButton {
    
    public fBotaoPlano() {
        super();
        setOpaque(false);
        setFocusable(false);
        setUI(new fBotaoUI());
    }
}
