/*
 * Holds the obtenerTodosServicios result as a list of CertificadoServicio, written as one return
 * element per entry.
 */
package bbva.sca.ws.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerTodosServiciosResponse", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "_return"
})
public class ObtenerTodosServiciosResponse {

    @XmlElement(name = "return")
    protected List<CertificadoServicio> _return;

    // Creates the list on first access, so this method never returns null; with no setter, callers
    // add to this same list, and an empty list marshals to no return elements.
    public List<CertificadoServicio> getReturn() {
        if (_return == null) {
            _return = new ArrayList<CertificadoServicio>();
        }
        return this._return;
    }

}
