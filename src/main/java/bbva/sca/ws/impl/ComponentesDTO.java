package bbva.sca.ws.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para componentesDTO complex type.
 * 
 * <p>
 * El fragmento de esquema siguiente indica el contenido esperado contenido en
 * esta clase.
 * 
 * <pre>
 * &lt;complexType name="componentesDTO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="componente" type="{http://impl.ws.sca.bbva/}componenteDTO" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentesDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = { "componente" })
public class ComponentesDTO {

	// With nillable=true, a list item can be read as null from xsi:nil.
	@XmlElement(nillable = true)
	protected List<ComponenteDTO> componente;

	/**
	 * Gets the value of the componente property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getComponente().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ComponenteDTO }
	 * 
	 * 
	 */
	 public List<ComponenteDTO> getComponente() {
		// The list is created on first access, so the getter never returns null unless
		// setComponente stored null.
		if (componente == null) {
			componente = new ArrayList<ComponenteDTO>();
		}
       
		return this.componente;

	}

	// Replaces the live list, and may store null. The getter then replaces null with a new empty
	// list.
	public void setComponente(List<ComponenteDTO> componente) {
		this.componente = componente;
	}

}
