/*
 * Holds the obtenerFechaExpiracion result as one XMLGregorianCalendar in the return element.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "obtenerFechaExpiracionResponse", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "_return"
})
public class ObtenerFechaExpiracionResponse {

    // Mapped to xsd:dateTime, so the value needs both date and time fields; a timezone appears in
    // the XML only if the calendar sets one.
    @XmlElement(name = "return")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar _return;

    public XMLGregorianCalendar getReturn() {
        return _return;
    }

    public void setReturn(XMLGregorianCalendar value) {
        this._return = value;
    }
}
