package bbva.sca.ws.simulado;

import bbva.sca.ws.impl.RolesDTO;
import bbva.sca.ws.impl.TipoComponentesDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * STAND-IN (stubs/): contenido del archivo de datos del servicio SCA simulado (stubs/datos-sca.xml),
 * leido con JAXB en los tipos de bbva.sca.ws.impl. Un componente con claseUsuario es de metodo;
 * sin ella, de vista.
 */
@XmlRootElement(name = "datosSCA")
@XmlAccessorType(XmlAccessType.FIELD)
public class DatosSCA {

	TipoComponentesDTO tipoComponentes;

	@XmlElement(name = "sistema")
	List<Sistema> sistemas = new ArrayList<Sistema>();

	@XmlAccessorType(XmlAccessType.FIELD)
	static class Sistema {
		@XmlAttribute
		String id;
		RolesDTO roles = new RolesDTO();
		@XmlElement(name = "usuario")
		List<Usuario> usuarios = new ArrayList<Usuario>();
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	static class Usuario {
		@XmlAttribute
		String codigo;
		@XmlAttribute
		XMLGregorianCalendar fechaExpiracion;
		@XmlElement(name = "rol")
		List<String> roles = new ArrayList<String>();
	}
}
