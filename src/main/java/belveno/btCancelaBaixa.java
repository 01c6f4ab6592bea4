/*
 * A JButton with the bt_cancelaBaixa.png icon. Focus painting is switched off, and no label text
 * is set.
 */
package belveno;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class btCancelaBaixa extends JButton {

	public btCancelaBaixa() {
		Icon ic = new ImageIcon(this.getClass().getResource("/belveno/img/bt_cancelaBaixa.png"));
		super.setIcon(ic);
		super.setFocusPainted(false);
	}
}
