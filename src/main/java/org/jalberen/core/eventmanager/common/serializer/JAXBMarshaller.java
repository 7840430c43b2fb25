package org.jalberen.core.eventmanager.common.serializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;

import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;

public class JAXBMarshaller implements Serializer {


	
	@Override
	public void marshall(String encodingStyle, Class javaType, Object src,
			Object elementName, Writer writer, NSStack nsStack,
			XMLJavaMappingRegistry xmlJavaMappingRegistry, SOAPContext soapContext)
			throws IllegalArgumentException, IOException {
		
		try {
			JAXBContext cxt = JAXBContext.newInstance("org.jalberen.core.eventmanager.addressing:org.jalberen.core.eventmanager.wse");
			
			Marshaller mar = cxt.createMarshaller();
			
			mar.setProperty("jaxb.formatted.output", Boolean.TRUE);
			mar.setProperty("jaxb.fragment", Boolean.TRUE);
			
			mar.setProperty("com.sun.xml.bind.namespacePrefixMapper", 
					Class.forName("org.jalberen.core.eventmanager.common.serializer.EventingPrefixMapper").newInstance());
		
			
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
		   
			Result r = new StreamResult(bout);
			
			mar.marshal(src, r);
				
			writer.write(bout.toString("UTF-8"));
			writer.flush();

			
		} catch (JAXBException e) {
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
