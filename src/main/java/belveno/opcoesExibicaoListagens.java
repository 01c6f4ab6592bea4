/*
 * Declares the empty type opcoesExibicaoListagens, with no fields or methods.
 */
package belveno;

public class opcoesExibicaoListagens {
}
