/*
 * Describes one role as a numeric codigo, a short and a long name, and the ComponentesDTO attached
 * to it; propOrder fixes the XML child order as codigo, componentes, nombreCorto, nombreLargo.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rolDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "codigo",
    "componentes",
    "nombreCorto",
    "nombreLargo"
})
public class RolDTO {

    // A boxed Long, so an absent codigo stays null instead of becoming 0; every field here is
    // optional and is left out of the XML when null.
    protected Long codigo;
    protected ComponentesDTO componentes;
    protected String nombreCorto;
    protected String nombreLargo;

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long value) {
        this.codigo = value;
    }

    public ComponentesDTO getComponentes() {
        return componentes;
    }

    public void setComponentes(ComponentesDTO value) {
        this.componentes = value;
    }

    public String getNombreCorto() {
        return nombreCorto;
    }

    public void setNombreCorto(String value) {
        this.nombreCorto = value;
    }

    public String getNombreLargo() {
        return nombreLargo;
    }

    public void setNombreLargo(String value) {
        this.nombreLargo = value;
    }
}
