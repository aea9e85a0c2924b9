/*
 * Carries the data sent as the argument of registrarBitacora, bound by JAXB to the
 * wsBitacoraParamDTO schema type. It holds session, system, user, client and timing fields plus a
 * list of BitacoraDTO entries. Strings and dates are plain get/set pairs, while the list getter
 * creates an empty list on first use.
 */
package bbva.sca.ws.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access makes JAXB read and write the fields directly, bypassing the getters. propOrder
 * fixes the element order on the wire and must name every mapped field, or creating the JAXB
 * context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsBitacoraParamDTO", namespace = "http://impl.ws.sca.bbva/", propOrder = {
    "codigoIdSession",
    "codigoIdSistema",
    "codigoRegistroUsuario",
    "direccionIpUsuario",
    "estado",
    "fechaIngreso",
    "fechaSalida",
    "navegadorWeb",
    "nombreServidor",
    "permisoComponenteBitacora",
    "roles",
    "sistemaOperativo",
    "tipoAcceso"
})
public class WsBitacoraParamDTO {

    protected String codigoIdSession;
    protected String codigoIdSistema;
    protected String codigoRegistroUsuario;
    protected String direccionIpUsuario;
    protected String estado;
    // Maps to xs:dateTime and keeps timezone and fraction as given by the caller.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaIngreso;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar fechaSalida;
    protected String navegadorWeb;
    protected String nombreServidor;
    // nillable lets null list entries be written as xsi:nil elements. Without it, those entries
    // would be dropped from the XML.
    @XmlElement(nillable = true)
    protected List<BitacoraDTO> permisoComponenteBitacora;
    protected String roles;
    protected String sistemaOperativo;
    protected String tipoAcceso;

    public String getCodigoIdSession() {
        return codigoIdSession;
    }

    public void setCodigoIdSession(String value) {
        this.codigoIdSession = value;
    }

    public String getCodigoIdSistema() {
        return codigoIdSistema;
    }

    public void setCodigoIdSistema(String value) {
        this.codigoIdSistema = value;
    }

    public String getCodigoRegistroUsuario() {
        return codigoRegistroUsuario;
    }

    public void setCodigoRegistroUsuario(String value) {
        this.codigoRegistroUsuario = value;
    }

    public String getDireccionIpUsuario() {
        return direccionIpUsuario;
    }

    public void setDireccionIpUsuario(String value) {
        this.direccionIpUsuario = value;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String value) {
        this.estado = value;
    }

    public XMLGregorianCalendar getFechaIngreso() {
        return fechaIngreso;
    }

    public void setFechaIngreso(XMLGregorianCalendar value) {
        this.fechaIngreso = value;
    }

    public XMLGregorianCalendar getFechaSalida() {
        return fechaSalida;
    }

    public void setFechaSalida(XMLGregorianCalendar value) {
        this.fechaSalida = value;
    }

    public String getNavegadorWeb() {
        return navegadorWeb;
    }

    public void setNavegadorWeb(String value) {
        this.navegadorWeb = value;
    }

    public String getNombreServidor() {
        return nombreServidor;
    }

    public void setNombreServidor(String value) {
        this.nombreServidor = value;
    }

    // Never returns null and hands back the live list, so callers add entries in place. For
    // example, on a fresh object, getPermisoComponenteBitacora().add(b) leaves the field holding
    // one entry.
    public List<BitacoraDTO> getPermisoComponenteBitacora() {
        if (permisoComponenteBitacora == null) {
            permisoComponenteBitacora = new ArrayList<BitacoraDTO>();
        }
        return this.permisoComponenteBitacora;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String value) {
        this.roles = value;
    }

    public String getSistemaOperativo() {
        return sistemaOperativo;
    }

    public void setSistemaOperativo(String value) {
        this.sistemaOperativo = value;
    }

    public String getTipoAcceso() {
        return tipoAcceso;
    }

    public void setTipoAcceso(String value) {
        this.tipoAcceso = value;
    }

	// Stores the given reference as is, and null is allowed. A later
	// getPermisoComponenteBitacora() call then replaces that null with a new empty list.
	public void setPermisoComponenteBitacora(
			List<BitacoraDTO> permisoComponenteBitacora) {
		this.permisoComponenteBitacora = permisoComponenteBitacora;
	}

}
