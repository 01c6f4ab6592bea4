/*
 * Text field for a day/month pair typed through a ##/## mask, with the value also handled as a
 * four-digit integer. Enter moves focus onward, losing focus commits the edit, and focus changes
 * are handed to acaoFocoCampo.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;

public class fAniversario extends JFormattedTextField {
    
    public fAniversario() {
        super();
        // The listener field is already set here, because field initializers run before the
        // constructor body.
        this.addKeyListener(l);
        addListener();
        super.setFormatterFactory(setFormatoData());
        // COMMIT commits valid text when focus is lost and leaves invalid text in place instead of
        // reverting it.
        super.setFocusLostBehavior(JFormattedTextField.COMMIT);
    }
    
    public KeyListener l=new KeyListener() {
        @Override
        public void keyTyped(KeyEvent e) {
        }
        
        @Override
        public void keyPressed(KeyEvent e) {
            // Enter passes focus to the next component.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().transferFocus();
            }
        }
        
        @Override
        public void keyReleased(KeyEvent e) {
        }
    };
    
    /**
     * Splits the number into two leading and two trailing digits and shows them swapped: 1225
     * becomes 25/12, and 325 is padded to 0325 and becomes 25/03. One- or two-digit values throw
     * StringIndexOutOfBoundsException, and only the first four digits of longer values are used.
     */
    public void setValor(int _valor) {
        String valor = String.valueOf(_valor);
        if (valor.length() == 3) {
            valor = "0" + valor;
        }
        setText(valor.substring(2, 4) + "/" + valor.substring(0, 2));
    }
    
    /**
     * Drops the slash without reordering, e.g. "25/12" returns 2512. Text that is not fully typed
     * returns 0.
     */
    public int getValor() {
        String valor = this.getText();
        if (valor.replace(" ", "").length() == 5) {
            valor = valor.replace("/", "");
            return Integer.valueOf(valor);
        } else {
            return 0;
        }
    }
    
    public Boolean getDataPreenchida() {
        // The mask fills untyped positions with spaces, so five characters remain only when all
        // four digits are present.
        if (this.getText().replace(" ", "").length() != 5) {
            return false;
        } else {
            return true;
        }
    }
    
    public void addListener() {
        this.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
            }
            
            public void focusGained(FocusEvent e) {
                //FOCO IN. TRATA O COMPONENTE ENQUANTO TEM O FOCO
                new acaoFocoCampo().passaFoco("in", e);
            }
        });
    }
    
    /**
     * Builds a new factory whose display and edit formatters are the same mask; if the pattern
     * failed to parse, both would be null.
     */
    public static javax.swing.text.DefaultFormatterFactory setFormatoData() {
        javax.swing.text.MaskFormatter comFoco = null;
        try {
            comFoco = new javax.swing.text.MaskFormatter("##/##");
        } catch (java.text.ParseException pe) {
        }
        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco,
            comFoco);
        return factory;
    }
}
