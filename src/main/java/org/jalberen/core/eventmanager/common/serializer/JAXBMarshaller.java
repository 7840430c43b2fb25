/*
 * Apache SOAP serializer that writes any JAXB-bound object as indented XML into the SOAP message
 * writer. The object is marshalled into a byte buffer, and the buffer is decoded as UTF-8. The
 * resulting text is written and the writer flushed.
 */
package org.jalberen.core.eventmanager.common.serializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamResult;

import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.jalberen.core.eventmanager.common.CommonConstants;

public class JAXBMarshaller implements Serializer {


	
	@Override
	public void marshall(String encodingStyle, Class javaType, Object src,
			Object elementName, Writer writer, NSStack nsStack,
			XMLJavaMappingRegistry xmlJavaMappingRegistry, SOAPContext soapContext)
			throws IllegalArgumentException, IOException {
		
		try {
			JAXBContext cxt = JAXBContext.newInstance(CommonConstants.PACKAGE_JAXB);
			
			Marshaller mar = cxt.createMarshaller();
			
			mar.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			// Fragment mode leaves out the XML declaration, which could not appear inside the
			// envelope already being written.
			mar.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
			
			// The prefix mapper is instantiated by reflection from a configured class name. If
			// loading or creating that class fails, the stack trace is printed and nothing is
			// written.
			mar.setProperty(CommonConstants.JAXB_PREFIX_PROPERTIE_NAME, 
					Class.forName(CommonConstants.JAX_PREFIX_CLASS).newInstance());
		
			
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
		   
			// The marshaller's default output encoding is UTF-8, which matches the decode below.
			mar.marshal(src, new StreamResult(bout));
				
			writer.write(bout.toString("UTF-8"));
			writer.flush();

			
		} catch (JAXBException e) {
			// JAXB errors reach the caller as IllegalArgumentException, while reflection failures
			// below are only printed.
			throw new IllegalArgumentException(e.toString());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
	}
	
}
