package belveno;

import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * Date, time, text and settings-file helpers, used as new geral().x(...).
 */
public class geral {

    public String horaHoje() {
        return getData(new Date(), "HH:mm:ss");
    }

    /**
     * The key's value in a java.util.Properties file; null when the key or the file is missing.
     */
    public String getPropriedades(String arquivo, String chave) {
        Properties p = new Properties();
        try {
            FileInputStream in = new FileInputStream(arquivo);
            p.load(in);
            in.close();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        return p.getProperty(chave);
    }

    /**
     * Adds quantidade days ("d", the unit the callers use) to a dd/MM/yyyy date.
     */
    public String somaData(String tipo, int quantidade, String dataBr) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(criaDataFromDDMMYYYY(dataBr));
        cal.add(Calendar.DAY_OF_MONTH, quantidade);
        return getData(cal.getTime(), "dd/MM/yyyy");
    }

    public Date criaDataFromDDMMYYYY(String dataBr) {
        return criaData(dataBr, "dd/MM/yyyy");
    }

    /**
     * null for a null text or one that does not parse.
     */
    public Date criaData(String data, String formato) {
        if (data == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(formato).parse(data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Left-pads with zeros up to tamanho; a value already that long, or tamanho 0, stays as it is.
     */
    public String zeroAntes(String valor, int tamanho) {
        StringBuilder ret = new StringBuilder(valor);
        while (ret.length() < tamanho) {
            ret.insert(0, "0");
        }
        return ret.toString();
    }

    public String getData(Date data, String formato) {
        if (data == null) {
            return null;
        }
        return new SimpleDateFormat(formato).format(data);
    }
}
