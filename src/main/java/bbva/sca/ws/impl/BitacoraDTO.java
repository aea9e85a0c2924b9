package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para bitacoraDTO complex type.
 * 
 * <p>
 * El fragmento de esquema siguiente indica el contenido esperado contenido en
 * esta clase.
 * 
 * <pre>
 * &lt;complexType name="bitacoraDTO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="componente" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="permiso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tipoComponente" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bitacoraDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = { "componente", "permiso",
		"tipoComponente" })
public class BitacoraDTO {

	// JAXB binds these fields directly because of FIELD access. The order of the elements in the
	// XML follows propOrder, not the order of declaration.
	protected String componente;
	// Every element has minOccurs="0", so any of these fields may be null after unmarshalling.
	protected String permiso;
	protected String tipoComponente;

	/**
	 * Obtiene el valor de la propiedad componente.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponente() {
		return componente;
	}

	/**
	 * Define el valor de la propiedad componente.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setComponente(String value) {
		this.componente = value;
	}

	/**
	 * Obtiene el valor de la propiedad permiso.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPermiso() {
		return permiso;
	}

	/**
	 * Define el valor de la propiedad permiso.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPermiso(String value) {
		this.permiso = value;
	}

	/**
	 * Obtiene el valor de la propiedad tipoComponente.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTipoComponente() {
		return tipoComponente;
	}

	/**
	 * Define el valor de la propiedad tipoComponente.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTipoComponente(String value) {
		this.tipoComponente = value;
	}

}
