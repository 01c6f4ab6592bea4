/*
 * Read-only text field that lets the user pick a database record. Pressing the mouse or typing a
 * key opens a verDBusca window built from the query in sql, and the chosen id comes back through
 * the shared vetor at index regVetor. When the window closes, doEventoPrimeiro reads that slot,
 * compares it with idSelecionadoAntes to see whether the id changed, and notifies every registered
 * fCampoBuscaListener. setIdSelecionaAuto fills the field from the same query for a known id, with
 * no window. ativo and isEnabled gate all searching.
 */
package belveno;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.sql.ResultSet;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.EventListenerList;

public class fCampoBusca extends JTextField {

    /**
     * Holds the fCampoBuscaListener registrations that doEventoFechouJanela notifies.
     */
    protected EventListenerList listenerList = new EventListenerList();

    /**
     * sql stays empty here, so montaBusca does nothing until setSql supplies a query.
     */
    public fCampoBusca() {
        super.setText("");
        chamaTudo();
    }

    public String getSelecionadoAutoId() {
        return idSelecionaAuto;
    }

    /**
     *
     * @param idSelecionaAuto - Se informado um valor, automaticamente seleciona
     * o registro que tenha este ID, setando os seus respectivos valores.
     *
     */
    public void setIdSelecionaAuto(String idSelecionaAuto) {

        this.idSelecionaAuto = idSelecionaAuto;
        // Only the exact string "0" clears the field through zera. Any other value, even " 0",
        // runs the query.
        if (!idSelecionaAuto.equals("0")) {
            selecionaAuto();
        } else {
            zera();
        }

    }

    public void setDisparaEventoSelecionouAuto(Boolean b) {
    }

    /**
     * Captura os valores do select de acordo com id do vetor
     */
    private void selecionaAuto() {

        String sqlExecuta = "";

        // o ID é numérico; só o valor convertido entra no texto da consulta
        String idNumerico;
        // A value that is not a whole number, such as "12a", is reported through _trataErro and
        // leaves the field unchanged. An input of " 042" becomes "42".
        try {
            idNumerico = String.valueOf(Long.parseLong(this.idSelecionaAuto.trim()));
        } catch (NumberFormatException e) {
            new _trataErro(e.toString());
            return;
        }

        // $busca is filled with a fixed value and $idSelecionaAuto with the parsed id. The query
        // must return the columns indice, indice_exibe, nome_exibe, segundo and terceiro read
        // below.
        sqlExecuta = sql.replace("$busca", "9999999999999999999");
        sqlExecuta = sqlExecuta.replace("$idSelecionaAuto", idNumerico);
        System.out.println(sqlExecuta);

        conexao conn;
        // An empty bancoDeDados uses the default conexao constructor; any other value uses the
        // named one.
        if (bancoDeDados.equals("")) {
            conn = new conexao();
        } else {
            conn = new conexao(bancoDeDados);
        }
        
        System.out.println(sqlExecuta);
        ResultSet rs = conn.executaSQL(sqlExecuta);

        try {

            // Only the first row is used. If no row matches, the text and the stored values stay
            // as they were.
            if (rs.next()) {

                rs.first();
                this.idSelecionado = rs.getInt("indice");

                // string que será exibida no corpo do campo 
                this.setText(rs.getString("indice_exibe") + " - " + rs.getString("nome_exibe"));

                this.setNome(rs.getString("nome_exibe"));
                this.setIndiceExibe(rs.getString("indice_exibe"));
                this.setSegundo(rs.getString("segundo"));
                this.setTerceiro(rs.getString("terceiro"));
            }

            conn.close();

        } catch (Exception e) {
            // The connection is closed on the failure path as well as after a successful read.
            conn.close();
            new _trataErro(e.toString());
        }

    }

