package belveno;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.text.MessageFormat;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Print dialog of the fGrid header menu. The grid's rows go to JTable.print, fitted to the page
 * width, under the title the user types and with the page number at the foot; Java's print dialog
 * picks the printer.
 */
public class fGridImprimir extends JDialog {

    public fGridImprimir(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Imprimir os registros");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setLayout(new FlowLayout());
        add(new JLabel("Título:"));
        add(titulo);
        imprimir.setText("Imprimir");
        add(imprimir);
        add(cancelar);

        // Enter in the title prints as well.
        ActionListener acaoImprimir = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                imprime();
            }
        };
        titulo.addActionListener(acaoImprimir);
        imprimir.addActionListener(acaoImprimir);

        cancelar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        pack();
        setLocationRelativeTo(null);
    }

    public void setGrid(fGrid grid) {
        this.grid = grid;
    }

    private void imprime() {
        // Quoted whole, so that the typed title's ' and { stay plain text for MessageFormat.
        MessageFormat cabecalho = new MessageFormat("'" + titulo.getText().replace("'", "''") + "'");
        try {
            grid.print(JTable.PrintMode.FIT_WIDTH, cabecalho, new MessageFormat("Página {0}"));
        } catch (PrinterException e) {
            new _trataErro(e.toString());
        }
        dispose();
    }

    private JTextField titulo = new JTextField(25);
    private btImprime imprimir = new btImprime();
    private btCancela cancelar = new btCancela();
    private fGrid grid;
}
