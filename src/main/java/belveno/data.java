/*
 * Date helpers for two string formats, dd/mm/yyyy for display and yyyy-mm-dd for MySQL. They cover
 * weekday and holiday checks, pushing a due date to a working day, formatting dates and times with
 * blank masks for null, and counting days between dates. Only the conversion methods read the
 * stored str_data; the rest work on their arguments.
 */
package belveno;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import belveno.calendarioFeriados._verificaData;
import belveno.parametros._verificaParametro;

public class data {
    /**
     * Date text read by the converters. Only the constructors set it, so its format depends on how
     * the object was built.
     */
    String str_data;

    /**
     * Steps from dataBr by soma through somaData until it lands on a Monday-to-Friday date that
     * _verificaData doesn't mark as a holiday, and returns that date, possibly dataBr itself. The
     * step is parameter 44 when creDeb is "c" and 43 otherwise, and a nonzero somaDataFeriadoConta
     * overrides it. A step of 0 returns dataBr unchecked.
     */
    public String dataPassaVencimentoDiaUtil(int somaDataFeriadoConta, String dataBr, String creDeb) {

        String data1 = dataBr;
        int soma = 1;

        if (creDeb.equals("c")) {
            soma = new _verificaParametro(44).getValorInt();
        } else {
            soma = new _verificaParametro(43).getValorInt();
        }

        if (somaDataFeriadoConta != 0) {
            soma = somaDataFeriadoConta;
        }
        Boolean dataOk = false;
        if (soma != 0) {
            while (!dataOk) {
                int diaSemana = new data().getDiaSemana(data1);
                // Weekday codes 2 to 6 are Monday to Friday.
                if (diaSemana > 1 && diaSemana < 7) {
                    _verificaData v = new _verificaData();
                    v.setDataBr(data1);
                    Boolean feriado = v.eFeriado();
                    if (feriado) {
                        ;
                    } else {
                        dataOk = true;
                        return data1;
                    }
                }
                data1 = new geral().somaData("d", soma, data1);
            }
        }

        return data1;
    }

    public Boolean verificaSeFeriado(String dataBr) {
        Boolean ret = false;
        int diaSemana = new data().getDiaSemana(dataBr);
        if (diaSemana == 1 || diaSemana == 7) {
            ret = true;
        }
        _verificaData v = new _verificaData();
        v.setDataBr(dataBr);
        Boolean feriado = v.eFeriado();
        if (feriado) {
            ret = true;
        }

        return ret;
    }

    public int getDiaSemana(String dataBr) {//dd/mm/yyyy
        java.util.Date data1 = new geral().criaDataFromDDMMYYYY(dataBr);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(data1);
        int ret = cal.get(GregorianCalendar.DAY_OF_WEEK);
        // 1 = domingo, 7 = sábado
        return ret;
    }

    public data(String d) {
        this.str_data = d;
    }

    public data(java.util.Date d) {
        // A java.sql.Date prints as yyyy-mm-dd, the shape toBr and toMysqlFromDate expect; a plain
        // java.util.Date's toString has another form.
        if(d==null){
            str_data=null;
        }else{
        str_data = d.toString();
        }
    }
    public data(){
        
    }
    public String getDataHora(java.util.Date data1) {
        String ret="  /  /       :  :  ";
        if(data1!=null){
             try {

             java.text.SimpleDateFormat formatador = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
             ret=formatador.format(data1);
             }catch(Exception r){

             }
        }

         return ret;
    }
    public String getHora(String hora) {
        String ret="  :  :  ";
        if(hora!=null){
        ret=hora;
        }
         return ret;
    }
    public String getHora(Time hora) {
        String ret="  :  :  ";
        if(hora!=null){
        ret=hora.toString();
        }
         return ret;
    }
    public String getHoraNull(Time hora) {
        String ret=null;
        if(hora!=null){
        ret=hora.toString();
        }
         return ret;
    }
    public String getHoraNull(java.util.Date hora) {
        String ret=null;
        if(hora!=null){
             java.text.SimpleDateFormat formatador = new java.text.SimpleDateFormat("HH:mm:ss");
             ret=formatador.format(hora);
        }
         return ret;
    }


    public String toMysqlFromDate() {
        java.util.Date data1 = new geral().criaData(str_data, "yyyy-MM-dd");
        String ret = null;
        if (str_data != null) {
            java.text.SimpleDateFormat formatador = new java.text.SimpleDateFormat("yyyy-MM-dd");
            ret = formatador.format(data1);
        }
        return ret;
    }
        /**
         * Rearranges dd/mm/yyyy into yyyy-mm-dd by splitting on '/'. Text without two slashes
         * throws ArrayIndexOutOfBoundsException.
         */
        public String toMysql() {
        String[] new_dt = str_data.split("/");
        return new_dt[2] + "-" + new_dt[1] + "-" + new_dt[0];
    }

    /**
     * Reverses toMysql by splitting on '-'. A null str_data gives a blank date mask here, whereas
     * toBrVazio gives an empty string.
     */
    public String toBr() {

        if (str_data == null) {
            return "  /  /    ";
        }
        String[] new_dt = str_data.split("-");

        return new_dt[2] + "/" + new_dt[1] + "/" + new_dt[0];
    }
    public String toBrVazio() {

        if (str_data == null) {
            return "";
        }
        String[] new_dt = str_data.split("-");

        return new_dt[2] + "/" + new_dt[1] + "/" + new_dt[0];
    }

    /**
     * Counts days from data1 to data2, both dd/MM/yyyy, positive when data2 is later. With data2
     * two days after data1, dt is 2 days plus an hour, which divides to 2. Reversed, dt is minus 2
     * days and an hour, and division truncates toward zero to -2. Unparseable input leaves d1 or
     * d2 null, so the subtraction throws NullPointerException.
     */
    public Long compararDatas(String data1, String data2) {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = df.parse(data1);
            d2 = df.parse(data2);

        } catch (ParseException evt) {
        }

        // The extra hour, away from zero, makes a 23-hour day, shortened by a daylight-saving
        // change, still count as one either way: 23h + 1h = 86400000 ms = 1 day. The +1 and -1
        // below cancel out.
        long dt = d2.getTime() - d1.getTime() + (d2.before(d1) ? -3600000 : 3600000); // soma uma hora antes de dividir em dias
        long dias = dt / 86400000L + 1;

        return dias - 1;
    }
}