    /**
     * Construtor de FCampoBusca
     *
     * @param _sql String sql = String para acionar a consulta que será
     * executada para etsa fCampoBusca. A string de SQL para este tipo de busca
     * deve ser uma query
     *
     */
    public fCampoBusca(String _sql) {
        sql = _sql;
        chamaTudo();
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String _sql) {
        sql = _sql;
    }

    /**
     * Abre a janela de busca deste componente.
     */
    public void abreBusca() {
        // Same path as a mouse press, so the search starts with empty search text.
        buscaEventoMouse();
    }

    private fCampoBuscaPassaLink abrirCadastro;

    public void setAbrirCadastro(fCampoBuscaPassaLink abrirCadastro) {
        this.abrirCadastro = abrirCadastro;
    }

    public fCampoBuscaPassaLink getAbrirCadastro() {
        return this.abrirCadastro;
    }

    /**
     * The icon is drawn after normal painting, at the right edge inside the look-and-feel border,
     * and the right margin is widened by its width so text stops before it. Example: width 200,
     * right inset 3 and a 16-pixel image give x = 181 and a right margin of 19; height 24 gives y
     * = 4. Any failure, such as a missing image, only skips the icon.
     */
    @Override
    protected void paintComponent(Graphics g) {

        super.paintComponent(g);

        try {

            URL url = null;

            if (isEnabled()) {
                url = this.getClass().getResource("/belveno/img/bt_search.png");
            } else {
                url = this.getClass().getResource("/belveno/img/bt_search_inativo.png");
            }

            BufferedImage image = ImageIO.read(url);
            Border border = UIManager.getBorder("TextField.border");
            // The insets come from a fresh default field, so they reflect the look-and-feel border
            // rather than this field's changed margin.
            JTextField defaultField = new JTextField();
            int x = getWidth() - border.getBorderInsets(defaultField).right - image.getWidth();
            setMargin(new Insets(2, 2, 2, getWidth() - x));
            int y = (getHeight() - image.getHeight()) / 2;
            g.drawImage(image, x, y, this);

        } catch (Exception ignore) {
        }

    }

    public void addEventoFechouJanela(fCampoBuscaListener listener) {
        // add the listener to the list
        listenerList.add(fCampoBuscaListener.class, listener);
    }

    public void removeEventoFechouJanela(fCampoBuscaListener listener) {
        // remove the listener from the list
        listenerList.remove(fCampoBuscaListener.class, listener);
    }

    void doEventoFechouJanela(fCampoBuscaEvent evt) {
        // get the listener list
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList stores class/listener pairs in one flat array, so the loop steps by
        // two and takes the listener at i + 1.
        for (int i = 0; i < listeners.length; i += 2) {
            if (listeners[i] == fCampoBuscaListener.class) {
                ((fCampoBuscaListener) listeners[i + 1]).eventoFechouJanela(evt);
            }
        }
    }

    /**
     * 1 means active, 0 inactive. An inactive field ignores montaBusca and passes focus straight
     * on.
     */
    public void setAcao(Boolean acao) {

        if (acao) {
            ativo = 1;
        } else {
            ativo = 0;
        }
    }

    /**
     * Besides deactivating, this resets both ids and slot 0 of vetor, so the next event compares
     * against 0.
     */
    public void setInativo() {

        this.ativo = 0;

        if (vetor.size() != 0) {
            vetor.setElementAt(0, 0);
        }

        this.idSelecionado = 0;
        this.idSelecionadoAntes = 0;

    }

    public void setAtivo() {
        this.ativo = 1;
    }

    public int getIdSelecionado() {
        return this.idSelecionado;
    }

    /**
     * Define o ID selecionado e o grava na primeira posição do vetor.
     */
    public void setIdSelecionado(int _idSelecionado) {
        this.idSelecionado = _idSelecionado;
        // Moving idSelecionadoAntes too means picking this same id again later is reported as the
        // same id.
        this.idSelecionadoAntes = this.idSelecionado;
        if (vetor.size() > 0) {
            vetor.setElementAt(this.idSelecionado, 0);
        }
    }

