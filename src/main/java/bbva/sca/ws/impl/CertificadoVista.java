package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Clase Java para certificadoVista complex type.
 * 
 * <p>
 * El fragmento de esquema siguiente indica el contenido esperado contenido en
 * esta clase.
 * 
 * <pre>
 * &lt;complexType name="certificadoVista"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fechaExpiracion" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="idSistema" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="idUsuario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="roles" type="{http://impl.ws.sca.bbva/}rolesDTO" minOccurs="0"/&gt;
 *         &lt;element name="tipoComponentes" type="{http://impl.ws.sca.bbva/}tipoComponentesDTO" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "certificadoVista", namespace = "http://impl.ws.sca.bbva/", propOrder = { "fechaExpiracion",
		"idSistema", "idUsuario", "roles", "tipoComponentes" })
public class CertificadoVista {

	// Marshalled as xs:dateTime. It may be null because the element is optional.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar fechaExpiracion;
	protected String idSistema;
	protected String idUsuario;
	// May be null when the element is absent from the XML. Code that calls getRoles().getRol()
	// assumes it is present.
	protected RolesDTO roles;
	// May be null when the element is absent. poblarTabla calls getTipoComponente() on it without
	// checking.
	protected TipoComponentesDTO tipoComponentes;

	/**
	 * Obtiene el valor de la propiedad fechaExpiracion.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getFechaExpiracion() {
		return fechaExpiracion;
	}

	/**
	 * Define el valor de la propiedad fechaExpiracion.
	 * 
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setFechaExpiracion(XMLGregorianCalendar value) {
		this.fechaExpiracion = value;
	}

	/**
	 * Obtiene el valor de la propiedad idSistema.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdSistema() {
		return idSistema;
	}

	/**
	 * Define el valor de la propiedad idSistema.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIdSistema(String value) {
		this.idSistema = value;
	}

	/**
	 * Obtiene el valor de la propiedad idUsuario.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdUsuario() {
		return idUsuario;
	}

	/**
	 * Define el valor de la propiedad idUsuario.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIdUsuario(String value) {
		this.idUsuario = value;
	}

	/**
	 * Obtiene el valor de la propiedad roles.
	 * 
	 * @return possible object is {@link RolesDTO }
	 * 
	 */
	public RolesDTO getRoles() {
		return roles;
	}

	/**
	 * Define el valor de la propiedad roles.
	 * 
	 * @param value allowed object is {@link RolesDTO }
	 * 
	 */
	public void setRoles(RolesDTO value) {
		this.roles = value;
	}

	/**
	 * Obtiene el valor de la propiedad tipoComponentes.
	 * 
	 * @return possible object is {@link TipoComponentesDTO }
	 * 
	 */
	public TipoComponentesDTO getTipoComponentes() {
		return tipoComponentes;
	}

	/**
	 * Define el valor de la propiedad tipoComponentes.
	 * 
	 * @param value allowed object is {@link TipoComponentesDTO }
	 * 
	 */
	public void setTipoComponentes(TipoComponentesDTO value) {
		this.tipoComponentes = value;
	}

}
