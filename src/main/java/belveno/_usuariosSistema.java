/*
 * Caches every row of the usuarios table as {id, nome, login} arrays and answers name lookups by
 * id from that cache. The constructor fills it through reload, which clears the list before
 * re-reading. getUsuario only scans memory, so table changes need another reload, and it returns
 * "" for unknown ids. On any exception, reload closes the connection and reports the error through
 * _trataErro.
 */
package belveno;

import java.sql.ResultSet;
import java.util.ArrayList;

public class _usuariosSistema {

	public _usuariosSistema() {
		this.reload();
	}
	
	public void reload() {
		String sql = "select * from usuarios";
		conexao conn = new conexao("controle_storeadmin");
		ResultSet rs = conn.executaSQL(sql);
		try {
			this.array.clear();
			while (rs.next()) {
				this.array.add(new Object[]{rs.getInt("id"),rs.getString("nome"),rs.getString("login")});
			}
			conn.close();
		} catch (Exception e) {
			conn.close();
			new _trataErro(e.toString());
		}
	}
	
	public String getUsuario(int _idUsuario) {
		for (int i=0;i<this.array.size();i++) {
			if ( ((Integer)this.array.get(i)[0]).intValue() == _idUsuario) { 
				return (String)this.array.get(i)[1]; // retorna só o nome do usuário, sem o login
			}
		}
		return "";
	}
	
	public ArrayList<Object[]> getArray() {
		return this.array;
	}

	/**
	 * Replaces the cached list reference. getArray hands out the live list itself, so edits made
	 * through either method change later getUsuario results.
	 */
	public void setArrayList(ArrayList<Object[]> array) {
		this.array = array;
	}

	// variáveis
	private ArrayList<Object[]> array = new ArrayList<Object[]>();  // cada item: {id, nome, login}
	
}
