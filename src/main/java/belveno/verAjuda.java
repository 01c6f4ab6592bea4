package belveno;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Help opened by F1 in an eDialog: the tipoAjuda heading over a table with one row per atalho
 * entry, {tecla, descrição}.
 */
public class verAjuda extends JDialog {

    public verAjuda(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    public void setArrayAtalho(ArrayList<Object[]> atalho) {
        this.atalho = atalho;
    }

    public void setTipoAjuda(String tipoAjuda) {
        this.tipoAjuda = tipoAjuda;
    }

    /**
     * Fills the heading and the rows from what was set, then sizes and centres the dialog.
     */
    public void montar() {
        titulo.setText(tipoAjuda);
        DefaultTableModel modelo = (DefaultTableModel) tabela.getModel();
        for (Object[] linha : atalho) {
            modelo.addRow(linha);
        }
        pack();
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Ajuda");

        titulo = new JLabel();
        titulo.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        tabela = new JTable(new DefaultTableModel(new Object[]{"Tecla", "Descrição"}, 0));
        // só leitura
        tabela.setDefaultEditor(Object.class, null);

        getContentPane().add(titulo, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(tabela), BorderLayout.CENTER);
    }

    private JLabel titulo;
    private JTable tabela;
    private String tipoAjuda;
    private ArrayList<Object[]> atalho;
}