    /**
     * Define o ID selecionado e o grava na primeira posição do vetor.
     */
    public void setIdSelecionado(String _idSelecionado) {
        // Integer.parseInt throws NumberFormatException for non-numeric text, including "".
        this.idSelecionado = Integer.parseInt(_idSelecionado);
        this.idSelecionadoAntes = this.idSelecionado;
        if (vetor.size() > 0) {
            vetor.setElementAt(this.idSelecionado, 0);
        }
    }

    public String getIdSelecionadoString() {
        return String.valueOf(this.idSelecionado);
    }

    public Object getOpSelecionado() {
        return this.op.getOp();
    }

    public String getOpNomeExibe() {
        return this.op.getNomeExibe();
    }

    public String getOpIndiceExibe() {
        return this.op.getIndiceExibe();
    }

    public void setOpSelecionado(String _op) {
        this.op.setOp(_op);
    }

    @Override
    public void setText(String _text) {

        // Null is ignored. Empty text gets the default background and any other text gets the
        // selected colour.
        if (_text == null) {
            return;
        }

        if (_text.length() == 0) {
            this.setBackground(_sessao.corComponenteFundo);
        } else {
            this.setBackground(_sessao.corComponenteBuscaFundoSelecionado);
        }

        this.setCaretPosition(0);

        super.setText(_text);

        // The caret is reset after the change so the start of long text stays visible.
        this.setCaretPosition(0);

    }

    /**
     * An empty nome only resets the background, leaving the id and text untouched. Otherwise the
     * id, nome and indiceExibe are stored, and the text becomes geral().zeroAntes(indiceExibe, 8),
     * then " - ", then nome in upper case. super.setText is used because the background is already
     * set here.
     */
    public void setText(String indice, String indiceExibe, String nome) {

        if (nome.length() == 0) {
            this.setBackground(_sessao.corComponenteFundo);
            return;
        } else {
            this.setBackground(_sessao.corComponenteBuscaFundoSelecionado);
        }

        setIdSelecionado(indice);
        setNome(nome);
        setIndiceExibe(indiceExibe);

        String texto = new geral().zeroAntes(indiceExibe, 8) + " - " + nome.toUpperCase();

        super.setText(texto);
        this.setCaretPosition(0);
    }

    /**
     * Same as setText(indice, indiceExibe, nome), but indiceExibe is shown unchanged, for example
     * "12 - ANA".
     */
    public void setTextSemCompletarZero(String indice, String indiceExibe, String nome) {

        if (nome.length() == 0) {
            this.setBackground(_sessao.corComponenteFundo);
            return;
        } else {
            this.setBackground(_sessao.corComponenteBuscaFundoSelecionado);
        }

        setIdSelecionado(indice);
        setNome(nome);
        setIndiceExibe(indiceExibe);

        String texto = indiceExibe + " - " + nome.toUpperCase();

        super.setText(texto);
        this.setCaretPosition(0);
    }

    public void zera() {
        setText("");
        // setIdSelecionado("0") writes slot 0 of vetor and the step below writes slot regVetor, so
        // both hold 0 when they differ.
        setIdSelecionado("0");
        this.setBackground(_sessao.corComponenteFundo);

        if (vetor.size() != 0) {
            vetor.setElementAt(0, regVetor);
        }
    }

    /**
     * Keeps the caller's Vector itself. montaBusca hands it to the search window together with
     * regVetor, and doEventoPrimeiro reads the chosen id back from that index.
     */
    public void setDados(int _tipoBusca, int _regVetor, Vector _vetor) {
        vetor = _vetor;
        regVetor = _regVetor;
    }

    /**
     * Leaves vetor with a single element, 0.
     */
    public void setDados(int _tipoBusca) {
        vetor.clear();
        vetor.add(0);
    }

    /**
     * Both constructors run this once. The field is not editable, so keystrokes only open the
     * search instead of changing the text.
     */
    public void chamaTudo() {
        addKeyListener(l);
        addMouseListener(m);
        addListener();
        super.setEditable(false);
        this.setBackground(_sessao.corComponenteFundo);
    }

