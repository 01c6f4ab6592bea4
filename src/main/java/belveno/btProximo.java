/*
 * A JButton with the proximo.png icon, an explicitly empty label and focus painting turned off.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btProximo extends JButton {

	public btProximo() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/proximo.png"));
		super.setIcon(ic);
		this.setText("");
		super.setFocusPainted(false);
	}
}
