/**
 * Puts this package's JAXB elements, namespace-qualified, into the same namespace that
 * ADDRESSING_PREFIX holds, so the two strings must be changed together.
 */
@XmlSchema(namespace = "http://schemas.xmlsoap.org/ws/2004/08/addressing", elementFormDefault = XmlNsForm.QUALIFIED)
package org.jalberen.core.eventmanager.addressing;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
