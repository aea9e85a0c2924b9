package pe.com.bbva.ejemplo.negocio;

/**
 * Clase de negocio del anfitrion: BeforeMonitor (api-sca) la teje y controla consultarSaldo segun
 * los permisos del usuario; nombreBanco no esta en ningun certificado y corre sin control.
 */
public class ServicioCuenta {

	/**
	 * The certificate names this method by package, class, method and argument type, so renaming
	 * any of them changes its key.
	 */
	public String consultarSaldo(SolicitudCuenta solicitud) {
		return "Saldo de la cuenta " + solicitud.getNumeroCuenta() + ": 1500.00";
	}

	public String nombreBanco() {
		return "Banco de Ejemplo";
	}
}
