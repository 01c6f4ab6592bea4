/*
 * Callback that fCampoBusca calls after its search window closes.
 */
package belveno;

import java.util.EventListener;

public interface fCampoBuscaListener extends EventListener {

    void eventoFechouJanela(fCampoBuscaEvent evento);

}
