/*
 * JAXB binding for a WS-Addressing endpoint reference that carries one Address element, which is
 * an AttributedURI holding the URI text. ObjectFactory wraps instances of this class as the
 * NotifyTo element.
 */
package org.jalberen.core.eventmanager.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EndpointReferenceType complex type.
 * 
 * <pre>
 * &lt;complexType name="EndpointReferenceType">
 *   &lt;sequence>
 *     &lt;element name="Address" type="{http://schemas.xmlsoap.org/ws/2004/08/addressing}AttributedURI"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EndpointReferenceType", propOrder = {
    "address"
})
public class EndpointReferenceType {

    // Address is declared required, so a reference built in code should have setAddress called
    // before it is marshalled.
    @XmlElement(name = "Address", required = true)
    protected AttributedURI address;

    public AttributedURI getAddress() {
        return address;
    }

    public void setAddress(AttributedURI value) {
        this.address = value;
    }
}
