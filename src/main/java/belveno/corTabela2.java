/*
 * Renders table cells over a vertical gradient of _sessao colors, switching the color pair by row
 * parity. Each cell's border is removed, and the usual label content is drawn on top.
 */
package belveno;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class corTabela2 extends DefaultTableCellRenderer {

    
  /**
   * One renderer instance serves every cell. The row stored by getTableCellRendererComponent is
   * the one paintComponent reads, because the table paints each cell right after configuring it.
   */
  private int thisRow=0;
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    thisRow=row;
    if (!isSelected) {
      Color c = table.getBackground();
      if (row % 2 == 0 && c.getRed()>20 && c.getGreen()>20 && c.getBlue()>20) {
      }
    }

    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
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
