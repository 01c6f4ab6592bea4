package belveno;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.math.BigInteger;

import javax.swing.JTextField;

/**
 * Numeric field: typing accepts only digits, plus a leading minus when negativo is set, up to tam
 * characters.
 */
public class fNum extends JTextField {

    private int tam = 0;
    /**
     * 1 pads with zeroAntes on focus loss; any value above 0 strips leading zeros on focus gain.
     */
    private int len = 0;
    private int tamanhoPadrao = 50;
    private Boolean negativo = false;

    public void setNegativo(Boolean negativo) {
        this.negativo = negativo;
    }

    /**
     * Each call runs chamaTodos again, registering l and another focus listener on top of the
     * existing ones.
     */
    public void setTam(int tam) {
        this.tam = tam;
        chamaTodos();
    }

    public void setLen(Boolean len) {
        if (len) {
            this.len = 1;
        } else {
            this.len = 0;
        }
        chamaTodos();
    }

    @Override
    public void setText(String t) {
        if (t == null) {
            return;
        }
        // Null keeps the current text; every other value, including the one set on focus loss,
        // passes through zeroAntes with the current tam.
        super.setText(new geral().zeroAntes(t, tam));
    }

    /** Construtor com tamanho maximo e preenchimento com zeros a esquerda
     * @param t tamanho maximo do campo
     * @param l 1 para completar com zeros a esquerda ao perder o foco
     */
    public fNum(int t, int l) {
        tam = t;
        len = l;
        chamaTodos();
    }

    public fNum(int t) {
        tam = t;
        chamaTodos();
    }

    public fNum() {
        chamaTodos();
    }

    public int getTamanhoPadrao() {
        return tamanhoPadrao;
    }

    /**
     * Chama todos metodos que devem ser dado start junto com o componente, como oa listeners de foco e teclado
     */
    public void chamaTodos() {
        setBackground(_sessao.corComponenteFundo);
        addKeyListener(l);
        addListener();
    }

    private String pastes() {
        Clipboard clipBoard = getToolkit().getSystemClipboard();
        Transferable t = clipBoard.getContents(new Object());
        try {
            return (String) t.getTransferData(DataFlavor.stringFlavor);
        } catch (UnsupportedFlavorException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Evento key do campo
     */
    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {
            JTextField obj = (JTextField) e.getComponent();
            if (!Character.isDigit(e.getKeyChar())) {//outro metodo eh se KeyChar = 8 ou = a Codigo do Delete
                if (negativo) {
                    System.out.println("é negativo");
                    // A minus is kept only in an empty field, so it can only come first and only
                    // once.
                    if (e.getKeyChar() == '-') {
                        if (obj.getText().indexOf("-") >= 0) {
                            e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                        }
                        if (obj.getText().length() > 0) {
                            e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                        }
                    } else {
                        e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                    }
                } else {
                    e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                }
            }
            int selT = 0;
            if (obj.getSelectedText() != null) {
                selT = obj.getSelectedText().length();
            }
            // The limit applies only when tam > 0 and nothing is selected; typing over a selection
            // does not grow the text.
            if (obj.getText().length() == tam && tam > 0 && selT == 0) {
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                return;
            }
            if (e.getKeyCode() == KeyEvent.VK_V && e.isControlDown()) {
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            }
        }

        @Override
        public void keyPressed(KeyEvent e) {
            String textoColado = "";
            if (e.getKeyCode() == KeyEvent.VK_V && e.isControlDown()) {
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                // Only a number is pasted; consuming the key stops the paste binding.
                textoColado = pastes();
                if (!textoColado.matches(negativo ? "-?[0-9]*" : "[0-9]*")) {
                    e.consume();
                }
            }

            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                e.getComponent().nextFocus();
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_V && e.isControlDown()) {
                e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
            }
        }
    };

    /**
     * Chama todos listeners do objeto
     */
    public void addListener() {
        addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
                JTextField obj = (JTextField) e.getComponent();
                String texto = obj.getText();
                // Empty text or "-" alone becomes "0"; the padding below still uses texto, which
                // is then empty.
                if (texto.equals("-")) {
                    texto = "";
                }
                if (texto.length() == 0) {
                    obj.setText("0");
                }
                if (len == 1 && obj.getText().length() > 0) {
                    obj.setText(new geral().zeroAntes(texto, tam));
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);
                JTextField obj = (JTextField) e.getComponent();
                String texto = obj.getText();
                // Leading zeros are removed for editing: "000120" becomes "120", and "0000"
                // becomes empty.
                if (len > 0) {
                    for (int i = 0; i < obj.getText().length(); i++) {
                        if (!texto.substring(i, i + 1).equals("0")) {
                            texto = texto.substring(i, texto.length());
                            break;
                        }
                        //se for tudo zero
                        if (texto.substring(i, i + 1).equals("0") && i == obj.getText().length() - 1) {
                            texto = "";
                        }
                    }
                    // fNum.super skips the override, which would pad the zeros back.
                    fNum.super.setText(texto);
                }
                // Selecting all lets the next keystroke replace the whole value.
                obj.setSelectionStart(0);
                obj.setSelectionEnd(obj.getText().length());
            }
        });
    }

    /**
     * Empty text gives 0; "-" alone or a value beyond int range throws NumberFormatException.
     */
    public int getInt() {
        if (getText().length() > 0) {
            return Integer.parseInt(getText());
        } else {
            return 0;
        }
    }

    /**
     * Parsed through long, so text beyond long range throws NumberFormatException.
     */
    public BigInteger getBigInteger() {
        if (getText().length() > 0) {
            return BigInteger.valueOf(Long.parseLong(getText()));
        } else {
            return new BigInteger("0");
        }
    }
}
