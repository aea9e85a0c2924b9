/*
 * Request wrapper for registrarBitacora: its single arg0 carries a WsBitacoraParamDTO, written as
 * a nested element and left out when null.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registrarBitacora", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "arg0"
})
public class RegistrarBitacora {

    protected WsBitacoraParamDTO arg0;

    public WsBitacoraParamDTO getArg0() {
        return arg0;
    }

    public void setArg0(WsBitacoraParamDTO value) {
        this.arg0 = value;
    }
}
