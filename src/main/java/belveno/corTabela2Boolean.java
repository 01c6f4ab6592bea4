/*
 * Check-box version of corTabela2 for boolean columns: it uses the same row-parity gradient,
 * behind a box ticked only when the value is Boolean.TRUE.
 */
package belveno;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class corTabela2Boolean extends JCheckBox implements TableCellRenderer {

    
  /**
   * Row of the cell configured last, which paintComponent uses to pick the gradient: row 4 gets
   * the corGridFundoGradiente1/2 pair and row 3 the Cor1 pair.
   */
  private int thisRow=0;
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    thisRow=row;
    if (!isSelected) {
      Color c = table.getBackground();
      if (row % 2 == 0 && c.getRed()>20 && c.getGreen()>20 && c.getBlue()>20) {
      }
    }
        // Not opaque, so the check box's own UI doesn't fill its background over the gradient
        // painted first.
        setOpaque(false);
        setSelected(Boolean.TRUE.equals(value));
        return this;
    }

  @Override
  public void paintComponent(Graphics g) {
      Graphics2D g2 = (Graphics2D)g;
      GradientPaint gr = new GradientPaint(0.0f, 0.0f, _sessao.corGridFundoGradiente1Cor1, 0.0f, this.getHeight(), _sessao.corGridFundoGradiente2Cor1);
      if (thisRow%2==0){
          gr = new GradientPaint(0.0f, 0.0f, _sessao.corGridFundoGradiente1, 0.0f, this.getHeight(), _sessao.corGridFundoGradiente2);
      }
      g2.setPaint(gr);
      g2.fillRect(0, 0, this.getWidth(), this.getHeight());
      this.setBorder(null);
      super.paintComponent(g);
   }
}
