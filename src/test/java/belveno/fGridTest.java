/*
 * Exercises fGrid inside a JScrollPane in a real JFrame. The tests cover rows with per-row index
 * strings and option arrays, row removal and edit rules, and selecting a row by its first letter.
 * They also cover the header popup's Buscar and Imprimir os registros dialogs, cell renderers for
 * icons, progress bars and booleans, and the fBarrUI scroll bars and gradient colors read back
 * from an offscreen paint. Private helpers build empty-model grids, show a grid and wait for it to
 * take focus, send synthetic mouse presses, open header-menu items and paint the grid into a
 * BufferedImage. Every window is disposed after each test.
 */
package belveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterException;
import java.text.MessageFormat;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.After;
import org.junit.Test;

public class fGridTest {

    @After
    public void fecha() throws Exception {
        apoioTeste.naEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    @Test
    public void linhasIndicesRemocaoEEdicao() throws Exception {
        fGrid g = grid("Nome", "Cidade", "UF");
        apoioTeste.naEdt(() -> {
            String[] nomes = {"ANA", "BRUNO", "CARLA"};
            for (int i = 0; i < 3; i++) {
                g.passaConteudo(new Object[]{nomes[i], "Cidade " + i, "SP"});
                // setIndice and setIndiceOpcoes follow each passaConteudo and are expected to
                // attach to the row just added: 10, 20 and 30, with options a0/b0, a1/b1 and
                // a2/b2.
                g.setIndice("" + (i + 1) * 10);
                g.setIndiceOpcoes(new Object[]{"a" + i, "b" + i});
            }
        });
        mostra(g);
        // Before any click the index reads "0" and option 1 reads 0.
        assertEquals("0", g.getIndice());
        assertEquals(0, g.getIndiceOpcoes(1));

        // Clicking row 1 selects BRUNO, so getIndice returns "20" and option 1 returns "b1".
        clica(g, g.getCellRect(1, 0, false), MouseEvent.BUTTON1);
        assertEquals("20", g.getIndice());
        assertEquals("b1", g.getIndiceOpcoes(1));

        // remove drops the selected BRUNO row. CARLA moves to index 1, so getIndice(1) is "30" and
        // its option 0 is "a2".
        apoioTeste.naEdt(g::remove);
        assertEquals(2, g.getRowCount());
        assertEquals("30", g.getIndice(1));
        assertEquals("a2", g.getIndiceOpcoes(1, 0));

        // Sem setEditavel nada edita; depois, colunas além do vetor continuam só de leitura.
        assertFalse(g.editCellAt(0, 1));
        // The two booleans of setEditavel are checked by position: column 0 stays read-only,
        // column 1 becomes editable.
        g.setEditavel(false, true);
        assertFalse(g.editCellAt(0, 0));
        assertFalse(g.editCellAt(0, 2));
        assertTrue(g.editCellAt(0, 1));
        // The edit opened by editCellAt is cancelled before removeTudo clears the model.
        apoioTeste.naEdt(() -> g.getCellEditor().cancelCellEditing());

        apoioTeste.naEdt(g::removeTudo);
        assertEquals(0, g.getRowCount());
        // On an empty grid getIndice(0) still returns "0", and a later passaConteudo still adds a
        // row.
        assertEquals("0", g.getIndice(0));
        apoioTeste.naEdt(() -> g.passaConteudo(new Object[]{"DIANA", "", ""}));
        assertEquals(1, g.getRowCount());
    }

    @Test
    public void letraSelecionaALinhaQueComecaComEla() throws Exception {
        fGrid g = gridLongo();
        mostra(g);
        assertTrue("o grid não ganhou o foco", g.isFocusOwner());

        // The rows start ana, BRUNO, Carla, PAULO, so "c" matches Carla at row 2 regardless of
        // case.
        apoioTeste.digita(g, "c");
        assertEquals(2, g.getSelectedRow());

        // Sem distinguir maiúsculas, e rolando até a linha.
        apoioTeste.digita(g, "Z");
        assertEquals(39, g.getSelectedRow());
        assertTrue(g.getVisibleRect().contains(g.getCellRect(39, 0, true)));

        // No row starts with "9", so the selection stays on zeca at row 39.
        apoioTeste.digita(g, "9");
        assertEquals(39, g.getSelectedRow());

        // Com a coluna Cidade selecionada pelo clique, a letra vale para ela.
        clica(g, g.getCellRect(0, 1, false), MouseEvent.BUTTON1);
        // In the Cidade column the cities are Lisboa, São Paulo and Porto, so "p" lands on Porto
        // at row 2.
        apoioTeste.digita(g, "p");
        assertEquals(2, g.getSelectedRow());
    }

    @Test
    public void letraNoGridQueGanhouOFocoVazio() throws Exception {
        fGrid g = grid("Cidade");
        mostra(g);
        assertTrue("o grid não ganhou o foco", g.isFocusOwner());
        // Nothing is selected yet, so the selected column is -1 and the letter falls back to
        // column 0.
        assertEquals(-1, g.getSelectedColumn());
        // As linhas chegam depois, com o foco ainda no grid: a letra busca na primeira coluna.
        apoioTeste.naEdt(() -> {
            g.passaConteudo(new Object[]{"SANTOS"});
            g.passaConteudo(new Object[]{"CAMPINAS"});
        });
        apoioTeste.digita(g, "c");
        // In SANTOS and CAMPINAS, "c" matches CAMPINAS at row 1.
        assertEquals(1, g.getSelectedRow());
    }

    // Com timeout, uma caixa de mensagem inesperada não prende o teste: o @After a fecha.
    @Test(timeout = 20000)
    public void buscarDoCabecalhoAchaATextoNaColuna() throws Exception {
        fGrid g = gridLongo();
        mostra(g);

        JTextField texto = apoioTeste.busca(abre(g, 1, "Buscar", verGridBusca.class), JTextField.class);
        apoioTeste.digita(texto, "pau");
        apoioTeste.tecla(texto, KeyEvent.VK_ENTER, 0);
        // The search matches inside the text: "pau" finds São Paulo at row 1. The next Enter finds
        // Paulínia at row 39 and scrolls to it, and the third wraps back to row 1.
        assertEquals(1, g.getSelectedRow());
        apoioTeste.tecla(texto, KeyEvent.VK_ENTER, 0);
        assertEquals(39, g.getSelectedRow());
        assertTrue(g.getVisibleRect().contains(g.getCellRect(39, 1, true)));
        apoioTeste.tecla(texto, KeyEvent.VK_ENTER, 0);
        assertEquals(1, g.getSelectedRow());
        apoioTeste.tecla(texto, KeyEvent.VK_ESCAPE, 0);
        // The pause lets the dialog finish closing before its window is checked.
        apoioTeste.pausa(200);
        assertFalse(SwingUtilities.getWindowAncestor(texto).isShowing());

        // Reaberta no título Nome, a mesma caixa busca nessa coluna.
        texto = apoioTeste.busca(abre(g, 0, "Buscar", verGridBusca.class), JTextField.class);
        // The search box keeps "pau" when reopened on Nome, so Enter with no typing finds PAULO at
        // row 3.
        apoioTeste.tecla(texto, KeyEvent.VK_ENTER, 0);
        assertEquals(3, g.getSelectedRow());

        apoioTeste.digita(texto, "x");
        // The answer is armed before Enter because "paux" matches nothing and the grid shows a
        // message naming the text. The selection must stay on row 3.
        Future<String> aviso = apoioTeste.responde(JOptionPane.OK_OPTION);
        apoioTeste.tecla(texto, KeyEvent.VK_ENTER, 0);
        assertTrue(aviso.get(10, TimeUnit.SECONDS).contains("paux"));
        assertEquals(3, g.getSelectedRow());
    }

    @Test(timeout = 20000)
    public void imprimirPassaOTituloDigitadoEAPagina() throws Exception {
        // JTable.print é o ponto onde a impressão sai para o Java; aqui ela só é registrada.
        MessageFormat[] chamada = new MessageFormat[2];
        boolean[] falha = {false};
        // print is overridden to record the header and footer formats instead of printing; setting
        // falha makes it throw PrinterException.
        fGrid g = new fGrid() {
            @Override
            public boolean print(PrintMode modo, MessageFormat cabecalho, MessageFormat rodape) throws PrinterException {
                if (falha[0]) {
                    throw new PrinterException("sem impressora");
                }
                chamada[0] = cabecalho;
                chamada[1] = rodape;
                return true;
            }
        };
        g.setModel(new DefaultTableModel(new Object[][]{{"ANA"}}, new Object[]{"Nome"}));
        mostra(g);

        fGridImprimir dialogo = abre(g, 0, "Imprimir os registros", fGridImprimir.class);
        apoioTeste.digita(apoioTeste.busca(dialogo, JTextField.class), "Clientes D'Avila {1}");
        // A null rectangle makes clica press the centre of the btImprime button.
        clica(apoioTeste.busca(dialogo, btImprime.class), null, MouseEvent.BUTTON1);
        // The apostrophe and {1} are MessageFormat syntax, yet the header must give them back
        // literally, so the dialog has to quote them. The footer takes the page number: formatting
        // 2 gives Página 2.
        assertEquals("Clientes D'Avila {1}", chamada[0].format(new Object[]{2}));
        assertEquals("Página 2", chamada[1].format(new Object[]{2}));

        falha[0] = true;
        dialogo = abre(g, 0, "Imprimir os registros", fGridImprimir.class);
        Future<String> erro = apoioTeste.responde(JOptionPane.OK_OPTION);
        // Enter in the title field also prints. With falha set, the PrinterException text must
        // reach the message box.
        apoioTeste.tecla(apoioTeste.busca(dialogo, JTextField.class), KeyEvent.VK_ENTER, 0);
        assertTrue(erro.get(10, TimeUnit.SECONDS).contains("sem impressora"));
    }

    @Test
    public void celulaMostraIconeOuComponente() throws Exception {
        fGrid g = grid("Icone", "Nome");
        ImageIcon icone = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB));
        fProgressoParaGrid progresso = new fProgressoParaGrid();
        progresso.setValue(40);
        apoioTeste.naEdt(() -> {
            g.passaConteudo(new Object[]{icone, "ANA"}, 0);
            g.passaConteudo(new Object[]{"BRUNO", "texto"}, 0);
            g.passaConteudo(new Object[]{progresso, "CARLA"}, 0);
        });
        mostra(g);

