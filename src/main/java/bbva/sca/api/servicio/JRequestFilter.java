/*
 * Servlet filter that checks the session's role certificate before a page runs, then rewrites the
 * page's HTML through visual permissions. Each request first goes to the JValidadorServicio
 * singleton, which loads or refreshes the certificate and role in the session; the filter then
 * reads them back by their session keys. The page is rendered into a CharResponseWrapper. Only the
 * string in salida is written to the real response: the parsed page, the unchanged Ajax body, a
 * plain-text refusal, or one of three HTML error pages.
 */
package bbva.sca.api.servicio;

import bbva.sca.api.exception.UsuarioLdapNoEncontradoException;
import bbva.sca.api.util.Parser;
import bbva.sca.api.vista.CertificadoVistaWrapped;
import bbva.sca.api.vista.TablaTipoComponente;
import bbva.sca.ws.impl.RolDTO;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.XMLGregorianCalendar;

public class JRequestFilter implements Filter {

	/**
	 * Upper-cased system name from the nombreSistema init parameter, passed to the validator as
	 * the system key on every request.
	 */
	private String sistema;
	/**
	 * Also the prefix tested on the page's content type after rendering, so
	 * "text/html;charset=UTF-8" counts as HTML.
	 */
	private static String CONTENT_TYPE = "text/html";
	private static String CHARSET = "UTF-8";

	public void destroy() {
	}

	/**
	 * Appends the 535 page for a failure while applying visual permissions to the given string and
	 * returns the result; doFilter passes salida, so anything already in it stays in front.
	 */
	private String escribirMensajeParser(String html) {
		html = html.concat("<html xmlns='http://www.w3.org/1999/xhtml'>");
		html = html.concat("<head>");
		html = html.concat("<title>");
		html = html.concat("ERROR:Permisos Visuales");
		html = html.concat("</title>");
		html = html.concat("</head>");
		html = html.concat("<body id='error'>");
		html = html.concat("<div style='color:#E51A1A; font-size:2em;'>");
		html = html.concat("<p>535 Error Asignacion Permisos Visuales</p>");
		html = html.concat("<div style='color:black; font-size:0.5em;'> ");
		html = html.concat("<p>Se ha producido un error interno al asignar permisos visuales a los componentes de la pagina.</p>");
		html = html.concat("<p>Contactese con la unidad de soporte</p>");
		html = html.concat("</div>");
		html = html.concat("</div>");
		html = html.concat("</body>");
		html = html.concat("</html>");
		return html;
	}

	/**
	 * Builds the 536 page the same way; doFilter uses it for any exception from validation or the
	 * filter chain other than a missing LDAP user.
	 */
	private String escribirMensajeWS(String html) {
		html = html.concat("<html xmlns='http://www.w3.org/1999/xhtml'>");
		html = html.concat("<head>");
		html = html.concat("<title>");
		html = html.concat("Error:Permisos Coneccion Servicio Web");
		html = html.concat("</title>");
		html = html.concat("</head>");
		html = html.concat("<body id='error'>");
		html = html.concat("<div style='color:#E51A1A; font-size:2em;'>");
		html = html.concat("<p>536 Error de Coneccion</p>");
		html = html.concat("<div style='color:black; font-size:0.5em;'> ");
		html = html.concat("<p>Se ha producido un error interno de coneccion con el servicio web</p>");
		html = html.concat("<p>Contactese con la unidad de soporte</p>");
		html = html.concat("</div>");
		html = html.concat("</div>");
		html = html.concat("</div>");
		html = html.concat("</html>");
		return html;
	}

	/**
	 * Builds the page shown when UsuarioLdapNoEncontradoException reaches doFilter, appended to
	 * the given string.
	 */
	private String escribirMensajeUsuarioLDAP(String html) {
		html = html.concat("<html xmlns='http://www.w3.org/1999/xhtml'>");
		html = html.concat("<head>");
		html = html.concat("<title>");
		html = html.concat("Error de Session");
		html = html.concat("</title>");
		html = html.concat("</head>");
		html = html.concat("<body id='error'>");
		html = html.concat("<div style='color:#E51A1A; font-size:2em;'>");
		html = html.concat("<p>El usuario no se encuentra en session</p>");
		html = html.concat("<div style='color:black; font-size:0.5em;'> ");
		html = html.concat("<p>Se ha producido un error al obtener el usuario ldap.<br/> - El usuario no se encuentra en session</p>");
		html = html.concat("<p>Contactese con la unidad de soporte</p>");
		html = html.concat("</div>");
		html = html.concat("</div>");
		html = html.concat("</div>");
		html = html.concat("</html>");
		return html;
	}

