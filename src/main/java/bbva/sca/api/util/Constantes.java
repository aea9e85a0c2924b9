package bbva.sca.api.util;

/**
 * Constantes globales
 * */
public final class Constantes {

	private Constantes() {
		// Constructor oculto
	}

	public static final String HTMLDIVTAGFINAL = "</div>";

	public static final String URLPAQUETEWS = "http://ws.sca.example/";

	/**
	 * Read once when this class is initialised, so later changes to scaws.url are not seen. The
	 * value is null if the key is absent.
	 */
	public static final String URLWS = CargaPropiedades.getScaWS().getProperty("scaws.url");

	/** Nombre de la propiedad */
	public static final String PARAMARG0 = "arg0";

	/** Nombre del WS utilizado */
	public static final String WEBSERVICESCASERVICE = "WebServiceSCAService";

	/**Endpont name que trae el wsdl que se usa*/
	public static final String WEBENDPOINTNAME = "WebServiceSCAPort";

}
