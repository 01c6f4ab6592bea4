/*
 * A styled text pane that, by default, upper-cases typed characters and swaps a typed apostrophe
 * for an acute accent. When tam is positive, it stops typing at tam characters. keyTyped reads tam
 * and maiuscula on every key, so setTamanho and setMaiuscula take effect at once. Tab moves focus
 * on, and focus changes are reported to acaoFocoCampo.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextPane;
import javax.swing.text.DocumentFilter;

/**
 * fTextPane Formatado para o Sistema e ajuste padrao para todo sistema
 */
public class fTextPane extends JTextPane {

    /** Construtor padrao (fTextPane)
     */
    public fTextPane() {
        addKeyListener(l);
        setBackground(_sessao.corComponenteFundo);
        addListener();
    }

    /** Construtor, passando desde logo o tamanho maximo do campo
     * @param tam tamanho maximo para campo
     */
    public fTextPane(int tam) {
        // Field initializers such as tam = 0 run before this body, so the limit given here is
        // kept.
        this.tam = tam;
        setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
    }

    public void setTamanho(int tam) {
        this.tam = tam;
    }

    @Override
    public void setText(String t) {
        // Null keeps the current text instead of reaching JTextPane.
        if (t == null) {
            return;
        }
        super.setText(t);
    }
    private int tam = 0;

    /** Evento key do campo
     */
    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {
            // The swap runs first, so a typed ' is checked against the limit and, if allowed,
            // stored as ´.
            e.setKeyChar((String.valueOf(e.getKeyChar()).replace("'", "´").toCharArray()[0]));

            JTextPane obj = (JTextPane) e.getComponent();
            // With tam 20, a key typed when the text already holds 20 characters is dropped; 0
            // disables the limit.
            if (obj.getText().length() == tam && tam > 0) {
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                return;
            }
            // With maiuscula false, characters are kept as typed apart from the apostrophe swap.
            if (getMaiuscula()) {
                String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
                char char_mai = str_mai.charAt(0);
                e.setKeyChar(char_mai);
            }

        }

        @Override
        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_TAB) {
                e.getComponent().nextFocus();
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }
    };
    private DocumentFilter filter;

    /** Chama todos listeners do objeto
     */
    public void addListener() {
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }
    private Boolean maiuscula = true;

    public Boolean getMaiuscula() {
        return maiuscula;
    }

    public void setMaiuscula(Boolean maiuscula) {
        this.maiuscula = maiuscula;
    }
}
