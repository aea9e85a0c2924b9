/*
 * Holds, for one role, the set of components it grants, together with an update date and a version
 * number. TablaRolesPermisos maps role names to these beans.
 */
package bbva.sca.api.vista;

import bbva.sca.ws.impl.ComponenteDTO;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class RolesPermisosBean {
    private Set<ComponenteDTO> componentes;

    /**
     * Starts with an empty set, so the getter returns non-null until setComponentes replaces it;
     * that setter stores the given set as is, null included.
     */
    public RolesPermisosBean(){
        this.componentes = new HashSet<ComponenteDTO>();
    }

    private Date fechaActualizacion;

    /**
     * Stays 0 until setVersion is called, just as fechaActualizacion stays null until it is set.
     */
    private long version;

    public Set<ComponenteDTO> getComponentes() {
        return componentes;
    }

    public Date getFechaActualizacion() {
        return fechaActualizacion;
    }

    /**
     * @param componentes the componentes to set
     */
    public void setComponentes(Set<ComponenteDTO> componentes) {
        this.componentes = componentes;
    }

    /**
     * @param fechaActualizacion the fechaActualizacion to set
     */
    public void setFechaActualizacion(Date fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
    }

    /**
     * @return the version
     */
    public long getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(long version) {
        this.version = version;
    }

    
}
