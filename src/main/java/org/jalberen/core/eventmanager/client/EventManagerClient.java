/*
 * Wraps Apache SOAP RPC calls to an event manager service. Each public method builds a new Call
 * and a new mapping registry, registers serializer and deserializer pairs for the element types it
 * sends or reads back, sets the target and method name, adds its parameters in a fixed order, and
 * invokes at the stored URL. The only shared state is the URL and service name passed to the
 * constructor, so no call depends on an earlier one. Subscribe, Renew, Unsubscribe and GetStatus
 * turn SOAP faults and exceptions into TransportException, while SubscriptionEnd and
 * SendNotification print them and return normally.
 */
package org.jalberen.core.eventmanager.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.encoding.soapenc.BeanSerializer;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.QName;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.common.CommonConstants;
import org.jalberen.core.eventmanager.common.serializer.GetStatusDeserializer;
import org.jalberen.core.eventmanager.common.serializer.GetStatusResponseDeserializer;
import org.jalberen.core.eventmanager.common.serializer.JAXBMarshaller;
import org.jalberen.core.eventmanager.common.serializer.RenewDeserializer;
import org.jalberen.core.eventmanager.common.serializer.RenewResponseDeserializer;
import org.jalberen.core.eventmanager.common.serializer.SubcriptionEndDeserializer;
import org.jalberen.core.eventmanager.common.serializer.SubscribeDeserializer;
import org.jalberen.core.eventmanager.common.serializer.SubscribeResponseDeserializer;
import org.jalberen.core.eventmanager.common.serializer.UnsubscribeDeserializer;
import org.jalberen.core.eventmanager.wse.GetStatusElement;
import org.jalberen.core.eventmanager.wse.GetStatusResponseElement;
import org.jalberen.core.eventmanager.wse.RenewElement;
import org.jalberen.core.eventmanager.wse.RenewResponseElement;
import org.jalberen.core.eventmanager.wse.SubscribeElement;
import org.jalberen.core.eventmanager.wse.SubscribeResponseElement;
import org.jalberen.core.eventmanager.wse.SubscriptionEndElement;
import org.jalberen.core.eventmanager.wse.UnsubscribeElement;

public class EventManagerClient {

	/**
	 * Endpoint that every invoke posts to; it is parsed into a java.net.URL at call time, so an
	 * invalid value surfaces only then, as a MalformedURLException.
	 */
	private String eventManagerUrl;
	/**
	 * Passed to the call as its target object URI: through setTargetObjectURI in the four
	 * request/response methods and through setFullTargetObjectURI in the two one-way ones.
	 */
	private String eventManagerServiceName;

	public EventManagerClient(String eventManagerUrl, String eventManagerServiceName) {
		this.eventManagerUrl = eventManagerUrl;
		this.eventManagerServiceName = eventManagerServiceName;
	}

	private String getEventManagerUrl() {
		return this.eventManagerUrl;
	}

	@SuppressWarnings("unused")
	private void setEventManagerUrl(String eventManagerUrl) {
		this.eventManagerUrl = eventManagerUrl;
	}

	/**
	 * Sends the element as the single parameter "subscribe" and returns the deserialized reply
	 * element; a fault reply is thrown as TransportException carrying the fault's text.
	 */
	public SubscribeResponseElement Subscribe(SubscribeElement subscribe)
	    throws TransportException {
		// The same encoding URI is used for the call, for every parameter and as the key in
		// mapTypes; the registry is looked up by encoding style and type, so all three must agree
		// for the elements to be serialized.
		String ENC = Constants.NS_URI_SOAP_ENC;
		Call call = new Call();

		SOAPMappingRegistry mapping = new SOAPMappingRegistry();
		JAXBMarshaller serializer = new JAXBMarshaller();

		SubscribeDeserializer subscribeDeserializer = new SubscribeDeserializer();

		SubscribeResponseDeserializer subscribeResponseDeserializer = new SubscribeResponseDeserializer();

		// Maps the Subscribe element of the WS-Eventing 2004/08 namespace to its class, with
		// JAXBMarshaller writing the outgoing element and the matching deserializer reading it.
		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing", "Subscribe"),
		    SubscribeElement.class, serializer, subscribeDeserializer);

