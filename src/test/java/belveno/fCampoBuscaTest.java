/*
 * Drives fCampoBusca end to end against the user table that apoioTeste.preparaUsuarios prepares
 * before each test. Each test puts the field in a shown JFrame with a second text field below it.
 * It then opens the modal verDBusca dialog with a synthetic mouse press or typed key and works the
 * dialog's fGrid and fUpper search box with keys and clicks. The asserts cover the field text, the
 * selected id, the Vector given to setDados, the close events, selection by id without a window,
 * adding a record, zero selection, the chosen database and the inactive state. Every window is
 * disposed after each test, so a dialog left open does not reach the next one.
 */
package belveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Future;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class fCampoBuscaTest {

    /**
     * The query returns the indice, indice_exibe, nome_exibe, segundo and terceiro columns. The
     * tests fill $busca through the dialog's search box and $idSelecionaAuto through
     * setIdSelecionaAuto.
     */
    private static final String SQL = "select id as indice, id as indice_exibe, nome as nome_exibe, login as segundo,"
            + " '' as terceiro from usuarios where nome like '%$busca%' or id = $idSelecionaAuto order by nome";

    private JFrame janela;
    /**
     * Component placed after the field. inativoNaoAbreEPassaOFoco expects keyboard focus to end up
     * here when the field is inactive.
     */
    private JTextField proximo = new JTextField();

    @Before
    public void prepara() throws Exception {
        apoioTeste.preparaUsuarios();
    }

    @After
    public void fecha() throws Exception {
        apoioTeste.naEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** Um fCampoBusca numa janela mostrada, com outro campo depois dele. */
    private fCampoBusca campo(String sql) throws Exception {
        fCampoBusca c = new fCampoBusca(sql);
        apoioTeste.naEdt(() -> {
            janela = new JFrame();
            janela.add(c, BorderLayout.NORTH);
            janela.add(proximo, BorderLayout.SOUTH);
            janela.setSize(300, 100);
            janela.setVisible(true);
        });
        return c;
    }

    /** Clica no campo e espera o diálogo, que é modal. */
    private verDBusca clica(fCampoBusca c) {
        clique(c);
        return apoioTeste.esperaJanela(verDBusca.class);
    }

    private void clique(fCampoBusca c) {
        // The press is queued with invokeLater because it opens a modal dialog whose display would
        // block the caller, and the test thread must stay free to find that dialog.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
    }

    /** Tecla no texto de busca do diálogo e espera o campo terminar de ler o resultado. */
    private void teclaBusca(verDBusca d, int codigo) throws Exception {
        apoioTeste.tecla(apoioTeste.busca(d, fUpper.class), codigo, 0);
        apoioTeste.naEdt(() -> { });
    }

    @Test
    public void cliqueDigitaEnterEscolheOUsuario() throws Exception {
        fCampoBusca c = campo(SQL);
        Vector vetor = new Vector();
        vetor.add(9);
        vetor.add(9);
        // With setDados(0, 1, vetor), the chosen id is expected at index 1 of vetor. The 9 placed
        // there becomes 2 once BRUNO is picked.
        c.setDados(0, 1, vetor);
        c.setTamanhoCamposGrid(80, 0, 0);
        List<Boolean[]> eventos = new ArrayList<>();
        // Each close records two flags, getSelecinouId and getSelecionouMesmoId. The first pick is
        // expected to give true and false; picking BRUNO again by double click gives true and
        // true.
        c.addEventoFechouJanela(e -> eventos.add(new Boolean[]{e.getSelecinouId(), e.getSelecionouMesmoId()}));

        verDBusca d = clica(c);
        fGrid g = apoioTeste.busca(d, fGrid.class);
        // With an empty search all three users appear (ANA, BRUNO, CARLA), and the first column
        // takes the 80 set by setTamanhoCamposGrid.
        assertEquals(3, g.getRowCount());
        assertEquals(80, g.getColumnModel().getColumn(0).getWidth());
        apoioTeste.digita(apoioTeste.busca(d, fUpper.class), "br");
        // Typing "br" narrows the list to BRUNO alone. Down selects that row and Enter picks it
        // and closes the dialog.
        assertEquals(1, g.getRowCount());
        teclaBusca(d, KeyEvent.VK_DOWN);
        teclaBusca(d, KeyEvent.VK_ENTER);
        assertFalse(d.isShowing());
        assertEquals("00000002 - BRUNO", c.getText());
        assertEquals(2, c.getIdSelecionado());
        assertEquals(2, vetor.get(1));
        assertTrue(eventos.get(0)[0] && !eventos.get(0)[1]);
        assertEquals("BRUNO", c.getOpNomeExibe());
        assertEquals("2", c.getOpIndiceExibe());

        // duplo clique na mesma linha (ANA, BRUNO, CARLA)
        fGrid g2 = apoioTeste.busca(clica(c), fGrid.class);
        // Cell (1, 1) is BRUNO's name in the unfiltered list. Two rounds of press, release and
        // click with click counts 1 and 2 make a double click.
        Rectangle r = g2.getCellRect(1, 1, true);
        for (int cliques = 1; cliques <= 2; cliques++) {
            for (int tipo : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                MouseEvent e = new MouseEvent(g2, tipo, System.currentTimeMillis(), 0, r.x + 5, r.y + 5, cliques, false, MouseEvent.BUTTON1);
                apoioTeste.naEdt(() -> g2.dispatchEvent(e));
            }
        }
        // The empty task runs after the work queued by the double click, so the second close event
        // is in place before it is checked.
        apoioTeste.naEdt(() -> { });
        assertTrue(eventos.get(1)[0] && eventos.get(1)[1]);
        assertEquals("00000002 - BRUNO", c.getText());
    }

    @Test
    public void letraDigitadaAbreABuscaComEla() throws Exception {
        fCampoBusca c = campo(SQL);
        // A typed 'c' on the closed field opens the dialog with the letter already in the search
        // box, shown as "C", and only CARLA matches.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED,
                System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'c')));
        verDBusca d = apoioTeste.esperaJanela(verDBusca.class);
        assertEquals("C", apoioTeste.busca(d, fUpper.class).getText());
        fGrid g = apoioTeste.busca(d, fGrid.class);
        assertEquals(1, g.getRowCount());
        assertEquals("CARLA", g.getValueAt(0, 1));
    }

    @Test
    public void escapeFechaSemMudarNada() throws Exception {
        fCampoBusca c = campo(SQL);
        Vector vetor = new Vector();
        vetor.add(2);
        c.setDados(0, 0, vetor);
        // setIdSelecionaAuto("2") fills the field before the dialog opens. Escape after moving
        // down must leave the text, the id and the "X" from setOpSelecionado unchanged.
        c.setIdSelecionaAuto("2");
        c.setOpSelecionado("X");

        verDBusca d = clica(c);
        teclaBusca(d, KeyEvent.VK_DOWN);
        teclaBusca(d, KeyEvent.VK_ESCAPE);
        assertFalse(d.isShowing());
        assertEquals("2 - BRUNO", c.getText());
        assertEquals(2, c.getIdSelecionado());
        assertEquals("X", c.getOpSelecionado());
    }

    @Test
    public void idSelecionaAutoPreencheSemJanela() throws Exception {
        fCampoBusca c = campo(SQL);
        // Selection by id fills the text and the id without opening a window. "0" then clears them
        // to "" and 0.
        c.setIdSelecionaAuto("2");
        assertEquals("2 - BRUNO", c.getText());
        assertEquals(2, c.getIdSelecionado());
        c.setIdSelecionaAuto("0");
        assertEquals("", c.getText());
        assertEquals(0, c.getIdSelecionado());

        c.setIdSelecionaAuto("3");
        // The answer is armed before setIdSelecionaAuto("abc") because that call shows an alert.
        // Its text must mention NumberFormatException, and the field must keep the earlier 3 -
        // CARLA.
        Future<String> alerta = apoioTeste.responde(JOptionPane.OK_OPTION);
        c.setIdSelecionaAuto("abc");
        assertTrue(alerta.get().contains("NumberFormatException"));
        assertEquals("3 - CARLA", c.getText());
        assertEquals(3, c.getIdSelecionado());
    }

    @Test
    public void cadastroESelecaoZero() throws Exception {
        fCampoBusca c = campo(SQL);
        Vector vetor = new Vector();
        vetor.add(0);
        vetor.add(2);
        c.setDados(0, 1, vetor);
        c.setIdSelecionaAuto("2");
        // The add-record hook inserts DAVI with id 4 directly into the table. The grid is expected
        // to show 4 rows after btAdd, so the dialog must reload its rows after the hook.
        c.setAbrirCadastro(new fCampoBuscaPassaLink() {
            public void abrir() {
                conexao conn = new conexao();
                conn.insert("insert into usuarios (id, nome, login) values (4, 'DAVI', 'davi')");
                conn.close();
            }
        });

        // sem setPermiteSelecaoZero, Enter sem linha não faz nada
        verDBusca d = clica(c);
        teclaBusca(d, KeyEvent.VK_ENTER);
        assertTrue(d.isShowing());
        apoioTeste.naEdt(() -> apoioTeste.busca(d, btAdd.class).doClick());
        assertEquals(4, apoioTeste.busca(d, fGrid.class).getRowCount());
        teclaBusca(d, KeyEvent.VK_ESCAPE);

        // Once zero selection is allowed, Enter with no row closes the dialog with empty text and
        // id 0, and 0 is written over the 2 at index 1 of vetor.
        c.setPermiteSelecaoZero(true);
        teclaBusca(clica(c), KeyEvent.VK_ENTER);
        assertEquals("", c.getText());
        assertEquals(0, c.getIdSelecionado());
        assertEquals(0, vetor.get(1));
        // The users table is prepared again so the DAVI row inserted here does not stay behind.
        apoioTeste.preparaUsuarios();
    }

    @Test
    public void bancoDeDadosEscolhido() throws Exception {
        // This query ignores the users table and returns database() as the display name, so the
        // grid cell shows which schema setBancoDeDados made the dialog query.
        fCampoBusca c = campo("select 1 as indice, 1 as indice_exibe, database() as nome_exibe, '' as segundo, '' as terceiro");
        c.setBancoDeDados("information_schema");
        assertEquals("information_schema", apoioTeste.busca(clica(c), fGrid.class).getValueAt(0, 1));
    }

    @Test
    public void inativoNaoAbreEPassaOFoco() throws Exception {
        fCampoBusca c = campo(SQL);
        // With setAcao(false), a click must not open verDBusca, and focus requested on the field
        // must pass on to proximo.
        c.setAcao(false);
        clique(c);
        apoioTeste.naEdt(() -> c.requestFocusInWindow());
        // The pause gives any dialog time to appear before the loop checks that none is showing.
        apoioTeste.pausa(300);
        for (Window w : Window.getWindows()) {
            assertFalse(w instanceof verDBusca && w.isShowing());
        }
        assertTrue(KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() == proximo);
    }
}
