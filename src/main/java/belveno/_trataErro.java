/*
 * Constructing one passes the error text to msg.alertInf, titled ERRO!.
 */
package belveno;

public class _trataErro {
	public _trataErro(String _erro) {
		msg.alertInf(_erro, "ERRO!");
	}
}
