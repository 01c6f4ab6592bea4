/*
 * A JFormattedTextField for times under a "##:##:##" mask that commits on focus loss. On leaving
 * the field a partly typed time is padded and its gaps filled from the clock, then a strict
 * HH:mm:ss parse clears the field and alerts when the value is invalid. Setters take a Date,
 * String, Time or the current time. Getters treat a blank mask, two colons once spaces are
 * stripped, as no value, giving "00:00:00" or null, and otherwise return the text, quoted by
 * getHoraMysql.
 */
package belveno;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class fHora  extends JFormattedTextField{
	
    public fHora(){
        addKeyListener(l);
        addListener();
        setBackground( 	_sessao.corComponenteFundo );
        super.setFormatterFactory(setFormatoHora());
        super.setFocusLostBehavior(JFormattedTextField.COMMIT);
    }
    
	public Boolean getHoraPreenchida(){
		Boolean preenchida = true;

		// A full entry such as "12:30:00" is 8 characters once spaces are stripped.
		if(getText().replace(" ", "").length() != 8){
			preenchida = false;
		}

		return preenchida;
	}


    public KeyListener l = new KeyListener() {

		@Override
		public void keyPressed(KeyEvent e) {
			
			if( e.getKeyCode() == KeyEvent.VK_ENTER){
				e.getComponent().transferFocus();
			}
			
		}

		@Override
		public void keyReleased(KeyEvent e) {
		}

		@Override
		public void keyTyped(KeyEvent e) {
		}
	};
	
	public void setHoraDate(Date  Data){
    	String hora = new geral().getData(Data, "HH:mm:ss");
    	if(hora != null){
    		setText(hora);
    	}
	}

	public void setHorAtual(){
		setText(new geral().horaHoje());
	}

	public void setHora(String hora){
		String horaSet = "";
		if(hora != null){
			horaSet = hora;
		}
		setText(horaSet);
	}
	
	public void setHora(Time hora){
		String horaSet = "";
		if(hora != null){
			horaSet = hora.toString();
		}
		setText(horaSet);
	}

	public String getHora() {
		// An untouched mask "  :  :  " reduces to "::", length 2.
		if(getText().replace(" ", "").length() == 2){
			return "00:00:00";
		}
		return getText();
	}
	
	public String getHoraMysql() {
		if(getText().replace(" ", "").length() == 2){
			return null;
		}
		return "'"+getText()+"'";
	}
	
	public String getHoraMysqlSemAspas() {
		if(getText().replace(" ", "").length() == 2){
			return null;
		}
		return getText();
	}

	
	
    public void addListener() {
    	
    	addFocusListener(new java.awt.event.FocusListener() {
		       	public void focusLost(java.awt.event.FocusEvent e){
					 new acaoFocoCampo().passaFoco("out", e);
					 JFormattedTextField obj =  (JFormattedTextField)e.getComponent();
					 // Formatting runs only once at least one digit has been typed.
					 if(obj.getText().replace(" ", "").length() > 2){
				    	 formataHora(obj);
			    	 }
		    		try {
		    			if(obj.getText().replace(" ", "").length() == 8){
				    		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
							// Non-lenient parsing rejects values like 25:00:00 instead of rolling
							// them over.
							sdf.setLenient(false);
							sdf.parse(obj.getText());
		    			}
					} catch (ParseException x) {
						obj.setText("");
						msg.alertInf("A hora informada está incorreta.", "");
						obj.requestFocus();
					}
		    	 
		         }

		         public void focusGained(java.awt.event.FocusEvent e){
		        	 new acaoFocoCampo().passaFoco("in", e);
		         }
		      });
    	
	}
    
    private void formataHora(JTextField obj) {
    	String texto = obj.getText();
    	String texto_limpo = texto.replace(" ", "");
    	
    	Calendar agora = Calendar.getInstance();
    	// An empty minute part becomes the next minute, wrapping, so at 14:59 it becomes "00".
    	String minutosAt = new geral().zeroAntes((agora.get(Calendar.MINUTE)+1)%60+"",2);
    	// Seconds are not padded here; a value such as "7" gets its leading zero in the length-1
    	// check further down.
    	String segundosAt = (agora.get(Calendar.SECOND))+"";
    	if(texto_limpo.length() == 8){
    		obj.setText(texto);
    	}else
	    	if(texto_limpo.length() > 1){
	    		// The mask keeps the colons as literals, so the split yields the hour, minute and
	    		// second parts.
	    		String[] texto_part = texto.split(":");
	    		String pri = texto_part[0].replace(" ", "");
	    		String sec = texto_part[1].replace(" ", "");
	    		String ter = texto_part[2].replace(" ", "");
	    		
	    		// E.g. "9 :3 :  " at 10:15:42 becomes "09:03:42"; an empty hour part stays empty.
	    		if(pri.length() == 1){
		    		pri = "0" + pri;
		    	}
		    	if(sec.length() < 2){
		    		if(sec.length() == 1){
		    			sec = "0" + sec;
		    		}else{
		    			sec = minutosAt;
		    		}
		    	}
		    	if(ter.length() == 0){
		    		ter = segundosAt;
		    	}
		    	if(ter.length() < 2 && ter.length() >0){
		    		ter = "0" + ter;
		    	}
		    	obj.setText( pri + ":" + sec + ":" + ter);
			}       		 
    }
    
	public static DefaultFormatterFactory setFormatoHora(){
		MaskFormatter comFoco = null;
		try {
			comFoco = new javax.swing.text.MaskFormatter("##:##:##");
		} catch (Exception pe) {}
		DefaultFormatterFactory factory = new javax.swing.text.DefaultFormatterFactory(comFoco,comFoco);
		return factory;
	}
}
