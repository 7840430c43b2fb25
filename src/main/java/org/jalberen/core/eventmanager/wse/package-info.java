/**
 * Places every class of the package in the WS-Eventing namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://schemas.xmlsoap.org/ws/2004/08/eventing", elementFormDefault = XmlNsForm.QUALIFIED)
package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
