package pe.com.bbva.ejemplo.negocio;

/**
 * Argumento de ServicioCuenta que lleva al usuario que ejecuta el metodo (atributo codigoUsuario,
 * como lo nombran los datos del SCA).
 */
public class SolicitudCuenta {

	/**
	 * This name must match the user attribute named in the SCA data.
	 */
	private String codigoUsuario;
	private String numeroCuenta;

	public SolicitudCuenta(String codigoUsuario, String numeroCuenta) {
		this.codigoUsuario = codigoUsuario;
		this.numeroCuenta = numeroCuenta;
	}

	public String getNumeroCuenta() {
		return numeroCuenta;
	}
}
