/*
 * On an "in" focus event, sets the component's background to
 * _sessao.corComponenteFundoSelecionado. Any other type value restores _sessao.corComponenteFundo.
 */
package belveno;

import java.awt.event.FocusEvent;

public class acaoFocoCampo {

	public acaoFocoCampo() {
	}
	
	public void passaFoco(String tipo, FocusEvent e) { // "in" = ganhou foco; outro valor = perdeu foco
		if ("in".equals(tipo)) { e.getComponent().setBackground(_sessao.corComponenteFundoSelecionado); }
		else { e.getComponent().setBackground(_sessao.corComponenteFundo); }
	}
}
