package belveno;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Column renderer set by fGrid.passaConteudo(obj, icon): an ImageIcon value shows as its icon, an
 * _fGridImplements value (such as fProgressoParaGrid) as that component, any other value as its
 * text.
 */
public class ImageIconCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // o próprio componente é pintado na célula
        if (value instanceof _fGridImplements) {
            return (_fGridImplements) value;
        }
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    @Override
    protected void setValue(Object value) {
        if (value instanceof ImageIcon) {
            setIcon((ImageIcon) value);
            setText("");
            return;
        }
        // One renderer serves every row of the column, so a text cell drops the last row's icon.
        setIcon(null);
        super.setValue(value);
    }
}
