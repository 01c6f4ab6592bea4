/*
 * Split button: a JButton holding a non-floatable toolbar with a main button and a small arrow
 * button, where the arrow opens a popup menu just below the whole component. Callers set the main
 * button with setBotaoPrincipal and then call criarTudo, which sizes and assembles everything; the
 * menu is read only when the arrow is clicked, so it may be set before or after.
 */
package belveno;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

public class fBotaoDrop extends JButton {
    
    private JButton mainButton = new JButton();
    private JButton dropDownButton = new JButton();
    private JPopupMenu dropDownMenu = null;
    /**
     * Keeps a reference to the outer button for use inside the arrow's listener.
     */
    JButton thisButton = this;
    
    public fBotaoDrop() {
    }
    
    public void setBotaoPrincipal(JButton mainButton) {
        this.mainButton = mainButton;
    }
    
    public void setDropDownMenu(JPopupMenu dropDownMenu) {
        this.dropDownMenu = dropDownMenu;
    }
    
    public void criarTudo() {
        dropDownButton.setFocusable(false);
        dropDownButton.setBorderPainted(false);
        System.out.println(dropDownButton.getIcon());
        
        setHorizontalTextPosition(JButton.CENTER);
        setVerticalTextPosition(JButton.BOTTOM);
        setBorderPainted(false);
        
        mainButton.setBorderPainted(false);
        mainButton.setFocusable(false);
        setFocusable(false);
        // Size follows the main button's preferred size when criarTudo runs, plus 13 pixels of
        // width for the arrow; for example a 90 by 60 main button gives 103 by 60.
        setPreferredSize(new Dimension(mainButton.getPreferredSize().width + 13, mainButton.getPreferredSize().height));
        setMaximumSize(new Dimension(mainButton.getPreferredSize().width + 13, mainButton.getMaximumSize().height));
        setMinimumSize(new Dimension(mainButton.getPreferredSize().width + 13, mainButton.getMinimumSize().height));
        setLayout(new BorderLayout());
        setMargin(new Insets(-3, -3, -3, -3));
        
        JToolBar p = new JToolBar();
        p.setFloatable(false);
        
        Icon icD = new ImageIcon(getClass().getResource("/belveno/img/dropDown.gif"));
                
        mainButton.setHorizontalTextPosition(JButton.CENTER);
        mainButton.setVerticalTextPosition(JButton.BOTTOM);
        mainButton.setMaximumSize(new java.awt.Dimension(105, 65));
        
        dropDownButton.setIcon(icD);
        dropDownButton.setMaximumSize(new java.awt.Dimension(10, 85));
        
        p.add(mainButton);
        p.add(dropDownButton);
        
        add(p, BorderLayout.CENTER);
        
        dropDownButton.addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent e) {
                // With no menu set, clicks on the arrow do nothing; setInvoker ties the popup to
                // this button, and the location uses the screen coordinates of its bottom-left
                // corner.
                if (dropDownMenu != null) {
                    dropDownMenu.setInvoker(thisButton);
                    Point p = thisButton.getLocationOnScreen();
                    dropDownMenu.setLocation((int) p.getX(), (int) p.getY() + thisButton.getHeight());
                    dropDownMenu.setVisible(true);
                }
            }
        });
        repaint();
    }
}
