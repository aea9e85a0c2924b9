package pe.com.bbva.prueba.negocio;

/** Argumento que lleva al usuario (atributo usuario, como lo nombran los datos de prueba) */
public class SolicitudPrueba {

	/**
	 * The name usuario must match the user attribute named in the test data.
	 */
	private String usuario;

	public SolicitudPrueba(String usuario) {
		this.usuario = usuario;
	}
}
