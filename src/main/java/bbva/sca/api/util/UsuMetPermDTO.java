package bbva.sca.api.util;

/**
 * Permiso de un usuario sobre un metodo
 * */
public class UsuMetPermDTO {
	/** Atributo que representa al nombreMetodo */
	private String metodo;
	/** Atributo que representa al valor el permiso */
	private int permiso;

	/**
	 * equals and hashCode are inherited from Object, so sets of these never merge two entries with
	 * the same method and permission.
	 */
	private boolean requiereActualizar = false;



	/**
	 * Obtenien el metodo
	 * @return metodo
	 */
	public String getMetodo() {
		return metodo;
	}

	/**
	 * Asignal el metodo a la propiedad
	 * @param metodo
	 * */
	public void setMetodo(String metodo) {
		this.metodo = metodo;
	}

	/**
	 * Obtenien el permiso
	 * @return permiso
	 */
	public int getPermiso() {
		// Holds the bitwise-OR combination of all roles' permissions for this method, e.g. 3 for 1
		// and 2.
		return permiso;
	}

	/**
	 * Asigna el permiso a la propiedad
	 * @param permiso
	 * */
	public void setPermiso(int permiso) {
		this.permiso = permiso;
	}

	public boolean isRequiereActualizar() {
		return requiereActualizar;
	}

	public void setRequiereActualizar(boolean requiereActualizar) {
		this.requiereActualizar = requiereActualizar;
	}

}
