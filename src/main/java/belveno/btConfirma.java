/*
 * A JButton labelled Confirmar, with the bt_confirma.png icon beside the text and focus painting
 * switched off.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btConfirma extends JButton {

	public btConfirma() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_confirma.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
		super.setText("Confirmar");
	}
}
