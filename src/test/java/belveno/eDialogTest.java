/*
 * Tests the behaviour eDialog gives its subclasses through dialogoTeste, which records each acao
 * hook it receives and declares help text and two shortcuts. Each test shows one through mostra
 * and sends keys to its content pane. It then checks the hook calls, the help dialog F1 opens, the
 * terminal window Ctrl+T opens, the wait notice, and the maximized size. The fields capture
 * _sessao.saidaTerminal, System.out and System.err, and @After restores them and disposes all
 * windows because the Ctrl+T test replaces all three.
 */
package belveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class eDialogTest {

    /** Um eDialog de cadastro como os do programa: guarda as teclas que lhe chegam. */
    static class dialogoTeste extends eDialog {

        /**
         * Hook names in the order their keys arrived; the first test compares the space-joined
         * list.
         */
        List<String> chamadas = new ArrayList<String>();

        dialogoTeste(Boolean maximizado) {
            super(null, false, maximizado);
            getContentPane().add(new JLabel("cadastro"));
        }

        @Override
        public void aplicaAtalhos() {
            tipoAjuda = "Cadastro de clientes";
            atalho.add(new Object[]{"F2", "Grava o cliente"});
            atalho.add(new Object[]{"F5", "Atualiza"});
        }

        public void acaoF2() { chamadas.add("F2"); }
        public void acaoF3() { chamadas.add("F3"); }
        public void acaoF4() { chamadas.add("F4"); }
        public void acaoF5() { chamadas.add("F5"); }
        public void acaoF6() { chamadas.add("F6"); }
        public void acaoF7() { chamadas.add("F7"); }
        public void acaoF8() { chamadas.add("F8"); }
        public void acaoF9() { chamadas.add("F9"); }
        public void acaoCtrlEnter() { chamadas.add("CtrlEnter"); }
        public void acaoCtrlF() { chamadas.add("CtrlF"); }
        public void acaoCtrlInsert() { chamadas.add("CtrlInsert"); }
        public void acaoUp() { chamadas.add("Up"); }
        public void acaoDown() { chamadas.add("Down"); }
        public void acaoDelete() { chamadas.add("Delete"); }
        public void acaoInsert() { chamadas.add("Insert"); }
    }

    private final verSaidaTerminal terminalAntes = _sessao.saidaTerminal;
    private final PrintStream outAntes = System.out;
    private final PrintStream errAntes = System.err;

    @After
    public void fechaTudo() throws Exception {
        _sessao.saidaTerminal = terminalAntes;
        System.setOut(outAntes);
        System.setErr(errAntes);
        apoioTeste.naEdt(() -> List.of(Window.getWindows()).forEach(Window::dispose));
    }

    private dialogoTeste mostra(boolean maximizado) throws Exception {
        dialogoTeste[] d = new dialogoTeste[1];
        // Built and shown on the EDT; the one-element array carries the dialog out of the lambda.
        // pack is skipped when maximized so it does not replace the size eDialog sets.
        apoioTeste.naEdt(() -> {
            d[0] = new dialogoTeste(maximizado);
            if (!maximizado) {
                d[0].pack();
            }
            d[0].setVisible(true);
        });
        return d[0];
    }

    /** Tecla entregue sem esperar, para as que abrem um diálogo modal. */
    private static void teclaSemEsperar(Component c, int codigo, int modificadores) {
        // Only the press is posted, without waiting: invokeAndWait would not return while a key's
        // modal dialog stays open.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), modificadores, codigo, KeyEvent.CHAR_UNDEFINED)));
    }

    @Test
    public void teclasChegamAoDialogoEEscFecha() throws Exception {
        dialogoTeste d = mostra(false);
        // Showing the dialog records its class name in _sessao.nomeAtualJanela.
        assertEquals(dialogoTeste.class.getName(), _sessao.nomeAtualJanela);
        Component c = d.getContentPane();
        for (int k = KeyEvent.VK_F2; k <= KeyEvent.VK_F9; k++) {
            apoioTeste.tecla(c, k, 0);
        }
        int ctrl = KeyEvent.CTRL_DOWN_MASK;
        int[][] outras = {{KeyEvent.VK_ENTER, ctrl}, {KeyEvent.VK_F, ctrl}, {KeyEvent.VK_INSERT, ctrl},
            {KeyEvent.VK_UP, 0}, {KeyEvent.VK_DOWN, 0}, {KeyEvent.VK_DELETE, 0}, {KeyEvent.VK_INSERT, 0}};
        for (int[] t : outras) {
            apoioTeste.tecla(c, t[0], t[1]);
        }
        // Each key reaches only its own hook, once and in order; Insert with and without Ctrl
        // reach different hooks.
        assertEquals("F2 F3 F4 F5 F6 F7 F8 F9 CtrlEnter CtrlF CtrlInsert Up Down Delete Insert",
                String.join(" ", d.chamadas));

        apoioTeste.tecla(c, KeyEvent.VK_ESCAPE, 0);
        // Escape disposes the dialog, so it is no longer displayable.
        assertFalse(d.isDisplayable());
    }

    @Test
    public void f1MostraAjudaComAtalhosETitulo() throws Exception {
        dialogoTeste d = mostra(false);
        teclaSemEsperar(d.getContentPane(), KeyEvent.VK_F1, 0);
        verAjuda ajuda = apoioTeste.esperaJanela(verAjuda.class);
        // The help shows tipoAjuda and two rows, one per entry added in aplicaAtalhos.
        assertEquals("Cadastro de clientes", apoioTeste.busca(ajuda, JLabel.class).getText());
        JTable tabela = apoioTeste.busca(ajuda, JTable.class);
        assertEquals(2, tabela.getRowCount());
        assertEquals("F2", tabela.getValueAt(0, 0));
        assertEquals("Atualiza", tabela.getValueAt(1, 1));
    }

    @Test
    public void ctrlTMostraOQueFoiEscrito() throws Exception {
        // sem terminal na sessão, Ctrl+T não faz nada (nem lança)
        _sessao.saidaTerminal = null;
        dialogoTeste d = mostra(false);
        apoioTeste.tecla(d.getContentPane(), KeyEvent.VK_T, KeyEvent.CTRL_DOWN_MASK);

        ByteArrayOutputStream antes = new ByteArrayOutputStream();
        // System.out is replaced by a capture before the terminal is built, so the terminal wraps
        // it; "saída anterior" is written first and must not reach the text area.
        System.setOut(new PrintStream(antes, true));
        System.out.println("saída anterior");
        apoioTeste.naEdt(() -> _sessao.saidaTerminal = new verSaidaTerminal(null, false));
        System.out.println("venda gravada: 12");
        System.err.println("erro: sem estoque");
        // This Ctrl+T finds the terminal in the session and shows it.
        apoioTeste.tecla(d.getContentPane(), KeyEvent.VK_T, KeyEvent.CTRL_DOWN_MASK);
        verSaidaTerminal terminal = apoioTeste.esperaJanela(verSaidaTerminal.class);
        apoioTeste.naEdt(() -> { });  // o texto chega à área pelo EDT
        String texto = apoioTeste.busca(terminal, JTextArea.class).getText();
        assertEquals("venda gravada: 12\nerro: sem estoque\n", texto.replace("\r", ""));
        // e o que foi escrito ainda chega aonde ia antes
        assertEquals("saída anterior\nvenda gravada: 12\n", antes.toString().replace("\r", ""));
    }

    @Test
    public void aguardeFicaAteSetWaitDispose() throws Exception {
        dialogoTeste d = mostra(false);
        AtomicBoolean voltou = new AtomicBoolean(false);
        // setWaitVisible runs inside a posted EDT task and must not return while the notice shows:
        // voltou stays false until setWaitDispose, itself run on the EDT meanwhile, closes it.
        SwingUtilities.invokeLater(() -> {
            d.setWaitVisible();
            voltou.set(true);
        });
        verWaitDialog espera = apoioTeste.esperaJanela(verWaitDialog.class);
        assertFalse(voltou.get());
        apoioTeste.naEdt(d::setWaitDispose);
        apoioTeste.naEdt(() -> { });  // o evento que chamou setWaitVisible termina
        assertTrue(voltou.get());
        assertFalse(espera.isShowing());
    }

    @Test
    public void setMaximizadoOcupa80PorCentoCentralizado() throws Exception {
        dialogoTeste d = mostra(true);
        Rectangle tela = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        // Expected size is 80% of the usable screen area rounded up: 1366×728 gives 1093×583. The
        // center may differ by one pixel from rounding.
        assertEquals(Math.ceil(tela.width * 0.8), d.getWidth(), 0);
        assertEquals(Math.ceil(tela.height * 0.8), d.getHeight(), 0);
        assertEquals(tela.getCenterX(), d.getBounds().getCenterX(), 1);
        assertEquals(tela.getCenterY(), d.getBounds().getCenterY(), 1);
    }
}
