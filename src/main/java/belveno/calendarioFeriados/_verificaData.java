/*
 * Call setDataBr before eFeriado. eFeriado walks the shared list in order and returns at the first
 * matching entry.
 */
package belveno.calendarioFeriados;

import belveno._sessao;

/**
 * Tells whether a dd/MM/yyyy date is in _sessao.arrayFeriados.
 */
public class _verificaData {

    public void setDataBr(String dataBr) {
        this.dataBr = dataBr;
    }

    public Boolean eFeriado() {
        for (int i = 0; i < _sessao.arrayFeriados.size(); i++) {
            // This is plain text equality, so the date needs the same zero-padded dd/MM/yyyy form
            // as the stored entries.
            if (_sessao.arrayFeriados.get(i).getDataBr().equals(dataBr)) {
                return true;
            }
        }
        return false;
    }

    private String dataBr = "";
}
