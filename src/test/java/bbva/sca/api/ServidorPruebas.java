package bbva.sca.api;

import bbva.sca.api.listeners.SessionListener;
import bbva.sca.api.servicio.JRequestFilter;
import bbva.sca.api.servlet.ServletRecargaServicio;
import bbva.sca.ws.simulado.ServidorSCA;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.ws.Endpoint;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/** Levanta los servidores de las pruebas: el servicio SCA simulado y Jetty con la libreria */
public class ServidorPruebas {

	/** Copia de los datos de prueba que lee el SCA simulado; una prueba puede cambiarla */
	public static final File DATOS = new File("target/datos-prueba.xml");
	public static final File BITACORA = new File("target/bitacora-prueba.log");

	/**
	 * scaws.url is one fixed address, so all test classes share this single endpoint.
	 */
	private static Endpoint sca;

	/** El SCA simulado, una vez por JVM, en la direccion de scaws.url */
	public static synchronized void iniciarSCA() throws IOException {
		if (sca == null) {
			// Tests edit this copy, never the source file. REPLACE_EXISTING drops edits left by an
			// earlier run.
			Files.copy(Paths.get("src/test/resources/datos-prueba.xml"), DATOS.toPath(), StandardCopyOption.REPLACE_EXISTING);
			// Entries from an earlier run would otherwise satisfy the bitacora() lookups.
			Files.deleteIfExists(BITACORA.toPath());
			sca = ServidorSCA.publicar(DATOS, BITACORA);
		}
	}

	/** Entradas de la bitacora del SCA de un usuario y tipo de acceso */
	public static List<String> bitacora(String usuario, String tipoAcceso) throws IOException {
		List<String> entradas = new ArrayList<String>();
		if (BITACORA.exists()) {
			for (String linea : Files.readAllLines(BITACORA.toPath())) {
				// Matching up to the closing "<" keeps user P0 from also matching P01.
				if (linea.contains("<codigoRegistroUsuario>" + usuario + "<") && linea.contains("<tipoAcceso>" + tipoAcceso + "<")) {
					entradas.add(linea);
				}
			}
		}
		return entradas;
	}

	/** La pagina del anfitrion en las pruebas: formulario f con el boton b1 y el panel d */
	public static final String PAGINA = "<html><head></head><body><form id=\"f\"><button id=\"b1\">b1</button><div id=\"d\">secreto</div></form></body></html>";
	/** Lo que escribe la pagina, en text/xml, a una peticion parcial de JSF (Faces-Request: partial/ajax) */
	public static final String PARCIAL = "<partial-response><changes><update id=\"f\"><![CDATA[<button id=\"b1\">b1</button>]]></update></changes></partial-response>";
	/** Cuantas veces corrio la pagina */
	public static final AtomicInteger PAGINAS_ESCRITAS = new AtomicInteger();

	/**
	 * Jetty en un puerto libre de localhost con la libreria como la registra un anfitrion: JRequestFilter
	 * (nombreSistema) sobre /pagina, que escribe PAGINA por el writer, SessionListener y
	 * ServletRecargaServicio en /recargaServicio. Las sesiones duran segundosSesion.
	 */
	public static Server iniciarJetty(String nombreSistema, int segundosSesion) throws Exception {
		// Port 0 takes a free port; enviar reads the real one from the connector.
		Server server = new Server(new InetSocketAddress("localhost", 0));
		ServletContextHandler contexto = new ServletContextHandler(ServletContextHandler.SESSIONS);
		// Only REQUEST dispatches are filtered, so a forward or include to /pagina skips the
		// filter.
		FilterHolder filtro = contexto.addFilter(JRequestFilter.class, "/pagina", EnumSet.of(DispatcherType.REQUEST));
		filtro.setInitParameter("nombreSistema", nombreSistema);
		contexto.addEventListener(new SessionListener());
		contexto.addServlet(ServletRecargaServicio.class, "/recargaServicio");
		contexto.addServlet(new ServletHolder(new HttpServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
				// Counts every run, so a test can prove the filter kept the page from running.
				PAGINAS_ESCRITAS.incrementAndGet();
				// Imitates JSF: a partial request gets XML that the filter must pass through
				// unchanged.
				if ("partial/ajax".equals(request.getHeader("Faces-Request"))) {
					response.setContentType("text/xml");
					response.getWriter().write(PARCIAL);
				} else {
					response.getWriter().write(PAGINA);
				}
			}
		}), "/pagina");
		// Short values let SessionListenerTest see a session end within seconds.
		contexto.getSessionHandler().setMaxInactiveInterval(segundosSesion);
		server.setHandler(contexto);
		server.start();
		// las sesiones vencidas se buscan cada segundo
		server.getSessionIdManager().getSessionHouseKeeper().setIntervalSec(1);
		return server;
	}

	/** Un cliente HTTP con sus cookies: una sesion */
	public static HttpClient cliente() {
		// Each client keeps its own cookies and so is one server session. Reuse a client to stay
		// in the same session.
		return HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	}

	/** GET de la ruta con las cabeceras dadas (nombre, valor, ...); devuelve el cuerpo */
	public static String get(HttpClient cliente, Server server, String ruta, String... cabeceras) throws Exception {
		return enviar(cliente, server, ruta, cabeceras).body();
	}

	/** GET de la ruta con las cabeceras dadas (nombre, valor, ...); devuelve la respuesta */
	public static HttpResponse<String> enviar(HttpClient cliente, Server server, String ruta, String... cabeceras) throws Exception {
		int puerto = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpRequest.Builder peticion = HttpRequest.newBuilder(URI.create("http://localhost:" + puerto + ruta));
		// Headers go as name and value pairs; an odd count makes headers() throw
		// IllegalArgumentException.
		if (cabeceras.length > 0) {
			peticion.headers(cabeceras);
		}
		return cliente.send(peticion.build(), HttpResponse.BodyHandlers.ofString());
	}
}
