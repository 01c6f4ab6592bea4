package belveno;

import javax.swing.JPanel;

/**
 * Panel that grid-cell components extend (fProgressoParaGrid). ImageIconCellRenderer paints a cell
 * value of this type as the component itself.
 */
public class _fGridImplements extends JPanel {

}
