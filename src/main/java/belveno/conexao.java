/*
 * Wraps one JDBC connection to a MySQL server together with a reusable Statement, and lists each
 * instance whose statement opens in _sessao.arrayConexoes until close() removes it. Two
 * constructors take the server and credentials from _sessao, and the third takes them as
 * arguments. SQL failures are caught and kept in descricaoErro, except in the two prepareStatement
 * methods, and are mostly reported through _trataErro or a logger unless setSilence(true) was
 * called. Queries go through executaSQL. Inserts go through insert followed by getInsertId, or
 * through prepareStatement(SQL, Conteudo) followed by getInsertId(getPS()). These calls share stm,
 * RS and PS, so read one result before the next call on the same object.
 */
package belveno;

import java.io.File;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class conexao {

    /**
     * Built at construction from new geral().horaHoje(), a dash, and the class.method that created
     * this object, as found by getNomeClasseChamadora.
     */
    private String classeChamadora = new geral().horaHoje() + " - " + getNomeClasseChamadora();
    private String idConexao = "";
    private Connection con;
    private Statement stm;
    /**
     * Shared by executaSQL and getInsertId(), and each call replaces it. JDBC closes a statement's
     * open ResultSet whenever that statement runs again, so a ResultSet returned earlier dies on
     * the next call that uses stm.
     */
    private ResultSet RS;
    private PreparedStatement pst;
    private String teste;
    private int totalRow = 0;
    /**
     * Set only by the constructors, so it marks a connection that never opened; later query
     * failures leave it false.
     */
    private Boolean erro = false;
    private Boolean silence = false;
    private String descricaoErro = "";
    private PreparedStatement PS=null;
    public String getErroDescricao(){
        return descricaoErro;
    }
    /**
     * Opens the named database with host, port, user and password from _sessao. If opening fails,
     * the object may be left unregistered with con null. trataErroConexao can then point _sessao
     * at the second configuration, which only conexao objects built afterwards use, or end the
     * program.
     */
    public conexao(String _bancoDeDados){
         try {
            // Carrega o JDBC (Driver)
            Class.forName("com.mysql.jdbc.Driver");
            // Configura a conexão
            con = DriverManager.getConnection("jdbc:mysql://" + _sessao.hostServidor+":"+_sessao.portaServidor + "/" + _bancoDeDados + "?jdbcCompliantTruncation=false&useCompression=true",_sessao.bancoDeDadosUser, _sessao.bancoDeDadosPass);
            stm = con.createStatement();
            _sessao.arrayConexoes.add(this);
            idConexao = (con + "").split("@")[1];

        } catch (Exception e) {
            descricaoErro=e.toString();
            erro = true;
            if (!silence) {
                trataErroConexao(e.toString());
            }
        }
    }
    public void setSilence(Boolean silence){
        this.silence=silence;
    }
    /**
     * Uses the given server and credentials instead of _sessao and never calls trataErroConexao,
     * so callers must check getErro() afterwards.
     */
    public conexao(String _bancoDeDados,String host,String porta,String usuario,String senha){
         try {
            // Carrega o JDBC (Driver)
            Class.forName("com.mysql.jdbc.Driver");
            // Configura a conexão
            con = DriverManager.getConnection("jdbc:mysql://" + host+":"+porta+  "/" + _bancoDeDados + "?jdbcCompliantTruncation=false&useCompression=true",usuario, senha);
            stm = con.createStatement();
            _sessao.arrayConexoes.add(this);
            idConexao = (con + "").split("@")[1];

        } catch (Exception e) {
            descricaoErro=e.toString();
            erro = true;
        }
    }
    public Boolean getErro(){
        return erro;
    }
    public conexao() {
        try {
            // Carrega o JDBC (Driver)
            Class.forName("com.mysql.jdbc.Driver");
            // Configura a conexão
            con = DriverManager.getConnection("jdbc:mysql://" + _sessao.hostServidor+":"+_sessao.portaServidor+  "/" + _sessao.bancoDeDados + "?jdbcCompliantTruncation=false&useCompression=true",_sessao.bancoDeDadosUser, _sessao.bancoDeDadosPass);
            stm = con.createStatement();
            _sessao.arrayConexoes.add(this);
            idConexao = (con + "").split("@")[1];

        } catch (Exception e) {
            descricaoErro=e.toString();
            erro = true;
            if (!silence) {
                trataErroConexao(e.toString());
            }
        }
    }

    /**
     * The second configuration lives in configLocal.crn under the user's home directory. If the
     * file exists and the user agrees, host, port and password come from its hostServidor, dbPorta
     * and dbPass keys, the user becomes root and bancoDeDadosUsaSegundo is set; this object is not
     * reconnected. Otherwise verNaoPodeConectar shows the error, and the program exits unless
     * getSalvou() is true.
     */
    private void trataErroConexao(String _erro) {
        String diretorio = System.getProperty("user.home");
        String arquivo = "configLocal.crn";
        File file = new File(diretorio + File.separator + arquivo);
        if (file.exists() && msg.confirm(null, "Não foi possível conectar ao banco de dados principal, deseja usar a segunda configuração?", "")) {
            String hostLocal = (new geral()).getPropriedades(diretorio + File.separator + arquivo, "hostServidor");
            String senha = (new geral()).getPropriedades(diretorio + File.separator + arquivo, "dbPass");
            String usuario = "root";
            String porta = (new geral()).getPropriedades(diretorio + File.separator + arquivo, "dbPorta");
            _sessao.hostServidor = hostLocal;
            _sessao.portaServidor = porta;
            _sessao.bancoDeDadosUser = usuario;
            _sessao.bancoDeDadosPass = senha;
            _sessao.bancoDeDadosUsaSegundo = true;
        } else {
            verNaoPodeConectar naoConn = new verNaoPodeConectar(null, true);
            naoConn.setDescricao(_erro);
            naoConn.setVisible(true);
            if (!naoConn.getSalvou()) {
                System.exit(0);
            }
        }
    }

    public Connection getConnection() {
        return con;
    }

    public PreparedStatement prepareStatement(String sql) throws SQLException {
        return con.prepareStatement(sql);
    }
    
    /**
     * Binds Conteudo[i] as a string to placeholder i+1, in order, so the array length must match
     * the placeholders. Exceptions reach the caller. PS is kept for getPS() and
     * getInsertId(PreparedStatement) until the next call closes it.
     */
    public void prepareStatement(String SQL,String[] Conteudo) throws Exception{
        String ret="0";
        try { 
            
            // Keeps only one PS open per object: the previous one, with any keys it holds, is
            // closed before being replaced.
            if (PS != null) {
                PS.close();
            }
            PS = con.prepareStatement(SQL, Statement.RETURN_GENERATED_KEYS);
            for(int i =0;i<Conteudo.length;i++){
                PS.setString(i+1,Conteudo[i]);
            }
            System.out.println(PS);
            PS.execute();
            
        } catch (Exception e) { 
        throw e;
        }
        System.out.println(" ID: "+ret);
        
    }
    public PreparedStatement getPS(){
        return PS;
    }
    public DatabaseMetaData getMetaData() {
        try {
            return (con.getMetaData());
        } catch (SQLException ex) {
            descricaoErro=ex.toString();
            new _trataErro(ex.toString());
            return null;
        }
    }

    /**
     * Counts the rows before handing the result back. With 3 rows, last() stops on row 3, getRow()
     * gives 3, and beforeFirst() rewinds so the caller's first next() reads row 1; an empty result
     * gives 0. On failure the previous RS (null if none) is returned, and no dialog appears for a
     * connection that never opened.
     */
    public ResultSet executaSQL(String SQL) {
        try { 
            RS = stm.executeQuery(SQL);
            RS.last();
            totalRow = RS.getRow();
            RS.beforeFirst();// volta o cursor para antes da primeira linha depois de contar o total
            
        } catch (Exception e) { 
            System.out.println(e.toString());
            descricaoErro=e.toString();
            if (!erro && !silence) {
                new _trataErro(e.toString());
            }
        }
        return RS;
    }

    public int getTotalRow() {
        return totalRow;
    }

    /**
     * Deregistered before close(), so the entry is removed even if closing throws. A connection
     * that never opened has nothing more to close.
     */
    public void close() {
        try {
            _sessao.arrayConexoes.remove(this);
            if (con == null) {
                return;
            }
            idConexao = (con + "").split("@")[1];
            con.close();
        } catch (SQLException ex) {
            descricaoErro=ex.toString();
            Logger.getLogger(conexao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Generated keys from this statement stay on stm, so call getInsertId() before running
     * anything else through this object.
     */
    public void insert(String sql) {
        try {
            stm.execute(sql, Statement.RETURN_GENERATED_KEYS);
        } catch (Exception e) {
            descricaoErro=e.toString();
            if (!silence) {
                new _trataErro(e.toString());
            }
            System.out.println(e.toString());
        }
    }

    /**
     * Reads the first generated key of the last insert on stm, so a new auto-increment id 42 gives
     * "42". With no key or on error it returns an empty string, and it also replaces RS.
     */
    public String getInsertId() {
        String ret = "";
        try {
            RS = stm.getGeneratedKeys();
            RS.next();
            ret = RS.getInt(1) + "";
        } catch (Exception e) {
            descricaoErro=e.toString();
            if (!silence) {
                new _trataErro(e.toString());
            }
        }
        return ret;
    }
    /**
     * Works the same for a statement the caller executed with generated keys, such as getPS(), but
     * returns "0" when no key can be read.
     */
    public String getInsertId(PreparedStatement st){
        String ret="0";
        try {
            ResultSet rsSt = st.getGeneratedKeys();
            rsSt.next();
            ret=(rsSt.getInt(1)+"");
            
        } catch (Exception e) { 
            descricaoErro=e.toString();
            if (!silence) {
                new _trataErro(e.toString());
            }
        }
        return ret;
    }

    /**
     * Frame 0 of the new Throwable is this method and frame 1 its caller. Frame 2 is therefore the
     * caller's caller, which for the field initializer is the code running new conexao(...). When
     * frame 2 equals the literal constructor name, frame 3 is used instead.
     */
    public String getNomeClasseChamadora() {
        Throwable thr = new Throwable();
        thr.fillInStackTrace();

        StackTraceElement[] ste = thr.getStackTrace();
        return (ste[2].getClassName() + "." + ste[2].getMethodName()).equals("albatros.conexao.<init>") ? ste[3].getClassName() + "." + ste[3].getMethodName() : ste[2].getClassName() + "." + ste[2].getMethodName();
    }

    public String getIdConexao() {
        return idConexao;
    }

    public String getClasseChamadora() {
        return classeChamadora;
    }
}
