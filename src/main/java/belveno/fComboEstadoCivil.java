/*
 * A combo of marital-status options read from opcoesGerais.getEstadoCivil as id and label pairs.
 * The ids go into the string id vector, so getIdStr and selecionaPorStr identify the choice. The
 * first option is selected after loading. The key and focus handling matches fCombo: typed keys
 * are upper-cased, Enter moves focus, and focus changes are reported to acaoFocoCampo.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

public class fComboEstadoCivil extends fCombo {

    private DefaultComboBoxModel md;

    public fComboEstadoCivil() {
        super();
        this.addKeyListener(l);
        addListener();
        addEstados();
    }

    public void addEstados() {

        opcoesGerais op = new opcoesGerais();

        for (int i = 0; i < op.getEstadoCivil().length; i++) {
            // Each row is read as a pair: column 0 is stored as the string id and column 1 is
            // shown as the label.
            String indice = op.getEstadoCivil()[i][0];
            String valor = op.getEstadoCivil()[i][1];
            passaValorStr(indice, valor);

        }
        // Selecting index 0 is skipped without error if the list came back empty, because of
        // fCombo's override.
        setSelectedIndex(0);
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
