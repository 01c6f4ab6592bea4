/*
 * Declares the empty type mensagem, with no fields or methods.
 */
package belveno.emails;

public class mensagem {
}
