/*
 * A combo of state entries from opcoesGerais. The no-argument constructor loads getEstados, and
 * the int constructor loads getEstadosVazio instead. Each entry is both the label and the string
 * id, so getIdStr returns exactly the text shown. The key and focus handling matches fCombo: typed
 * keys are upper-cased, Enter moves focus, and focus changes are reported to acaoFocoCampo.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

public class fComboEstados extends fCombo {

    private DefaultComboBoxModel md;

    public fComboEstados() {
        super();
        this.addKeyListener(l);
        addListener();
        addEstados();
    }

    /**
     * The int argument only selects this constructor, which loads the getEstadosVazio list; its
     * value is not read.
     */
    public fComboEstados(int _c) {
        super();
        this.addKeyListener(l);
        addListener();
        addEstadosVazio();
    }

    public void addEstadosVazio() {

        opcoesGerais op = new opcoesGerais();

        for (int i = 0; i < op.getEstadosVazio().length; i++) {
            // The same text is passed as both id and label, so selecionaPorStr must be given the
            // displayed entry.
            passaValorStr(op.getEstadosVazio()[i], op.getEstadosVazio()[i]);
        }

    }

    /**
     * Items are appended without clearing first, so calling this again on a loaded combo adds
     * duplicate entries.
     */
    public void addEstados() {

        opcoesGerais op = new opcoesGerais();

        for (int i = 0; i < op.getEstados().length; i++) {
            passaValorStr(op.getEstados()[i], op.getEstados()[i]);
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
