/*
 * Declares a public class in the etiquetas package with no fields or methods.
 */
package etiquetas;

public class _etiquetasFolhas {
}
