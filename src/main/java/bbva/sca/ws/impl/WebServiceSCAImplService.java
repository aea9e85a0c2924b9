package bbva.sca.ws.impl;

import bbva.sca.api.util.Constantes;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "WebServiceSCAImplService", targetNamespace = "http://impl.ws.sca.bbva/", wsdlLocation = "http://localhost:9080/sca-ws/ws/WebServiceSCA?wsdl")
public class WebServiceSCAImplService extends Service {

	/**
	 * El logger para gestionar el mensaje que salen por consola y por ende
	 * sacados al log.
	 */
	private final static Logger logger = Logger
			.getLogger(WebServiceSCAImplService.class.getName());

	private final static URL WEBSERVICESCAIMPLSERVICE_WSDL_LOCATION;

	static {
		URL url = null;

		// Resolving against the class location lets a relative Constantes.URLWS work, while an
		// absolute one replaces the base entirely.
		try {
			// getResource may return null; new URL(null, spec) then needs spec to be absolute.
			URL baseUrl = WebServiceSCAImplService.class.getResource(".");
			url = new URL(baseUrl, Constantes.URLWS);
		} catch (MalformedURLException e) {
			// The message names the annotation's wsdlLocation, not Constantes.URLWS, and no retry
			// follows in this block.
			logger.warning("Failed to create URL for the wsdl Location: 'http://localhost:9080/sca-ws/ws/WebServiceSCA?wsdl', retrying as a local file");
			logger.warning(e.getMessage());
		}

		// Stays null when URL creation failed; the no-argument constructor then passes a null WSDL
		// location to Service.
		WEBSERVICESCAIMPLSERVICE_WSDL_LOCATION = url;
	}

	public WebServiceSCAImplService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * Uses the URL resolved once at class load, so changing Constantes.URLWS afterwards has no
	 * effect here.
	 */
	public WebServiceSCAImplService() {
		super(WEBSERVICESCAIMPLSERVICE_WSDL_LOCATION, new QName(
				"http://impl.ws.sca.bbva/", "WebServiceSCAImplService"));
	}

	/**
	 * 
	 * @return returns WebServiceSCAImpl
	 */
	@WebEndpoint(name = "WebServiceSCAImplPort")
	public WebServiceSCAImpl getWebServiceSCAImplPort() {
		// The port QName must match the WSDL port name, or getPort fails at runtime.
		return super.getPort(new QName("http://impl.ws.sca.bbva/",
				"WebServiceSCAImplPort"), WebServiceSCAImpl.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of WebServiceFeature to configure on the proxy. Supported
	 *            features not in the <code>features</code> parameter will have
	 *            their default values.
	 * @return returns WebServiceSCAImpl
	 */
	@WebEndpoint(name = "WebServiceSCAImplPort")
	public WebServiceSCAImpl getWebServiceSCAImplPort(
			WebServiceFeature... features) {
		return super.getPort(new QName("http://impl.ws.sca.bbva/",
				"WebServiceSCAImplPort"), WebServiceSCAImpl.class, features);
	}

}
