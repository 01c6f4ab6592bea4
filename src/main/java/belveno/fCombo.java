/*
 * A combo box that keeps each item's id in parallel vectors. vetor holds int ids, vetorStr holds
 * String ids and vetorQuantDouble holds quantities. Position i in a vector belongs to model item
 * i, so items must be added and cleared through these methods for the lookups to match. Items can
 * be filled from SQL rows with "id" and "nome" columns or added by hand. Typed keys are
 * upper-cased, Enter moves focus, and focus changes are reported to acaoFocoCampo.
 */
package belveno;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class fCombo extends JComboBox {

    public fCombo() {
        super();
        this.addKeyListener(l);
        addListener();
        this.setBackground(_sessao.corComponenteFundo);
    }

    /**
     * Seleciona o índice da posicão do combo
     *
     * @param _index
     */
    @Override
    public void setSelectedIndex(int _index) {
        // Selecting on an empty combo is ignored instead of passed on. Subclasses call this right
        // after loading, so it covers the case where loading adds nothing.
        if (super.getItemCount() > 0) {
            super.setSelectedIndex(_index);
        }
    }

    /**
     * Seleciona o índice do combo buscando com base no id.
     *
     * @param _index
     */
    public void setSelectedIndexStr(String _index) {
        if (super.getItemCount() > 0) {
            // Only works for items added through passaValorStr, since only those fill vetorStr.
            // The first matching id wins.
            for (int i = 0; i < vetorStr.size(); i++) {
                if (vetorStr.get(i).equals(_index)) {
                    super.setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    /**
     *
     * Para o comando SQL: <br>
     * Id's da tabela devem estar com o nome 'id' exemplo: [id, tipoCadastro, id,
     * nome] <br>
     * O system rodará este comando SQL que deverá ter dois campos: <b>id</b> e
     * <b>nome</b>
     *
     */
    private String primeiroExibe = null;

    /**
     * primeiroExibe, when not null, becomes a leading item with id 0, for example a "choose one"
     * prompt placed before the query rows.
     */
    public void setSql(String sql, String primeiroExibe) {
        this.primeiroExibe = primeiroExibe;
        this.sql = sql;
        montaSql();
    }

    /**
     * The old items and ids are cleared before the rows are read, so calling this again replaces
     * the list rather than appending to it. The connection is closed on both the success and the
     * failure path.
     */
    private void montaSql() {

        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL(sql);

        try {
            zeraValores();

            if (primeiroExibe != null) {

                passaValor(0, primeiroExibe);
            }

            while (rs.next()) {
                passaValor(rs.getInt("id"), rs.getString("nome"));
            }
            conn.close();

        } catch (Exception e) {
            conn.close();
            new _trataErro(e.toString());

        }
    }

    /**
     * Re-runs the SQL and prompt stored by the last setSql call.
     */
    public void reload() {
        montaSql();
    }

    public void passaValor(int _id, String _valor) {
        // The label goes into the model and the id into vetor in the same step, which keeps the
        // two at matching positions.
        dm.addElement(_valor);
        this.setModel(dm);
        vetor.add(_id);
    }

    /**
     * No id is stored in any vector here. Lookups for such items go through the item's own
     * getIndice and getIndiceInteger instead.
     */
    public void passaValor(fComboDados d) {
        dm.addElement(d);
        this.setModel(dm);
    }

    public void passaValor(int _id, String[] _valor) {
        dm.addElement(_valor);
        this.setModel(dm);
        vetor.add(_id);

        setRenderer(new fComboRenderer());
    }

    public void passaValorStr(String _idStr, String _valor) {
        dm.addElement(_valor);
        this.setModel(dm);
        vetorStr.add(_idStr);
    }

    public void passaValorStr(String _idStr, String[] _valor) {
        dm.addElement(_valor);
        this.setModel(dm);
        vetorStr.add(_idStr);

        setRenderer(new fComboRenderer());

    }

    /**
     * Returns 0 when no int ids were stored. Otherwise it returns the id at the selected position;
     * for example, a selected index of 2 returns vetor.get(2).
     */
    public Integer getId() {
        if (vetor.size() > 0) {
            return vetor.get(this.getSelectedIndex());
        } else {
            return 0;
        }

    }

    public String getIdStr() {

        return vetorStr.get(this.getSelectedIndex());

    }

    /**
     * All three vectors and the model items are emptied together so that the positions stay
     * aligned for the next load.
     */
    public void zeraValores() {
        if (vetorStr.size() > 0) {
            vetorStr.clear();
        }
        if (vetor.size() > 0) {
            vetor.clear();
        }
        if (vetorQuantDouble.size() > 0) {
            vetorQuantDouble.clear();
        }

        if (this.getItemCount() > 0) {
            this.removeAllItems();
        }

    }

    public void selecionaPorStr(String _index) {

        System.out.println("seleciona com o ID: " + _index);

        // The type of the selected item decides the lookup. fComboDados items are matched on
        // getIndice, and any other items on the string ids in vetorStr.
        if (this.getSelectedItem() instanceof fComboDados) {
            for (int i = 0; i < this.getItemCount(); i++) {

                fComboDados d = (fComboDados) this.getItemAt(i);
                System.out.println("passou id: " + d.getIndice());
                if (d.getIndice().equals(_index)) {
                    this.setSelectedIndex(i);
                    return;
                }
            }
        } else {

            for (int i = 0; i < vetorStr.size(); i++) {
                if (vetorStr.get(i).equals(_index)) {
                    this.setSelectedIndex(i);
                    return;
                }
            }
        }
    }

    /**
     * Reads the quantity at the selected position, so setQuantDouble must be called once per item
     * and in the same order the items were added.
     */
    public Double getQuantDouble() {

        if (this.getItemCount() == 0) {
            return 0.0;
        }

        return vetorQuantDouble.get(this.getSelectedIndex());

    }

    public void setQuantDouble(Double _quantidade) {
        vetorQuantDouble.add(_quantidade);
    }

    public void selecionaId(int _index) {

        // Index 0 is selected first. This gives getSelectedItem an item whose type decides the
        // lookup, and it is what remains selected when no id matches.
        this.setSelectedIndex(0);

        if (this.getSelectedItem() instanceof fComboDados) {
            for (int i = 0; i < this.getItemCount(); i++) {
                fComboDados d = (fComboDados) this.getItemAt(i);
                if (d.getIndiceInteger() == _index) {
                    this.setSelectedIndex(i);
                    return;
                }
            }
        } else {
            if (vetor.size() > 0) {
                for (int i = 0; i < vetor.size(); i++) {
                    // vetor.get(i) is unboxed because _index is an int, so the ids are compared by
                    // value.
                    if (vetor.get(i) == _index) {
                        this.setSelectedIndex(i);
                        return;

                    }
                }
            }
        }
    }

    /**
     * Never returns null. When the selection is not a fComboDados, it returns a newly built empty
     * one.
     */
    public fComboDados getSelectedItemDados() {

        fComboDados d = new fComboDados();

        if (this.getSelectedItem() instanceof fComboDados) {
            d = (fComboDados) this.getSelectedItem();
        }

        return d;
    }

    public KeyListener l = new KeyListener() {

        @Override
        public void keyTyped(KeyEvent e) {

            // The typed character is replaced with its upper-case form.
            String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
            char char_mai = str_mai.charAt(0);
            e.setKeyChar(char_mai);

        }

        @Override
        public void keyPressed(KeyEvent e) {

            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                (e.getComponent()).nextFocus();
            }

        }

        @Override
        public void keyReleased(KeyEvent e) {

        }
    };


    public void addListener() {

        this.addFocusListener(new FocusListener() {

            @Override
            public void focusLost(FocusEvent e) {
                new acaoFocoCampo().passaFoco("out", e);
            }

            @Override
            public void focusGained(FocusEvent e) {
                new acaoFocoCampo().passaFoco("in", e);

            }

        });

    }

    /**
     * Parallel to the model items, position by position. Each load method fills only one of these
     * vectors.
     */
    private Vector<Integer> vetor = new Vector<Integer>();
    private Vector<String> vetorStr = new Vector<String>();
    private Vector<Double> vetorQuantDouble = new Vector<Double>();

    private DefaultComboBoxModel dm = new DefaultComboBoxModel();
    private String sql = "";
}
