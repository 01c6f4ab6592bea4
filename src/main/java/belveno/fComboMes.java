/*
 * A combo of month names from opcoesGerais.meses. Each month has a 1-based string id, and an
 * optional blank entry with id "0" can be placed first. addMeses rebuilds the whole list and
 * selects the first entry. The key and focus handling matches fCombo: typed keys are upper-cased,
 * Enter moves focus, and focus changes are reported to acaoFocoCampo.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.DefaultComboBoxModel;

public class fComboMes extends fCombo {

    private DefaultComboBoxModel md;

    public fComboMes() {
        super();
        this.addKeyListener(l);
        addListener();
        addMeses();
    }

    public void addMeses() {

        // The list is cleared first, so addMeses can be called again safely, for example after
        // setRegistroVazio(true).
        zeraValores();

        if (registroVazio) {
            // With the blank entry present, every month moves down one position: the month with id
            // "1" sits at index 1, not 0.
            passaValorStr("0", "");
        }

        for (int i = 0; i < opcoesGerais.meses.length; i++) {

            String valor = opcoesGerais.meses[i];
            // The id is the 1-based month number as text. For example, i = 0 gives "1" and i = 11
            // gives "12".
            String mes = String.valueOf(i + 1);

            passaValorStr(mes, valor);
        }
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
    
    /**
     * This is still false when the constructor runs addMeses, so a new combo has no blank entry.
     * Setting it later has no effect until addMeses is called again.
     */
    private Boolean registroVazio = false;
    
    /** Se for true, addMeses coloca um item vazio no índice 0. **/
    public void setRegistroVazio(Boolean registroVazio) {
        this.registroVazio = registroVazio;
    }
    
    public Boolean getRegistroVazio() {
        return registroVazio;
    }
}
