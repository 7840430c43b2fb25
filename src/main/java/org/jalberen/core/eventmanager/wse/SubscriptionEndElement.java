/*
 * JAXB root element sent when a source ends its subscriptions. It holds a required Code string
 * followed by zero or more Reason texts, each with its own language.
 */
package org.jalberen.core.eventmanager.wse;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the WS-Eventing SubscriptionEnd element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "code",
    "reason"
})
@XmlRootElement(name = "SubscriptionEnd")
public class SubscriptionEndElement {

    @XmlElement(name = "Code", required = true)
    protected String code;
    // The List maps to a repeated Reason element, and each entry marshals as one Reason.
    @XmlElement(name = "Reason")
    protected List<LanguageSpecificStringType> reason;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the live list of the Reason texts.
     */
    public List<LanguageSpecificStringType> getReason() {
        // The list is created lazily, so callers can add to getReason() without a setter. Since
        // the returned list is the field itself, those additions are marshalled.
        if (reason == null) {
            reason = new ArrayList<LanguageSpecificStringType>();
        }
        return this.reason;
    }
}
