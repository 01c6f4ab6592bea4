/*
 * Shows most library widgets in one modal eDialog. The constructor stacks labelled fields, a grid
 * filled from _usuariosSistema and an HTML editor under a toolbar of the stock buttons.
 * aplicaAtalhos supplies what the F1 help lists. main sets the shared _sessao values first, then
 * opens the dialog and exits once it closes.
 */
package belveno;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;

/**
 * Janela de exemplo: faz a parte de quem usa a biblioteca (aponta _sessao para o banco local e
 * guarda a saída do terminal) e abre um eDialog com os componentes ligados ao banco.
 */
public class exemplo extends eDialog {

    public exemplo() {
        super(null, true);
        setTitle(_sessao.sistemaNome + " " + _sessao.versaoSistema);

        // verDBusca replaces $busca and $idSelecionaAuto and reads the columns by these exact
        // aliases: indice, indice_exibe, nome_exibe, segundo and terceiro. Renaming an alias
        // breaks the search.
        fCampoBusca usuario = new fCampoBusca("select id as indice, id as indice_exibe, nome as nome_exibe, login as segundo, '' as terceiro"
                + " from usuarios where nome like '%$busca%' or id = $idSelecionaAuto");
        fCombo combo = new fCombo();
        combo.setSql("select id, nome from usuarios order by nome", "Selecione...");

        // The grid has two columns and open rows, so each adiciona call adds one label-and-field
        // row.
        JPanel campos = new JPanel(new GridLayout(0, 2, 4, 4));
        adiciona(campos, "Usuário", usuario);
        adiciona(campos, "Combo", combo);
        adiciona(campos, "Nome", new fUpper());
        adiciona(campos, "Número", new fNum(6));
        adiciona(campos, "CEP", new fCep());
        adiciona(campos, "Telefone", new fTelefone());
        adiciona(campos, "Hora", new fHora());

        fGrid grid = new fGrid();
        grid.setModel(new DefaultTableModel(new Object[]{"Id", "Nome", "Login"}, 0));
        ArrayList<Object[]> usuarios = new _usuariosSistema().getArray();
        // After each row is passed to the grid, its first column goes to setIndice as text, so
        // grid rows and ids are added in step.
        for (int i = 0; i < usuarios.size(); i++) {
            grid.passaConteudo(usuarios.get(i));
            grid.setIndice(usuarios.get(i)[0] + "");
        }
        JScrollPane rolagem = new JScrollPane(grid);
        // pack sizes the dialog from preferred sizes, so these fix the room the grid and the
        // editor get.
        rolagem.setPreferredSize(new Dimension(420, 120));

        editorPane editor = new editorPane();
        editor.setText("<b>Belveno</b> exemplo");
        editor.setPreferredSize(new Dimension(420, 150));

        JToolBar botoes = new JToolBar();
        botoes.setFloatable(false);
        botoes.add(new btAdd());
        botoes.add(new btAltera());
        botoes.add(new btDel());
        botoes.add(new btConfirma());
        botoes.add(new btCancela());

        JPanel centro = new JPanel(new BorderLayout(4, 4));
        centro.add(campos, BorderLayout.NORTH);
        centro.add(rolagem, BorderLayout.CENTER);
        centro.add(editor, BorderLayout.SOUTH);
        getContentPane().add(botoes, BorderLayout.NORTH);
        getContentPane().add(centro, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(null);
    }

    private void adiciona(JPanel painel, String rotulo, java.awt.Component campo) {
        painel.add(new JLabel(rotulo));
        painel.add(campo);
    }

    @Override
    public void aplicaAtalhos() {
        // verAjuda shows tipoAjuda as its heading and one table row per atalho entry, as {key,
        // description}.
        tipoAjuda = "Exemplo";
        atalho.add(new Object[]{"ESC", "Fecha a janela"});
        atalho.add(new Object[]{"CTRL+T", "Saída do terminal"});
    }

    public static void main(String[] args) {
        // These are set before new exemplo(), whose constructor already builds the SQL-backed
        // combo and the user grid.
        _sessao.saidaTerminal = new verSaidaTerminal(null, true);
        _sessao.hostServidor = "localhost";
        // The dialog is modal, so setVisible blocks until it closes; only then does System.exit
        // end the program.
        new exemplo().setVisible(true);
        System.exit(0);
    }
}
