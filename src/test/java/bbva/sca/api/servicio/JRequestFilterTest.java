/*
 * Runs JRequestFilter on /pagina in one Jetty server shared by all tests. It checks how each test
 * user's view permissions reshape the page, which requests never reach the page servlet, and what
 * the session-start entry sends to the SCA log.
 */
package bbva.sca.api.servicio;

import static bbva.sca.api.ServidorPruebas.bitacora;
import static bbva.sca.api.ServidorPruebas.cliente;
import static bbva.sca.api.ServidorPruebas.enviar;
import static bbva.sca.api.ServidorPruebas.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bbva.sca.api.ServidorPruebas;

import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JRequestFilterTest {

	private static Server server;

	@BeforeAll
	static void iniciar() throws Exception {
		ServidorPruebas.iniciarSCA();
		// The filter gets the system name in lower case, yet the log entry checked below reads
		// PRUEBA, so the name reaches the SCA in upper case.
		server = ServidorPruebas.iniciarJetty("prueba", 60);
	}

	@AfterAll
	static void detener() throws Exception {
		server.stop();
	}

	@Test
	void aplicaLosPermisosDelUsuarioALaPaginaYRegistraElInicioDeSesion() throws Exception {
		Document pagina = Jsoup.parse(get(cliente(), server, "/pagina", "iv-user", "P01"));
		// Role VER gives b1 permission 1, which disables it, and gives d permission 0, which
		// empties it.
		assertTrue(pagina.getElementById("b1").hasAttr("disabled"));
		assertEquals("", pagina.getElementById("d").html());

		String inicio = bitacora("P01", "INICIO_SESSION").get(0);
		assertTrue(inicio.contains("<codigoIdSistema>PRUEBA</codigoIdSistema>"));
		assertTrue(inicio.contains("<estado>A</estado>"));
		assertTrue(inicio.contains("<roles>VER</roles>"));
		assertTrue(inicio.contains("<componente>pagina f b1</componente><permiso>1</permiso>"));
		// The entry also carries the method permissions of the service certificate, each tagged
		// with its component type.
		assertTrue(inicio.contains("<componente>pe.com.bbva.prueba.negocio.ServicioPrueba.operar(SolicitudPrueba)</componente><permiso>1</permiso><tipoComponente>COMP SERV</tipoComponente>"));
	}

	@Test
	void sinRolExpiradoOSinUsuarioLaPaginaNoCorreYSoloLaRespuestaAjaxQueNoEsHtmlPasaSinCambios() throws Exception {
		// The counter snapshot proves the page servlet did not run for P02, for P03 or for the
		// request without a user.
		int escritas = ServidorPruebas.PAGINAS_ESCRITAS.get();
		assertEquals("SESSION NO PERMITIDA, USTED NO CUENTA CON UN ROL PARA ESTE SISTEMA ...", get(cliente(), server, "/pagina", "iv-user", "P02"));
		assertTrue(bitacora("P02", "INICIO_SESSION").get(0).contains("<estado>I</estado><fechaIngreso>"));

		assertEquals("SESSION NO PERMITIDA EN ESTE HORARIO ...", get(cliente(), server, "/pagina", "iv-user", "P03"));
		assertTrue(bitacora("P03", "INICIO_SESSION").get(0).contains("<estado>I</estado><fechaIngreso>"));

		// Without an iv-user header, the filter answers with its own error page.
		assertTrue(get(cliente(), server, "/pagina").contains("<title>Error de Session</title>"));
		assertEquals(escritas, ServidorPruebas.PAGINAS_ESCRITAS.get());

		// An XMLHttpRequest answer is still HTML, so it is filtered like a normal page.
		assertTrue(Jsoup.parse(get(cliente(), server, "/pagina", "iv-user", "P04", "X-Requested-With", "XMLHttpRequest")).getElementById("b1").hasAttr("disabled"));

		// A JSF partial response is text/xml, so it passes through unchanged and keeps its content
		// type.
		HttpResponse<String> parcial = enviar(cliente(), server, "/pagina", "iv-user", "P04", "Faces-Request", "partial/ajax");
		assertEquals(ServidorPruebas.PARCIAL, parcial.body());
		assertTrue(parcial.headers().firstValue("Content-Type").get().startsWith("text/xml"));
	}
}
