/*
 * Holds the WS-Addressing namespace URI as one shared constant.
 */
package org.jalberen.core.eventmanager.addressing;

public class AddressingConstants {
    public static final String ADDRESSING_PREFIX = "http://schemas.xmlsoap.org/ws/2004/08/addressing";
}
