package belveno.calendarioFeriados;

/**
 * One holiday, its date as dd/MM/yyyy. The program that uses the library fills
 * _sessao.arrayFeriados with these.
 */
public class _feriadosDados {

    public _feriadosDados(String dataBr) {
        this.dataBr = dataBr;
    }

    public String getDataBr() {
        return dataBr;
    }

    private String dataBr = "";
}
