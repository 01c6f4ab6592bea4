package belveno;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Button UI of fBotaoLogin and fBotaoN: fBotaoUI plus a dashed outline while the button has focus,
 * since fBotaoLogin is reached with Tab.
 */
public class fBotaoUILogin extends fBotaoUI {

    @Override
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect, Rectangle textRect, Rectangle iconRect) {
        g.setColor(Color.GRAY);
        BasicGraphicsUtils.drawDashedRect(g, viewRect.x, viewRect.y, viewRect.width, viewRect.height);
    }
}
