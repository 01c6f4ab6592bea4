/*
 * Base result event for fCampoBusca. Its getters return fixed defaults (0, true, false, 0).
 * fCampoBusca fires an anonymous subclass that overrides all four getters with its own fields.
 */
package belveno;

import java.util.EventObject;

public class fCampoBuscaEvent extends EventObject {

    public fCampoBuscaEvent(fCampoBusca source) {
        
        super(source);
    
    }

    public int getIdSelecionado() {
        
        return 0;
    
    }

    public Boolean getSelecionouMesmoId() {
        
        return true;
    
    }

    public Boolean getSelecinouId() {
        
        return false;
    
    }

    public Object getOpSelecionado() {
        
        return 0;
    
        
    }

}
