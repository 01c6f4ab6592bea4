/*
 * Base dialog that application windows extend: it disposes on close, is not resizable, starts
 * centered, and binds root-pane keys to hook methods that subclasses override. Esc disposes the
 * dialog, F1 opens verAjuda fed with atalho and tipoAjuda, and Ctrl+T shows _sessao.saidaTerminal.
 * F2 to F9, the arrows, Delete, Insert, Ctrl+Enter, Ctrl+F and Ctrl+Insert call methods that do
 * nothing until overridden. setVisible records the dialog class in _sessao.nomeAtualJanela, and
 * setWaitVisible and setWaitDispose drive one verWaitDialog per instance.
 */
package belveno;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

public class eDialog extends JDialog {

    /**
     * Same setup as the two-argument constructor; maximizado also applies setMaximizado.
     */
    public eDialog(java.awt.Frame parent, boolean modal, Boolean maximizado) {
        super(parent, modal);
        super.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        atalhos();
        if (maximizado) {
            setMaximizado();
        }
    }

    public eDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        super.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        atalhos();

    }

    /**
     * Sizes the dialog to 80% of the usable screen area in each direction, then centers it. With
     * bounds of 1920x1040, w = 1920 - 384 = 1536 and h = 1040 - 208 = 832. setMinimumSize enlarges
     * a smaller window at once, and setLocationRelativeTo(null) then centers it at that size.
     */
    public void setMaximizado() {
        GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Rectangle maximumWindowBounds = graphicsEnvironment.getMaximumWindowBounds();
        Double h = maximumWindowBounds.getHeight()-(maximumWindowBounds.getHeight() * 20)/100;
        Double w = maximumWindowBounds.getWidth()-(maximumWindowBounds.getWidth() * 20)/100;
        Dimension d = new Dimension();
        d.setSize(w, h);

        super.setPreferredSize(d);
        super.setMinimumSize(d);
        super.setMaximumSize(d);
        super.setLocationRelativeTo(null);

    }

    /**
     * The bindings use WHEN_IN_FOCUSED_WINDOW, so they fire whichever child has focus, but only
     * after that child's own WHEN_FOCUSED bindings. A focused component that binds UP, DOWN,
     * DELETE or INSERT itself consumes the key, and the hook here is not called.
     */
    private void atalhos() {
        // atalhos de teclado do dialog
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("control T"), "CtrT");
        // Ctrl+T reopens the shared terminal window, but only when _sessao holds one.
        getRootPane().getActionMap().put("CtrT", new AbstractAction("CtrT") {

            public void actionPerformed(ActionEvent e) {
                if (_sessao.saidaTerminal != null) {
                    _sessao.saidaTerminal.setVisible(true);
                }
            }
        });
        // Escape goes through esc(), so a subclass can override esc() to refuse or extend closing.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "fireDoFindNext");
        getRootPane().getActionMap().put("fireDoFindNext", new AbstractAction("fireDoFindNext") {

            public void actionPerformed(ActionEvent e) {
                esc();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F1"), "fireF1");
        getRootPane().getActionMap().put("fireF1", new AbstractAction("fireF1") {

            public void actionPerformed(ActionEvent e) {
                acaoF1();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F2"), "fireF2");
        getRootPane().getActionMap().put("fireF2", new AbstractAction("fireF2") {

            public void actionPerformed(ActionEvent e) {
                acaoF2();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F3"), "fireF3");
        getRootPane().getActionMap().put("fireF3", new AbstractAction("fireF3") {

            public void actionPerformed(ActionEvent e) {
                acaoF3();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F4"), "fireF4");
        getRootPane().getActionMap().put("fireF4", new AbstractAction("fireF4") {

            public void actionPerformed(ActionEvent e) {
                acaoF4();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F5"), "fireF5");
        getRootPane().getActionMap().put("fireF5", new AbstractAction("fireF5") {

            public void actionPerformed(ActionEvent e) {
                acaoF5();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F6"), "fireF6");
        getRootPane().getActionMap().put("fireF6", new AbstractAction("fireF6") {

            public void actionPerformed(ActionEvent e) {
                acaoF6();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F7"), "fireF7");
        getRootPane().getActionMap().put("fireF7", new AbstractAction("fireF7") {

            public void actionPerformed(ActionEvent e) {
                acaoF7();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F8"), "fireF8");
        getRootPane().getActionMap().put("fireF8", new AbstractAction("fireF8") {

            public void actionPerformed(ActionEvent e) {
                acaoF8();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("F9"), "fireF9");
        getRootPane().getActionMap().put("fireF9", new AbstractAction("fireF9") {

            public void actionPerformed(ActionEvent e) {
                acaoF9();
            }
        });

        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("control ENTER"), "CtrEnter");
        getRootPane().getActionMap().put("CtrEnter", new AbstractAction("CtrEnter") {

            public void actionPerformed(ActionEvent e) {
                acaoCtrlEnter();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("control F"), "CtrF");
        getRootPane().getActionMap().put("CtrF", new AbstractAction("CtrF") {

            public void actionPerformed(ActionEvent e) {
                acaoCtrlF();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("control INSERT"), "CtrInsert");
        getRootPane().getActionMap().put("CtrInsert", new AbstractAction("CtrInsert") {

            public void actionPerformed(ActionEvent e) {
                acaoCtrlInsert();
            }
        });

        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("UP"), "fireUp");
        getRootPane().getActionMap().put("fireUp", new AbstractAction("fireUp") {

            public void actionPerformed(ActionEvent e) {
                acaoUp();
            }
        });
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("DOWN"), "fireDown");
        getRootPane().getActionMap().put("fireDown", new AbstractAction("fireDown") {

            public void actionPerformed(ActionEvent e) {
                acaoDown();
            }
        });
        // tecla delete
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("DELETE"), "fireDelete");
        getRootPane().getActionMap().put("fireDelete", new AbstractAction("fireDelete") {

            public void actionPerformed(ActionEvent e) {
                acaoDelete();
            }
        });

        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("INSERT"), "fireInsert");
        getRootPane().getActionMap().put("fireInsert", new AbstractAction("fireInsert") {

            public void actionPerformed(ActionEvent e) {
                acaoInsert();
            }
        });

        super.setResizable(false);
        // Centers while the dialog is still unsized, so the top-left corner lands mid-screen. A
        // later pack grows the dialog right and down unless the subclass centers it again.
        super.setLocationRelativeTo(null);
        // windowClosed fires after dispose(), which both DISPOSE_ON_CLOSE and esc() lead to.
        super.addWindowListener(new java.awt.event.WindowAdapter() {

            @Override
            public void windowClosed(java.awt.event.WindowEvent evt) {
                limpaMem();
            }
        });
        // Runs as the last step of eDialog's construction. An override here runs before the
        // subclass's fields are initialized and before its constructor body, so it can rely only
        // on eDialog's own state such as atalho.
        aplicaAtalhos();

    }
    /**
     * Builds a new verAjuda on every press from atalho and tipoAjuda, so entries added to them
     * before F1 is pressed appear.
     */
    public void acaoF1(){
        verAjuda ajuda = new verAjuda(null, true);
        ajuda.setArrayAtalho(atalho);
        ajuda.setTipoAjuda(tipoAjuda);
        ajuda.montar();
        ajuda.setVisible(true);
    }
    /**
     * Records the runtime class, meaning the subclass, on hide calls as well as show calls.
     */
    public void setVisible(boolean v) {
        _sessao.nomeAtualJanela = this.getClass().getName();
        super.setVisible(v);

    }

    public void esc() {
        this.dispose();
    }

    public void acaoCtrlF() {
    }

    public void aplicaAtalhos() { //só para salvar o atalho no arrayAjuda

    }

    public void acaoF2() {
    }

    public void acaoF3() {
    }

    public void acaoF4() {
    }

    public void acaoF5() {
    }

    public void acaoF6() {
    }

    public void acaoF7() {
    }

    public void acaoF8() {
    }

    public void acaoF9() {
    }

    public void acaoF10() {
    }

    public void acaoF11() {
    }

    public void acaoF12() {
    }

    public void acaoUp() {
    }

    public void acaoDown() {
    }

    public void acaoCtrlEnter() {
    }

    public void acaoCtrlInsert() {
    }

    public void acaoDelete() {
    }

    public void acaoInsert() {
    }

    private void limpaMem() {
    }

    /**
     * Showing the wait dialog again after setWaitDispose rebuilds its native resources, as AWT
     * does for any disposed window.
     */
    public void setWaitVisible() {
        wait.setVisible(true);
    }

    public void setWaitDispose() {
        wait.dispose();
    }
    public void chamaMetodoParent(){
        
    }
    /**
     * Passed to verAjuda by acaoF1; it stays empty unless a subclass sets it.
     */
    public String tipoAjuda = "";
    public ArrayList<Object[]> atalho = new ArrayList();//printa no verAjuda as teclas e o descritivo
    /**
     * Created in the field initializer, which runs before the constructor body, so every eDialog
     * builds a verWaitDialog even if it never shows one.
     */
    private verWaitDialog wait = new verWaitDialog(null, true);

}
