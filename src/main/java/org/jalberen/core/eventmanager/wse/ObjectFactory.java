/*
 * Registry that JAXB consults when it builds a context for the eventing package. Each create
 * method returns a new empty instance of one message class. createNotifyTo wraps an endpoint
 * reference under the NotifyTo element name, so the reference can sit in lists such as a
 * Delivery's content.
 */
package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

import org.jalberen.core.eventmanager.addressing.EndpointReferenceType;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface of the WS-Eventing (2004/08) package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name in the WS-Eventing 2004/08 namespace, shared by every NotifyTo element
     * created below.
     */
    private final static QName _NotifyTo_QNAME = new QName("http://schemas.xmlsoap.org/ws/2004/08/eventing", "NotifyTo");

    public SubscribeElement createSubscribeElement() {
        return new SubscribeElement();
    }

    public SubscribeResponseElement createSubscribeResponseElement() {
        return new SubscribeResponseElement();
    }

    public RenewElement createRenewElement() {
        return new RenewElement();
    }

    public RenewResponseElement createRenewResponseElement() {
        return new RenewResponseElement();
    }

    public GetStatusElement createGetStatusElement() {
        return new GetStatusElement();
    }

    public GetStatusResponseElement createGetStatusResponseElement() {
        return new GetStatusResponseElement();
    }

    public UnsubscribeElement createUnsubscribeElement() {
        return new UnsubscribeElement();
    }

    public SubscriptionEndElement createSubscriptionEndElement() {
        return new SubscriptionEndElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EndpointReferenceType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.xmlsoap.org/ws/2004/08/eventing", name = "NotifyTo")
    public JAXBElement<EndpointReferenceType> createNotifyTo(EndpointReferenceType value) {
        // The scope argument is null, so the element is global rather than tied to one containing
        // type. The declared type tells JAXB to marshal value as an EndpointReferenceType.
        return new JAXBElement<EndpointReferenceType>(_NotifyTo_QNAME, EndpointReferenceType.class, null, value);
    }
}
