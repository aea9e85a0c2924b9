package bbva.sca.ws.impl;

import javax.xml.ws.WebFault;

/**
 * Fault of the SCA service; it carries this package's Exception bean (not java.lang.Exception)
 * as its fault info.
 */
@WebFault(name = "Exception", targetNamespace = "http://impl.ws.sca.bbva/")
public class Exception_Exception extends java.lang.Exception {

    private static final long serialVersionUID = 1L;

    private Exception faultInfo;

    /**
     * The simulated SCA throws this for a system it does not have, with the bean's message as the
     * message.
     */
    public Exception_Exception(String message, Exception faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception getFaultInfo() {
        return faultInfo;
    }
}
