/*
 * A JButton that shows the bt_visualiza.png icon and paints no focus indicator.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btVisualiza extends JButton {

	public btVisualiza() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_visualiza.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
