/*
 * A JButton with the bt_imprime.png icon, its text set to "" and no painted focus indicator.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btImprime extends JButton {

	public btImprime() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_imprime.png"));
		super.setIcon(ic);
		this.setText("");
		super.setFocusPainted(false);
	}
}
