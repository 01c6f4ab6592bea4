/*
 * A JButton that shows the bt_search.png icon, with focus painting disabled.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btBusca extends JButton {

	public btBusca() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_search.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
