package belveno;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Search dialog of the fGrid header menu. Enter selects the next row, after the selected one and
 * wrapping round, whose cell in the chosen column contains the text, ignoring case; Escape closes
 * it. Every fGrid builds one and reuses it, so the grid and the column are set before each opening.
 */
public class verGridBusca extends JDialog {

    public verGridBusca(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Buscar");
        setLayout(new FlowLayout());
        add(new JLabel("Buscar:"));
        add(texto);
        // Sized by hand instead of pack, so that building it creates no native window.
        setSize(340, 70);
        setLocationRelativeTo(null);

        texto.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                buscar();
            }
        });

        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "fecha");
        getRootPane().getActionMap().put("fecha", new AbstractAction("fecha") {

            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
    }

    public void setGrid(fGrid grid) {
        this.grid = grid;
    }

    public void setColunaSelecionada(int colunaSelecionada) {
        this.colunaSelecionada = colunaSelecionada;
    }

    private void buscar() {
        String procura = texto.getText().toUpperCase();
        int atual = grid.getSelectedRow();
        int total = grid.getRowCount();
        // With no row selected, atual is -1 and the search starts at row 0.
        for (int i = 1; i <= total; i++) {
            int linha = (atual + i) % total;
            Object valor = grid.getValueAt(linha, colunaSelecionada);
            if (valor != null && valor.toString().toUpperCase().contains(procura)) {
                grid.setRowSelectionInterval(linha, linha);
                grid.scrollRectToVisible(grid.getCellRect(linha, colunaSelecionada, true));
                return;
            }
        }
        msg.alertInf("Nenhum registro contém \"" + texto.getText() + "\".", "Buscar");
    }

    private JTextField texto = new JTextField(20);
    private fGrid grid;
    private int colunaSelecionada;
}
