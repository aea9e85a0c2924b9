/*
 * Wraps the obtenerServiciosPorRol result, one CertificadoServicio, in the return element; it has
 * the same shape as ObtenerServiciosResponse but its own XML type name, so each maps to a separate
 * schema type.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerServiciosPorRolResponse", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "_return"
})
public class ObtenerServiciosPorRolResponse {

    @XmlElement(name = "return")
    protected CertificadoServicio _return;

    public CertificadoServicio getReturn() {
        return _return;
    }

    public void setReturn(CertificadoServicio value) {
        this._return = value;
    }
}
