package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the WS-Eventing Unsubscribe element.
 */
@XmlType(name = "")
@XmlRootElement(name = "Unsubscribe")
public class UnsubscribeElement {
}
