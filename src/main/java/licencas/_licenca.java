/*
 * Declares a public class in the licencas package with no fields or methods.
 */
package licencas;

public class _licenca {
}
