/*
 * Collects RolDTO entries, written as repeated rol elements in list order.
 */
package bbva.sca.ws.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rolesDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "rol"
})
public class RolesDTO {

    // nillable makes a null entry go out as an xsi:nil rol element instead of being skipped;
    // setRol may store null, and the next getRol call replaces it with an empty list.
    @XmlElement(nillable = true)
    protected List<RolDTO> rol;

    public List<RolDTO> getRol() {
        if (rol == null) {
            rol = new ArrayList<RolDTO>();
        }
        return this.rol;
    }

    public void setRol(List<RolDTO> rol) {
        this.rol = rol;
    }
}
