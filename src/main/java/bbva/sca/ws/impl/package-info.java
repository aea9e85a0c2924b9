/**
 * Sets the default XML namespace for JAXB types in this package.
 */
@XmlSchema(namespace = "http://impl.ws.sca.bbva/")
package bbva.sca.ws.impl;

import javax.xml.bind.annotation.XmlSchema;
