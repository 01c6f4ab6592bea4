/*
 * A code field whose mask comes from setFormatoCep: the fixed ###.##.### layout, unless
 * _verificaParametro returns a non-empty mask. Enter moves focus on, focus changes go to
 * acaoFocoCampo, and COMMIT keeps typed text on focus loss. getGrupoFormatadoMysql reads the
 * masked text and trims it down to the levels actually filled in.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import belveno.parametros._verificaParametro;

/**
 * Caixa de texto personalizado para todo sistema possuir um mesmo comportamento ao
 * mexer com este tipo de componente
 */
public class fPlanoContaGrupo extends JFormattedTextField {

    /** Construtor padrao
     */
    public fPlanoContaGrupo() {
        addKeyListener(l);
        addListener();
        super.setFormatterFactory(setFormatoCep());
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
     * Returns the text up to its first blank and also drops a dot just before that blank. With
     * ###.##.###, "123.4 .   " stops at index 5 after '4' and gives "123.4". "123.  .   " stops at
     * index 4 after '.' and gives "123". An untouched mask stops at index 0 and gives "". Text
     * with no blank is returned whole.
     */
    public String getGrupoFormatadoMysql() {
        String formatado = getText();
        String grupo = getText();
        String ultimoCar = "";
        for (int i = 0; i < grupo.length(); i++) {
            if (!grupo.substring(i, i + 1).equals(" ")) {
                ultimoCar = grupo.substring(i, i + 1);
            } else {
                int d = 0;
                if (ultimoCar.equals(".")) {
                    d = 1;
                }
                // i - d cannot go below 0, because d is 1 only after a dot has been seen, which
                // means i is at least 1.
                formatado = grupo.substring(0, i - d);
                break;
            }
        }
        return formatado;
    }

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

    /**
     * metodo estatico para retornar formatacao para este tipo de campo
     *
     * @return DefaultFormatterFactory formatado para ser utilzado no Campo
     */
    public static DefaultFormatterFactory setFormatoCep() {
        MaskFormatter comFoco = null;
        try {
            String pattern = "###.##.###";
            String pat = new _verificaParametro(75).getValorString();//mascara configurada no parametro 75, se houver
            // Only a non-empty configured value replaces the default layout.
            if (!pat.equals("")) {
                pattern = pat;
            }

            comFoco = new MaskFormatter(pattern);
        } catch (Exception pe) {
        }

        // The same mask serves as both the default and the display formatter.
        DefaultFormatterFactory factory = new DefaultFormatterFactory(comFoco, comFoco);
        return factory;
    }
}
