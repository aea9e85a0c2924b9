package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para certificadoServicio complex type.
 * 
 * <p>
 * El fragmento de esquema siguiente indica el contenido esperado contenido en
 * esta clase.
 * 
 * <pre>
 * &lt;complexType name="certificadoServicio"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="idSistema" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="roles" type="{http://impl.ws.sca.bbva/}rolesDTO" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "certificadoServicio", namespace = "http://impl.ws.sca.bbva/", propOrder = { "idSistema", "roles" })
public class CertificadoServicio {

	// Fields are bound directly and written in the order idSistema, roles. Both elements are
	// optional and may be null.
	protected String idSistema;
	protected RolesDTO roles;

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

}
