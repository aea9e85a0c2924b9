package bbva.sca.api;

import bbva.sca.ws.simulado.ServidorSCA;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

/** Levanta los servidores de las pruebas: el servicio SCA simulado y Jetty con la libreria */
public class ServidorPruebas {

	/** Copia de los datos de prueba que lee el SCA simulado; una prueba puede cambiarla */
	public static final File DATOS = new File("target/datos-prueba.xml");
	public static final File BITACORA = new File("target/bitacora-prueba.log");

	private static Endpoint sca;

	/** El SCA simulado, una vez por JVM, en la direccion de scaws.url */
	public static synchronized void iniciarSCA() throws IOException {
		if (sca == null) {
			Files.copy(Paths.get("src/test/resources/datos-prueba.xml"), DATOS.toPath(), StandardCopyOption.REPLACE_EXISTING);
			Files.deleteIfExists(BITACORA.toPath());
			sca = ServidorSCA.publicar(DATOS, BITACORA);
		}
	}

	/** Entradas de la bitacora del SCA de un usuario y tipo de acceso */
	public static List<String> bitacora(String usuario, String tipoAcceso) throws IOException {
		List<String> entradas = new ArrayList<String>();
		if (BITACORA.exists()) {
			for (String linea : Files.readAllLines(BITACORA.toPath())) {
				if (linea.contains("<codigoRegistroUsuario>" + usuario + "<") && linea.contains("<tipoAcceso>" + tipoAcceso + "<")) {
					entradas.add(linea);
				}
			}
		}
		return entradas;
	}
}
