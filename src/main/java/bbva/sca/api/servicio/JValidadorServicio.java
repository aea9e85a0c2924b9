/*
 * Loads and refreshes the per-session role certificate that the request filter checks.
 * inicializarRequest builds a new certificate when the session has no user or is new. Otherwise it
 * compares the version stored in the session with the one in TablaUsuarioRoles and rebuilds on a
 * mismatch. Building goes from the LDAP user, through the role table and the expiration date from
 * JGestorCargaServicio, to a CertificadoVistaWrapped. That wrapper is stored in the session with
 * the chosen role, the login time and a validity flag.
 */
package bbva.sca.api.servicio;

import bbva.sca.api.exception.UsuarioLdapNoEncontradoException;
import bbva.sca.api.exception.WSException;
import bbva.sca.api.vista.CertificadoVistaUtil;
import bbva.sca.api.vista.CertificadoVistaWrapped;
import bbva.sca.api.vista.TablaUsuarioRoles;
import bbva.sca.api.vista.UsuarioRolesBean;
import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.RolDTO;

import com.grupobbva.bc.per.tele.seguridad.ServiciosSeguridadBbva;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.datatype.XMLGregorianCalendar;

public class JValidadorServicio {

	/**
	 * Published through double-checked locking in getInstance; volatile makes the constructed
	 * object visible to threads that skip the lock.
	 */
	private static volatile JValidadorServicio instance = null;
	/**
	 * Shared by every caller of the singleton and set at the start of inicializarRequest, which
	 * obtenerCertificadoYPonerASession relies on before asking for the expiration date.
	 */
	JGestorCargaServicio gestorCargaServicio = null;

	/**
	 * Returns the same flag as inicializarRequest; the response argument is not used.
	 */
	public boolean init(HttpServletRequest request, HttpServletResponse response, String nombreSistema) throws WSException, Exception {
		if ( inicializarRequest(request, nombreSistema) ) { 
		 	return true; 
		}else{
			return false;
		}
	}

	public void delegarResponseComponenteParser(HttpServletResponse response, HttpSession session) {
	}

	/**
	 * Returns true when the session already matched the role table or was just loaded, and false
	 * when a version change forced a reload; either way the session holds a freshly checked
	 * certificate afterwards unless an exception is thrown.
	 */
	public boolean inicializarRequest(HttpServletRequest request, String nombreSistema) throws UsuarioLdapNoEncontradoException, WSException, Exception {
		System.out.println("JValidadorServicio: Entro al metodo inicializarRequest(request, nombreSistema)");
		HttpSession session = obtenerSession(request);
		gestorCargaServicio = JGestorCargaServicio.getInstance();
		if (session.getAttribute("api-sca.usuario") == null || session.isNew()) {
			obtenerCertificadoYPonerASession(request, nombreSistema);
			return true;
		} else {
			String usuario = (String) session.getAttribute("api-sca.usuario");
			// The session stores "user:system", so element 0 of the split is the user; the system
			// compared is the one passed in, not the stored suffix.
			if( compararVersionMemoriaVsSingleton ( request, (usuario.split(":"))[0] , nombreSistema ) ){
				return true;
			}else{
				System.out.println("JValidadorServicio: ¡Versiones Diferentes!"); 
				obtenerCertificadoYPonerASession(request, nombreSistema);
				return false;
			} 
		}
	}

	private void obtenerCertificadoYPonerASession(HttpServletRequest request, String nombreSistema) throws UsuarioLdapNoEncontradoException, WSException, Exception {
		System.out.println("JValidadorServicio: Entro al metodo obtenerCertificadoYPonerASession(request, nombreSistema)");
		//obtener usuario de ldap
		String usuarioLdap = obtenerUsuarioLdap(request);
		// Called before the table is read with key user:system; the same key is used three times
		// below to take the roles, the update date and the version.
		TablaUsuarioRoles.getInstance(usuarioLdap, nombreSistema);
		XMLGregorianCalendar fechaExpiracion = gestorCargaServicio.obtenerFechaExpiracion(usuarioLdap, nombreSistema);
		
		//Creamos Certificado Vista y encapsulamos el sistema
		CertificadoVista certificadoVista = CertificadoVistaUtil.crearCertificado(TablaUsuarioRoles.getTur().get(usuarioLdap + ":" + nombreSistema).getRoles(), fechaExpiracion, usuarioLdap, nombreSistema);
		CertificadoVistaWrapped certificadoVistaWrapped = new CertificadoVistaWrapped();
		certificadoVistaWrapped.setCertificadoVista(certificadoVista);
		certificadoVistaWrapped.setFechaActualizacion(TablaUsuarioRoles.getTur().get(usuarioLdap + ":" + nombreSistema).getFechaActualizacion());
		// The version saved here is what compararVersionMemoriaVsSingleton later checks against
		// the table to detect role changes.
		certificadoVistaWrapped.setVersion(TablaUsuarioRoles.getTur().get(usuarioLdap + ":" + nombreSistema).getVersion());

		//Registramos informacion del usuario y el certificado en session HttpSession
		registrarUsuarioLdapEnSession(request, usuarioLdap, nombreSistema, certificadoVistaWrapped);
	}

