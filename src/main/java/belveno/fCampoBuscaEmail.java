/*
 * Text field for one e-mail recipient. A 72-pixel left strip shows a "Para:", "Cc:" or "Cco:"
 * label chosen from a popup menu, plus a search icon while focused. Grey hint text from
 * setTextoPintado is drawn after the typed text, with the first occurrence of that text removed
 * from the hint. When both email and nome are set, the field shows "nome <email>" and switches
 * back to the bare address on focus. getEmailValidado checks the current text with InternetAddress
 * and clears everything when it is rejected.
 */
package belveno;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class fCampoBuscaEmail extends JTextField {

    public fCampoBuscaEmail() {
        // The field is transparent while unfocused; the focus listener turns opacity on and off.
        setOpaque(false);

        Border lineBorder = BorderFactory.createEmptyBorder();
        // The 72-pixel left inset reserves room for the label drawn at x = 3 and the icon at x =
        // 53. Typed text starts after it, which is why the hint is drawn at 73 plus the text
        // width.
        Border emptyBorder = new EmptyBorder(0, 72, 0, 0);
        CompoundBorder compoundBorder = new CompoundBorder(lineBorder, emptyBorder);
        setBorder(compoundBorder);
      
        // Height is fixed at 20 in all three sizes; only the width may vary, from 50 to 5000.
        setPreferredSize(new Dimension(100, 20));
        setMinimumSize(new Dimension(50, 20));
        setMaximumSize(new Dimension(5000, 20));

        addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                repaint();
                setOpaque(true);
                // While the field shows "nome <email>", gaining focus swaps in the bare address
                // and clears nome and the hint, so editing starts from the address.
                if (nomePreenchido) {
                    fCampoBuscaEmail.this.setText(email);
                    nome = "";
                    textoPintado = "";
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                repaint();
                setOpaque(false);
            }
        });

        addMouseMotionListener(new MouseMotionListener() {

            @Override
            public void mouseDragged(MouseEvent e) {
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                // Between x 54 and 67 (the icon) the hand cursor appears only while focused,
                // because the icon is drawn only then. Between x 1 and 52 (the label) the check
                // below sets the hand again.
                if (e.getX() > 53 && e.getX() < 68) {
                    if (hasFocus()) {
                        setCursor(new Cursor(Cursor.HAND_CURSOR));
                        repaint();
                    }
                } else {
                    setCursor(new Cursor(Cursor.TEXT_CURSOR));
                    repaint();
                }

                if (e.getX() > 0 && e.getX() < 53) {
                    setCursor(new Cursor(Cursor.HAND_CURSOR));
                }
            }
        });

        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                // A release over the label opens the menu at the field's top-left corner on
                // screen. setInvoker ties the menu to this field.
                if (e.getX() > 0 && e.getX() < 53) {
                    pop.setLocation(comp.getLocationOnScreen().x, comp.getLocationOnScreen().y);
                    pop.setInvoker(comp);
                    pop.setVisible(true);
                }
            }
        });

        addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                // Spaces are swallowed by turning the typed character into an undefined one.
                if (e.getKeyChar() == ' ') {
                    e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
                    e.setKeyCode(KeyEvent.VK_UNDEFINED);
                    return;
                }
            }

            @Override
            public void keyPressed(KeyEvent e) {
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });

        criaMenu();
    }

    private void validarEmail() {
        // The flag starts true and becomes false only if InternetAddress rejects email. On failure
        // setNome("") also resets nomePreenchido, since nome is then empty.
        emailValidado = true;
        InternetAddress emailAddr;
        try {
            emailAddr = new InternetAddress(email);
            emailAddr.validate();
        } catch (AddressException ex) {
            emailValidado = false;
        }

        if (!emailValidado) {
            this.setText("");
            this.setNome("");
            this.setEmail("");

        }
    }

    /**
     * Each item sets tipoRecebimento to 0, 1 or 2 and repaints, so the label changes at once.
     */
    private void criaMenu() {


        pop.add(itemPara);
        itemPara.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                tipoRecebimento = 0;
                repaint();
            }
        });

        pop.add(itemCc);
        itemCc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                tipoRecebimento = 1;
                repaint();
            }
        });

        pop.add(itemCco);
        itemCco.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                tipoRecebimento = 2;
                repaint();
            }
        });
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(new Color(72, 72, 72));
        g2.setFont(this.getFont());
       
        // 1 gives "Cc:", 2 gives "Cco:", any other value "Para:". The baseline is height/2 + 4, so
        // 14 for a 20-pixel field.
        String texto = "Para:";
        if (tipoRecebimento == 1) {
            texto = "Cc:";
        }
        if (tipoRecebimento == 2) {
            texto = "Cco:";
        }
        g2.drawString(texto, 3, (getHeight() / 2) + 4);
        
        // o texto digitado é literal, não uma expressão regular
        String textoPintar = textoPintado.replaceFirst(Pattern.quote(getText()), "");
        AffineTransform affinetransform = new AffineTransform();
        FontRenderContext frc = new FontRenderContext(affinetransform, true, true);
        int textwidth = (int) (this.getFont().getStringBounds(getText(), frc).getWidth());

        g2.setPaint(new Color(199, 199, 199));
        g2.drawString(textoPintar, 73 + textwidth, (getHeight() / 2) + 4);

        if (hasFocus()) {
            // The icon is read from resources on every focused paint. A failure is printed and
            // only the icon is skipped.
            try {
                URL url = this.getClass().getResource("/belveno/img/bt_search.png");
                BufferedImage image = ImageIO.read(url);
                g2.drawImage(image, 53, 2, this);
            } catch (Exception e) {
                System.out.println(e.toString());
            }
        }
    }
    JPopupMenu pop = new JPopupMenu();
    JMenuItem itemPara = new JMenuItem("Para:");
    JMenuItem itemCc = new JMenuItem("Cc:");
    JMenuItem itemCco = new JMenuItem("Cco:");
    /**
     * Lets the anonymous mouse listener refer to this field, since this there means the adapter.
     */
    private JTextField comp = this;
    private String textoPintado = "";

    public void setTextoPintado(String textoPintado) {
        this.textoPintado = textoPintado;
        repaint();
    }
    private int tipoRecebimento = 0;
    private String email = "";
    private String nome = "";

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;

        nomePreenchido = false;
        if (email.equals("")) {
            return;
        }
        if (nome.equals("")) {
            return;
        }
        this.setText(nome + " <" + email + ">");
        
        nomePreenchido = true;

    }

    public int getTipoRecebimento() {
        return tipoRecebimento;
    }

    public void setTipoRecebimento(int tipoRecebimento) {
        // 1 and 2 select Cc and Cco; any other value draws "Para:".
        this.tipoRecebimento = tipoRecebimento;
        repaint();
    }

    public String getTextoPintado() {
        return textoPintado;
    }
    private Boolean emailValidado = false;
    private Boolean nomePreenchido = false;

    public Boolean getEmailValidado() {
        // email is overwritten with whatever the field shows, including the "nome <email>" form,
        // before validation.
        email = getText();
        validarEmail();
        return emailValidado;
    }
}
