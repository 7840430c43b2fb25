/*
 * JAXB root element for a RenewResponse message, holding only the optional Expires text.
 */
package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the WS-Eventing RenewResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "expires"
})
@XmlRootElement(name = "RenewResponse")
public class RenewResponseElement {

    // Expires is kept as a raw string. Its format, such as a duration or a date-time, is not
    // parsed or checked here.
    @XmlElement(name = "Expires")
    protected String expires;

    public String getExpires() {
        return expires;
    }

    public void setExpires(String value) {
        this.expires = value;
    }
}
