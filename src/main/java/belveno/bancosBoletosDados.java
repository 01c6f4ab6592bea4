/*
 * Groups one bank's boleto settings: an int bank code plus lists of bancosBoletosDadosCateiras,
 * bancosBoletosDadosEspecieTitulo and bancosBoletosDadosInstrucoesCobranca entries. All three
 * lists start empty and non-null. Each getter returns the stored list itself, so callers fill it
 * in place. Each setter swaps in the caller's list without checking it, so it can become null.
 * _sessao.bancosLancamBoletos holds instances of this type.
 */
package belveno;

import java.util.ArrayList;

public class bancosBoletosDados {

	public ArrayList<bancosBoletosDadosEspecieTitulo> getArrayEspecies() {
		return arrayEspecies;
	}

	public void setArrayEspecies(
			ArrayList<bancosBoletosDadosEspecieTitulo> arrayEspecies) {
		this.arrayEspecies = arrayEspecies;
	}

	public ArrayList<bancosBoletosDadosCateiras> getArrayCarteiras() {
		return arrayCarteiras;
	}

	public void setArrayCarteiras(
			ArrayList<bancosBoletosDadosCateiras> arrayCarteiras) {
		this.arrayCarteiras = arrayCarteiras;
	}

	public int getBanco() {
		return banco;
	}

	public void setBanco(int banco) {
		this.banco = banco;
	}

	public ArrayList<bancosBoletosDadosInstrucoesCobranca> getArrayInstrucoes() {
		return arrayInstrucoes;
	}

	public void setArrayInstrucoes(ArrayList<bancosBoletosDadosInstrucoesCobranca> arrayInstrucoes) {
		this.arrayInstrucoes = arrayInstrucoes;
	}
	
	// private
	private int banco = 0;
	private ArrayList<bancosBoletosDadosCateiras> arrayCarteiras = new ArrayList<bancosBoletosDadosCateiras>();	
	private ArrayList<bancosBoletosDadosEspecieTitulo> arrayEspecies = new ArrayList<bancosBoletosDadosEspecieTitulo>();
	private ArrayList<bancosBoletosDadosInstrucoesCobranca> arrayInstrucoes = new ArrayList<bancosBoletosDadosInstrucoesCobranca>();	
}
