/*
 * Declares the empty type bancosBoletosDadosInstrucoesCobranca, with no fields or methods.
 */
package belveno;

public class bancosBoletosDadosInstrucoesCobranca {
}
