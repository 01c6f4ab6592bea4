/*
 * STAND-IN for SHEF's HTMLEditorPane, which no package registry here serves. It is not SHEF: it
 * is a small HTML editor built from Swing's own HTMLEditorKit, with the shape that
 * belveno.editorPane restyles: a JToolBar of formatting buttons and a JTabbedPane of two
 * JScrollPanes, the WYSIWYG editor and the HTML source.
 */
package net.atlanticbb.tantlinger.shef;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.StyledEditorKit;

public class HTMLEditorPane extends JPanel {

    private JEditorPane editor = new JEditorPane("text/html", "");
    private JTextArea fonte = new JTextArea();
    private JTabbedPane abas = new JTabbedPane();

    public HTMLEditorPane() {
        setLayout(new BorderLayout());

        JToolBar barra = new JToolBar();
        barra.setFloatable(false);
        barra.add(botao(new StyledEditorKit.BoldAction(), "N"));
        barra.add(botao(new StyledEditorKit.ItalicAction(), "I"));
        barra.add(botao(new StyledEditorKit.UnderlineAction(), "S"));
        add(barra, BorderLayout.NORTH);

        abas.addTab("Editar", new JScrollPane(editor));
        abas.addTab("HTML", new JScrollPane(fonte));
        // Each tab takes the other's text when it is shown, so both hold the same HTML.
        abas.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                if (abas.getSelectedIndex() == 1) {
                    fonte.setText(editor.getText());
                } else {
                    editor.setText(fonte.getText());
                }
            }
        });
        add(abas, BorderLayout.CENTER);
    }

    private JButton botao(Action acao, String texto) {
        JButton b = new JButton(acao);
        b.setText(texto);
        b.setFocusable(false);
        return b;
    }

    public String getText() {
        if (abas.getSelectedIndex() == 1) {
            return fonte.getText();
        }
        return editor.getText();
    }

    public void setText(String html) {
        editor.setText(html);
        fonte.setText(editor.getText());
    }
}
