/*
 * A formatted text field for a Brazilian postal code (CEP) with the mask "#####-###". Enter moves
 * focus onward. When focus is lost, the value is committed, and a partly filled code is cleared, a
 * warning is shown through msg.alertInf and focus is pulled back. acaoFocoCampo is notified with
 * "in" or "out" on every focus change.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class fCep extends JFormattedTextField {

    public fCep() {

        super();
        
        setBackground(_sessao.corComponenteFundo);

        this.addKeyListener(l);

        addListener();

        
        // The same MaskFormatter serves as both the default and the display formatter, so the mask
        // stays visible whether or not the field has focus.
        super.setFormatterFactory(setFormatoCep());
        
        // With COMMIT, leaving the field pushes the edited text into the value instead of
        // reverting it.
        super.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);

    }

    public KeyListener l = new KeyListener() {
        
        @Override
        public void keyTyped(KeyEvent e) {

        }

        @Override
        public void keyPressed(KeyEvent e) {

            // Enter passes focus to the next component, which also triggers the focusLost check
            // below.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                (e.getComponent()).transferFocus();
            }

        }

        @Override
        public void keyReleased(KeyEvent e) {

        }
    };

    public void setCEP(String cep) {

        // MaskFormatter fills empty positions with spaces, so an empty field reads "     -   ".
        // Stripping the spaces leaves "-", length 1, and that is treated as no CEP at all.
        if (cep.replace(" ","").length() == 1){
            cep = "";
        }
        setText(cep);
    }
    
    /**  Adiciona um focusListner... Permite, por exemplo, alterar a cor de fundo. Evento ao entrar e ao sair **/

    public void addListener() {

        this.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);

                JFormattedTextField obj = (JFormattedTextField) e.getComponent();

                // A complete code such as "12345-678" has length 9 and is kept, and an empty mask
                // ("-", length 1) is left alone. A partial entry such as "123  -   " becomes
                // "123-" (length 4), so it is cleared and focus is requested back.
                if (obj.getText().replace(" ","").length() != 9) {
                    if (obj.getText().replace(" ","").length() == 1){
                    }else{
                        obj.setText("");
                        msg.alertInf("O CEP digitado está incorreto!", "Atenção!");
                        obj.requestFocus();
                    }
                }

            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);

            }

        });

    }

    
    /** Cria um formato tipo máscara **/
    public static DefaultFormatterFactory setFormatoCep() {

        // If the mask string fails to parse, comFoco stays null and the factory is built with null
        // formatters.
        MaskFormatter comFoco = null;
        try {
            comFoco = new MaskFormatter("#####-###");
        } catch (Exception pe) {

        }

        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }

}
