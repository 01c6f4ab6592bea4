/*
 * Drives the belveno Swing field components as a user would. Each test shows components in a frame
 * through mostra, types or presses keys through apoioTeste on the EDT, then asserts on the text or
 * value the component holds. Moving focus to the spare button outro triggers a field's exit check,
 * and sai either answers the warning box that check opens or asserts that no dialog appeared. The
 * database tests use the users table reset by preparaUsuarios.
 */
package belveno;

import static belveno.apoioTeste.*;
import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.Future;

import javax.swing.*;

import org.junit.After;
import org.junit.Test;

public class componentesTest {

    @After
    public void fecha() throws Exception {
        // Disposing every window, including dialogs a failed test left open, lets the next test's
        // esperaJanela and dialog checks start with none showing.
        naEdt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    /**
     * A focusable button added last to every frame; moving focus to it is how the tests make a
     * field lose focus.
     */
    private JButton outro = new JButton();

    private void mostra(Component... cs) throws Exception {
        naEdt(() -> {
            JFrame f = new JFrame();
            f.setLayout(new GridLayout(0, 1));
            for (Component c : cs) f.add(c);
            f.add(outro);
            // One row per component plus one for outro, 40 pixels each: three fields give a
            // 160-pixel-high frame.
            f.setSize(300, 40 * cs.length + 40);
            f.setVisible(true);
        });
    }

    /**
     * Focus changes arrive asynchronously, so after the request it waits up to about five seconds
     * for the component to own focus.
     */
    private static void foca(Component c) throws Exception {
        naEdt(() -> c.requestFocus());
        temFoco(c);
    }

    private static boolean temFoco(Component c) {
        // Polls up to 100 times at 50 ms and returns the result rather than failing, so callers
        // choose whether to assert it.
        for (int i = 0; i < 100 && !c.isFocusOwner(); i++) pausa(50);
        return c.isFocusOwner();
    }

    /** Tira o foco do campo: dá o aviso respondido ou confere que não houve. */
    private String sai(boolean avisa) throws Exception {
        // The responder starts polling before focus leaves the field, so it is ready for the box
        // the exit check opens; it answers OK and the box's message is returned.
        if (avisa) {
            Future<String> aviso = responde(JOptionPane.OK_OPTION);
            SwingUtilities.invokeLater(() -> outro.requestFocus());
            return aviso.get();
        }
        foca(outro);
        // The empty EDT task runs after the focus events queued before it, so the loop then sees
        // any dialog they opened.
        naEdt(() -> { });
        for (Window w : Window.getWindows()) assertFalse(w instanceof JDialog && w.isShowing());
        return null;
    }

    private static void clica(Component c, int x, int vezes) {
        // Posted without waiting, so a click that opens a modal dialog does not block the test
        // thread; y is fixed at 5.
        SwingUtilities.invokeLater(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, x, 5, vezes, false, MouseEvent.BUTTON1)));
    }

    @Test
    public void textosEmMaiusculasComLimite() throws Exception {
        fUpper u = new fUpper(5), semEspaco = new fUpper();
        semEspaco.setSemEspaco(true);
        fTextArea a = new fTextArea(4);
        a.setQuebraDeLinha(false);
        fTextPane p = new fTextPane(2);
        p.setMaiuscula(false);
        mostra(u, semEspaco, a, p);
        // fUpper(5) uppercases, turns the apostrophe into an acute accent and stops at five
        // characters, so "ab'c de" keeps "AB´C ".
        digita(u, "ab'c de");
        // With setSemEspaco the space is dropped: "a b" becomes "AB".
        digita(semEspaco, "a b");
        // Without line wrapping the newline is not kept and the limit of 4 cuts "a\nbcde" to
        // "ABCD".
        digita(a, "a\nbcde");
        // setMaiuscula(false) keeps the case while still turning the apostrophe into ´ and
        // stopping at two characters.
        digita(p, "a'b");
        assertEquals("AB´C ", u.getText());
        assertEquals("AB", semEspaco.getText());
        assertEquals("ABCD", a.getText());
        assertEquals("a´", p.getText());
    }

    @Test
    public void numerosEEnterDaSenha() throws Exception {
        fNum n = new fNum(4, 1), neg = new fNum();
        neg.setNegativo(true);
        fPass senha = new fPass();
        fUpper depois = new fUpper();
        mostra(n, neg, senha, depois);
        foca(n);
        // The letter is rejected; on leaving, the 7 is shown zero-padded to four digits as "0007".
        digita(n, "7x");
        sai(false);
        // Typed after the field already shows four digits, the 8 is not added: the text stays
        // "0007".
        digita(n, "8");
        // Letters and a second minus are ignored, leaving -12; pasting "1a" afterwards does not
        // change that value.
        digita(neg, "-1a-2");
        naEdt(() -> Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection("1a"), null));
        tecla(neg, KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK);
        assertEquals("0007", n.getText());
        assertEquals(7, n.getInt());
        assertEquals(-12, neg.getInt());
        assertEquals(7, n.getBigInteger().intValue());

        foca(senha);
        // Enter in the password field moves focus to the next field in the frame.
        tecla(senha, KeyEvent.VK_ENTER, 0);
        assertTrue(temFoco(depois));
    }

    @Test
    public void mascarasLimpamValorIncompleto() throws Exception {
        Component[] cs = {new fCep(), new fTelefone(), new fPlacaVeiculo()};
        String[] completo = {"12345-678", "(11) 2345.6789", "ABC-1234"};
        String[] aviso = {"O CEP digitado está incorreto!", "O Telefone digitado está incorreto!", "A placa informada está incorreta!"};
        mostra(cs);
        for (int i = 0; i < cs.length; i++) {
            JFormattedTextField c = (JFormattedTextField) cs[i];
            // Keys are the expected text with mask characters removed and lowercased: "(11)
            // 2345.6789" gives "1123456789" and "ABC-1234" gives "abc1234", so the plate field
            // must uppercase letters itself.
            String vazio = c.getText(), teclas = completo[i].replaceAll("[^0-9A-Z]", "").toLowerCase();
            foca(c);
            // Entering and leaving an empty masked field raises no warning.
            sai(false);
            foca(c);
            digita(c, teclas);
            sai(false);
            assertEquals(completo[i], c.getText());
            foca(c);
            naEdt(() -> c.setText(""));
            // A single character leaves the mask incomplete: leaving gives the field's warning,
            // and the field then shows its empty mask again.
            digita(c, teclas.substring(0, 1));
            assertEquals(aviso[i], sai(true));
            foca(c);
            assertEquals(vazio, c.getText());
        }
    }

    @Test
    public void horaCompletadaEConferida() throws Exception {
        fHora h = new fHora();
        mostra(h);
        assertNull(h.getHoraMysql());
        foca(h);
        // "0930" fills hours and minutes; on leaving, seconds are completed with two digits,
        // checked only by pattern.
        digita(h, "0930");
        sai(false);
        assertTrue(h.getText(), h.getText().matches("09:30:\\d\\d"));
        foca(h);
        naEdt(() -> h.setText(""));
        // Hour 25 is rejected with a warning when focus leaves.
        digita(h, "250000");
        assertEquals("A hora informada está incorreta.", sai(true));
        Calendar cal = Calendar.getInstance();
        cal.set(2024, 0, 1, 10, 20, 30);
        cal.set(Calendar.MILLISECOND, 0);
        naEdt(() -> h.setHoraDate(cal.getTime()));
        // An empty field gives null from getHoraMysql; once set, the value comes back quoted,
        // ready for SQL.
        assertEquals("'10:20:30'", h.getHoraMysql());
    }

    @Test
    public void aniversario() throws Exception {
        fAniversario an = new fAniversario();
        mostra(an);
        assertEquals(0, an.getValor());
        // Day alone is not a full date: getDataPreenchida stays false and getValor stays 0 until
        // the month is typed, then 31/12 gives 3112.
        digita(an, "31");
        assertFalse(an.getDataPreenchida());
        assertEquals(0, an.getValor());
        digita(an, "12");
        assertTrue(an.getDataPreenchida());
        assertEquals(3112, an.getValor());
        // setValor(1225) is shown as "25/12".
        naEdt(() -> an.setValor(1225));
        assertEquals("25/12", an.getText());
    }

    @Test
    public void emailValidadoNomeETipo() throws Exception {
        fCampoBuscaEmail e = new fCampoBuscaEmail();
        mostra(e);
        // The address typed with a space still validates.
        digita(e, "ana @x.com.br");
        assertTrue(e.getEmailValidado());
        // "ana@" has no domain: it is not validated and the text is cleared.
        naEdt(() -> e.setText("ana@"));
        assertFalse(e.getEmailValidado());
        assertEquals("", e.getText());
        naEdt(() -> { e.setEmail("ana@x.com.br"); e.setNome("ANA"); });
        assertEquals("ANA <ana@x.com.br>", e.getText());
        // A left-button release opens the popup menu pop; its Cco item sets getTipoRecebimento to
        // 2.
        naEdt(() -> e.dispatchEvent(new MouseEvent(e, MouseEvent.MOUSE_RELEASED, 0, 0, 10, 5, 1, false, MouseEvent.BUTTON1)));
        assertTrue(e.pop.isVisible());
        naEdt(() -> e.itemCco.doClick());
        assertEquals(2, e.getTipoRecebimento());
    }

    @Test
    public void buscaV1ChamaOuvinte() throws Exception {
        fCampoBuscaV1 b = new fCampoBuscaV1();
        int[] buscas = {0};
        b.setAcaoBuscou(e -> buscas[0]++);
        mostra(b);
        // Enter and a click five pixels from the right edge each fire the listener; a click at x=5
        // does not, so the count is 2. The empty EDT task waits for the posted clicks.
        tecla(b, KeyEvent.VK_ENTER, 0);
        clica(b, b.getWidth() - 5, 1);
        clica(b, 5, 1);
        naEdt(() -> { });
        assertEquals(2, buscas[0]);
    }

    private static JFileChooser escolhe(fFile f, File arquivo) throws Exception {
        // A double click opens the chooser dialog. After approving the file, it waits up to five
        // seconds for the dialog to close, then flushes the EDT so the field has taken the
        // selection.
        clica(f, 5, 2);
        JDialog d = esperaJanela(JDialog.class);
        JFileChooser fc = busca(d, JFileChooser.class);
        naEdt(() -> { fc.setSelectedFile(arquivo); fc.approveSelection(); });
        for (int i = 0; i < 100 && d.isShowing(); i++) pausa(50);
        naEdt(() -> { });
        return fc;
    }

    @Test
    public void arquivoLidoFiltradoELimpo() throws Exception {
        // The .pdf file is real and holds "abc"; a.txt is never created and is used only for its
        // name.
        File pdf = File.createTempFile("belveno", ".pdf"), txt = new File("a.txt");
        pdf.deleteOnExit();
        Files.write(pdf.toPath(), "abc".getBytes());
        fFile f = new fFile();
        f.setExtensao(".pdf");
        _extensionFileFilter filtro = new _extensionFileFilter("PDF", ".pdf");
        f.setFiltro(filtro);
        mostra(f);
        naEdt(() -> f.setCaminhoArquivo(pdf.getPath()));
        assertEquals(pdf.getPath(), f.getPath());
        assertArrayEquals("abc".getBytes(), f.getBytes());
        // Backspace clears both the shown text and the path and resets getSelecionouArquivo.
        tecla(f, KeyEvent.VK_BACK_SPACE, 0);
        assertEquals("", f.getText() + f.getPath());
        assertFalse(f.getSelecionouArquivo());

        JFileChooser fc = escolhe(f, pdf);
        assertEquals(pdf.getPath(), f.getText());
        assertTrue(Arrays.asList(fc.getChoosableFileFilters()).contains(filtro));
        // The filter accepts .pdf files and directories but not a.txt; choosing a.txt leaves the
        // field empty.
        assertTrue(filtro.accept(pdf) && filtro.accept(pdf.getParentFile()) && !filtro.accept(txt));
        escolhe(f, txt);
        assertEquals("", f.getText());
    }

    @Test
    public void comboDoBancoSegueASelecao() throws Exception {
        preparaUsuarios();
        fCombo c = new fCombo();
        naEdt(() -> c.setSql("select id, nome from usuarios order by id", "TODOS"));
        mostra(c);
        assertEquals(0, (int) c.getId());
        digita(c, "c");
        assertEquals(3, (int) c.getId());
        naEdt(() -> c.selecionaId(2));
        assertEquals("BRUNO", c.getSelectedItem());
        naEdt(() -> c.selecionaId(9));
        assertEquals("TODOS", c.getSelectedItem());
    }

    @Test
    public void itensComIdProprioEColunas() throws Exception {
        fCombo d = new fCombo(), s = new fCombo();
        naEdt(() -> {
            // Items carry their own index string: selecionaPorStr("20") selects VINTE, and an
            // unknown "99" leaves the selection at the item with index 10.
            d.passaValor(new fComboDados("10", "DEZ"));
            d.passaValor(new fComboDados("20", "VINTE"));
            d.selecionaPorStr("20");
            // Each setQuantDouble follows the passaValorStr of its item; with A2 selected,
            // getQuantDouble gives 4.0 and the renderer joins the columns as "002 - PORCA".
            s.passaValorStr("A1", new String[]{"001", "PARAFUSO"});
            s.setQuantDouble(2.5);
            s.passaValorStr("A2", new String[]{"002", "PORCA"});
            s.setQuantDouble(4.0);
            s.selecionaPorStr("A2");
        });
        mostra(d, s);
        assertEquals("VINTE", d.getSelectedItem().toString());
        naEdt(() -> { d.selecionaId(10); d.selecionaPorStr("99"); });
        assertEquals("10", d.getSelectedItemDados().getIndice());
        JLabel l = (JLabel) s.getRenderer().getListCellRendererComponent(new JList(), s.getSelectedItem(), 1, false, false);
        assertEquals("002 - PORCA", l.getText());
        assertEquals(4.0, s.getQuantDouble(), 0);
    }

    @Test
    public void combosProntos() throws Exception {
        // The default fComboEstados has 27 items with AC first; the one built with 0 gives an
        // empty getIdStr.
        fComboEstados uf = new fComboEstados(), ufVazio = new fComboEstados(0);
        fComboEstadoCivil civil = new fComboEstadoCivil();
        fComboMes mes = new fComboMes();
        fComboDiasSemana dias = new fComboDiasSemana();
        mostra(uf, ufVazio, civil, mes, dias);
        naEdt(() -> {
            // With setRegistroVazio before addMeses, index 0 has id "0", so index 12 is December
            // with id "12".
            mes.setRegistroVazio(true);
            mes.addMeses();
            civil.selecionaPorStr("2");
            // selecionaId(6) selects Sábado.
            dias.selecionaId(6);
        });
        assertEquals(27, uf.getItemCount());
        assertEquals("AC", uf.getIdStr());
        assertEquals("", ufVazio.getIdStr());
        assertEquals("2", civil.getIdStr());
        assertEquals("0", mes.getIdStr());
        naEdt(() -> mes.setSelectedIndex(12));
        assertEquals("12", mes.getIdStr());
        assertEquals("Dezembro", mes.getSelectedItem());
        assertEquals("Sábado", dias.getSelectedItem());
    }

    @Test
    public void botoesCorEAbasAparecem() throws Exception {
        JButton[] bts = {new fBotao(), new btAdd(), new btAltera(), new btAnterior(), new btAtualiza(), new btBaixa(),
            new btBusca(), new btCancela(), new btCancelaBaixa(), new btConfirma(), new btDel(), new btImpressao(),
            new btImprime(), new btOpcoes(), new btProximo(), new btVisualiza(), new fBotaoPlano(), new fBotaoLogin(), new fBotaoN()};
        fColor cor = new fColor();
        fTabbedPane abas = new fTabbedPane();
        abas.addTab("UM", new JLabel("um"));
        // Every button class must build and show without error.
        mostra(bts);
        mostra(cor, abas);
        // setCorHex paints the panel and writes the hex into the text field.
        naEdt(() -> cor.setCorHex("#3385ff"));
        assertEquals(new Color(0x3385ff), busca(cor, JPanel.class).getBackground());
        assertEquals("#3385ff", busca(cor, fUpper.class).getText());
        naEdt(() -> cor.setCorHex(""));
        // Posted without waiting because the search button opens a dialog, checked only for
        // appearing.
        SwingUtilities.invokeLater(() -> busca(cor, btBusca.class).doClick());
        JDialog escolha = esperaJanela(JDialog.class);
        assertNotNull(escolha);
        naEdt(() -> escolha.dispose());

        // o fBotao, sem fundo, pinta um quando apertado
        BufferedImage img = new BufferedImage(bts[0].getWidth(), bts[0].getHeight(), BufferedImage.TYPE_INT_RGB);
        // Arming and pressing the button and painting it off-screen shows a pressed fBotao filled
        // with _sessao.corComponenteFundoSelecionado, sampled at the center pixel.
        naEdt(() -> {
            bts[0].getModel().setArmed(true);
            bts[0].getModel().setPressed(true);
            bts[0].paint(img.getGraphics());
        });
        assertEquals(_sessao.corComponenteFundoSelecionado.getRGB(), img.getRGB(img.getWidth() / 2, img.getHeight() / 2));
    }

    @Test
    public void setaAbreMenuAbaixo() throws Exception {
        fBotaoDrop drop = new fBotaoDrop();
        JPopupMenu menu = new JPopupMenu();
        menu.add("ITEM");
        drop.setBotaoPrincipal(new JButton("NOVO"));
        drop.setDropDownMenu(menu);
        // criarTudo builds a toolbar whose second component is the arrow button; clicking it must
        // open the menu at the bottom-left corner of drop.
        naEdt(() -> drop.criarTudo());
        mostra(drop);
        naEdt(() -> ((JButton) busca(drop, JToolBar.class).getComponent(1)).doClick());
        Point p = drop.getLocationOnScreen();
        p.translate(0, drop.getHeight());
        assertEquals(p, menu.getLocationOnScreen());
    }
}
