/*
 * A JButton showing the bt_add.png icon from the classpath, with focus painting turned off.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAdd extends JButton {

	public btAdd() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_add.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
