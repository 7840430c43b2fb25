package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the WS-Eventing SubscribeResponse element.
 */
@XmlType(name = "")
@XmlRootElement(name = "SubscribeResponse")
public class SubscribeResponseElement {
}
