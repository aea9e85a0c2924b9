package bbva.sca.api.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Clase que carga las variables de este proyecto
 * SCA-WS
 * */
public class CargaPropiedades {

	private CargaPropiedades() {
		// Constructor oculto
	}

	/**Properties del proyecto scaWS*/
	private static Properties scaWS;

	/**
	 * Obtiene las propiedades, cargandolas la primera vez
	 * @return scaWS - Properties de la clase
	 */
	public static Properties getScaWS() {
		// The file is loaded once from the classpath on first use. After an IOException the empty
		// Properties object stays cached, and later calls do not retry.
		if (scaWS == null) {
			scaWS = new Properties();
			String filename = "properties.properties";
			try (InputStream input = CargaPropiedades.class.getClassLoader().getResourceAsStream(filename)) {
				scaWS.load(input);
			} catch (IOException e) {
				System.out.println("CargaPropiedades: Error al cargar los properties");
				e.printStackTrace();

			}
		}
		return scaWS;
	}
}
