package belveno;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

/**
 * Adds nothing to BasicTabbedPaneUI; it only gives the tab UI of fTabbedPane its own type.
 */
public class _TABMove extends BasicTabbedPaneUI {

}
