package belveno;

/**
 * One carteira of a bank: its number, registration type, CNAB remessa value and local-print flag.
 */
public class bancosBoletosDadosCateiras {

	public int getCarteira() {
		return carteira;
	}

	public void setCarteira(int carteira) {
		this.carteira = carteira;
	}

	public int getTipo() {
		return tipo;
	}

	/**
	 * Any int is stored here. Only 0 and 1 have named constants.
	 */
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
	
	public int getCnabRemessa() {
		return cnabRemessa;
	}

	public void setCnabRemessa(int cnabRemessa) {
		this.cnabRemessa = cnabRemessa;
	}

	public int getImprimeLocal() {
		return imprimeLocal;
	}

	public void setImprimeLocal(int imprimeLocal) {
		this.imprimeLocal = imprimeLocal;
	}

	// private
	private int imprimeLocal = 0;
	private int cnabRemessa = 0;
	private int carteira = 0;
	private int tipo = 0; // indica a relação entre a carteira e o registro do boleto
	                      // 0: boleto sem registro
	                      // 1: boleto com registro
	
	public static final int TIPO_COM_REGISTRO = 1;
	public static final int TIPO_SEM_REGISTRO = 0;
}
