/*
 * A JButton with the anterior.png icon, an explicitly empty label and no painted focus indicator.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAnterior extends JButton {

	public btAnterior() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/anterior.png"));
		super.setIcon(ic);
		this.setText("");
		super.setFocusPainted(false);
	}
}
