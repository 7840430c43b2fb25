/*
 * Apache SOAP deserializer that converts a DOM node into a SubscribeElement via JAXB and returns
 * it in a Bean carrying that class. When JAXB fails, the trace is printed and an
 * IllegalArgumentException naming the element is thrown.
 */
package org.jalberen.core.eventmanager.common.serializer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.jalberen.core.eventmanager.common.CommonConstants;
import org.jalberen.core.eventmanager.wse.SubscribeElement;
import org.w3c.dom.Node;

public class SubscribeDeserializer implements Deserializer {

	@Override
	public Bean unmarshall(String encodingStyle, QName qName, Node node,
			XMLJavaMappingRegistry xmlJavaMappingRegistry,
			SOAPContext soapContext) throws IllegalArgumentException {
		
		try {
			
			// Each invocation creates a new JAXB context over the bound package.
			JAXBContext jaxbCtx = JAXBContext.newInstance(CommonConstants.PACKAGE_JAXB);
		    Unmarshaller un = jaxbCtx.createUnmarshaller();
		    // Because the class is given, the node is bound as SubscribeElement whatever its
		    // element name.
		    JAXBElement<SubscribeElement> subscribe = un.unmarshal(node,SubscribeElement.class);
			
			return new Bean(SubscribeElement.class, subscribe.getValue());
			
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		
		// Reached only after unmarshalling failed, since success has already returned.
		throw new IllegalArgumentException("Cannot unmarshall " + qName);
	}

}
