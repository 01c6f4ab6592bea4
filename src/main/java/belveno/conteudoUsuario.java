/*
 * Same shape as conteudoEmpresa: two public strings, nothing else.
 */
package belveno;

/**
 * Par nome/valor.
 */
public class conteudoUsuario {
    public String nome;
    public String valor;
}
