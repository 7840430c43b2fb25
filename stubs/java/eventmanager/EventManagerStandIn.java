/*
 * STAND-IN for the Event Manager, not the real one: the Event Manager is another server, not in
 * this repository and not to be had. This small replacement, written from EventManagerClient's
 * calls, is the Apache SOAP service "EventManager" of the Winstone web app
 * stubs/webapps/EventManager. It keeps the subscriptions in memory by (topic, subscriber
 * address), calls back Notify / SubscriptionEnd on the subscribers and never times a
 * subscription out. It prints one line per call it handles.
 */
package eventmanager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.encoding.soapenc.BeanSerializer;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.Subscription;
import org.jalberen.core.eventmanager.SubscriptionEnd;
import org.jalberen.core.eventmanager.addressing.EndpointReferenceType;
import org.jalberen.core.eventmanager.common.CommonConstants;
import org.jalberen.core.eventmanager.wse.GetStatusElement;
import org.jalberen.core.eventmanager.wse.GetStatusResponseElement;
import org.jalberen.core.eventmanager.wse.RenewElement;
import org.jalberen.core.eventmanager.wse.RenewResponseElement;
import org.jalberen.core.eventmanager.wse.SubscribeElement;
import org.jalberen.core.eventmanager.wse.SubscribeResponseElement;
import org.jalberen.core.eventmanager.wse.SubscriptionEndElement;
import org.jalberen.core.eventmanager.wse.UnsubscribeElement;

public class EventManagerStandIn {

	private static final String ENC = Constants.NS_URI_SOAP_ENC;
	private static final String DEFAULT_SUBSCRIBER_SERVICE = "NotificableManager";

	// subscriptions by topic, then by subscriber address
	private final Map<String, Map<String, SubscribeElement>> subscriptions = new HashMap<String, Map<String, SubscribeElement>>();

	public synchronized SubscribeResponseElement Subscribe(SubscribeElement subscribe) {
		String topic = subscribe.getFilter().getDialect();
		String subscriber = null;
		for (Object content : subscribe.getDelivery().getContent()) {
			if (content instanceof JAXBElement) {
				subscriber = ((EndpointReferenceType) ((JAXBElement) content).getValue()).getAddress().getValue();
			}
		}
		subscriptions.computeIfAbsent(topic, t -> new LinkedHashMap<String, SubscribeElement>()).put(subscriber, subscribe);
		log("Subscribe", topic, subscriber);
		return new SubscribeResponseElement();
	}

	public synchronized RenewResponseElement Renew(String topic, String subscriberURL, RenewElement renew) {
		SubscribeElement subscribe = subscribersOf(topic).get(subscriberURL);
		log("Renew", topic, subscriberURL);
		subscribe.setExpires(renew.getExpires());
		RenewResponseElement response = new RenewResponseElement();
		response.setExpires(subscribe.getExpires());
		return response;
	}

	public synchronized GetStatusResponseElement GetStatus(String topic, String subscriberURL, GetStatusElement getStatus) {
		SubscribeElement subscribe = subscribersOf(topic).get(subscriberURL);
		log("GetStatus", topic, subscriberURL);
		GetStatusResponseElement response = new GetStatusResponseElement();
		response.setExpires(subscribe.getExpires());
		return response;
	}

	public synchronized void Unsubscribe(String topic, String subscriberURL, UnsubscribeElement unsubscribe) {
		subscribersOf(topic).remove(subscriberURL);
		log("Unsubscribe", topic, subscriberURL);
	}

	public synchronized void SubscriptionEnd(String topic, String eventSourceURL, SubscriptionEndElement subscriptionEndElement) {
		Map<String, SubscribeElement> subscribers = subscribersOf(topic);
		subscriptions.remove(topic);
		log("SubscriptionEnd", topic, subscribers.keySet());

		SubscriptionEnd subscriptionEnd = new SubscriptionEnd();
		subscriptionEnd.setTopic(topic);
		subscriptionEnd.setCode(subscriptionEndElement.getCode());
		if (!subscriptionEndElement.getReason().isEmpty()) {
			subscriptionEnd.setReason(subscriptionEndElement.getReason().get(0).getValue());
		}
		for (Map.Entry<String, SubscribeElement> subscriber : subscribers.entrySet()) {
			callBack(subscriber.getKey(), subscriber.getValue(), "SubscriptionEnd",
			    new Parameter("subscriptionEnd", SubscriptionEnd.class, subscriptionEnd, ENC));
		}
	}

	public synchronized void SendNotification(String topic, Notification notification) {
		Map<String, SubscribeElement> subscribers = subscribersOf(topic);
		log("SendNotification", topic, subscribers.keySet());
		for (Map.Entry<String, SubscribeElement> subscriber : subscribers.entrySet()) {
			Subscription subscription = new Subscription();
			subscription.setTopic(topic);
			subscription.setEventSourceURL(subscriber.getKey());
			subscription.setExpirationTime(subscriber.getValue().getExpires());
			callBack(subscriber.getKey(), subscriber.getValue(), "Notify",
			    new Parameter("subscription", Subscription.class, subscription, ENC),
			    new Parameter("notification", Notification.class, notification, ENC));
		}
	}

	private Map<String, SubscribeElement> subscribersOf(String topic) {
		Map<String, SubscribeElement> subscribers = subscriptions.get(topic);
		return subscribers != null ? subscribers : new LinkedHashMap<String, SubscribeElement>();
	}

	// calls the method on the subscriber's SOAP service: Filter's serviceName, else NotificableManager
	private void callBack(String subscriberURL, SubscribeElement subscribe, String methodName, Parameter... params) {
		String serviceName = subscribe.getFilter().getOtherAttributes().get(new QName("", "serviceName"));
		Call call = new Call();

		SOAPMappingRegistry mapping = new SOAPMappingRegistry();
		BeanSerializer serializer = new BeanSerializer();
		for (Class bean : new Class[] { Subscription.class, Notification.class, SubscriptionEnd.class }) {
			mapping.mapTypes(ENC, new org.apache.soap.util.xml.QName(CommonConstants.NAMESPACE_POSITIF_EVENTING,
			    bean.getSimpleName()), bean, serializer, serializer);
		}
		call.setSOAPMappingRegistry(mapping);
		call.setEncodingStyleURI(ENC);
		call.setTargetObjectURI(serviceName != null ? serviceName : DEFAULT_SUBSCRIBER_SERVICE);
		call.setMethodName(methodName);
		call.setParams(new Vector(Arrays.asList(params)));

		try {
			Response response = call.invoke(new URL(subscriberURL), "");
			if (response.generatedFault()) {
				System.out.println("EventManager: " + methodName + " on " + subscriberURL + ": " + response.getFault());
			}
		} catch (SOAPException | MalformedURLException e) {
			System.out.println("EventManager: " + methodName + " on " + subscriberURL + " failed: " + e.getMessage());
		}
	}

	private void log(String call, String topic, Object subscribers) {
		System.out.println("EventManager: " + call + " topic=" + topic + " subscriber(s)=" + subscribers);
	}
}
