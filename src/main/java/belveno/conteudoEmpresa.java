/*
 * Plain mutable holder with two public string fields and no behavior.
 */
package belveno;

/**
 * Par nome/valor.
 */
public class conteudoEmpresa {
    public String nome;
    public String valor;
}