	/**
	 * Synchronized, so this filter instance handles one request at a time. The body is only what
	 * ends up in salida: with no certificate in the session it stays empty, with no role or a past
	 * expiration it holds a plain message, and the page's own output stays in the wrapper until
	 * copied or parsed.
	 */
	public synchronized void doFilter(ServletRequest request,ServletResponse response, FilterChain chain) throws IOException,ServletException {
		PrintWriter out = null;
		JValidadorServicio validadorServicio = JValidadorServicio.getInstance();
		String salida = "";
		// Buffers the page output so it can be inspected and rewritten before anything is sent.
		CharResponseWrapper wrapper = new CharResponseWrapper((HttpServletResponse) response);
		String htmlResponse = "";
		try {
			HttpServletRequest rq = ((HttpServletRequest) request);
			// Must run before the session is read: it creates or refreshes the certificate and
			// rolFinal attributes read below, and throws UsuarioLdapNoEncontradoException when no
			// user can be identified.
			validadorServicio.inicializarRequest(rq, sistema);
			CertificadoVistaWrapped certificadoVistaWrapped = (CertificadoVistaWrapped) rq.getSession().getAttribute("api-sca.certificadoVistaWrapped");
			// text/html unless the page sets its own content type when it runs below
			response.setContentType(CONTENT_TYPE);
			response.setCharacterEncoding(CHARSET);
			if( certificadoVistaWrapped == null ){
				System.out.println("JRequestFilter: Ocurrio un error al obtener certificado de session");
			}else if (certificadoVistaWrapped.getCertificadoVista().getRoles().getRol().size() == 0) {
				salida = "SESSION NO PERMITIDA, USTED NO CUENTA CON UN ROL PARA ESTE SISTEMA ..."; 
			} else {
				// Example: an expiration of 18:00 today lets a request at 17:59 through and
				// refuses one at 18:00 with the schedule message.
				if ( new Date().before( toDate(certificadoVistaWrapped.getCertificadoVista().getFechaExpiracion()) )) {
					// The page runs only for a user with a role, within the allowed hours
					chain.doFilter(request, wrapper);
					htmlResponse = wrapper.toString();
					try {
						// Ajax requests whose response is not HTML are passed through without applying visual permissions
						if (!response.getContentType().startsWith(CONTENT_TYPE) && ((rq.getHeader("X-Requested-With") != null && rq.getHeader("X-Requested-With").equalsIgnoreCase("XMLHttpRequest")) || (rq.getHeader("Faces-Request") != null && rq.getHeader("Faces-Request").equalsIgnoreCase("partial/ajax")))) {
							salida = htmlResponse;
						} else {
							Parser parser = new Parser();
							// Role stored by the validator when the certificate was loaded; it is
							// passed with the component type list and the rendered HTML, and the
							// parser's result becomes the body.
							RolDTO rol = (RolDTO) rq.getSession().getAttribute("api-sca.rolFinal");
							salida = parser.iteraDatosCertificadoVista(rol,TablaTipoComponente.getInstance().getListaTipoComponenteDTO(), htmlResponse);
						}
					} catch (Exception e) {
						System.out.println("JRequestFilter: Ocurrio un error al parsear la pagina HTML");
						e.printStackTrace();
						// salida is still empty when this branch throws, so the body is just the
						// 535 page.
						salida = escribirMensajeParser(salida);
					}
				} else {
					salida = "SESSION NO PERMITIDA EN ESTE HORARIO ...";
				}
			}
		} catch (UsuarioLdapNoEncontradoException e) {
			salida  = escribirMensajeUsuarioLDAP(salida);
		} catch (RuntimeException e) {
			e.printStackTrace();
			salida = escribirMensajeWS(salida);
		} catch (Exception e) {
			e.printStackTrace();
			salida = escribirMensajeWS(salida);
		}
		// Writes through the original response, not the wrapper, and closes the writer, which ends
		// the body.
		out = response.getWriter();
		out.write(salida);
		out.close();
	}

	public void init(FilterConfig config) throws ServletException {
		// Runs once before any request; the parameter is required, since toUpperCase is called on
		// whatever getInitParameter returns.
		this.sistema = config.getInitParameter("nombreSistema").toUpperCase();
	}

	public String getSistema() {
		return sistema;
	}

	public void setSistema( String sistema ) {
		this.sistema = sistema;
	}
	
	/**
	 * Null-safe conversion used by both classes to compare the certificate's expiration with the
	 * current time.
	 */
	public static Date toDate( XMLGregorianCalendar calendar ){
		if( calendar == null) {
			return null;
		}
		return calendar.toGregorianCalendar().getTime(); 
	}
	
}
