/*
 * Icon button using bt_atualizar.png. getResource returns null for a missing image, and ImageIcon
 * then throws.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btAtualiza extends JButton {

	public btAtualiza() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_atualizar.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
