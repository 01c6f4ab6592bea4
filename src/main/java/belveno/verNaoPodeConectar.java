/*
 * The constructor loads host, port, user and password from _sessao into four fields. salvar copies
 * them back in the same order before disposing. The caller opens the dialog modally and reads
 * getSalvou once it returns, to learn whether new settings were written.
 */
package belveno;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Opened by conexao when it cannot connect: shows the error and the connection settings of
 * _sessao for editing. Salvar writes them back into _sessao and closes with getSalvou() true;
 * closing any other way leaves it false.
 */
public class verNaoPodeConectar extends JDialog {

    public verNaoPodeConectar(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The fields only exist after initComponents has run, so loading them must come after that
        // call.
        fHost.setText(_sessao.hostServidor);
        fPorta.setText(_sessao.portaServidor);
        fUsuario.setText(_sessao.bancoDeDadosUser);
        fSenha.setText(_sessao.bancoDeDadosPass);
    }

    public void setDescricao(String descricao) {
        this.descricao.setText(descricao);
        // This moves the caret back to the start so that the scroll pane shows the top of a long
        // error, not its end.
        this.descricao.setCaretPosition(0);
    }

    public Boolean getSalvou() {
        return salvou;
    }

    private void salvar() {
        _sessao.hostServidor = fHost.getText();
        _sessao.portaServidor = fPorta.getText();
        _sessao.bancoDeDadosUser = fUsuario.getText();
        // getPassword gives a char array; it is turned into the String form that _sessao keeps.
        _sessao.bancoDeDadosPass = new String(fSenha.getPassword());
        salvou = true;
        dispose();
    }

    private void initComponents() {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Não foi possível conectar ao banco de dados");

        descricao = new JTextArea();
        descricao.setEditable(false);
        descricao.setLineWrap(true);
        descricao.setWrapStyleWord(true);
        JScrollPane rolagem = new JScrollPane(descricao);
        rolagem.setPreferredSize(new Dimension(450, 120));

        fHost = new fUpper();
        fHost.setMaiuscula(Boolean.FALSE);
        fPorta = new fUpper();
        fPorta.setMaiuscula(Boolean.FALSE);
        fUsuario = new fUpper();
        fUsuario.setMaiuscula(Boolean.FALSE);
        fSenha = new fPass();
        // The label column and the field column are both four-row grids in the same order, so each
        // label lines up with its field.
        JPanel rotulos = new JPanel(new GridLayout(4, 1, 4, 4));
        rotulos.add(new JLabel("Servidor:"));
        rotulos.add(new JLabel("Porta:"));
        rotulos.add(new JLabel("Usuário:"));
        rotulos.add(new JLabel("Senha:"));
        JPanel campos = new JPanel(new GridLayout(4, 1, 4, 4));
        campos.add(fHost);
        campos.add(fPorta);
        campos.add(fUsuario);
        campos.add(fSenha);

        // Only this button's listener calls salvar; closing the window disposes through
        // DISPOSE_ON_CLOSE and leaves salvou false.
        btSalvar = new btConfirma();
        btSalvar.setText("Salvar");
        btSalvar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                salvar();
            }
        });
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btSalvar);

        JPanel painel = new JPanel(new BorderLayout(8, 8));
        painel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        painel.add(rolagem, BorderLayout.NORTH);
        painel.add(rotulos, BorderLayout.WEST);
        painel.add(campos, BorderLayout.CENTER);
        painel.add(botoes, BorderLayout.SOUTH);
        getContentPane().add(painel);
        // pack runs after everything is added, so the 450 by 120 preferred size of the error area
        // sets the dialog's width.
        pack();
        setLocationRelativeTo(null);
    }

    private JTextArea descricao;
    private fUpper fHost;
    private fUpper fPorta;
    private fUpper fUsuario;
    private fPass fSenha;
    private btConfirma btSalvar;
    /**
     * This starts false and only salvar sets it to true.
     */
    private Boolean salvou = false;
}
