/*
 * A JScrollPane subclass that adds no behaviour of its own.
 */
package belveno;

import javax.swing.JScrollPane;

public class fScrollPane extends JScrollPane {
}
