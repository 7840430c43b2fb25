/*
 * JAXB root element for a Subscribe request. propOrder fixes the children to marshal in the order
 * Delivery, Expires, Filter. Delivery holds NotifyTo among its mixed content, Expires is raw text,
 * and Filter carries the Dialect.
 */
package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the WS-Eventing Subscribe element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "delivery",
    "expires",
    "filter"
})
@XmlRootElement(name = "Subscribe")
public class SubscribeElement {

    // Only Delivery is declared required. When a request without Expires or Filter is
    // unmarshalled, those fields stay null.
    @XmlElement(name = "Delivery", required = true)
    protected DeliveryType delivery;
    @XmlElement(name = "Expires")
    protected String expires;
    @XmlElement(name = "Filter")
    protected FilterType filter;

    public DeliveryType getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryType value) {
        this.delivery = value;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String value) {
        this.expires = value;
    }

    public FilterType getFilter() {
        return filter;
    }

    public void setFilter(FilterType value) {
        this.filter = value;
    }
}
