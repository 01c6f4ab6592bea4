/*
 * Declares a class in package belveno with no fields or methods.
 */
package belveno;

public class acaoVerificaData {

}
