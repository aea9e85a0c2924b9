package pe.com.bbva.ejemplo.web;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import pe.com.bbva.ejemplo.negocio.ServicioCuenta;
import pe.com.bbva.ejemplo.negocio.SolicitudCuenta;

/**
 * Pagina de la cuenta, escrita por el writer de la respuesta para que JRequestFilter la reciba y
 * aplique los permisos de vista. Llama al metodo controlado por BeforeMonitor con el usuario firmado.
 */
public class PaginaCuentaServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		ServicioCuenta servicio = new ServicioCuenta();
		String saldo;
		try {
			// iv-user carries the signed-in user. A denied check throws RuntimeException, and its
			// message is shown in place of the balance.
			saldo = servicio.consultarSaldo(new SolicitudCuenta(request.getHeader("iv-user"), "0011-0100-12345678"));
		} catch (RuntimeException e) {
			saldo = e.getMessage();
		}
		PrintWriter out = response.getWriter();
		out.println("<html><head><title>Cuenta</title></head><body>");
		// nombreBanco is not in any certificate, so it needs no try.
		out.println("<h1>" + servicio.nombreBanco() + "</h1>");
		// View permissions match these ids: a route names the form id and then the element id, so
		// renaming an id drops its permission.
		out.println("<form id=\"formCuenta\">");
		out.println("<input id=\"txtMonto\" type=\"text\" value=\"100.00\">");
		out.println("<button id=\"btnDepositar\">Depositar</button>");
		out.println("<button id=\"btnRetirar\">Retirar</button>");
		out.println("<div id=\"panelMovimientos\">Ultimo movimiento: deposito 200.00</div>");
		out.println("</form>");
		out.println("<p id=\"resultado\">" + saldo + "</p>");
		out.println("</body></html>");
	}
}