    public KeyListener l = new KeyListener() {

        public void keyTyped(KeyEvent e) {
            buscaEventoKey(e);
        }

        public void keyPressed(KeyEvent e) {

            JTextField obj = (JTextField) e.getComponent();

            // Enter moves focus to the next component only when the field shows something; other
            // keys do nothing here.
            if (e.getKeyCode() == KeyEvent.VK_ENTER && obj.getText().length() > 0) {
                e.getComponent().nextFocus();
            } else {
                return;
            }

        }

        public void keyReleased(KeyEvent e) {
        }

    };

    public void addListener() {

        addFocusListener(new FocusListener() {

            public void focusLost(FocusEvent e) {

                acaoFocoCampo f = new acaoFocoCampo();

                // acaoFocoCampo is told "out" first. The selected background is then set for
                // non-empty text, so it is the last colour applied.
                f.passaFoco("out", e);

                JTextField obj = (JTextField) e.getComponent();

                if (obj.getText().length() > 0) {
                    e.getComponent().setBackground(_sessao.corComponenteBuscaFundoSelecionado);
                }

            }

            public void focusGained(FocusEvent e) {

                // An inactive field hands focus to the next component at once, so tabbing skips
                // it.
                if (ativo == 0) {
                    fCampoBusca obj = (fCampoBusca) e.getComponent();
                    obj.nextFocus();
                    return;
                } else {
                    acaoFocoCampo f = new acaoFocoCampo();
                    f.passaFoco("in", e);
                }

            }

        });

    }

