package belveno;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JTabbedPane;

/**
 * Painel de abas formatado para o Sistema e ajuste padrao para todo sistema
 */
public class fTabbedPane extends JTabbedPane {

    public fTabbedPane() {
        this.setUI(new _TABMove());
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(243, 243, 243));
        // Three light-gray lines at y 27 to 29 are painted over the UI output; their length
        // follows the height, not the width.
        g2.drawLine(0, 28, getHeight() * 2, 28);
        g2.drawLine(0, 29, getHeight() * 2, 29);
        g2.drawLine(0, 27, getHeight() * 2, 27);
    }
}
