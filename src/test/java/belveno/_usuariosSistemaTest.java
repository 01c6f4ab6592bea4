/*
 * Tests _usuariosSistema against the three users ANA, BRUNO and CARLA that preparaUsuarios leaves
 * in the table, and the version constants kept in _sessao.
 */
package belveno;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class _usuariosSistemaTest {

    @Test
    public void getUsuarioDaONomeEReloadNaoDuplica() throws Exception {
        apoioTeste.preparaUsuarios();
        _usuariosSistema usuarios = new _usuariosSistema();
        assertEquals("BRUNO", usuarios.getUsuario(2));
        // An id with no user gives an empty string; after reload the list still has three entries,
        // so reloading does not add duplicates.
        assertEquals("", usuarios.getUsuario(99));
        usuarios.reload();
        assertEquals(3, usuarios.getArray().size());
    }

    @Test
    public void versaoDaSessao() {
        assertEquals("1.318.025 BETA", _sessao.versaoSistema);
        assertEquals(1318025, _sessao.versaoSistemaInt);
    }
}
