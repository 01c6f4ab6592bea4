/*
 * A single-line field for a vehicle plate, shaped by the mask from setFormatoPlaca: three letters,
 * a hyphen and four digits. The constructor sets the shared background, the Enter key listener and
 * the focus listener, and then installs the mask. On focus loss the text must be either a complete
 * plate or the untouched empty mask. Anything else is cleared, passed to msg.alertInf as a
 * warning, and focus is requested back. getPlaca uses the same completeness test when the value is
 * read.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

/**
 * Caixa de texto personalizado para todo sistema possuir um mesmo comportamento ao
 * mexer com este tipo de componente
 */
public class fPlacaVeiculo extends JFormattedTextField {

    /** Construtor padrao
     */
    public fPlacaVeiculo() {
        setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
        // The same mask is given as both the default and the display formatter, so the field is
        // shaped alike with or without focus.
        super.setFormatterFactory(setFormatoPlaca());
        // COMMIT keeps typed text that the mask does not accept, which leaves the final check to
        // focusLost.
        super.setFocusLostBehavior(JFormattedTextField.COMMIT);
    }

    /** Evento key do campo
     */
    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {
        }

        @Override
        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().transferFocus();
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }
    };

    public String getPlaca() {
        // Spaces are the mask's blanks, so a full plate such as ABC-1234 is the only case with 8
        // non-blank characters.
        if (this.getText().replace(" ", "").length() == 8) {
            return this.getText();
        } else {
            return "";
        }
    }

    /** Chama todos listeners do objeto
     */
    public void addListener() {
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
                JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                // The empty mask "   -    " shrinks to "-" (length 1), so an untouched field
                // passes as well as a full plate; a half plate like "AB -12  " leaves 5 and is
                // rejected.
                if (!(obj.getText().replace(" ", "").length() == 8) && !(obj.getText().replace(" ", "").length() == 1)) {
                    obj.setText("");
                    msg.alertInf("A placa informada está incorreta!", "Atenção!");
                    obj.requestFocus();
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
                JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                // Moves the selection start to 0 and keeps the current selection end.
                obj.setSelectionStart(0);
            }
        });
    }

    /**
     * metodo estatico para retornar formatacao para este tipo de campo
     *
     * @return DefaultFormatterFactory formatado para ser utilzado no Campo
     */
    public static DefaultFormatterFactory setFormatoPlaca() {
        MaskFormatter comFoco = null;
        try {
            // U takes a letter and upper-cases it, # takes a digit, and the hyphen is a fixed
            // literal.
            comFoco = new MaskFormatter("UUU-####");
        } catch (Exception pe) {
        }

        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
}
