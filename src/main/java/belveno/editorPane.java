/*
 * Restyles the child components that the HTML editor superclass builds, by walking them once right
 * after construction. Toolbar controls become non-opaque, and each scroll pane directly inside the
 * tabbed pane loses its border and gets 7-pixel scroll bars drawn by fBarrUI. Only direct children
 * of the pane, of its toolbars and of its tabbed panes are visited, so deeper components keep
 * their look.
 */
package belveno;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JToolBar;
import javax.swing.border.EmptyBorder;

import net.atlanticbb.tantlinger.shef.HTMLEditorPane;

public class editorPane extends HTMLEditorPane {
    
    public editorPane() {
        
        // The superclass constructor has already run, so its toolbars and tabs exist here; the
        // count is read once, so components added later are not restyled.
        int cCont = this.getComponentCount();
        for (int i = 0; i < cCont; i++) {
            
            //MUDA PAINEL DE BOTOES
            System.out.println(this.getComponent(i));
            if (this.getComponent(i) instanceof JToolBar) {
                JToolBar jt = (JToolBar) this.getComponent(i);
                // Non-opaque toolbars and controls do not fill their own background, so the
                // container behind them shows through.
                jt.setOpaque(false);
                
                //Muda os botoes da toolbar
                for (int i3 = 0; i3 < jt.getComponentCount(); i3++) {
                    System.out.println("COMPONENTE: " + jt.getComponent(i3));
                    if (jt.getComponent(i3) instanceof JComboBox) {
                        JComboBox combo = (JComboBox) jt.getComponent(i3);
                        combo.setOpaque(false);
                    }
                    if (jt.getComponent(i3) instanceof javax.swing.JToggleButton) {
                        javax.swing.JToggleButton tb = (javax.swing.JToggleButton) jt.getComponent(i3);
                        tb.setOpaque(false);
                    }
                    if (jt.getComponent(i3) instanceof javax.swing.JButton) {
                        javax.swing.JButton b = (javax.swing.JButton) jt.getComponent(i3);
                        b.setOpaque(false);
                    }
                }
            }
            
            
            
            
            //MUDA ABA CODIGO-FONTE
            if (this.getComponent(i) instanceof javax.swing.JTabbedPane) {
                javax.swing.JTabbedPane tab = (javax.swing.JTabbedPane) this.getComponent(i);
                int tCont = tab.getComponentCount();
                for (int i2 = 0; i2 < tCont; i2++) {
                    if (tab.getComponent(i2) instanceof javax.swing.JScrollPane) {
                        javax.swing.JScrollPane scrol = (javax.swing.JScrollPane) tab.getComponent(i2);
                        scrol.setBorder(new EmptyBorder(0, 0, 0, 0));
                        javax.swing.JScrollBar scrollBar = scrol.getVerticalScrollBar();
                        scrollBar.setOpaque(false);
                        // Only the width is forced to 7; the height keeps the bar's own preferred
                        // value.
                        Dimension scrollBarDim = new Dimension(7, scrollBar.getPreferredSize().height);
                        scrollBar.setPreferredSize(scrollBarDim);
                        
                        javax.swing.JScrollBar scrollBarH = scrol.getHorizontalScrollBar();
                        scrollBarH.setOpaque(false);
                        // The width is read from the vertical bar, which is already 7 wide after
                        // the previous step, while the height is forced to 7.
                        Dimension scrollBarDimH = new Dimension(scrollBar.getPreferredSize().width, 7);
                        scrollBarH.setPreferredSize(scrollBarDimH);
                        
                        // Orientation is set before setUI because installing the UI creates the
                        // arrow buttons, which pick their images from the horizontal flag; each
                        // bar gets its own instance since the flag lives in the UI object.
                        fBarrUI UIV = new fBarrUI();
                        UIV.setHorizontal(false);
                        scrol.getVerticalScrollBar().setUI(UIV);
                        fBarrUI UIH = new fBarrUI();
                        UIH.setHorizontal(true);
                        scrol.getHorizontalScrollBar().setUI(UIH);
                    }
                }
            }
        }
    }
}
