package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPasswordField;

/**
 * Caixa de texto de senhas para todo sistema possuir um mesmo comportamento ao mexer com este tipo de componente
 */
public class fPass extends JPasswordField {

    /** Construtor padrao (JPasswordField)
     */
    public fPass() {

        // Same background, focus hooks and Enter handling as the other fields; no length or case
        // rule applies.
        setBackground(_sessao.corComponenteFundo);
        addListener();
        addKeyListener(l);
    }

    /** Evento key do campo
     */
    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {
        }

        @Override
        public void keyPressed(KeyEvent ev) {
            // Enter moves focus to the next component.
            if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
                ev.getComponent().nextFocus();
            }
        }

        @Override
        public void keyReleased(KeyEvent ev) {
        }
    };

    /** Chama todos listeners do objeto
     */
    public void addListener() {
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                // The focus hooks only notify acaoFocoCampo; the password is never read here.
                new acaoFocoCampo().passaFoco("out", e);
            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }
}
