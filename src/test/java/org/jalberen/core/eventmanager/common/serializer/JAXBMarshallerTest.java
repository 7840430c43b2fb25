/*
 * Checks that marshalling a Notification through JAXBMarshaller, a class that JAXB is expected not
 * to handle, fails with IllegalArgumentException instead of writing a message.
 */
package org.jalberen.core.eventmanager.common.serializer;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.soap.Constants;
import org.apache.soap.util.xml.NSStack;
import org.jalberen.core.eventmanager.Notification;
import org.junit.Test;

public class JAXBMarshallerTest {

	@Test(expected = IllegalArgumentException.class)
	public void aValueUnknownToJaxbFailsTheMessage() throws IOException {
		new JAXBMarshaller().marshall(Constants.NS_URI_SOAP_ENC, Notification.class,
		    new Notification(), "notification", new StringWriter(), new NSStack(), null, null);
	}
}
