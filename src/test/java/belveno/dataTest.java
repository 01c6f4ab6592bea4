/*
 * Tests the data helper's due-date, holiday and weekend rules, conversions between Brazilian and
 * MySQL date forms, and day counting. Parameters and holidays are placed directly in the _sessao
 * lists, and @After empties them so each test starts without any. Parameters 43, 44 and 75 change
 * the results checked here, so they must be added before the call or construction that reads them.
 */
package belveno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Time;
import java.util.TimeZone;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import belveno.calendarioFeriados._feriadosDados;
import belveno.parametros._parametrosDados;

public class dataTest {

    @After
    public void limpa() {
        _sessao.arrayParametros.clear();
        _sessao.arrayFeriados.clear();
    }

    @Test
    public void vencimentoPassaParaODiaUtil() {
        // With parameter 43 at "1", Saturday 26/12/2026 moves to Monday 28/12, Wednesday 23/12 is
        // kept, and once 28/12 is a holiday the date moves on to 29/12.
        _sessao.arrayParametros.add(new _parametrosDados(43, "1"));
        data d = new data();
        assertEquals("28/12/2026", d.dataPassaVencimentoDiaUtil(0, "26/12/2026", "d"));
        assertEquals("23/12/2026", d.dataPassaVencimentoDiaUtil(0, "23/12/2026", "d"));
        _sessao.arrayFeriados.add(new _feriadosDados("28/12/2026"));
        assertEquals("29/12/2026", d.dataPassaVencimentoDiaUtil(0, "26/12/2026", "d"));
    }

    @Test
    public void passoDoVencimentoVemDoParametroOuDoArgumento() {
        data d = new data();
        // Without parameter 44, type "c" keeps Saturday 26/12; with 44 at "-1" it goes back to
        // Friday 25/12; a first argument of 2 gives Monday 28/12 instead.
        assertEquals("26/12/2026", d.dataPassaVencimentoDiaUtil(0, "26/12/2026", "c"));
        _sessao.arrayParametros.add(new _parametrosDados(44, "-1"));
        assertEquals("25/12/2026", d.dataPassaVencimentoDiaUtil(0, "26/12/2026", "c"));
        assertEquals("28/12/2026", d.dataPassaVencimentoDiaUtil(2, "26/12/2026", "c"));
    }

    @Test
    public void feriadoEFimDeSemana() {
        _sessao.arrayFeriados.add(new _feriadosDados("25/12/2026"));
        data d = new data();
        // Saturday 26 and Sunday 27 count as holidays just like the listed 25; Thursday 24 does
        // not.
        assertTrue(d.verificaSeFeriado("26/12/2026"));
        assertTrue(d.verificaSeFeriado("27/12/2026"));
        assertTrue(d.verificaSeFeriado("25/12/2026"));
        assertFalse(d.verificaSeFeriado("24/12/2026"));
    }

    @Test
    public void conversoes() {
        assertEquals("2026-12-25", new data("25/12/2026").toMysql());
        assertEquals("25/12/2026", new data("2026-12-25").toBr());
        // A null date gives the blank mask from toBr but an empty string from toBrVazio.
        assertEquals("  /  /    ", new data((String) null).toBr());
        assertEquals("", new data((String) null).toBrVazio());
        assertEquals("2026-12-25", new data(java.sql.Date.valueOf("2026-12-25")).toMysqlFromDate());
        assertNull(new data((java.util.Date) null).toMysqlFromDate());
        // Thursday gives 5, the Calendar numbering with Sunday as 1.
        assertEquals(5, new data().getDiaSemana("24/12/2026"));
        // The deprecated Date constructor counts years from 1900 and months from 0, so (126, 11,
        // 25) is 25/12/2026.
        assertEquals("25/12/2026 10:20:30", new data().getDataHora(new java.util.Date(126, 11, 25, 10, 20, 30)));
        assertEquals("  /  /       :  :  ", new data().getDataHora(null));
        assertEquals("10:20:30", new data().getHora(Time.valueOf("10:20:30")));
        assertEquals("  :  :  ", new data().getHora((Time) null));
        assertNull(new data().getHoraNull((Time) null));
    }

    @Test
    public void compararDatasContaDiasInteirosMesmoNoHorarioDeVerao() {
        TimeZone antes = TimeZone.getDefault();
        // The default time zone is JVM-wide, so the previous one is put back in finally. The 2018
        // range spans the day São Paulo clocks moved forward, a 23-hour day, yet it must still
        // count 2; the reversed range gives a negative count.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        try {
            assertEquals(Long.valueOf(2), new data().compararDatas("03/11/2018", "05/11/2018"));
            assertEquals(Long.valueOf(16), new data().compararDatas("01/12/2026", "17/12/2026"));
            assertEquals(Long.valueOf(-16), new data().compararDatas("17/12/2026", "01/12/2026"));
            assertEquals(Long.valueOf(0), new data().compararDatas("17/12/2026", "17/12/2026"));
        } finally {
            TimeZone.setDefault(antes);
        }
    }

    @Test
    public void planoContaGrupoUsaAMascaraDoParametro() throws Exception {
        fPlanoContaGrupo padrao = new fPlanoContaGrupo();
        JFrame janela = apoioTeste.mostra(padrao);
        // With the caret at 0, typing fills the mask from its start. The default grouping is
        // 3.2.3, so "12345" gives "123.45" and three more digits give "123.45.678".
        padrao.setCaretPosition(0);
        apoioTeste.digita(padrao, "12345");
        assertEquals("123.45", padrao.getGrupoFormatadoMysql());
        apoioTeste.digita(padrao, "678");
        assertEquals("123.45.678", padrao.getGrupoFormatadoMysql());

        // Parameter 75 is read when the field is built, so it is added before the second one is
        // constructed; "##.##.##" then turns "123456" into "12.34.56".
        _sessao.arrayParametros.add(new _parametrosDados(75, "##.##.##"));
        fPlanoContaGrupo configurado = new fPlanoContaGrupo();
        janela.dispose();
        janela = apoioTeste.mostra(configurado);
        configurado.setCaretPosition(0);
        apoioTeste.digita(configurado, "123456");
        assertEquals("12.34.56", configurado.getText());
        janela.dispose();
    }
}
