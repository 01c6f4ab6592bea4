package belveno;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Apoio dos testes: usuários conhecidos no banco, teclas entregues aos componentes e respostas às
 * caixas de mensagem.
 */
class apoioTeste {

    /** Deixa em usuarios só ANA (1), BRUNO (2) e CARLA (3). */
    static void preparaUsuarios() throws Exception {
        conexao conn = new conexao();
        conn.insert("truncate table usuarios");
        conn.prepareStatement("insert into usuarios (id, nome, login) values (?,?,?),(?,?,?),(?,?,?)",
                new String[]{"1", "ANA", "ana", "2", "BRUNO", "bruno", "3", "CARLA", "carla"});
        conn.close();
    }

    /** Mostra o componente numa janela, como precisa para receber teclas; dispose ao fim. */
    static JFrame mostra(Component c) throws Exception {
        JFrame janela = new JFrame();
        naEdt(() -> {
            janela.add(c);
            janela.pack();
            janela.setVisible(true);
        });
        return janela;
    }

    static void naEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Digita o texto no componente, tecla a tecla, como o teclado entregaria. */
    static void digita(Component c, String texto) throws Exception {
        for (char ch : texto.toCharArray()) {
            naEdt(() -> {
                int codigo = KeyEvent.getExtendedKeyCodeForChar(ch);
                long t = System.currentTimeMillis();
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, t, 0, codigo, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, t, 0, KeyEvent.VK_UNDEFINED, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, t, 0, codigo, ch));
            });
        }
    }

    /** Aperta e solta uma tecla, com modificadores como KeyEvent.CTRL_DOWN_MASK. */
    static void tecla(Component c, int codigo, int modificadores) throws Exception {
        naEdt(() -> {
            char ch = codigo == KeyEvent.VK_ENTER ? '\n' : codigo == KeyEvent.VK_BACK_SPACE ? '\b' : KeyEvent.CHAR_UNDEFINED;
            long t = System.currentTimeMillis();
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, t, modificadores, codigo, ch));
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, t, modificadores, codigo, ch));
        });
    }

    /** Espera a próxima caixa de mensagem, a responde e dá o seu texto. */
    static Future<String> responde(Object resposta) {
        return CompletableFuture.supplyAsync(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows()) {
                    JOptionPane pane = w.isShowing() && w instanceof JDialog ? busca(w, JOptionPane.class) : null;
                    if (pane != null) {
                        // A resposta dada antes do componentShown da caixa é desfeita por ele; repete
                        // até a caixa fechar.
                        while (w.isShowing()) {
                            SwingUtilities.invokeLater(() -> pane.setValue(resposta));
                            pausa(50);
                        }
                        return String.valueOf(pane.getMessage());
                    }
                }
                pausa(50);
            }
            return null;
        });
    }

    /**
     * Espera que uma janela da classe dada se mostre e receba o foco: teclas enviadas antes disso
     * o Swing pode descartar.
     */
    static <T extends Window> T esperaJanela(Class<T> tipo) {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && tipo.isInstance(w) && w.getFocusOwner() != null) {
                    return tipo.cast(w);
                }
            }
            pausa(50);
        }
        return null;
    }

    /** O primeiro componente do tipo dado dentro do contêiner. */
    static <T> T busca(Container c, Class<T> tipo) {
        for (Component filho : c.getComponents()) {
            if (tipo.isInstance(filho)) {
                return tipo.cast(filho);
            }
            if (filho instanceof Container) {
                T achado = busca((Container) filho, tipo);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }

    static void pausa(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