        Rectangle celula = g.getCellRect(0, 0, false);
        // The 16x16 icon is an all-black TYPE_INT_RGB image, so 8 px into the cell at mid height
        // the painted pixel must be black.
        assertEquals(Color.BLACK.getRGB(), pinta(g).getRGB(celula.x + 8, celula.y + celula.height / 2));
        apoioTeste.naEdt(() -> {
            JLabel l = (JLabel) g.prepareRenderer(g.getCellRenderer(0, 0), 0, 0);
            assertSame(icone, l.getIcon());
            assertEquals("", l.getText());
            // Mesmo renderer na linha seguinte: o texto vem sem o ícone anterior.
            l = (JLabel) g.prepareRenderer(g.getCellRenderer(1, 0), 1, 0);
            assertNull(l.getIcon());
            assertEquals("BRUNO", l.getText());
            // A progress cell uses the fProgressoParaGrid component itself as its renderer, and
            // its bar reports value 40 as "40%".
            assertSame(progresso, g.prepareRenderer(g.getCellRenderer(2, 0), 2, 0));
            // Só a coluna do ícone troca de renderer; as outras ficam com o degradê.
            assertTrue(g.getCellRenderer(0, 1) instanceof corTabela2);
        });
        assertEquals("40%", apoioTeste.busca(progresso, JProgressBar.class).getString());
    }

    @Test
    public void colunaBooleanMostraCaixaDeMarcar() throws Exception {
        fGrid g = new fGrid();
        // getColumnClass answers Boolean for every column. The null cell is expected to render
        // unchecked, like false.
        g.setModel(new DefaultTableModel(new Object[][]{{true}, {false}, {null}}, new Object[]{"Ativo"}) {
            @Override
            public Class<?> getColumnClass(int coluna) {
                return Boolean.class;
            }
        });
        mostra(g);
        apoioTeste.naEdt(() -> {
            boolean[] marcada = {true, false, false};
            for (int i = 0; i < 3; i++) {
                Component c = g.prepareRenderer(g.getCellRenderer(i, 0), i, 0);
                assertTrue(c instanceof corTabela2Boolean);
                assertEquals(marcada[i], ((corTabela2Boolean) c).isSelected());
            }
        });
        // Even with the checkbox renderer, the pixel at the top-left of row 0 is expected in the
        // first gradient color.
        assertEquals(_sessao.corGridFundoGradiente1.getRGB(), pinta(g).getRGB(2, 0));
    }

    @Test
    public void barrasFinasECoresDoCorTabela2() throws Exception {
        fGrid g = gridLongo();
        JScrollPane js = mostra(g);
        assertTrue(js.getVerticalScrollBar().getUI() instanceof fBarrUI);
        assertTrue(js.getHorizontalScrollBar().getUI() instanceof fBarrUI);
        // Both bars are thin: the vertical one is 7 px wide once laid out, and the horizontal one
        // prefers 7 px of height.
        assertEquals(7, js.getVerticalScrollBar().getWidth());
        assertEquals(7, js.getHorizontalScrollBar().getPreferredSize().height);
        // O gradiente de cada linha começa, no topo da célula, pela primeira cor do seu par.
        BufferedImage im = pinta(g);
        // The two pixels at x=100, y=0 and y=20 are expected in different colors,
        // corGridFundoGradiente1 and corGridFundoGradiente1Cor1.
        assertEquals(_sessao.corGridFundoGradiente1.getRGB(), im.getRGB(100, 0));
        assertEquals(_sessao.corGridFundoGradiente1Cor1.getRGB(), im.getRGB(100, 20));
    }

    private fGrid grid(String... colunas) {
        fGrid g = new fGrid();
        g.setModel(new DefaultTableModel(new Object[][]{}, colunas));
        return g;
    }

    /** 40 linhas; Paulínia, na última, fica fora da vista. */
    private fGrid gridLongo() throws Exception {
        fGrid g = grid("Nome", "Cidade");
        apoioTeste.naEdt(() -> {
            Object[][] linhas = {{"ana", "Lisboa"}, {"BRUNO", "São Paulo"}, {"Carla", "Porto"}, {"PAULO", "Braga"}};
            for (int i = 0; i < 40; i++) {
                g.passaConteudo(i < 4 ? linhas[i] : i == 39 ? new Object[]{"zeca", "Paulínia"} : new Object[]{"Nome " + i, "Cidade " + i});
            }
        });
        return g;
    }

    private JScrollPane mostra(fGrid g) throws Exception {
        JScrollPane js = new JScrollPane(g);
        apoioTeste.naEdt(() -> {
            JFrame janela = new JFrame();
            janela.add(js);
            janela.setBounds(0, 0, 400, 250);
            janela.setVisible(true);
            g.requestFocusInWindow();
        });
        // Waits up to 40 rounds of 50 ms for focus without failing here. Callers that need focus
        // assert it themselves.
        for (int i = 0; i < 40 && !g.isFocusOwner(); i++) {
            apoioTeste.pausa(50);
        }
        // The empty EDT task lets events queued during showing run before the caller goes on.
        apoioTeste.naEdt(() -> { });
        return js;
    }

    /** Aperta e solta o botão do mouse no meio do retângulo (ou do componente, com null). */
    private void clica(Component c, Rectangle r, int botao) throws Exception {
        apoioTeste.naEdt(() -> {
            Rectangle a = r != null ? r : new Rectangle(c.getSize());
            int x = a.x + a.width / 2, y = a.y + a.height / 2;
            // The button mask goes on the press only; the release carries no modifiers.
            int mascara = MouseEvent.getMaskForButton(botao);
            long t = System.currentTimeMillis();
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, t, mascara, x, y, 1, false, botao));
            c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, t, 0, x, y, 1, false, botao));
        });
    }

    /** Botão direito no título da coluna e o item do menu, que abre uma caixa modal do tipo dado. */
    private <T extends Window> T abre(fGrid g, int coluna, String item, Class<T> tipo) throws Exception {
        // Right-clicking the header title opens the popup menu whose items the loop below looks
        // for.
        clica(g.getTableHeader(), g.getTableHeader().getHeaderRect(coluna), MouseEvent.BUTTON3);
        // O menu fica dentro da janela ou, se não couber, numa janela própria.
        for (Window w : Window.getWindows()) {
            // Only showing windows are searched, because the popup may sit inside the frame or in
            // a window of its own.
            JPopupMenu menu = w.isShowing() ? apoioTeste.busca(w, JPopupMenu.class) : null;
            for (Component c : menu != null ? menu.getComponents() : new Component[0]) {
                if (((JMenuItem) c).getText().equals(item)) {
                    // doClick is queued because the item opens a modal dialog, which would
                    // otherwise block this thread before esperaJanela can find it.
                    SwingUtilities.invokeLater(((JMenuItem) c)::doClick);
                }
            }
        }
        return apoioTeste.esperaJanela(tipo);
    }

    private BufferedImage pinta(fGrid g) throws Exception {
        // The image has the grid's current size and is painted on the EDT, so pixel coordinates
        // match the grid's own.
        BufferedImage im = new BufferedImage(g.getWidth(), g.getHeight(), BufferedImage.TYPE_INT_RGB);
        apoioTeste.naEdt(() -> g.paint(im.getGraphics()));
        return im;
    }
}
