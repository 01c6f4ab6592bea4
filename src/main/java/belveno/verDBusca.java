package belveno;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * Search dialog of fCampoBusca. Runs the caller's sql with the typed text in $busca and lists
 * indice_exibe, nome_exibe and segundo; Enter or a double-click on a row writes the pick into the
 * caller's vetor and origin field and closes. Escape closes with nothing changed.
 */
public class verDBusca extends eDialog {

    public verDBusca(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Busca");

        ((DefaultTableModel) grid.getModel()).setColumnIdentifiers(new Object[]{"Código", "Descrição", ""});
        // Enter escolhe a linha em vez de passar o foco
        busca.setPassaFocoEnter(false);
        busca.addKeyListener(enter);
        grid.addKeyListener(enter);
        grid.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    seleciona();
                }
            }
        });
        busca.getDocument().addDocumentListener(new DocumentListener() {

            // O texto inicial de setStringDig entra antes de existir o sql; só o que muda com a
            // janela aberta refaz a busca.
            public void insertUpdate(DocumentEvent e) {
                if (isVisible()) {
                    montaBuscaQuery2();
                }
            }

            public void removeUpdate(DocumentEvent e) {
                if (isVisible()) {
                    montaBuscaQuery2();
                }
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        cadastro.setText("Cadastro");
        cadastro.setVisible(false);
        cadastro.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                abrirCadastro.abrir();
                montaBuscaQuery2();
            }
        });

        JPanel topo = new JPanel(new BorderLayout(5, 0));
        topo.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        topo.add(new JLabel("Buscar:"), BorderLayout.WEST);
        topo.add(busca, BorderLayout.CENTER);
        fScrollPane scroll = new fScrollPane();
        scroll.setViewportView(grid);
        JPanel rodape = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        rodape.add(cadastro);
        getContentPane().add(topo, BorderLayout.NORTH);
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(rodape, BorderLayout.SOUTH);
        setSize(600, 400);
        setLocationRelativeTo(null);
    }

    private fUpper busca = new fUpper();
    private fGrid grid = new fGrid();
    private btAdd cadastro = new btAdd();
    // {indice, indice_exibe, nome_exibe, segundo, terceiro} de cada linha do grid, na mesma ordem
    private Vector<String[]> registros = new Vector<String[]>();

    private Boolean permiteSelecaoZero = false;
    private fCampoBuscaPassaLink abrirCadastro;
    private int indiceVetor = 0;
    private Vector vetorId = new Vector();
    private String bancoDeDados = "";
    private String stringSql = "";
    private fCampoBusca campoOrigem;
    private Object op = 0;

    /**
     * Enter, no campo de busca ou no grid, escolhe a linha selecionada.
     */
    private KeyListener enter = new KeyListener() {

        public void keyPressed(KeyEvent e) {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                // consumido para o JTable não descer de linha
                e.consume();
                seleciona();
            }
        }

        public void keyTyped(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {
        }
    };

    public void setPermiteSelecaoZero(Boolean permiteSelecaoZero) {
        this.permiteSelecaoZero = permiteSelecaoZero;
    }

    public void setStringDig(String stringDig) {
        busca.setText(stringDig);
    }

    /**
     * With a link, the Cadastro button shows; it calls abrir() and then searches again.
     */
    public void setAbrirCadastro(fCampoBuscaPassaLink abrirCadastro) {
        this.abrirCadastro = abrirCadastro;
        cadastro.setVisible(abrirCadastro != null);
    }

    public void setIndiceVetor(int indiceVetor) {
        this.indiceVetor = indiceVetor;
    }

    public void setVetorId(Vector vetorId) {
        this.vetorId = vetorId;
    }

    public void setBancoDeDados(String bancoDeDados) {
        this.bancoDeDados = bancoDeDados;
    }

    public void setStringSql(String stringSql) {
        this.stringSql = stringSql;
    }

    /**
     * Runs the sql with $busca as the typed text and $idSelecionaAuto as 0, which matches no id,
     * and refills the grid; no row is left selected.
     */
    public void montaBuscaQuery2() {

        String sqlExecuta = stringSql.replace("$busca", busca.getText());
        sqlExecuta = sqlExecuta.replace("$idSelecionaAuto", "0");

        conexao conn;
        // An empty bancoDeDados uses the default connection.
        if (bancoDeDados.equals("")) {
            conn = new conexao();
        } else {
            conn = new conexao(bancoDeDados);
        }

        ResultSet rs = conn.executaSQL(sqlExecuta);
        grid.removeTudo();
        registros.clear();

        try {
            while (rs.next()) {
                String[] registro = {rs.getString("indice"), rs.getString("indice_exibe"),
                    rs.getString("nome_exibe"), rs.getString("segundo"), rs.getString("terceiro")};
                registros.add(registro);
                grid.passaConteudo(new Object[]{registro[1], registro[2], registro[3]});
            }
            conn.close();
        } catch (Exception e) {
            conn.close();
            new _trataErro(e.toString());
        }
    }

    /**
     * Escape leaves the field's op as it was, so it starts as the field's current one.
     */
    public void setCampoOrirgem(fCampoBusca campoOrigem) {
        this.campoOrigem = campoOrigem;
        op = campoOrigem.getOpSelecionado();
    }

    /**
     * Sizes the grid columns; 0 keeps the column as laid out.
     */
    public void setTamanhoCamposGrid(int t1, int t2, int t3) {
        int[] tamanhos = {t1, t2, t3};
        for (int i = 0; i < tamanhos.length; i++) {
            if (tamanhos[i] > 0) {
                grid.getColumnModel().getColumn(i).setMinWidth(tamanhos[i]);
                grid.getColumnModel().getColumn(i).setMaxWidth(tamanhos[i]);
            }
        }
    }

    /**
     * The picked record as {indice, indice_exibe, nome_exibe, segundo, terceiro}, 0 after
     * confirming no record, or the field's op as it was.
     */
    public Object getOp() {
        return op;
    }

    /**
     * With no row selected it only closes when permiteSelecaoZero, clearing the field.
     */
    private void seleciona() {

        if (grid.getSelectedRow() < 0) {
            if (permiteSelecaoZero) {
                // zera também grava 0 na posição do vetor
                campoOrigem.zera();
                op = 0;
                dispose();
            }
            return;
        }

        String[] registro = registros.get(grid.getSelectedRow());
        vetorId.setElementAt(Integer.valueOf(registro[0]), indiceVetor);
        campoOrigem.setText(registro[0], registro[1], registro[2]);
        campoOrigem.setSegundo(registro[3]);
        campoOrigem.setTerceiro(registro[4]);
        op = registro;
        dispose();
    }

    // setas no campo de busca movem a linha do grid; com o foco no grid o JTable as trata
    @Override
    public void acaoUp() {
        if (grid.getSelectedRow() > 0) {
            grid.changeSelection(grid.getSelectedRow() - 1, 0, false, false);
        }
    }

    @Override
    public void acaoDown() {
        if (grid.getSelectedRow() < grid.getRowCount() - 1) {
            grid.changeSelection(grid.getSelectedRow() + 1, 0, false, false);
        }
    }
}
