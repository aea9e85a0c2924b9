/*
 * Carries the obtenerAccesos result as one CertificadoVista under the XML element return, a name
 * the field cannot use directly because return is a Java keyword.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerAccesosResponse", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "_return"
})
public class ObtenerAccesosResponse {

    @XmlElement(name = "return")
    protected CertificadoVista _return;

    public CertificadoVista getReturn() {
        return _return;
    }

    public void setReturn(CertificadoVista value) {
        this._return = value;
    }
}
