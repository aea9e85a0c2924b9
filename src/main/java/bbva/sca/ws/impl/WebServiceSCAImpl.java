/*
 * Declares the remote SCA operations as a JAX-WS service endpoint interface, so a client can call
 * them through a generated proxy as plain Java methods. Each method is one SOAP operation: its
 * arguments are wrapped in the request bean named by @RequestWrapper, and the reply is unwrapped
 * from the @ResponseWrapper bean. The proxy comes from
 * WebServiceSCAImplService.getWebServiceSCAImplPort(), which needs a reachable WSDL location.
 */
package bbva.sca.ws.impl;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://impl.ws.sca.bbva/", name = "WebServiceSCAImpl")
@XmlSeeAlso(value = { ObjectFactory.class })
public interface WebServiceSCAImpl {

    // Both arguments travel as unqualified elements arg0 and arg1. The result maps from an
    // xs:dateTime element, and server faults surface as Exception_Exception.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "obtenerFechaExpiracion", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerFechaExpiracion")
    @ResponseWrapper(localName = "obtenerFechaExpiracionResponse", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerFechaExpiracionResponse")
    public XMLGregorianCalendar obtenerFechaExpiracion(
        @WebParam(name = "arg0", targetNamespace = "") String arg0,
        @WebParam(name = "arg1", targetNamespace = "") String arg1)
        throws Exception_Exception;

    // Takes no arguments and returns every entry of the wrapped response as a list.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "obtenerTodosServicios", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerTodosServicios")
    @ResponseWrapper(localName = "obtenerTodosServiciosResponse", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerTodosServiciosResponse")
    public List<CertificadoServicio> obtenerTodosServicios()
        throws Exception_Exception;

    // Takes the same two-string shape as obtenerFechaExpiracion but yields a single
    // CertificadoServicio instead of a list.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "obtenerServiciosPorRol", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerServiciosPorRol")
    @ResponseWrapper(localName = "obtenerServiciosPorRolResponse", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerServiciosPorRolResponse")
    public CertificadoServicio obtenerServiciosPorRol(
        @WebParam(name = "arg0", targetNamespace = "") String arg0,
        @WebParam(name = "arg1", targetNamespace = "") String arg1)
        throws Exception_Exception;

    // Has no @WebResult and no throws clause, so it declares no fault. A response wrapper is still
    // declared, so the call is request-response, not one-way.
    @WebMethod
    @RequestWrapper(localName = "registrarBitacora", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.RegistrarBitacora")
    @ResponseWrapper(localName = "registrarBitacoraResponse", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.RegistrarBitacoraResponse")
    public void registrarBitacora(
        @WebParam(name = "arg0", targetNamespace = "") WsBitacoraParamDTO arg0);

    // Takes a single-argument variant of the service lookup and returns one CertificadoServicio.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "obtenerServicios", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerServicios")
    @ResponseWrapper(localName = "obtenerServiciosResponse", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerServiciosResponse")
    public CertificadoServicio obtenerServicios(
        @WebParam(name = "arg0", targetNamespace = "") String arg0)
        throws Exception_Exception;

    // Returns a CertificadoVista rather than a CertificadoServicio.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "obtenerAccesos", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerAccesos")
    @ResponseWrapper(localName = "obtenerAccesosResponse", targetNamespace = "http://impl.ws.sca.bbva/", className = "bbva.sca.ws.impl.ObtenerAccesosResponse")
    public CertificadoVista obtenerAccesos(
        @WebParam(name = "arg0", targetNamespace = "") String arg0,
        @WebParam(name = "arg1", targetNamespace = "") String arg1)
        throws Exception_Exception;

}
