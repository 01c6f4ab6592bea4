/*
 * A JButton labelled Cancelar, showing the bt_cancela.png icon and painting no focus indicator.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btCancela extends JButton {

	public btCancela() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_cancela.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
		super.setText("Cancelar");
	}
}
