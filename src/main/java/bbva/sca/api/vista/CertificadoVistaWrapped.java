package bbva.sca.api.vista;

import bbva.sca.ws.impl.CertificadoVista;

import java.util.Date;

/**
 * Certificado de vista guardado en la session (api-sca.certificadoVistaWrapped), con la fecha y
 * la version de TablaUsuarioRoles con que se armo.
 */
public class CertificadoVistaWrapped {

    /**
     * Kept in the session, so a reload must reach sessions already open, as
     * ServletRecargaServicioTest checks.
     */
    private CertificadoVista certificadoVista;
    private Date fechaActualizacion;
    private long version;

    public CertificadoVista getCertificadoVista() {
        return certificadoVista;
    }

    public void setCertificadoVista(CertificadoVista certificadoVista) {
        this.certificadoVista = certificadoVista;
    }

    public void setFechaActualizacion(Date fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
