/*
 * Plain holder for a class name, an attribute name and a system name, each with a getter and
 * setter and no validation, so every field stays null until set.
 */
package bbva.sca.api.util;

public class BeanClassUsuario {

	private String nombreClase;
	private String nombreAtributo;
	private String sistema;

	public String getNombreClase() {
		return nombreClase;
	}

	public void setNombreClase(String nombreClase) {
		this.nombreClase = nombreClase;
	}

	public String getNombreAtributo() {
		return nombreAtributo;
	}

	public void setNombreAtributo(String nombreAtributo) {
		this.nombreAtributo = nombreAtributo;
	}

	public String getSistema() {
		return sistema;
	}

	public void setSistema(String sistema) {
		this.sistema = sistema;
	}

}
