/*
 * Checks that editorPane carries HTML both ways. Text set on the editor shows as plain text in its
 * JEditorPane, and getText still returns the markup after the second tab is selected. It also
 * checks that the toolbar and its buttons are not opaque and that the scroll pane in the first tab
 * uses an fBarrUI vertical bar.
 */
package belveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

import org.junit.Test;

public class editorPaneTest {

    @Test
    public void htmlVaiAoEditorEVoltaComAsBarrasRestilizadas() throws Exception {
        editorPane editor = new editorPane();
        editor.setText("<b>negrito</b>");
        JEditorPane wysiwyg = apoioTeste.busca(editor, JEditorPane.class);
        assertEquals("negrito", wysiwyg.getDocument().getText(0, wysiwyg.getDocument().getLength()).trim());
        assertTrue(editor.getText().contains("<b>negrito</b>"));

        JTabbedPane abas = apoioTeste.busca(editor, JTabbedPane.class);
        // The markup is read again after moving to tab 1, so the check covers the switch away from
        // the JEditorPane, not just the first load.
        abas.setSelectedIndex(1);
        assertTrue(editor.getText().contains("<b>negrito</b>"));

        JToolBar barra = apoioTeste.busca(editor, JToolBar.class);
        assertFalse(barra.isOpaque());
        assertFalse(apoioTeste.busca(barra, JButton.class).isOpaque());
        JScrollPane rolagem = (JScrollPane) abas.getComponent(0);
        assertTrue(rolagem.getVerticalScrollBar().getUI() instanceof fBarrUI);
        assertEquals(7, rolagem.getVerticalScrollBar().getPreferredSize().width);
    }
}
