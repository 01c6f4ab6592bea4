package belveno.parametros;

import belveno._sessao;

/**
 * Looks a parameter up in _sessao.arrayParametros by its id.
 */
public class _verificaParametro {

    public _verificaParametro(int id) {
        for (int i = 0; i < _sessao.arrayParametros.size(); i++) {
            if (_sessao.arrayParametros.get(i).getId() == id) {
                valor = _sessao.arrayParametros.get(i).getValor();
                return;
            }
        }
    }

    /**
     * 0 when the parameter is absent or not a number.
     */
    public int getValorInt() {
        try {
            return Integer.parseInt(valor.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * "" when the parameter is absent.
     */
    public String getValorString() {
        return valor;
    }

    private String valor = "";
}
