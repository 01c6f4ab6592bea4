package belveno;

import java.awt.Dimension;
import java.awt.Font;
import java.io.OutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Shows what the program writes to System.out and System.err from the moment it is built. Both
 * streams still go where they went before. The program builds one and keeps it in
 * _sessao.saidaTerminal, which Ctrl+T in an eDialog shows.
 */
public class verSaidaTerminal extends JDialog {

    public verSaidaTerminal(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        System.setOut(desvia(System.out));
        System.setErr(desvia(System.err));
    }

    /**
     * A stream that writes to anterior and appends the same text to the text area, on the EDT.
     */
    private PrintStream desvia(final PrintStream anterior) {
        return new PrintStream(new OutputStream() {

            @Override
            public void write(int b) {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                anterior.write(b, off, len);
                final String texto = new String(b, off, len);
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        saida.append(texto);
                    }
                });
            }
        }, true);
    }

    private void initComponents() {
        setTitle("Saída do terminal");

        saida = new JTextArea();
        saida.setEditable(false);
        saida.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        JScrollPane rolagem = new JScrollPane(saida);
        rolagem.setPreferredSize(new Dimension(700, 400));

        getContentPane().add(rolagem);
        pack();
        setLocationRelativeTo(null);
    }

    private JTextArea saida;
}
