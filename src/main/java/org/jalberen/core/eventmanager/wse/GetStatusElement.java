package org.jalberen.core.eventmanager.wse;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the WS-Eventing GetStatus element.
 */
@XmlType(name = "")
@XmlRootElement(name = "GetStatus")
public class GetStatusElement {
}
