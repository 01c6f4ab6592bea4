/*
 * Wraps any object so it prints via toString, "null" when unset.
 */
package belveno;

public class fGridDados{

	private Object obj;
	
	public void setObject(Object obj){
		this.obj = obj;
	}
	
	public String toString(){
		return obj+"";
	}
	
	public Boolean getBoolean(){
		return false;
	}
	
}
