/*
 * Scroll bar look that paints a light gray track and a dark gray thumb at a fixed thickness of 7
 * pixels, with arrow buttons drawn from images. The horizontal flag decides which axis is clamped
 * to that thickness and which arrow images are used, so it must be set before the UI is installed
 * on a bar.
 */
package belveno;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class fBarrUI extends BasicScrollBarUI {
    
    /**
     * Thickness in pixels applied across the bar's axis to both the thumb and the track.
     */
    private int tamanhoBarra = 7;
    private Boolean horizontal = false;
    
    public void setHorizontal(Boolean horizontal) {
        this.horizontal = horizontal;
    }

    protected JButton createZeroButton() {
        JButton button = new JButton("zero button");
        Dimension zeroDim = new Dimension(0,0);
        button.setPreferredSize(zeroDim);
        button.setMinimumSize(zeroDim);
        button.setMaximumSize(zeroDim);
        return button;
    }

    /**
     * qual is an image file name under /belveno/img/. paint draws only that image, with no
     * background or border.
     */
    protected JButton botao(String qual) {
        JButton button = new JButton(qual) {
            public void paint(Graphics g) {
                // The image is loaded from the classpath on every paint, using the button text as
                // the file name.
                Image ic = new ImageIcon(getClass().getResource("/belveno/img/"+getText())).getImage();
                g.drawImage(ic, 0, 0, this);
            }
        };
        // Each arrow button is fixed at 7 by 8 pixels.
        Dimension zeroDim = new Dimension(7,8);
        button.setPreferredSize(zeroDim);
        button.setMinimumSize(zeroDim);
        button.setMaximumSize(zeroDim);
        button.setOpaque(false);
        button.setFocusable(false);
        return button;
    }
    
    @Override
    protected void setThumbBounds(int x, int y, int width, int height) {
        // The thumb keeps its length along the bar but is clamped to the fixed thickness across
        // it; for a vertical bar, a 15-wide thumb becomes 7 wide.
        int tamanhoW = width;
        int tamanhoH = height;
        
        if (horizontal) {
            tamanhoH = tamanhoBarra;
        } else {
            tamanhoW = tamanhoBarra;
        }
        
        super.setThumbBounds(x, y, tamanhoW, tamanhoH);
    }
    
    protected JButton createDecreaseButton(int orientation) {
        if (horizontal) {
            return botao("barra_seta_esquerda.png");
        } else {
            return botao("barra_seta_cima.png");
        }
    }
    
    protected JButton createIncreaseButton(int orientation) {
        if (horizontal) {
            return botao("barra_seta_direita.png");
        } else {
            return botao("barra_seta_baixo.png");
        }
    }
    
    
    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        int tamanhoW = trackBounds.width;
        int tamanhoH = trackBounds.height;
        
        if (horizontal) {
            tamanhoH = tamanhoBarra;
        } else {
            tamanhoW = tamanhoBarra;
        }
        
        // The passed rectangle is changed in place before filling, so only the clamped strip is
        // painted.
        trackBounds.setBounds(trackBounds.x, trackBounds.y, tamanhoW, tamanhoH);
        
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(204,204,204));
        g2.fillRect(trackBounds.x, trackBounds.y,trackBounds.width, trackBounds.height);
    }
    
    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(102,102,102));
        g2.fillRect(thumbBounds.x, thumbBounds.y,thumbBounds.width, thumbBounds.height);
    }
}
