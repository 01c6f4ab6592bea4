package belveno;

/**
 * Keeps the op of an fCampoBusca: what verDBusca.getOp() gave after a pick (the picked record as
 * {indice, indice_exibe, nome_exibe, segundo, terceiro}), 0 for none, or a value set by the caller.
 */
public class _fCampoBuscaSetOP {

    private Object op = 0;

    public void setOp(Object op) {
        this.op = op;
    }

    public Object getOp() {
        return op;
    }

    /**
     * "" when the op is not a picked record.
     */
    public String getNomeExibe() {
        if (op instanceof String[]) {
            return ((String[]) op)[2];
        }
        return "";
    }

    public String getIndiceExibe() {
        if (op instanceof String[]) {
            return ((String[]) op)[1];
        }
        return "";
    }
}