		// Needed to read the reply: without this mapping the registry has no deserializer for the
		// SubscribeResponse element returned by the service.
		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing",
		    "SubscribeResponse"), SubscribeResponseElement.class, serializer,
		    subscribeResponseDeserializer);

		// The registry is only consulted during invoke, so it just has to be set before that call.
		call.setSOAPMappingRegistry(mapping);

		call.setEncodingStyleURI(ENC);
		call.setTargetObjectURI(eventManagerServiceName);
		call.setMethodName("Subscribe");

		Vector params = new Vector();

		Parameter subscribeParam = new Parameter("subscribe",
		    SubscribeElement.class, subscribe, ENC);

		params.add(subscribeParam);
		call.setParams(params);

		try {
			// Posts with an empty SOAPAction; building the URL here is what raises
			// MalformedURLException for a bad endpoint.
			Response responseCall = call.invoke(new URL(getEventManagerUrl()), "");
			// A fault reply carries no usable return value, so it is checked before the value is
			// read.
			if (responseCall.generatedFault()) {
				throw new TransportException(responseCall.getFault().toString());
			}
			return (SubscribeResponseElement) responseCall.getReturnValue()
			    .getValue();

		} catch (SOAPException e) {
			// Only the message text is carried over; the original exception is not attached as a
			// cause.
			throw new TransportException(e.getMessage());
		} catch (MalformedURLException e) {
			throw new TransportException(e.getMessage());
		}
	}

	/**
	 * Sends three parameters, topic, eventSinkURL and renew, and returns the deserialized
	 * RenewResponse element.
	 */
	public RenewResponseElement Renew(String topic, String eventSinkURL,
	    RenewElement renew) throws TransportException {
		String ENC = Constants.NS_URI_SOAP_ENC;
		Call call = new Call();

		SOAPMappingRegistry mapping = new SOAPMappingRegistry();
		JAXBMarshaller serializer = new JAXBMarshaller();

		RenewDeserializer renewDeserializer = new RenewDeserializer();
		RenewResponseDeserializer renewResponseDeserializer = new RenewResponseDeserializer();

		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing", "Renew"),
		    RenewElement.class, serializer, renewDeserializer);

		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing", "RenewResponse"),
		    RenewResponseElement.class, serializer, renewResponseDeserializer);

		call.setSOAPMappingRegistry(mapping);
		call.setEncodingStyleURI(ENC);
		call.setTargetObjectURI(eventManagerServiceName);
		call.setMethodName("Renew");

		Vector params = new Vector();

		// Each Parameter name becomes the name of its accessor element in the RPC body, and the
		// elements appear in the order they are added below.
		Parameter topicParam = new Parameter("topic", String.class, topic, ENC);
		Parameter eventSinkURLParam = new Parameter("eventSinkURL", String.class,
		    eventSinkURL, ENC);
		Parameter renewParam = new Parameter("renew", RenewElement.class, renew,
		    ENC);

		params.add(topicParam);
		params.add(eventSinkURLParam);
		params.add(renewParam);

		call.setParams(params);

		try {
			Response responseCall = call.invoke(new URL(getEventManagerUrl()), "");
			if (responseCall.generatedFault()) {
				throw new TransportException(responseCall.getFault().toString());
			}
			return (RenewResponseElement) responseCall.getReturnValue().getValue();
		} catch (SOAPException e) {
			throw new TransportException(e.getMessage());
		} catch (MalformedURLException e) {
			throw new TransportException(e.getMessage());
		}
	}

	/**
	 * No response mapping is registered and the return value is never read, so success means only
	 * that neither a fault nor an exception occurred.
	 */
	public void Unsubscribe(String topic, String eventSinkURL,
	    UnsubscribeElement unsubscribeElement) throws TransportException {
		String ENC = Constants.NS_URI_SOAP_ENC;
		Call call = new Call();

		SOAPMappingRegistry mapping = new SOAPMappingRegistry();
		JAXBMarshaller serializer = new JAXBMarshaller();

		UnsubscribeDeserializer unsubscribeDeserializer = new UnsubscribeDeserializer();

		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing", "Unsubscribe"),
		    UnsubscribeElement.class, serializer, unsubscribeDeserializer);

		call.setSOAPMappingRegistry(mapping);

		call.setEncodingStyleURI(ENC);
		call.setTargetObjectURI(eventManagerServiceName);
		call.setMethodName("Unsubscribe");

		Vector params = new Vector();

		Parameter topicParam = new Parameter("topic", String.class, topic, ENC);
		Parameter eventSinkURLParam = new Parameter("eventSinkURL", String.class,
		    eventSinkURL, ENC);
		Parameter unsubscribeParam = new Parameter("unsubscribeElement",
		    UnsubscribeElement.class, unsubscribeElement, ENC);

		params.add(topicParam);
		params.add(eventSinkURLParam);
		params.add(unsubscribeParam);

		call.setParams(params);

		try {
			Response responseCall = call.invoke(new URL(getEventManagerUrl()), "");
			if (responseCall.generatedFault()) {
				throw new TransportException(responseCall.getFault().toString());
			}

		} catch (SOAPException e) {
			throw new TransportException(e.getMessage());
		} catch (MalformedURLException e) {
			throw new TransportException(e.getMessage());
		}
	}

	/**
	 * Same flow as Renew, with GetStatus request and response mappings; the caller gets the whole
	 * response element back.
	 */
	public GetStatusResponseElement GetStatus(String topic, String eventSinkURL,
	    GetStatusElement getStatusElement) throws TransportException {
		String ENC = Constants.NS_URI_SOAP_ENC;
		Call call = new Call();

		SOAPMappingRegistry mapping = new SOAPMappingRegistry();
		JAXBMarshaller serializer = new JAXBMarshaller();

		GetStatusDeserializer getStatusDeserializer = new GetStatusDeserializer();
		GetStatusResponseDeserializer getStatusResponseDeserializer = new GetStatusResponseDeserializer();

		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing", "GetStatus"),
		    GetStatusElement.class, serializer, getStatusDeserializer);

		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing", "GetStatusResponse"),
		    GetStatusResponseElement.class, serializer,
		    getStatusResponseDeserializer);

		call.setSOAPMappingRegistry(mapping);
		call.setEncodingStyleURI(ENC);
		call.setTargetObjectURI(eventManagerServiceName);
		call.setMethodName("GetStatus");

		Vector params = new Vector();

		Parameter topicParam = new Parameter("topic", String.class, topic, ENC);
		Parameter eventSinkURLParam = new Parameter("eventSinkURL", String.class,
		    eventSinkURL, ENC);
		Parameter getStatusParam = new Parameter("getStatusElement",
		    GetStatusElement.class, getStatusElement, ENC);

		params.add(topicParam);
		params.add(eventSinkURLParam);
		params.add(getStatusParam);

		call.setParams(params);

		try {
			Response responseCall = call.invoke(new URL(getEventManagerUrl()), "");
			if (responseCall.generatedFault()) {
				throw new TransportException(responseCall.getFault().toString());
			}
			return (GetStatusResponseElement) responseCall.getReturnValue()
			    .getValue();
		} catch (SOAPException e) {
			throw new TransportException(e.getMessage());
		} catch (MalformedURLException e) {
			throw new TransportException(e.getMessage());
		}
	}

	/**
	 * One-way call: failures are printed rather than thrown, so the caller cannot tell whether the
	 * message was delivered.
	 */
	public void SubscriptionEnd(String topic, String eventSourceURL,
	    SubscriptionEndElement subscriptionEndElement) {
		String ENC = Constants.NS_URI_SOAP_ENC;
		Call call = new Call();

		call.setEncodingStyleURI(ENC);
		call.setFullTargetObjectURI(eventManagerServiceName);
		call.setMethodName("SubscriptionEnd");

		Vector params = new Vector();

		Parameter topicParameter = new Parameter("topic", String.class, topic, ENC);
		Parameter eventSourceURLParameter = new Parameter("eventSourceURL",
		    String.class, eventSourceURL, ENC);
		Parameter subscriptionEndParameter = new Parameter(
		    "subscriptionEndElement", SubscriptionEndElement.class,
		    subscriptionEndElement, ENC);

		params.add(topicParameter);
		params.add(eventSourceURLParameter);
		params.add(subscriptionEndParameter);

		call.setParams(params);

		// The registry is built after the parameters here; that order is harmless because both are
		// read only when invoke runs.
		SOAPMappingRegistry mapping = new SOAPMappingRegistry();
		JAXBMarshaller serializer = new JAXBMarshaller();

		// Only the outgoing SubscriptionEnd type is mapped, because no return value is read.
		Deserializer subscriptionEndDeserializer = new SubcriptionEndDeserializer();
		mapping.mapTypes(ENC, new QName(
		    "http://schemas.xmlsoap.org/ws/2004/08/eventing", "SubscriptionEnd"),
		    SubscriptionEndElement.class, serializer, subscriptionEndDeserializer);

		call.setSOAPMappingRegistry(mapping);

		try {
			Response responseCall = call.invoke(new URL(getEventManagerUrl()), "");
			if (responseCall.generatedFault()) {
				// The fault goes to standard output and the method returns normally.
				System.out.println(responseCall.getFault().toString());
			}
		} catch (SOAPException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends a topic string and a Notification bean, with the same print-and-continue error
	 * handling as SubscriptionEnd.
	 */
	public void SendNotification(String topic, Notification notification) {
		String ENC = Constants.NS_URI_SOAP_ENC;
		Call call = new Call();

		call.setEncodingStyleURI(ENC);
		call.setFullTargetObjectURI(eventManagerServiceName);
		call.setMethodName("SendNotification");

		Vector params = new Vector();

		Parameter topicParameter = new Parameter("topic", String.class, topic, ENC);
		Parameter notificationParameter = new Parameter("notification",
		    Notification.class, notification, ENC);

		params.add(topicParameter);
		params.add(notificationParameter);

		call.setParams(params);

		SOAPMappingRegistry mapping = new SOAPMappingRegistry();
		// One BeanSerializer instance is registered as both serializer and deserializer for
		// Notification, so the bean is encoded through its JavaBean properties under
		// CommonConstants.NAMESPACE_POSITIF_EVENTING rather than the WS-Eventing namespace.
		BeanSerializer serializer = new BeanSerializer();

		mapping.mapTypes(ENC, new QName(CommonConstants.NAMESPACE_POSITIF_EVENTING,
		    "Notification"), Notification.class, serializer, serializer);

		call.setSOAPMappingRegistry(mapping);

		try {
			Response responseCall = call.invoke(new URL(getEventManagerUrl()), "");
			if (responseCall.generatedFault()) {
				System.out.println(responseCall.getFault().toString());
			}
		} catch (SOAPException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}
}
