/*
 * Calls the SCA web service for the web layer: it fetches service and view certificates and
 * expiration dates, writes audit-log entries at session start and end, and merges a user's roles
 * into one. Instance methods are reached through the lazily created singleton from getInstance and
 * are synchronized, so one thread at a time uses that instance; each call builds a fresh service
 * client. The two static audit methods read session attributes api-sca.usuario (as "user:system"),
 * api-sca.rolFinal, api-sca.fechaIngreso and api-sca.sessionValida, all of which must be set
 * before either runs.
 */
package bbva.sca.api.servicio;

import bbva.sca.api.exception.WSException;
import bbva.sca.api.util.InfoOSWeb;
import bbva.sca.api.util.PermisoUtil;
import bbva.sca.api.util.TablaUsuRole;
import bbva.sca.api.util.UsuMetPermDTO;
import bbva.sca.ws.impl.BitacoraDTO;
import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponenteDTO;
import bbva.sca.ws.impl.ComponentesDTO;
import bbva.sca.ws.impl.RolDTO;
import bbva.sca.ws.impl.WebServiceSCAImplService;
import bbva.sca.ws.impl.WsBitacoraParamDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class JGestorCargaServicio {

	/*
	 * @return List<CertificadoServicio>
	 */
	public synchronized List<CertificadoServicio> obtenerCertificadoTodosLosSistemas() throws Exception {

		System.out.println("JGestorCargaServicio: Entro al metodo obtenerCertificadoTodosLosSistemas()");

		WebServiceSCAImplService serviceSCA = new WebServiceSCAImplService();

		// Returns the service's list exactly as received; any client or remote failure propagates
		// to the caller.
		List<CertificadoServicio> servicios = serviceSCA.getWebServiceSCAImplPort().obtenerTodosServicios();

		return servicios;
	}

	/*
	 * Dado un sistema y un usuario devuelve los accesos a las vistas en un objeto
	 * CertificadoVista; devuelve null si ocurre un error.
	 * Caracteristica : - el metodo es sincronizado y solo lo puede invocar un Thread
	 * a la vez
	 */
	public synchronized CertificadoVista obtenerCertificadoVista(String nombreUsuario, String nombreSistema)
			throws WSException, Exception {
		System.out.println("JGestorCargaServicio: Entro al metodo obtenerCertificadoVista(nombreUsuario, nombreSistema)");
		System.out.println("JGestorCargaServicio:  > usuario: " + nombreUsuario + " sistema:" + nombreSistema);
		try {
			WebServiceSCAImplService serviceSCA = new WebServiceSCAImplService();
			// Any failure here is logged and turned into a null result, so callers must check for
			// null rather than catch an exception.
			CertificadoVista cv = serviceSCA.getWebServiceSCAImplPort().obtenerAccesos(nombreUsuario, nombreSistema);
			return cv;
		} catch (Exception e) {
			System.err.println("JGestorCargaServicio: - Error en el metodo obtenerCertificadoVista()");
			e.printStackTrace();
			return null;
		}
	}

	public synchronized CertificadoServicio obtenerCertificadoServicio(String nombreSistema) {
		System.out.println("JGestorCargaServicio: Entro al metodo obtenerCertificadoServicio(nombreSistema)");
		System.out.println("JGestorCargaServicio:  > sistema:" + nombreSistema);
		try {

			WebServiceSCAImplService serviceSCA = new WebServiceSCAImplService();
			// As with the view certificate, errors are swallowed and the method returns null.
			CertificadoServicio cs = serviceSCA.getWebServiceSCAImplPort().obtenerServicios(nombreSistema);

			return cs;
		} catch (Exception e) {
			System.err.println("JGestorCargaServicio: - error en el metodo obtenerCertificadoServicio()");
			e.printStackTrace();
			return null;
		}
	}

	public CertificadoServicio obtenerServiciosPorRol() {
		return null;
	}

	public static void registrarBitacoraInicioSession(HttpServletRequest request) {
		System.out.println("JGestorCargaServicio: Entro al metodo registrarBitacoraInicioSession(request)");
		// The user attribute is "registro:sistema"; splitting on ':' gives the user code at index
		// 0 and the system id at index 1, e.g. "U1:SIS" gives user "U1" and system "SIS". A value
		// without ':' makes the index-1 read throw.
		String usuarioSistema = (String) request.getSession().getAttribute("api-sca.usuario");
		RolDTO rol = (RolDTO) request.getSession().getAttribute("api-sca.rolFinal");
		String usuarioSistemaSplit[] = usuarioSistema.split(":");
		String codigoIdSession 			= request.getSession().getId();
		String codigoIdSistema 			= usuarioSistemaSplit[1];
		String codigoRegistroUsuario 	= usuarioSistemaSplit[0];
        // The forwarded header is preferred so that a request passing through a proxy logs the
        // client's address rather than the proxy's; the header can carry several comma-separated
        // addresses, and they are stored as given.
        String direccionIpUsuario 		= request.getHeader("X-FORWARDED-FOR");
        if (direccionIpUsuario == null) {
            direccionIpUsuario = request.getRemoteAddr();
        }

        String nombreServidor			= request.getServerName();
		String tipoAcceso				= "INICIO_SESSION";

		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime((Date) request.getSession().getAttribute("api-sca.fechaIngreso"));
		XMLGregorianCalendar gregorianCalendar = null;
		try {
			// If the datatype factory cannot be configured, the error is only printed and the
			// entry is sent with a null entry date.
			gregorianCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);

		} catch (DatatypeConfigurationException e) {
			System.out.println("JGestorCargaServicio: Error al transformar a XMLGregorianCalendar");
		}

		// wrap en el objecto WsBitacoraParamDTO para envio
		WsBitacoraParamDTO bitacoraParamDTO = new WsBitacoraParamDTO();
		bitacoraParamDTO.setCodigoIdSession(codigoIdSession);
		bitacoraParamDTO.setCodigoIdSistema(codigoIdSistema);
		bitacoraParamDTO.setCodigoRegistroUsuario(codigoRegistroUsuario);
		bitacoraParamDTO.setFechaIngreso(gregorianCalendar);
		bitacoraParamDTO.setRoles(rol.getNombreCorto());
		bitacoraParamDTO.setTipoAcceso(tipoAcceso);

		// The cast unboxes a Boolean, so the attribute must be present and non-null or a
		// NullPointerException is thrown.
		boolean sessionValida = (boolean)request.getSession().getAttribute("api-sca.sessionValida");

		// State "A" marks a valid session and "I" any other.
		if (sessionValida == true){
			bitacoraParamDTO.setEstado("A");
		} else {
			bitacoraParamDTO.setEstado("I");
		}

		InfoOSWeb infoOSWeb = new InfoOSWeb(request);

		bitacoraParamDTO.setNavegadorWeb(infoOSWeb.getNavegador());
		bitacoraParamDTO.setSistemaOperativo(infoOSWeb.getSistemaOperativo());
		bitacoraParamDTO.setDireccionIpUsuario(direccionIpUsuario);
		bitacoraParamDTO.setNombreServidor(nombreServidor);

		// Only a valid session sends permission detail: one row per view component of the final
		// role, then one row per method permission, tagged "COMP SERV", with the numeric
		// permission as text.
		if (sessionValida == true){
			List<BitacoraDTO> compPermisos = new ArrayList<BitacoraDTO>();
			for (ComponenteDTO c : rol.getComponentes().getComponente()) {
				BitacoraDTO b = new BitacoraDTO();
				b.setTipoComponente(c.getTipo());
				b.setComponente(c.getRuta());
				b.setPermiso(c.getPermiso());
				compPermisos.add(b);
			}

			// obtenemos los permisos de los metodos del usuario en el sistema
			TablaUsuRole roleMap 		= TablaUsuRole.getInstance(codigoRegistroUsuario, codigoIdSistema);

			// Copied into a new list so the loop below does not iterate the role table's own
			// collection.
			List<UsuMetPermDTO> metodos = new ArrayList<UsuMetPermDTO>(roleMap.obtenerPermisosUsuarioPorSistema(codigoRegistroUsuario, codigoIdSistema));
			for(UsuMetPermDTO ump : metodos){
				BitacoraDTO b = new BitacoraDTO();
				b.setTipoComponente("COMP SERV");
				b.setComponente(ump.getMetodo());
				b.setPermiso(String.valueOf(ump.getPermiso()));
				compPermisos.add(b);
			}

			bitacoraParamDTO.setPermisoComponenteBitacora(compPermisos);
		}

		WebServiceSCAImplService serviceSCA = new WebServiceSCAImplService();
		serviceSCA.getWebServiceSCAImplPort().registrarBitacora(bitacoraParamDTO);

	}

	// es llamado cuando el listener(destroyed-session) detecta el fin de una session
	public static void registrarBitacoraInicioSession(HttpSession session) {
		// Session-end counterpart of the request overload, called by SessionListener only when a
		// user is stored. With no request it records no IP, browser or server, and sends no
		// permission list; it adds an exit date and marks the entry FIN_SESSION.
		System.out.println("JGestorCargaServicio: Entro al metodo registrarBitacoraInicioSession(session)");
		RolDTO rolDTOFinal 				= (RolDTO) session.getAttribute("api-sca.rolFinal");
		String usuarioSistema 			= (String) session.getAttribute("api-sca.usuario");
		String[] usuarioSistemaSplit 	= usuarioSistema.split(":");
		String codigoIdSession 			= session.getId();
		String codigoIdSistema 			= usuarioSistemaSplit[1];
		String codigoRegistroUsuario 	= usuarioSistemaSplit[0];
		String tipoAcceso				= "FIN_SESSION";

		GregorianCalendar calIngreso = new GregorianCalendar();
		calIngreso.setTime((Date) session.getAttribute("api-sca.fechaIngreso"));
		XMLGregorianCalendar gregorianCalendarIngreso = null;
		try {
			gregorianCalendarIngreso = DatatypeFactory.newInstance().newXMLGregorianCalendar(calIngreso);
		} catch (DatatypeConfigurationException e) {
			System.out.println("JGestorCargaServicio: Error al transformar ingreso a XMLGregorianCalendar");
		}

		GregorianCalendar calSalida = new GregorianCalendar();
		// The exit time is when the container destroys the session, which after a timeout can be
		// well after the user's last request.
		calSalida.setTime(new Date());
		XMLGregorianCalendar gregorianCalendarSalida = null;
		try {
			gregorianCalendarSalida = DatatypeFactory.newInstance().newXMLGregorianCalendar(calSalida);
		} catch (DatatypeConfigurationException e) {
			System.out.println("JGestorCargaServicio: Error al transformar salida a XMLGregorianCalendar");
		}

		WsBitacoraParamDTO bitacoraParamDTO = new WsBitacoraParamDTO();
		bitacoraParamDTO.setCodigoIdSession(codigoIdSession);
		bitacoraParamDTO.setCodigoIdSistema(codigoIdSistema);
		bitacoraParamDTO.setCodigoRegistroUsuario(codigoRegistroUsuario);
		bitacoraParamDTO.setFechaIngreso(gregorianCalendarIngreso);
		bitacoraParamDTO.setFechaSalida(gregorianCalendarSalida);

		// Same unboxing rule as at session start: a missing flag throws.
		boolean sessionValida = (boolean)session.getAttribute("api-sca.sessionValida");

		if (sessionValida==true){
			bitacoraParamDTO.setEstado("A");
		} else {
			bitacoraParamDTO.setEstado("I");
		}
		bitacoraParamDTO.setTipoAcceso(tipoAcceso);
		bitacoraParamDTO.setRoles(rolDTOFinal.getNombreCorto());

		WebServiceSCAImplService serviceSCA = new WebServiceSCAImplService();
		// Registra en la bitacora el fin de la session.
		serviceSCA.getWebServiceSCAImplPort().registrarBitacora(bitacoraParamDTO);

	}

	/*
	 * Devuelve fecha de expiracion del usuario en el sistema
	 */
	public synchronized XMLGregorianCalendar obtenerFechaExpiracion(String usuario, String sistema)throws Exception{
		// Unlike the certificate lookups, failures are not caught here and reach the caller.
		WebServiceSCAImplService serviceSCA = new WebServiceSCAImplService();
		 return serviceSCA.getWebServiceSCAImplPort().obtenerFechaExpiracion(usuario,sistema);
	}

	/*
	 * Singleton
	 */
	private static volatile JGestorCargaServicio instance = null;

	/**
	 * Double-checked locking: the volatile field makes a fully built instance visible to every
	 * thread once it is non-null.
	 */
	public static JGestorCargaServicio getInstance() {

		// The unlocked check keeps calls after the first from taking the lock.
		if (instance == null) {
			synchronized (JGestorCargaServicio.class) {
				// The second check, inside the lock, stops two threads that both passed the first
				// check from each creating an instance.
				if (instance == null) {
					instance = new JGestorCargaServicio();
					System.out.println("JGestorCargaServicio: Se creo una nueva instancia");
				}
			}
		}
		return instance;
	}

	/**
	 * Replaces the shared instance without locking; passing null makes the next getInstance build
	 * a new one.
	 */
	public static void setInstance(JGestorCargaServicio instance) {
		JGestorCargaServicio.instance = instance;
	}

	/*
	 * Calcula rol auxiliar como una union, en el caso de que el usuario tenga
	 * varios roles
	 */
	public static RolDTO obtenerRolAuxiliar(CertificadoVista certificadoVista) {
		// Builds the union role. The first role's components are copied; each later component is
		// matched by route, and a match gets its permission OR-ed in while a new route is appended
		// as a copy. Example: role A with /x "1" and role B with /x "2" and /y "4" give /x "3", /y
		// "4" and the name "A, B".
		RolDTO rolAux = null;
		String cadenaRoles = "";
		ComponentesDTO cs = null;
		// The certificate and its role list must be non-null; each role's component list is read
		// without a check.
		for (RolDTO rol : certificadoVista.getRoles().getRol()) {
			cadenaRoles += ", " + rol.getNombreCorto();
			if (rolAux == null) {
				rolAux = new RolDTO();
				List<ComponenteDTO> compsAux = new ArrayList<ComponenteDTO>();
				for (ComponenteDTO c : rol.getComponentes().getComponente()) {
					compsAux.add(PermisoUtil.copiarComponente(c));
				}
				cs = new ComponentesDTO();
				cs.setComponente(compsAux);
				rolAux.setComponentes(cs);
			} else {
				for (ComponenteDTO c : rol.getComponentes().getComponente()) {
					boolean encontrado = false;
					for (ComponenteDTO cAux : rolAux.getComponentes().getComponente()) {
						if (c.getRuta().compareTo(cAux.getRuta()) == 0) {
							String permisoCAux = cAux.getPermiso();
							// Remove-then-add moves the merged component to the end of the list;
							// the break right after stops the loop before it continues over the
							// modified list.
							rolAux.getComponentes().getComponente().remove(cAux); // borramos y volvemos a insertar
							cAux.setPermiso(suma(permisoCAux, c.getPermiso()));
							rolAux.getComponentes().getComponente().add(cAux);
							encontrado = true;
							break;
						}
					}
					if (!encontrado) {
						ComponentesDTO csdto = new ComponentesDTO();
						List<ComponenteDTO> list = rolAux.getComponentes().getComponente();
						// Adds a copy, so a later merge into it does not change the source role.
						list.add(PermisoUtil.copiarComponente(c));
						csdto.setComponente(list);
						rolAux.setComponentes(csdto);
					}
				}
			}
		}
		// With no roles the result is an empty role named "(sin rol)" with no components set.
		if (rolAux == null) {
			rolAux = new RolDTO();
		}
		if (!cadenaRoles.isEmpty()) {
			// substring(2) drops the leading ", " that every name was prefixed with.
			rolAux.setNombreCorto(cadenaRoles.substring(2));
		} else {
			rolAux.setNombreCorto("(sin rol)");
		}
		return rolAux;
	}

	/*
	 * Suma los permisos de manera acumulativa
	 */
	public static String suma(String permisoA, String permisoB) {
		// Permissions are decimal strings used as bit flags, so this is a bitwise OR rather than
		// addition: "5" and "3" (101 and 011) give "7", and "1" with "1" stays "1". Non-numeric or
		// null input makes parseInt throw NumberFormatException.
		int valorA = Integer.parseInt(permisoA);
		int valorB = Integer.parseInt(permisoB);

		int resultado = valorA | valorB;
		return Integer.toString(resultado);
	}
}
