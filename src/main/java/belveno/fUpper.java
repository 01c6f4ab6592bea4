/*
 * A single-line text field that, by default, upper-cases typed characters and swaps a typed
 * apostrophe for an acute accent. When tam is positive, it refuses keys once the text has tam
 * characters. Per-field flags change this: maiuscula turns upper-casing off, semEspaco refuses
 * spaces, and passaFocoEnter decides whether Enter moves focus to the next component. Focus
 * changes are reported to acaoFocoCampo, and getPreenchido reports whether any text is present.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * JtextField Formatado para o Sistema e ajuste padrao para todo sistema
 */
public class fUpper extends JTextField {

    /**
     * Typing limit, where 0 or less means no limit. It is public, so it can be set directly as
     * well as through setTamanho.
     */
    public int tam = 0;
    private int tamanhoPadrao = 200;
    private Boolean passaFocoEnter = true;
    private Boolean semEspaco = false;

    /** Construtor padrao (JTextField)
     */
    public fUpper() {
        addKeyListener(l);
        addListener();
        setBackground(_sessao.corComponenteFundo);
    }

    public void setPassaFocoEnter(Boolean passaFocoEnter) {
        this.passaFocoEnter = passaFocoEnter;
    }

    /**
     * True for any non-empty text, including text that is only spaces.
     */
    public Boolean getPreenchido() {
        Boolean retorno = true;
        if (getText().length() == 0) {
            retorno = false;
        }
        return retorno;
    }

    /** Construtor, passando desde logo o tamanho maximo do campo
     * @param tamanho tamanho maximo para campo
     */
    public fUpper(Integer tamanho) {
        // Field initializers such as tam = 0 run before this body, so the size passed in is kept.
        tam = tamanho;
        addKeyListener(l);
        addListener();
        setBackground(_sessao.corComponenteFundo);

    }

    @Override
    public void setText(String t) {
        if (t == null) {
            return;
        }
        // Null is ignored above, so only real strings reach JTextField.
        super.setText(t);
    }

    public void setTamanho(int tamanho) {
        tam = tamanho;
    }

    public int getTamanhoPadrao() {
        return tamanhoPadrao;
    }

    /** Evento key do campo
     */
    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {
            e.setKeyChar((String.valueOf(e.getKeyChar()).replace("'", "´").toCharArray()[0]));

            JTextField obj = (JTextField) e.getComponent();
            if (semEspaco) {
                System.out.println(e.getKeyCode());
                // A space is refused and returns early, before the limit check and the
                // upper-casing.
                if (e.getKeyChar() == (char) KeyEvent.VK_SPACE) {
                    e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                    e.setKeyCode(KeyEvent.VK_UNDEFINED);
                    return;
                }
            }
            // With tam 5 and five characters already present, the next typed key is dropped even
            // if text is selected.
            if (obj.getText().length() == tam && tam > 0) {
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                return;
            }
            // Upper-casing runs last, after the apostrophe swap and the checks, so only accepted
            // keys are changed.
            if (getMaiuscula()) {
                String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
                char char_mai = str_mai.charAt(0);
                e.setKeyChar(char_mai);
            }

        }

        @Override
        public void keyPressed(KeyEvent e) {
            // Enter moves focus only while passaFocoEnter is true, which is its starting value.
            if (e.getKeyCode() == KeyEvent.VK_ENTER && fUpper.this.passaFocoEnter) {
                e.getComponent().nextFocus();
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }
    };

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

    public Boolean getSemEspaco() {
        return semEspaco;
    }

    public void setSemEspaco(Boolean semEspaco) {
        this.semEspaco = semEspaco;
    }
}
