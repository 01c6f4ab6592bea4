/*
 * A multi-line text area that upper-cases each typed character and turns a typed apostrophe into
 * an acute accent. When tam is positive, it stops typing once the text reaches tam characters. Tab
 * moves focus to the next component, and focus changes are reported to acaoFocoCampo. addListener
 * also builds a document filter that strips newlines. setQuebraDeLinha(false) installs that
 * filter, and from then on typed, pasted and set text all lose their line breaks.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

/**
 * JtextArea Formatado para o Sistema e ajuste padrao para todo sistema
 */
public class fTextArea extends JTextArea {

    /** Construtor padrao (JTextArea)
     */
    public fTextArea() {
        setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
    }

    @Override
    public void setText(String t) {
        // Null leaves the current text in place instead of reaching JTextArea.
        if (t == null) {
            return;
        }
        super.setText(t);
    }

    /** Construtor, passando desde logo o tamanho maximo do campo
     * @param tamanho tamanho maximo para campo
     */
    public fTextArea(Integer tamanho) {
        // Field initializers, including tam = 0 and the listener l, run before this body, so the
        // value set here is the one that stays.
        tam = tamanho;
        setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
    }
    private int tam = 0;

    /** Evento key do campo
     */
    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {
            // This runs before the limit check and the upper-casing, so a typed ' is counted and
            // stored as ´.
            e.setKeyChar((String.valueOf(e.getKeyChar()).replace("'", "´").toCharArray()[0]));

            JTextArea obj = (JTextArea) e.getComponent();
            // With tam 10, the key typed when the text already holds 10 characters is dropped; tam
            // 0 means no limit.
            if (obj.getText().length() == tam && tam > 0) {
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                return;
            }
            // Upper-casing here does not depend on any flag, so every typed letter is stored in
            // upper case.
            String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
            char char_mai = str_mai.charAt(0);
            e.setKeyChar(char_mai);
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

        // filtro que remove quebras de linha, aplicado por setQuebraDeLinha(false)
        filter = new DocumentFilter() {

            private final String REMOVE_REGEX = "\\n";
            private boolean filter = true;

            @Override
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
                // The filter works on inserts and replaces alike, so a pasted "A\nB" is stored as
                // "AB".
                if (filter) {
                    text = text.replaceAll(REMOVE_REGEX, "");
                }
                super.insertString(fb, offset, text, attr);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
                if (filter) {
                    text = text.replaceAll(REMOVE_REGEX, "");
                }
                super.replace(fb, offset, length, text, attrs);
            }
        };

    }
    private DocumentFilter filter;
    private Boolean quebraDeLinha = true;

    public void setQuebraDeLinha(Boolean quebraDeLinha) {
        this.quebraDeLinha = quebraDeLinha;
        // Only false installs the filter. The document is cast to PlainDocument to reach
        // setDocumentFilter, and the filter must already exist, which addListener in each
        // constructor ensures.
        if (!quebraDeLinha) {
            ((PlainDocument) getDocument()).setDocumentFilter(filter);
        }
    }
}
