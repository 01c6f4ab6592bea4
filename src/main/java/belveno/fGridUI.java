/*
 * A BasicTableUI subclass that adds nothing to its parent's behaviour.
 */
package belveno;

import javax.swing.plaf.basic.BasicTableUI;

public class fGridUI extends BasicTableUI{

    public fGridUI() {
		super();
	}
 
}
