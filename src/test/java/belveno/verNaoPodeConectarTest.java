/*
 * Tests the verNaoPodeConectar dialog that new conexao shows when it cannot connect, using the
 * real _sessao settings. A wrong port corrected in the dialog then connects, closing without
 * saving leaves the session alone, and a configLocal.crn in a temporary user.home is offered as a
 * second configuration. The fields capture the session values and user.home when the test instance
 * is created. The @After confirms any dialog still open, restores those values and deletes the
 * temporary directory.
 */
package belveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class verNaoPodeConectarTest {

    /**
     * JUnit creates a new instance for each test, so these captures hold the session as it was
     * before that test.
     */
    private final String host = _sessao.hostServidor;
    private final String porta = _sessao.portaServidor;
    private final String usuario = _sessao.bancoDeDadosUser;
    private final String senha = _sessao.bancoDeDadosPass;
    private final Boolean usaSegundo = _sessao.bancoDeDadosUsaSegundo;
    private final String home = System.getProperty("user.home");
    private Path dir;

    @After
    public void restaura() throws Exception {
        // fechar sem salvar faria conexao encerrar a JVM: salva o diálogo que ficou aberto
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof verNaoPodeConectar) {
                apoioTeste.naEdt(() -> apoioTeste.busca(w, btConfirma.class).doClick());
            }
        }
        _sessao.hostServidor = host;
        _sessao.portaServidor = porta;
        _sessao.bancoDeDadosUser = usuario;
        _sessao.bancoDeDadosPass = senha;
        _sessao.bancoDeDadosUsaSegundo = usaSegundo;
        System.setProperty("user.home", home);
        if (dir != null) {
            // leva junto o que o Java gravar na "home" do teste (cache de fontes)
            Files.walk(dir).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    @Test
    public void portaErradaCorrigidaNoDialogoConecta() throws Exception {
        _sessao.portaServidor = "1";
        // The connection is started with invokeLater so the test thread stays free to find and
        // fill the dialog while the constructor waits on it.
        SwingUtilities.invokeLater(() -> new conexao());
        verNaoPodeConectar d = apoioTeste.esperaJanela(verNaoPodeConectar.class);
        assertNotNull(d);
        String erro = apoioTeste.busca(d, JTextArea.class).getText();
        assertTrue(erro, erro.contains("Communications link failure"));

        // The port field is taken as the second child of the panel that holds the first fUpper.
        // Ctrl+A selects its "1" so the typed 3306 replaces it.
        fUpper fPorta = (fUpper) apoioTeste.busca(d, fUpper.class).getParent().getComponent(1);
        assertEquals("1", fPorta.getText());
        apoioTeste.tecla(fPorta, KeyEvent.VK_A, KeyEvent.CTRL_DOWN_MASK);
        apoioTeste.digita(fPorta, "3306");
        apoioTeste.naEdt(() -> apoioTeste.busca(d, btConfirma.class).doClick());
        assertTrue(d.getSalvou());
        assertEquals("3306", _sessao.portaServidor);

        // A new connection with the saved 3306 must now succeed without error.
        conexao conn = new conexao();
        assertFalse(conn.getErroDescricao(), conn.getErro());
        conn.close();
    }

    @Test
    public void fecharSemSalvarNaoMudaASessao() throws Exception {
        verNaoPodeConectar[] d = new verNaoPodeConectar[1];
        // The dialog is built on the EDT and shown through invokeLater because it is modal and
        // would block this thread.
        apoioTeste.naEdt(() -> d[0] = new verNaoPodeConectar(null, true));
        SwingUtilities.invokeLater(() -> d[0].setVisible(true));
        assertNotNull(apoioTeste.esperaJanela(verNaoPodeConectar.class));
        apoioTeste.digita(apoioTeste.busca(d[0], fUpper.class), "outro");
        // A WINDOW_CLOSING event closes the dialog without confirming, so getSalvou stays false
        // and the host is unchanged.
        apoioTeste.naEdt(() -> d[0].dispatchEvent(new WindowEvent(d[0], WindowEvent.WINDOW_CLOSING)));
        assertFalse(d[0].isShowing());
        assertFalse(d[0].getSalvou());
        assertEquals(host, _sessao.hostServidor);
    }

    @Test
    public void configLocalDaSegundaConfiguracao() throws Exception {
        dir = Files.createTempDirectory("home");
        // The file sets host, port and an empty password, while the session gets a bad port, user
        // and password so the first attempt fails. After the question about the second
        // configuration is answered yes, the session is expected to hold localhost, 3306, root, an
        // empty password and usaSegundo true.
        Files.writeString(dir.resolve("configLocal.crn"), "hostServidor=localhost\ndbPorta=3306\ndbPass=\n");
        System.setProperty("user.home", dir.toString());
        _sessao.portaServidor = "1";
        _sessao.bancoDeDadosUser = "ninguem";
        _sessao.bancoDeDadosPass = "errada";

        Future<String> pergunta = apoioTeste.responde(JOptionPane.YES_OPTION);
        apoioTeste.naEdt(() -> new conexao());
        assertTrue(pergunta.get().contains("segunda configuração"));
        assertEquals("localhost", _sessao.hostServidor);
        assertEquals("3306", _sessao.portaServidor);
        assertEquals("root", _sessao.bancoDeDadosUser);
        assertEquals("", _sessao.bancoDeDadosPass);
        assertTrue(_sessao.bancoDeDadosUsaSegundo);
    }
}
