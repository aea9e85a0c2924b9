/*
 * Checks that reloading the system's certificates applies new permissions to a session already
 * open. It does this by editing the data file, which the simulated SCA rereads on every call.
 */
package bbva.sca.api.servlet;

import static bbva.sca.api.ServidorPruebas.DATOS;
import static bbva.sca.api.ServidorPruebas.get;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bbva.sca.api.ServidorPruebas;

import java.net.http.HttpClient;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.jsoup.Jsoup;
import org.junit.jupiter.api.Test;

class ServletRecargaServicioTest {

	@Test
	void trasLaRecargaLaMismaSesionTomaLosPermisosNuevos() throws Exception {
		ServidorPruebas.iniciarSCA();
		// The test uses a system of its own, RECARGA, so editing its data affects no other test;
		// the edit stays in the data file for the rest of the JVM.
		Server server = ServidorPruebas.iniciarJetty("RECARGA", 60);
		try {
			HttpClient sesion = ServidorPruebas.cliente();
			assertTrue(Jsoup.parse(get(sesion, server, "/pagina", "iv-user", "P08")).getElementById("b1").hasAttr("disabled"));

			String datos = Files.readString(DATOS.toPath());
			Files.writeString(DATOS.toPath(), datos.replace("<ruta>recarga f b1</ruta><permiso>1</permiso>", "<ruta>recarga f b1</ruta><permiso>0</permiso>"));
			get(sesion, server, "/recargaServicio?sistema=RECARGA");

			// The same client keeps the session cookie; b1, now at permission 0, is removed
			// instead of disabled.
			assertNull(Jsoup.parse(get(sesion, server, "/pagina", "iv-user", "P08")).getElementById("b1"));
		} finally {
			server.stop();
		}
	}
}
