/*
 * Holds an abrir() hook that does nothing. fCampoBusca passes the instance to its search window.
 */
package belveno;

public class fCampoBuscaPassaLink {

    public void abrir() {
    }

}
