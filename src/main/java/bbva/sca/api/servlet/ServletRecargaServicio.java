/*
 * Reloads cached data for one system named by the "sistema" request parameter. It refreshes the
 * method table, then calls TablaUsuRole.getInstance(null, sistema), which drops every user entry
 * keyed with that system and reloads each of those users. It then bumps the shared version counter
 * and reloads the view table. POST requests follow the same path.
 */
package bbva.sca.api.servlet;

import bbva.sca.api.exception.WSException;
import bbva.sca.api.servicio.TablaMetClassAttrib;
import bbva.sca.api.util.TablaUsuRole;
import bbva.sca.api.vista.TablaUsuarioRoles;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ServletRecargaServicio
 */
public class ServletRecargaServicio extends HttpServlet {

	private static final long serialVersionUID = 1L;


	/**
	 * Static, so one counter is shared by every instance of this servlet; it starts at 1 and rises
	 * by one per reload request.
	 */
	public static long version = 1;

	public ServletRecargaServicio() {
        super();
    }

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		System.out.println("ServletRecargaServicio: Recargando Servicios with doGet() ");

		String sistema = request.getParameter("sistema");

		System.out.println("ServletRecargaServicio:  > sistema: "+sistema);

		TablaMetClassAttrib tablaMetodos = TablaMetClassAttrib.getInstance();
		tablaMetodos.actualizarTabla(sistema);


		/** Instancia TablaUsuRole*/
		TablaUsuRole.getInstance(null,sistema);

		System.out.println("ServletRecargaServicio: Actualizando tabla de vistas");

		/** Actualiza Tabla de vistas */
		synchronized (ServletRecargaServicio.class) {
			// Taken under the class lock because ++ on a long is not atomic, so concurrent reloads
			// could otherwise lose increments.
			version++;
		}

		try {
			TablaUsuarioRoles.getInstance(null, sistema);

		} catch (WSException e) {
			System.err.println("ServletRecargaServicio: Error en el metodo doGet()");
			e.printStackTrace();
			// The earlier reloads and the version bump have already run and are not undone when
			// this step fails.
			throw new ServletException(e);
		} catch (Exception e) {
			System.err.println("ServletRecargaServicio: Error en el metodo doGet()");
			e.printStackTrace();
			throw new ServletException(e);
		}

	}

	/**
	 * @see HttpServlet#doPost(HttpServletRequest, HttpServletResponse)
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		System.out.println("ServletRecargaServicio: Recargando Servicios with doGet() ");
		// Both verbs share one code path, so a POST reads "sistema" and reloads exactly as a GET
		// does.
		doGet(request, response);
	}

}