	/**
	 * True means the session certificate is still current. With no table entry, it counts as
	 * current only if it has no roles. Otherwise the stored version must equal the table's, and
	 * any difference triggers a reload.
	 */
	private boolean compararVersionMemoriaVsSingleton( HttpServletRequest request, String usuario, String sistema ) throws WSException, Exception{
		HttpSession session = request.getSession();
		CertificadoVistaWrapped vistaWrapped = (CertificadoVistaWrapped) session.getAttribute("api-sca.certificadoVistaWrapped");
		TablaUsuarioRoles.getInstance(usuario, sistema);
		UsuarioRolesBean turRolesBean = TablaUsuarioRoles.getTur().get(usuario + ":" + sistema);
		if( turRolesBean == null ){
			if( vistaWrapped.getCertificadoVista().getRoles().getRol().size() == 0 ){
				return true;
			}else{
				return false;
			}
		}
		if( vistaWrapped == null ){
			return false;
		}
		if( turRolesBean.getVersion() == vistaWrapped.getVersion() ){
			return true;
		}else{
			return false;
		}
	} 
	
	
	/**
	 * Every failure, including a null user, ends as UsuarioLdapNoEncontradoException: the one
	 * thrown for null is itself caught below and replaced by a new instance of the same type.
	 */
	private String obtenerUsuarioLdap(HttpServletRequest request) throws UsuarioLdapNoEncontradoException {
		try {
			ServiciosSeguridadBbva serviciosSeguridadBbva = new ServiciosSeguridadBbva(request);
			serviciosSeguridadBbva.obtener_ID();
			String registro = serviciosSeguridadBbva.getUsuario();
			if (registro == null) {
				System.out.println("JValidadorServicio: Error al obtener el Usuario LDAP");
				throw new UsuarioLdapNoEncontradoException();
			}
			return registro;
		} catch (Exception e) {
			System.out.println("JValidadorServicio: Error al obtener el Usuario LDAP");
			throw new UsuarioLdapNoEncontradoException();
		}
	}

	private void registrarUsuarioLdapEnSession(HttpServletRequest request, String usuarioLdap, String sistema, CertificadoVistaWrapped certificadoVistaWrapped) {
		System.out.println("JValidadorServicio: Entro al metodo registrarUsuarioLdapEnSession(session, usuarioLdap, sistema)");
		System.out.println("JValidadorServicio:  > usuario: " + usuarioLdap + " sistema: " + sistema);
		// The "user:system" format is what inicializarRequest splits to find the user on later
		// requests.
		request.getSession().setAttribute("api-sca.usuario", usuarioLdap + ":" + sistema);
		request.getSession().setAttribute("api-sca.certificadoVistaWrapped", certificadoVistaWrapped);
		// Role that JRequestFilter reads back as api-sca.rolFinal to apply visual permissions.
		RolDTO rolDTOFinal = JGestorCargaServicio.obtenerRolAuxiliar(certificadoVistaWrapped.getCertificadoVista());
		request.getSession().setAttribute("api-sca.rolFinal", rolDTOFinal );
		request.getSession().setAttribute("api-sca.fechaIngreso", new Date());
		// Sets api-sca.sessionValida from the certificate just stored; the session log entry is
		// written after it.
		validarSession(request.getSession(), certificadoVistaWrapped);
		JGestorCargaServicio.registrarBitacoraInicioSession(request);
	}

	/**
	 * Valid only with at least one role and a current time before the expiration. Example: one
	 * role and an expiration an hour ahead gives true; zero roles gives false whatever the date.
	 */
	private void validarSession( HttpSession session, CertificadoVistaWrapped certificadoVistaWrapped){
		boolean sessionValida;
		if (certificadoVistaWrapped.getCertificadoVista().getRoles().getRol().size() == 0) {
			sessionValida = false;
		}else{
			if ( new Date().before( JRequestFilter.toDate(certificadoVistaWrapped.getCertificadoVista().getFechaExpiracion()) )) {
				sessionValida = true;
			}else {
				sessionValida = false;
			}
		}
		if( sessionValida ){ 
			session.setAttribute("api-sca.sessionValida", true);
		}else{
			session.setAttribute("api-sca.sessionValida", false);
		}
	}
	
	private HttpSession obtenerSession(HttpServletRequest request) {
		// Creates a session when none exists, so inicializarRequest always has one; a new session
		// also triggers a fresh load there.
		return request.getSession(true);
	}

	public static JValidadorServicio getInstance() {
		if (instance == null) {
			synchronized (JValidadorServicio.class) {
				if (instance == null) {
					instance = new JValidadorServicio();
				}
			}
		}
		return instance;
	}

	/**
	 * Replaces the object that getInstance returns to every later caller.
	 */
	public static void setInstance(JValidadorServicio instance) {
		JValidadorServicio.instance = instance;
	}

	
}
