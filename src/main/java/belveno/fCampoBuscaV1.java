/*
 * A search text field that draws its own white box with a coloured square button in the
 * lower-right corner and paints an image from the classpath on top of it. Clicking the button or
 * pressing Enter calls the ActionListener given to setAcaoBuscou. The mouse listeners track
 * whether the pointer is over the button, and paintComponent reads that flag to pick the button
 * colour. Typed characters are upper-cased while maiuscula is true. A second Enter on unchanged
 * text also moves focus to the next component.
 */
package belveno;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class fCampoBuscaV1 extends JTextField{



    /*

        PARA RETORNAR O VALOR DO TEXTO...
        getText();

     */

    public fCampoBuscaV1(){
        setOpaque(false);
        // The right inset is botaoBuscaLargura + 5 = 33 pixels, so typed text stops before the
        // 28-pixel button painted in the right corner.
        setBorder(BorderFactory.createEmptyBorder(5,8,2,botaoBuscaLargura + 5));
        setForeground(cor);
        setFont(new Font("Tahoma", Font.PLAIN, 15));
        // Preferred, minimum and maximum sizes all use a height of 28 + 4 = 32, so a layout can
        // stretch only the width.
        setPreferredSize(new Dimension(100,botaoBuscaAltura + 4));
        setMinimumSize(new Dimension(50, botaoBuscaAltura + 4));
        setMaximumSize(new Dimension(5000, botaoBuscaAltura + 4 ));
        mouse();
    }
    
    /**
     * The event's source is this field. If no listener has been set, nothing happens beyond the
     * console print.
     */
    private void disparaAcaoBuscou() {
        System.out.println("disparou acao");
        if (acaoBuscou == null) {
            return;
        }
        acaoBuscou.actionPerformed(new ActionEvent(this, 0, ""));
    }
    
    private Color cor = new Color(153,0,51);
    private Color corLinha = new Color(209, 141, 164);
    private Color corLinhaMouseOver = null;
    
    /**
     * This is the size of the square search button. The click test, the hover test, the right
     * border inset and the painted rectangle all depend on it.
     */
    private int botaoBuscaLargura = 28, botaoBuscaAltura = 28;
    /**
     * mouseMoved and mouseExited write this flag, and paintComponent reads it to choose the hover
     * colour.
     */
    private Boolean isMouseOver = false;
    private ActionListener acaoBuscou;
     
    private void mouse(){

        addMouseListener( new MouseListener(){
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1){
                    // Only clicks in the rightmost botaoBuscaLargura + 2 pixels count as a button
                    // press. For example, with a width of 200, any x above 170 fires the search.
                    if (e.getX() > getWidth()- botaoBuscaLargura - 2){
                        disparaAcaoBuscou();
                    }
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {

            }

            @Override
            public void mouseExited(MouseEvent e) {
                // Leaving the field clears the hover state so the button is repainted in its
                // normal colour.
                setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                isMouseOver = false;
                repaint();
            }
        });

        addMouseMotionListener(new MouseMotionListener(){
            @Override
            public void mouseDragged(MouseEvent e) {

            }

            @Override
            public void mouseMoved(MouseEvent e) {
                // This uses the same threshold as the click test, so the hand cursor shows exactly
                // where a click fires. It repaints on every move so the button colour follows the
                // pointer.
                if (e.getX() > getWidth() -  botaoBuscaLargura -2){
                    setCursor(new Cursor(Cursor.HAND_CURSOR));
                    isMouseOver = true;
                    repaint();
                }else{
                    setCursor(new Cursor(Cursor.TEXT_CURSOR));
                    isMouseOver = false;
                    repaint();
                }
            }
        });
        
            addKeyListener(new KeyListener() {
                @Override
                public void keyTyped(KeyEvent e) {
                    // The character is replaced in the event before the field inserts it, so "a"
                    // is stored as "A".
                    if (getMaiuscula()) {
                        String str_mai = String.valueOf(e.getKeyChar()).toUpperCase();
                        char char_mai = str_mai.charAt(0);
                        e.setKeyChar(char_mai);
                    }
                }
                
                @Override
                public void keyPressed(KeyEvent e) {
                    // The search fires on every Enter. Trace: type "ABC" and press Enter, which
                    // fires the search and stores "ABC" in ultimoTexto. Press Enter again with the
                    // text unchanged, which fires the search again and then moves focus, leaving
                    // ultimoTexto as is.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        disparaAcaoBuscou();
                        if (ultimoTexto.equals(getText()) && passaFoco){
                            (e.getComponent()).nextFocus();
                            return;
                        }
                        ultimoTexto = getText();
                    }
                }
                
                @Override
                public void keyReleased(KeyEvent e) {
                }
            });
    }

    @Override
    protected void paintComponent(Graphics g){
        int w = getWidth();
        int h = getHeight();

        // Drawing goes through a copy of the Graphics so that the paint settings made here do not
        // carry into super.paintComponent. The copy is disposed below.
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setPaint(new Color(255, 255, 255));
        g2.fillRect(0,0, w, h);

        g2.setPaint(corLinha);
        g2.drawRect(0,0,w-1,h-1);

        if (isMouseOver){
            Color corOver = corLinhaMouseOver;
            if (corOver == null){
                corOver = cor.darker();
            }
            g2.setPaint(corOver);
        }else{
            g2.setPaint(cor);
        }
        // The button sits 2 pixels in from the bottom-right corner. With the preferred height of
        // 32, the rectangle starts at (w - 30, 2) and is 28 by 28.
        g2.fillRect(w - botaoBuscaLargura-2, h - botaoBuscaAltura-2, botaoBuscaLargura, botaoBuscaAltura);

        try{
            // The image is read from the classpath on every repaint. If loading fails, the
            // exception is only printed and the box and button are still drawn.
            URL url = this.getClass().getResource("/belveno/img/botaoBuscaV1.png");
            BufferedImage image = ImageIO.read(url);
            g2.drawImage(image, getWidth() - image.getWidth() - 8, 8, this);
            
        }catch (Exception e){
            System.out.println(e.toString());
        }
        g2.dispose();
        // The superclass paints last, so the text and caret land on top of the custom background.
        // Because the field is not opaque, it does not clear what was drawn above.
        super.paintComponent(g);
    }

    private Boolean maiuscula = true;

    public Boolean getMaiuscula() {
        return maiuscula;
    }

    public void setMaiuscula(Boolean maiuscula) {
        this.maiuscula = maiuscula;
    }
    
    
    /**
     * Holds the text as it was at the last Enter that did not move focus. keyPressed compares
     * against it to decide whether focus should move.
     */
    private String ultimoTexto = "";
    private Boolean passaFoco = true;

    /**
     * Permite ou não o foco para o próximo campo  
     */
    public void setPassaFoco(Boolean passaFoco) {
        this.passaFoco = passaFoco;
    }

    public Boolean getPassaFoco() {
        return passaFoco;
    }

    public void setAcaoBuscou(ActionListener acaoBuscou) {
        this.acaoBuscou = acaoBuscou;
    }
}
