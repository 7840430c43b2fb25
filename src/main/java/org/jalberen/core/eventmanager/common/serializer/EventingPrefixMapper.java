/*
 * Supplies JAXB namespace prefixes during marshalling: the eventing namespace gets no prefix, the
 * addressing namespace gets wsa, and every other namespace gets one fixed prefix.
 */
package org.jalberen.core.eventmanager.common.serializer;

import org.jalberen.core.eventmanager.addressing.AddressingConstants;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

public class EventingPrefixMapper extends NamespacePrefixMapper {

	 public String getPreferredPrefix(String namespaceUri,
	                                        String suggestion,
	                                        boolean requirePrefix) {
	       if (namespaceUri.equals("http://schemas.xmlsoap.org/ws/2004/08/eventing")) {
	           // An empty prefix makes this the default namespace, so its elements are written
	           // unprefixed.
	           return "";
	       }
	       if (namespaceUri.equals(AddressingConstants.ADDRESSING_PREFIX)) {
           return "wsa";
	       }
	      
	   
	       return "positif";
	 }

}
