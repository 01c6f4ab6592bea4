/*
 * Tests conexao against the users table, reset to three rows before each test. It checks query
 * results and row count, the id of a new row from both the insert and prepareStatement paths, the
 * connection's presence in _sessao.arrayConexoes until close, and how a failing query records its
 * error and shows a message.
 */
package belveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;

import org.junit.Before;
import org.junit.Test;

public class conexaoTest {

    @Before
    public void prepara() throws Exception {
        apoioTeste.preparaUsuarios();
    }

    @Test
    public void executaSqlDevolveAsLinhasEConta() throws Exception {
        conexao conn = new conexao();
        ResultSet rs = conn.executaSQL("select nome from usuarios order by id");
        assertEquals(3, conn.getTotalRow());
        rs.next();
        assertEquals("ANA", rs.getString("nome"));
        conn.close();
    }

    @Test
    public void insertDaONovoId() throws Exception {
        conexao conn = new conexao();
        conn.insert("insert into usuarios (nome, login) values ('DIEGO', 'diego')");
        String id = conn.getInsertId();
        ResultSet rs = conn.executaSQL("select nome from usuarios where id = " + id);
        rs.next();
        assertEquals("DIEGO", rs.getString("nome"));
        conn.close();
    }

    @Test
    public void prepareStatementDaONovoId() throws Exception {
        // Built with a name argument; getInsertId then reads the new id from the PreparedStatement
        // given by getPS.
        conexao conn = new conexao("controle_storeadmin");
        conn.prepareStatement("insert into usuarios (nome, login) values (?, ?)", new String[]{"ÉRICA", "erica"});
        String id = conn.getInsertId(conn.getPS());
        ResultSet rs = conn.executaSQL("select nome from usuarios where id = " + id);
        rs.next();
        assertEquals("ÉRICA", rs.getString("nome"));
        conn.close();
    }

    @Test
    public void conexaoAbertaFicaNaSessaoAteClose() {
        conexao conn = new conexao();
        assertTrue(_sessao.arrayConexoes.contains(conn));
        conn.close();
        assertFalse(_sessao.arrayConexoes.contains(conn));
    }

    @Test
    public void consultaErradaGuardaOErroEAvisa() throws Exception {
        conexao conn = new conexao();
        // The responder starts before the failing query so it answers the message box the query
        // shows; that message names the missing table.
        Future<String> aviso = apoioTeste.responde(JOptionPane.OK_OPTION);
        conn.executaSQL("select * from nao_existe");
        assertTrue(aviso.get().contains("nao_existe"));
        assertTrue(conn.getErroDescricao().contains("nao_existe"));

        // No responder runs here, so with setSilence(true) the error is only recorded and no box
        // may appear.
        conn.setSilence(true);
        conn.executaSQL("select sem_coluna from usuarios");
        assertTrue(conn.getErroDescricao().contains("sem_coluna"));
        conn.close();
    }
}
