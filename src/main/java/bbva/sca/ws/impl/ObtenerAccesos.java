/*
 * JAXB request wrapper for the SOAP operation obtenerAccesos. With field access, the two strings
 * go straight from the fields into the elements arg0 and arg1, in that order, under the service
 * namespace.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of two arguments, sent as the elements "arg0" and "arg1".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerAccesos", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "arg0",
    "arg1"
})
public class ObtenerAccesos {

    protected String arg0;
    protected String arg1;

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String value) {
        this.arg0 = value;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String value) {
        this.arg1 = value;
    }
}
