package bbva.sca.api.vista;

import java.util.Date;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Entry for one user and system in TablaUsuarioRoles: role short names, certificate expiry, time
 * of the last load, and the version at which it was loaded.
 */
public class UsuarioRolesBean {

    private Set<String> roles;
    private XMLGregorianCalendar fechaExpiracion;
    private Date fechaActualizacion;

    /**
     * 0 on the first load through the constructor; on later loads, ServletRecargaServicio.version
     * plus one.
     */
    private long version;

    public UsuarioRolesBean(){
    }

    /**
     * @return the roles
     */
    public Set<String> getRoles() {
        return roles;
    }

    /**
     * @return the fechaExpiracion
     */
    public XMLGregorianCalendar getFechaExpiracion() {
        return fechaExpiracion;
    }

    /**
     * @return the fechaActualizacion
     */
    public Date getFechaActualizacion() {
        return fechaActualizacion;
    }

    /**
     * @param roles the roles to set
     */
    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    /**
     * @param fechaExpiracion the fechaExpiracion to set
     */
    public void setFechaExpiracion(XMLGregorianCalendar fechaExpiracion) {
        this.fechaExpiracion = fechaExpiracion;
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
