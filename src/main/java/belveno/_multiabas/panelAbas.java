/*
 * Declares the empty type panelAbas, with no fields or methods.
 */
package belveno._multiabas;

public class panelAbas {
}
