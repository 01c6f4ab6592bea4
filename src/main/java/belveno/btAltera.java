/*
 * A JButton whose icon is loaded from /belveno/img/bt_altera.png and which paints no focus
 * indicator.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAltera extends JButton {
	public btAltera() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_altera.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
