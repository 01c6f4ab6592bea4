package belveno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class conexaoTest {

    @Test
    public void executaSqlDevolveAsLinhas() throws Exception {
        apoioTeste.preparaUsuarios();
        conexao conn = new conexao();
        java.sql.ResultSet rs = conn.executaSQL("select nome from usuarios order by id");
        assertEquals(3, conn.getTotalRow());
        rs.next();
        assertEquals("ANA", rs.getString("nome"));
        conn.close();
    }
}
