/*
 * Non-opaque button painted by fBotaoUILogin that can still take focus.
 */
package belveno;

import javax.swing.JButton;

public class fBotaoLogin extends JButton {
    
    public fBotaoLogin() {
        super();
        setOpaque(false);
        setUI(new fBotaoUILogin());
    }
}
