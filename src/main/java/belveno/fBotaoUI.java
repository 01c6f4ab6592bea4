package belveno;

import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Plain button UI of fBotao and fBotaoPlano. Those buttons are not opaque, so the only fill is the
 * selected-component colour while the button is pressed.
 */
public class fBotaoUI extends BasicButtonUI {

    @Override
    protected void paintButtonPressed(Graphics g, AbstractButton b) {
        g.setColor(_sessao.corComponenteFundoSelecionado);
        g.fillRect(0, 0, b.getWidth(), b.getHeight());
    }
}
