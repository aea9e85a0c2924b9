package pe.com.bbva.prueba.negocio;

/** Clase del "anfitrion" en la que ajc teje BeforeMonitor; operar esta en los datos de prueba, libre no */
public class ServicioPrueba {

	/**
	 * Keyed in the test data as pe.com.bbva.prueba.negocio.ServicioPrueba.operar(SolicitudPrueba).
	 */
	public String operar(SolicitudPrueba solicitud) {
		return "operado";
	}

	public String libre(SolicitudPrueba solicitud) {
		return "libre";
	}
}
