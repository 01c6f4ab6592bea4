/*
 * A small transparent panel that holds one progress bar and draws its value as text. setValue and
 * setIndeterminate pass straight through to that bar.
 */
package belveno;

import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JProgressBar;

public class fProgressoParaGrid extends _fGridImplements {

    public fProgressoParaGrid() {
        initComponents();
    }

    public void setValue(int valor) {
        jProgressBar1.setValue(valor);
    }

    public void setIndeterminate(Boolean value) {
        jProgressBar1.setIndeterminate(value);
    }

    private void initComponents() {

        jProgressBar1 = new JProgressBar();

        setName("Form");
        setOpaque(false);
        // Its height of 15 matches the fixed height that the layout gives the bar.
        setPreferredSize(new Dimension(100, 15));

        jProgressBar1.setName("jProgressBar1");
        jProgressBar1.setStringPainted(true);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The bar starts at 107 pixels wide and can stretch to any width; vertically it is held at
        // exactly 15 pixels.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jProgressBar1, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, 15, GroupLayout.PREFERRED_SIZE));
    }

    private JProgressBar jProgressBar1;
}