    /**
     * The search opens on mouse press, not on click.
     */
    public MouseListener m = new MouseListener() {

        public void mouseClicked(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {

            buscaEventoMouse();

        }

        public void mouseReleased(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

    };

    public void buscaEventoKey(KeyEvent e) {

        montaBusca(1, e);

    }

    public void buscaEventoMouse() {
        montaBusca(0, null);
    }

    public void setTipoProduto(String _tipo) {
        tipoProduto = _tipo;
    }

    public String getTipoProduto() {
        return tipoProduto;
    }

    public void setIdConsig(String _idVendCons) {
        idVendCons = _idVendCons;
    }

    private ImageIcon imageIcon = new ImageIcon(getClass().getResource("/belveno/img/bt_credito.png"));

    public void setTipoBanco() {
        tipoBanco = true;
    }

    public void setIdVendCons(String _idVendCons) {
        idVendCons = _idVendCons;
    }

    public String getIdVendCons() {
        return idVendCons;
    }

    private String tipoProduto = "0";
    private String idVendCons = "0";

    private int ativo = 1;
    public int tam = 0;

    /**
     * Shared with the search window; the chosen id is read at index regVetor.
     */
    private Vector vetor = new Vector();
    private int regVetor = 0;

    private int idSelecionadoAntes = 0;
    private int idSelecionado = 0;
    private Boolean selIdAntes = true;

    private Boolean tipoBanco = false;

    private _fCampoBuscaSetOP op = new _fCampoBuscaSetOP();

    private String sql = "";
    private String bancoDeDados = "";

    /**
     * Column widths passed to the search window's grid.
     */
    private int tCampo1 = 0;
    private int tCampo2 = 0;
    private int tCampo3 = 0;

    public void setTamanhoCamposGrid(int t1, int t2, int t3) {
        tCampo1 = t1;
        tCampo2 = t2;
        tCampo3 = t3;
    }

    public void montaBusca(Integer te, KeyEvent e) {

        // Nothing happens while the field is disabled, inactive or has no query.
        if (!isEnabled()) {
            return;
        }

        if (this.ativo == 0) {
            return;
        }

        if (sql.length() > 0) {

            verDBusca b = new verDBusca(null, true);
            b.setPermiteSelecaoZero(permiteSelecaoZero);

            // te 1 means a key started the search: its character, trimmed and upper-cased, becomes
            // the initial search text, so 'a' gives "A" and a space gives "". Any other te starts
            // empty and never reads e.
            if (te == 1) {
                b.setStringDig(String.valueOf(e.getKeyChar()).trim().toUpperCase());
            } else {
                b.setStringDig("");
            }

            // Appending a 0 makes sure vetor has at least one element. With a fresh vector and
            // regVetor 0, that is the slot read afterwards. Each search appends one more element.
            vetor.add(0);
            b.setAbrirCadastro(abrirCadastro);

            b.setIndiceVetor(regVetor);
            b.setVetorId(vetor);
            b.setBancoDeDados(bancoDeDados);
            b.setStringSql(sql);

            //se é query
            b.montaBuscaQuery2();

            b.setCampoOrirgem(this);
            b.setTamanhoCamposGrid(tCampo1, tCampo2, tCampo3);
            int idAntesDaBusca = idSelecionadoAntes;
            // The lines after this read the choice, so they rely on setVisible returning only once
            // the window has closed.
            b.setVisible(true);
            // setText(indice, ...) of the pick moved idSelecionadoAntes; the event compares with
            // the id from before the search.
            idSelecionadoAntes = idAntesDaBusca;

            // op is taken from the window before the event fires, so listeners see the new value.
            this.op.setOp(b.getOp());

            doEventoPrimeiro();
        }

    }

    private void doEventoPrimeiro() {

        // The slot's text must parse as a whole number. Example: with 5 before the search and 7
        // chosen, selIdAntes becomes false; picking 7 again next time gives true. The event fires
        // even when nothing changed.
        this.idSelecionado = Integer.parseInt(this.vetor.get(regVetor).toString());

        if (this.idSelecionado != idSelecionadoAntes) {
            selIdAntes = false;
        } else {
            selIdAntes = true;
        }

        this.idSelecionadoAntes = this.idSelecionado;

        // These getters read the component's fields each time they are called; they do not copy
        // them now.
        this.doEventoFechouJanela(new fCampoBuscaEvent(this) {

            public int getIdSelecionado() {
                return idSelecionado;
            }

            public Boolean getSelecionouMesmoId() {
                return selIdAntes;
            }

            public Boolean getSelecinouId() {
                // Only ids above 0 count as a selection, so 0 means nothing was picked.
                if (idSelecionado > 0) {
                    return true;
                } else {
                    return false;
                }
            }

            public Object getOpSelecionado() {
                return op.getOp();
            }

        });

    }

    /**
     * Passed to each new search window.
     */
    private Boolean permiteSelecaoZero = false;

    public void setPermiteSelecaoZero(Boolean permiteSelecaoZero) {
        this.permiteSelecaoZero = permiteSelecaoZero;
    }

    private String nome = "";
    private String indiceExibe = "";
    private String segundo = "";
    private String terceiro = "";
    private int produtoComEstoque = 0;
    /**
     * "0" means no automatic selection.
     */
    private String idSelecionaAuto = "0";

    private int tamanhoPadrao = 250;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setIndiceExibe(String indiceExibe) {
        this.indiceExibe = indiceExibe;
    }

    public String getIndiceExibe() {
        return indiceExibe;
    }

    public void setSegundo(String segundo) {
        this.segundo = segundo;
    }

    public String getSegundo() {
        return segundo;
    }

    public void setTerceiro(String terceiro) {
        this.terceiro = terceiro;
    }

    public String getTerceiro() {
        return terceiro;
    }

    public void setProdutoComEstoque(int produtoComEstoque) {
        this.produtoComEstoque = produtoComEstoque;
    }

    public int getProdutoComEstoque() {
        return produtoComEstoque;
    }

    public int getTamanhoPadrao() {
        return this.tamanhoPadrao;
    }
    
    public void setBancoDeDados(String bancoDeDados) {
        this.bancoDeDados = bancoDeDados;
    }
    

}
