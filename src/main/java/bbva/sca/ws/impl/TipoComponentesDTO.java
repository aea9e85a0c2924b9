/*
 * Groups TipoComponenteDTO entries as repeated tipoComponente elements, using the same
 * list-wrapper pattern as RolesDTO.
 */
package bbva.sca.ws.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tipoComponentesDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "tipoComponente"
})
public class TipoComponentesDTO {

    // Marked nillable, so null entries go out as nil elements; the getter creates the list lazily
    // and never returns null, while the setter stores the caller's list itself in its place.
    @XmlElement(nillable = true)
    protected List<TipoComponenteDTO> tipoComponente;

    public List<TipoComponenteDTO> getTipoComponente() {
        if (tipoComponente == null) {
            tipoComponente = new ArrayList<TipoComponenteDTO>();
        }
        return this.tipoComponente;
    }

    public void setTipoComponente(List<TipoComponenteDTO> tipoComponente) {
        this.tipoComponente = tipoComponente;
    }
}
