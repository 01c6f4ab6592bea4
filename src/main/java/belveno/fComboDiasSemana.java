/*
 * A combo of weekday names taken from opcoesGerais.getDiasDaSemana. Each name is stored with its
 * array position as its int id, so getId and selecionaId work with 0-based positions. The key and
 * focus handling matches fCombo: typed keys are upper-cased, Enter moves focus, and focus changes
 * are reported to acaoFocoCampo.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

public class fComboDiasSemana extends fCombo {

    private DefaultComboBoxModel md;

    public fComboDiasSemana() {
        super();
        this.addKeyListener(l);
        addListener();
        addDias();
    }

    public fComboDiasSemana(int _c) {
        super();
        this.addKeyListener(l);
        addListener();
        addDias();
    }

    public void addDias() {

        opcoesGerais op = new opcoesGerais();

        // Position i in the array becomes id i. For example, the first name in the array gets id 0
        // and can be selected with selecionaId(0).
        for (int i = 0; i < op.getDiasDaSemana().length; i++) {
            passaValor(i, op.getDiasDaSemana()[i]);
        }

    }



    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {

            // The typed character is replaced with its upper-case form.
            String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
            char char_mai = str_mai.charAt(0);
            e.setKeyChar(char_mai);

        }

        @Override
        public void keyPressed(KeyEvent e) {

            // Enter moves focus to the next component.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                (e.getComponent()).nextFocus();
            }

        }

        @Override
        public void keyReleased(KeyEvent e) {

        }
    };

    @Override
    public void addListener() {

        this.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                // Focus changes are reported to acaoFocoCampo as "out" and "in".
                new acaoFocoCampo().passaFoco("out", e);

            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);

            }

        });

    }
}
