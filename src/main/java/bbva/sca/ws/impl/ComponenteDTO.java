package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para componenteDTO complex type.
 * 
 * <p>
 * El fragmento de esquema siguiente indica el contenido esperado contenido en
 * esta clase.
 * 
 * <pre>
 * &lt;complexType name="componenteDTO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="claseUsuario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="permiso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="registroUsuario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ruta" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tipo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="tipoHTML" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componenteDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = { "claseUsuario", "permiso",
		"registroUsuario", "ruta", "tipo", "tipoHTML" })
public class ComponenteDTO {

	// All six fields are optional strings written in propOrder. The class does not override equals
	// or hashCode, so a HashSet of these removes only identical instances, not equal values.
	protected String claseUsuario;
	protected String permiso;
	protected String registroUsuario;
	protected String ruta;
	protected String tipo;
	protected String tipoHTML;

	/**
	 * Obtiene el valor de la propiedad claseUsuario.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClaseUsuario() {
		return claseUsuario;
	}

	/**
	 * Define el valor de la propiedad claseUsuario.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setClaseUsuario(String value) {
		this.claseUsuario = value;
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
	 * Obtiene el valor de la propiedad registroUsuario.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRegistroUsuario() {
		return registroUsuario;
	}

	/**
	 * Define el valor de la propiedad registroUsuario.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRegistroUsuario(String value) {
		this.registroUsuario = value;
	}

	/**
	 * Obtiene el valor de la propiedad ruta.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRuta() {
		return ruta;
	}

	/**
	 * Define el valor de la propiedad ruta.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRuta(String value) {
		this.ruta = value;
	}

	/**
	 * Obtiene el valor de la propiedad tipo.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTipo() {
		return tipo;
	}

	/**
	 * Define el valor de la propiedad tipo.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTipo(String value) {
		this.tipo = value;
	}

	/**
	 * Obtiene el valor de la propiedad tipoHTML.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTipoHTML() {
		return tipoHTML;
	}

	/**
	 * Define el valor de la propiedad tipoHTML.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTipoHTML(String value) {
		this.tipoHTML = value;
	}

}
