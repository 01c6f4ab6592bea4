/*
 * Non-opaque button painted by fBotaoUILogin that never takes keyboard focus.
 */
package belveno;

import javax.swing.JButton;

public class fBotaoN extends JButton {
    
    public fBotaoN() {
        super();
        setOpaque(false);
        setFocusable(false);
        setUI(new fBotaoUILogin());
    }
}
