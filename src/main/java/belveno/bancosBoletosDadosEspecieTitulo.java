/*
 * Declares the empty type bancosBoletosDadosEspecieTitulo, with no fields or methods.
 */
package belveno;

public class bancosBoletosDadosEspecieTitulo {
}
