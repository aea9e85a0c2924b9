/*
 * Empty response for registrarBitacora: the reply is the element alone, with no return value.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registrarBitacoraResponse", namespace = "http://impl.ws.sca.bbva/"
)
public class RegistrarBitacoraResponse {
}
