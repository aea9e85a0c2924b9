/*
 * Acts as the JAXB registry for this package: a JAXBContext built from it learns the request,
 * response and DTO classes through the no-argument create methods. It also learns which global XML
 * elements map to which wrapper class through the methods marked @XmlElementDecl. The static QName
 * constants hold the namespace and local name that each element method stamps on its JAXBElement.
 * The registry keeps no state, so any instance or thread can call it freely.
 */
package bbva.sca.ws.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ObtenerServiciosPorRolResponse_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerServiciosPorRolResponse");
    private final static QName _ObtenerServiciosResponse_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerServiciosResponse");
    private final static QName _ObtenerAccesosResponse_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerAccesosResponse");
    private final static QName _ObtenerServiciosPorRol_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerServiciosPorRol");
    private final static QName _RegistrarBitacora_QNAME = new QName("http://impl.ws.sca.bbva/", "registrarBitacora");
    private final static QName _ObtenerServicios_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerServicios");
    private final static QName _ObtenerFechaExpiracion_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerFechaExpiracion");
    private final static QName _ObtenerFechaExpiracionResponse_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerFechaExpiracionResponse");
    private final static QName _ObtenerTodosServicios_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerTodosServicios");
    private final static QName _RegistrarBitacoraResponse_QNAME = new QName("http://impl.ws.sca.bbva/", "registrarBitacoraResponse");
    private final static QName _ObtenerAccesos_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerAccesos");
    private final static QName _ObtenerTodosServiciosResponse_QNAME = new QName("http://impl.ws.sca.bbva/", "obtenerTodosServiciosResponse");
    /**
     * A type named Exception declared in this package takes precedence over java.lang.Exception
     * here, so the class this element binds to depends on what the package declares.
     */
    private final static QName _Exception_QNAME = new QName("http://impl.ws.sca.bbva/", "Exception");

    /**
     * JAXB instantiates the registry itself, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument create method returns a fresh, empty bean; JAXB reads their return types to
     * discover the classes to bind, so a class missing from this list must be reachable some other
     * way to be known to a context built from this registry.
     */
    public RolesDTO createRolesDTO() {
        return new RolesDTO();
    }

    public Exception createException() {
        return new Exception();
    }

    public TipoComponenteDTO createTipoComponenteDTO() {
        return new TipoComponenteDTO();
    }

    public RegistrarBitacoraResponse createRegistrarBitacoraResponse() {
        return new RegistrarBitacoraResponse();
    }

    public ObtenerAccesosResponse createObtenerAccesosResponse() {
        return new ObtenerAccesosResponse();
    }

    public ComponenteDTO createComponenteDTO() {
        return new ComponenteDTO();
    }

    public ObtenerFechaExpiracion createObtenerFechaExpiracion() {
        return new ObtenerFechaExpiracion();
    }

    public ObtenerTodosServicios createObtenerTodosServicios() {
        return new ObtenerTodosServicios();
    }

    public ObtenerServiciosResponse createObtenerServiciosResponse() {
        return new ObtenerServiciosResponse();
    }

    public RegistrarBitacora createRegistrarBitacora() {
        return new RegistrarBitacora();
    }

    public CertificadoVista createCertificadoVista() {
        return new CertificadoVista();
    }

    public ObtenerServiciosPorRolResponse createObtenerServiciosPorRolResponse() {
        return new ObtenerServiciosPorRolResponse();
    }

    public ObtenerServicios createObtenerServicios() {
        return new ObtenerServicios();
    }

    public ObtenerTodosServiciosResponse createObtenerTodosServiciosResponse() {
        return new ObtenerTodosServiciosResponse();
    }

    public ObtenerAccesos createObtenerAccesos() {
        return new ObtenerAccesos();
    }

    public TipoComponentesDTO createTipoComponentesDTO() {
        return new TipoComponentesDTO();
    }

    public ObtenerServiciosPorRol createObtenerServiciosPorRol() {
        return new ObtenerServiciosPorRol();
    }

    public ComponentesDTO createComponentesDTO() {
        return new ComponentesDTO();
    }

    public RolDTO createRolDTO() {
        return new RolDTO();
    }

    public ObtenerFechaExpiracionResponse createObtenerFechaExpiracionResponse() {
        return new ObtenerFechaExpiracionResponse();
    }

    public WsBitacoraParamDTO createWsBitacoraParamDTO() {
        return new WsBitacoraParamDTO();
    }

    public CertificadoServicio createCertificadoServicio() {
        return new CertificadoServicio();
    }

    public BitacoraDTO createBitacoraDTO() {
        return new BitacoraDTO();
    }

    /**
     * Wraps a bean as the global element obtenerServiciosPorRolResponse; the null scope means the
     * element is global rather than local to an enclosing type. The value is stored as given with
     * no null check, and a null value yields a JAXBElement whose isNil() reports true.
     */
    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerServiciosPorRolResponse")
    public JAXBElement<ObtenerServiciosPorRolResponse> createObtenerServiciosPorRolResponse(ObtenerServiciosPorRolResponse value) {
        return new JAXBElement<ObtenerServiciosPorRolResponse>(_ObtenerServiciosPorRolResponse_QNAME, ObtenerServiciosPorRolResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerServiciosResponse")
    public JAXBElement<ObtenerServiciosResponse> createObtenerServiciosResponse(ObtenerServiciosResponse value) {
        return new JAXBElement<ObtenerServiciosResponse>(_ObtenerServiciosResponse_QNAME, ObtenerServiciosResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerAccesosResponse")
    public JAXBElement<ObtenerAccesosResponse> createObtenerAccesosResponse(ObtenerAccesosResponse value) {
        return new JAXBElement<ObtenerAccesosResponse>(_ObtenerAccesosResponse_QNAME, ObtenerAccesosResponse.class, null, value);
    }

    /**
     * Request and response elements follow one naming pattern: the request element carries the
     * operation name, and its response element adds the Response suffix, as with
     * obtenerServiciosPorRol and obtenerServiciosPorRolResponse.
     */
    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerServiciosPorRol")
    public JAXBElement<ObtenerServiciosPorRol> createObtenerServiciosPorRol(ObtenerServiciosPorRol value) {
        return new JAXBElement<ObtenerServiciosPorRol>(_ObtenerServiciosPorRol_QNAME, ObtenerServiciosPorRol.class, null, value);
    }

    /**
     * Requests go out as root elements through these methods too: RegistrarBitacora has no
     * root-element annotation of its own, so it must be wrapped here before it can be marshalled
     * as a top-level element.
     */
    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "registrarBitacora")
    public JAXBElement<RegistrarBitacora> createRegistrarBitacora(RegistrarBitacora value) {
        return new JAXBElement<RegistrarBitacora>(_RegistrarBitacora_QNAME, RegistrarBitacora.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerServicios")
    public JAXBElement<ObtenerServicios> createObtenerServicios(ObtenerServicios value) {
        return new JAXBElement<ObtenerServicios>(_ObtenerServicios_QNAME, ObtenerServicios.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerFechaExpiracion")
    public JAXBElement<ObtenerFechaExpiracion> createObtenerFechaExpiracion(ObtenerFechaExpiracion value) {
        return new JAXBElement<ObtenerFechaExpiracion>(_ObtenerFechaExpiracion_QNAME, ObtenerFechaExpiracion.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerFechaExpiracionResponse")
    public JAXBElement<ObtenerFechaExpiracionResponse> createObtenerFechaExpiracionResponse(ObtenerFechaExpiracionResponse value) {
        return new JAXBElement<ObtenerFechaExpiracionResponse>(_ObtenerFechaExpiracionResponse_QNAME, ObtenerFechaExpiracionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerTodosServicios")
    public JAXBElement<ObtenerTodosServicios> createObtenerTodosServicios(ObtenerTodosServicios value) {
        return new JAXBElement<ObtenerTodosServicios>(_ObtenerTodosServicios_QNAME, ObtenerTodosServicios.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "registrarBitacoraResponse")
    public JAXBElement<RegistrarBitacoraResponse> createRegistrarBitacoraResponse(RegistrarBitacoraResponse value) {
        return new JAXBElement<RegistrarBitacoraResponse>(_RegistrarBitacoraResponse_QNAME, RegistrarBitacoraResponse.class, null, value);
    }

    /**
     * The declared class must be the same one the no-argument createObtenerAccesos() returns, or
     * JAXB would pair the element with a different type than the bean it builds.
     */
    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerAccesos")
    public JAXBElement<ObtenerAccesos> createObtenerAccesos(ObtenerAccesos value) {
        return new JAXBElement<ObtenerAccesos>(_ObtenerAccesos_QNAME, ObtenerAccesos.class, null, value);
    }

    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "obtenerTodosServiciosResponse")
    public JAXBElement<ObtenerTodosServiciosResponse> createObtenerTodosServiciosResponse(ObtenerTodosServiciosResponse value) {
        return new JAXBElement<ObtenerTodosServiciosResponse>(_ObtenerTodosServiciosResponse_QNAME, ObtenerTodosServiciosResponse.class, null, value);
    }

    /**
     * Overloads createException() with a JAXBElement form, so the same Exception class serves both
     * as a bean and as the content of the Exception element.
     */
    @XmlElementDecl(namespace = "http://impl.ws.sca.bbva/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }
}
