package bbva.sca.ws.simulado;

import bbva.sca.api.util.Constantes;
import bbva.sca.ws.impl.CertificadoServicio;
import bbva.sca.ws.impl.CertificadoVista;
import bbva.sca.ws.impl.ComponentesDTO;
import bbva.sca.ws.impl.Exception_Exception;
import bbva.sca.ws.impl.RolDTO;
import bbva.sca.ws.impl.RolesDTO;
import bbva.sca.ws.impl.WebServiceSCAImpl;
import bbva.sca.ws.impl.WsBitacoraParamDTO;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;

/**
 * STAND-IN (stubs/): sustituto del servicio web SCA del banco, que no se puede obtener. Publica
 * WebServiceSCAImpl por SOAP en la direccion de scaws.url (properties.properties, sin "?wsdl") y
 * responde cada llamada con lo que dice el archivo de datos, que relee en cada llamada. La bitacora
 * se imprime y se agrega, una entrada por linea, al archivo de bitacora.
 */
@WebService(serviceName = "WebServiceSCAImplService", portName = "WebServiceSCAImplPort",
		targetNamespace = "http://impl.ws.sca.bbva/", endpointInterface = "bbva.sca.ws.impl.WebServiceSCAImpl")
public class ServidorSCA implements WebServiceSCAImpl {

	private final File datos;
	private final File bitacora;

	public ServidorSCA(File datos, File bitacora) {
		this.datos = datos;
		this.bitacora = bitacora;
	}

	/** Uso: ServidorSCA [archivo de datos] ; por defecto stubs/datos-sca.xml */
	public static void main(String[] args) {
		File datos = new File(args.length > 0 ? args[0] : "stubs/datos-sca.xml");
		publicar(datos, new File("target/bitacora-sca.log"));
	}

	public static Endpoint publicar(File datos, File bitacora) {
		String direccion = Constantes.URLWS.replace("?wsdl", "");
		Endpoint endpoint = Endpoint.publish(direccion, new ServidorSCA(datos, bitacora));
		System.out.println("ServidorSCA: publicado en " + direccion + " con datos " + datos + ", bitacora " + bitacora);
		return endpoint;
	}

	public CertificadoVista obtenerAccesos(String usuario, String sistema) throws Exception_Exception {
		DatosSCA datosSCA = leerDatos();
		DatosSCA.Sistema s = buscarSistema(datosSCA, sistema);
		DatosSCA.Usuario u = buscarUsuario(s, usuario);
		CertificadoVista certificadoVista = new CertificadoVista();
		certificadoVista.setIdUsuario(usuario);
		certificadoVista.setIdSistema(sistema);
		RolesDTO roles = new RolesDTO();
		for (RolDTO rol : s.roles.getRol()) {
			if (u != null && u.roles.contains(rol.getNombreCorto())) {
				roles.getRol().add(filtrarComponentes(rol, false));
			}
		}
		certificadoVista.setRoles(roles);
		certificadoVista.setTipoComponentes(datosSCA.tipoComponentes);
		certificadoVista.setFechaExpiracion(u == null ? null : u.fechaExpiracion);
		return certificadoVista;
	}

	public XMLGregorianCalendar obtenerFechaExpiracion(String usuario, String sistema) throws Exception_Exception {
		DatosSCA.Usuario u = buscarUsuario(buscarSistema(leerDatos(), sistema), usuario);
		return u == null ? null : u.fechaExpiracion;
	}

	public CertificadoServicio obtenerServicios(String sistema) throws Exception_Exception {
		return certificadoServicio(buscarSistema(leerDatos(), sistema), null);
	}

	public List<CertificadoServicio> obtenerTodosServicios() {
		List<CertificadoServicio> servicios = new ArrayList<CertificadoServicio>();
		for (DatosSCA.Sistema s : leerDatos().sistemas) {
			servicios.add(certificadoServicio(s, null));
		}
		return servicios;
	}

	public CertificadoServicio obtenerServiciosPorRol(String sistema, String rol) throws Exception_Exception {
		return certificadoServicio(buscarSistema(leerDatos(), sistema), rol);
	}

	public synchronized void registrarBitacora(WsBitacoraParamDTO bitacoraParamDTO) {
		StringWriter linea = new StringWriter();
		try {
			Marshaller marshaller = JAXBContext.newInstance(WsBitacoraParamDTO.class).createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
			marshaller.marshal(new JAXBElement<WsBitacoraParamDTO>(new QName("bitacora"), WsBitacoraParamDTO.class, bitacoraParamDTO), linea);
		} catch (JAXBException e) {
			throw new IllegalStateException(e);
		}
		System.out.println("ServidorSCA: bitacora " + linea);
		bitacora.getParentFile().mkdirs();
		try (Writer out = new FileWriter(bitacora, true)) {
			out.write(linea + System.lineSeparator());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Los roles del sistema (o solo el rol pedido) con sus componentes de metodo */
	private CertificadoServicio certificadoServicio(DatosSCA.Sistema s, String soloRol) {
		CertificadoServicio certificadoServicio = new CertificadoServicio();
		certificadoServicio.setIdSistema(s.id);
		RolesDTO roles = new RolesDTO();
		for (RolDTO rol : s.roles.getRol()) {
			if (soloRol == null || soloRol.equals(rol.getNombreCorto())) {
				roles.getRol().add(filtrarComponentes(rol, true));
			}
		}
		certificadoServicio.setRoles(roles);
		return certificadoServicio;
	}

	/** Deja en el rol solo sus componentes de metodo, o solo los de vista; siempre con elemento componentes */
	private RolDTO filtrarComponentes(RolDTO rol, boolean deMetodo) {
		if (rol.getComponentes() == null) {
			rol.setComponentes(new ComponentesDTO());
		}
		rol.getComponentes().getComponente().removeIf(c -> (c.getClaseUsuario() != null) != deMetodo);
		return rol;
	}

	private DatosSCA leerDatos() {
		return JAXB.unmarshal(datos, DatosSCA.class);
	}

	private DatosSCA.Sistema buscarSistema(DatosSCA datosSCA, String sistema) throws Exception_Exception {
		for (DatosSCA.Sistema s : datosSCA.sistemas) {
			if (s.id.equals(sistema)) {
				return s;
			}
		}
		bbva.sca.ws.impl.Exception fallo = new bbva.sca.ws.impl.Exception();
		fallo.setMessage("Sistema no registrado: " + sistema);
		throw new Exception_Exception(fallo.getMessage(), fallo);
	}

	private DatosSCA.Usuario buscarUsuario(DatosSCA.Sistema s, String usuario) {
		for (DatosSCA.Usuario u : s.usuarios) {
			if (u.codigo.equals(usuario)) {
				return u;
			}
		}
		return null;
	}
}
