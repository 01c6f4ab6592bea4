/*
 * A JButton with the impressao.png icon, an explicitly empty label and focus painting disabled.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btImpressao extends JButton {

	public btImpressao() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/impressao.png"));
		super.setIcon(ic);
		this.setText("");
		super.setFocusPainted(false);
	}
}
