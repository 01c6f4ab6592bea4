/*
 * A JButton showing the bt_remove.png icon, with focus painting turned off.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btDel extends JButton {
	public btDel() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_remove.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
