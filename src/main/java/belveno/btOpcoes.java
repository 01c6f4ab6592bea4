/*
 * The leading slash resolves bt_opcoes.png from the classpath root rather than relative to the
 * package.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btOpcoes extends JButton {

	public btOpcoes() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_opcoes.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
