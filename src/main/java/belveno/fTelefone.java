/*
 * A phone-number field masked as "(##) ####.####" by setFormatoTelefone. Enter moves focus on, and
 * focus changes are reported to acaoFocoCampo. On focus loss the text must be either a complete
 * number or the untouched empty mask. Otherwise it is cleared, a warning goes to msg.alertInf, and
 * focus is requested back. setTelefone turns an empty-mask value into "" before storing it.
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
public class fTelefone extends JFormattedTextField {

    /** Construtor padrao
     */
    public fTelefone() {
        setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
        super.setFormatterFactory(setFormatoTelefone());
        // COMMIT keeps typed text even when the mask rejects it, so focusLost sees what the user
        // typed.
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

    /**
     * A value that is only the empty mask, such as "(  )     .    ", leaves 3 characters once
     * spaces are removed, and is stored as "".
     */
    public void setTelefone(String telefone) {
        if (telefone.replace(" ", "").length() == 3) {
            telefone = "";
        }
        setText(telefone);
    }

    /** Chama todos listeners do objeto
     */
    public void addListener() {
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
                JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                // A full number such as "(11) 1234.5678" leaves 13 characters without spaces, and
                // the untouched mask leaves 3 ("()."). Any other count, for example a number
                // missing its last digits, is rejected.
                if (!(obj.getText().replace(" ", "").length() == 13) && !(obj.getText().replace(" ", "").length() == 3)) {
                    obj.setText("");
                    msg.alertInf("O Telefone digitado está incorreto!", "Atenção!");
                    obj.requestFocus();
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
                JFormattedTextField obj = (JFormattedTextField) e.getComponent();
                obj.setSelectionStart(0);
            }
        });
    }

    /**
     * metodo estatico para retornar formatacao para este tipo de campo
     *
     * @return DefaultFormatterFactory formatado para ser utilzado no Campo
     */
    public static DefaultFormatterFactory setFormatoTelefone() {
        MaskFormatter comFoco = null;
        try {
            // Each # takes one digit; the brackets, the space and the dot are fixed literals.
            comFoco = new MaskFormatter("(##) ####.####");
        } catch (Exception pe) {
        }

        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
}
