/*
 * Request wrapper for obtenerServicios with one String argument, arg0; with FIELD access JAXB
 * reads the field directly, and a null arg0 is left out of the XML.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerServicios", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "arg0"
})
public class ObtenerServicios {

    protected String arg0;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }
}
