/*
 * Request wrapper for obtenerTodosServicios, which takes no arguments, so it marshals as an empty
 * element.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerTodosServicios", namespace = "http://impl.ws.sca.bbva/"
)
public class ObtenerTodosServicios {
}
