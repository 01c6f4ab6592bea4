/*
 * A JButton that shows the bt_baixa.png icon and does not paint focus when selected.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btBaixa extends JButton {

	public btBaixa() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_baixa.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
