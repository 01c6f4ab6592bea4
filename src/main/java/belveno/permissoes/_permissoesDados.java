/*
 * Declares the empty type _permissoesDados, with no fields or methods.
 */
package belveno.permissoes;

public class _permissoesDados {
}
