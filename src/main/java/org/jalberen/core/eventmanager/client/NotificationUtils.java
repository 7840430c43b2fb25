/*
 * Client-side helper that starts an embedded Winstone servlet container configured from
 * ClientConstants and turns Subscription, topic and SubscriptionEnd values into WS-Eventing
 * elements. Each remote operation creates its own EventManagerClient. Subscribe requests go to the
 * subscription's event sink URL. Unsubscribe, status, renew, notification and subscription-end
 * requests go to ClientConstants.URL_EVENT_MANAGER and identify this client by
 * ClientConstants.URL_MYSELF.
 */
package org.jalberen.core.eventmanager.client;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import org.jalberen.core.eventmanager.Notificable;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.Subscription;
import org.jalberen.core.eventmanager.SubscriptionEnd;
import org.jalberen.core.eventmanager.addressing.AttributedURI;
import org.jalberen.core.eventmanager.addressing.EndpointReferenceType;
import org.jalberen.core.eventmanager.wse.DeliveryType;
import org.jalberen.core.eventmanager.wse.FilterType;
import org.jalberen.core.eventmanager.wse.GetStatusElement;
import org.jalberen.core.eventmanager.wse.GetStatusResponseElement;
import org.jalberen.core.eventmanager.wse.LanguageSpecificStringType;
import org.jalberen.core.eventmanager.wse.ObjectFactory;
import org.jalberen.core.eventmanager.wse.RenewElement;
import org.jalberen.core.eventmanager.wse.RenewResponseElement;
import org.jalberen.core.eventmanager.wse.SubscribeElement;
import org.jalberen.core.eventmanager.wse.SubscriptionEndElement;
import org.jalberen.core.eventmanager.wse.UnsubscribeElement;

import winstone.Launcher;

public class NotificationUtils {

	// Application server web
	private Launcher winstone;

	public NotificationUtils() {
	}

	/**
	 * Serves either one WAR or a webapps folder, chosen by USE_WAR. If logger setup or launch
	 * throws IOException, the trace is printed and winstone stays null, so shutDownReceiver needs
	 * a successful start first.
	 */
	public void startReceiver() {
		Map args = new HashMap();
		if (ClientConstants.USE_WAR) {
			args.put("warfile", ClientConstants.APPLICATION_WAR);
		} else {
			args.put("webappsDir", ClientConstants.WEBAPPS_FOLDER);
		}
		args.put("debug", ClientConstants.DEBUG_LEVEL);
		args.put("useJasper", "true");
		args.put("commonLibFolder", ClientConstants.LIB_FOLDER);
		args.put("httpPort", ClientConstants.HTTP_PORT);
		args.put("ajp13Port", ClientConstants.AJP13PORT);

		try {
			// The logger is initialised from the same arguments before the Launcher is built.
			Launcher.initLogger(args);

			winstone = new Launcher(args);

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void shutDownReceiver() {
		winstone.shutdown();
	}

	/**
	 * The topic goes into the filter's dialect and the event source URL into the NotifyTo endpoint
	 * of the delivery. The method returns true once Subscribe succeeds, and false on
	 * TransportException, with no detail kept.
	 */
	public boolean subscribe(Subscription subscription, Notificable notificable) {
		// The listener is registered before the remote call and stays registered if the call
		// fails.
		NotificableManager.addNotificable(subscription.getTopic(), notificable);
		SubscribeElement subscribe = new SubscribeElement();
		subscribe.setExpires(subscription.getExpirationTime());

		FilterType filter = new FilterType();
		filter.setDialect(subscription.getTopic());
		subscribe.setFilter(filter);

		DeliveryType type = new DeliveryType();
		EndpointReferenceType epr = new EndpointReferenceType();
		AttributedURI uri = new AttributedURI();
		uri.setValue(subscription.getEventSourceURL());
		epr.setAddress(uri);
		ObjectFactory of = new ObjectFactory();
		JAXBElement<EndpointReferenceType> eprElement = of.createNotifyTo(epr);
		type.getContent().add(eprElement);

		subscribe.setDelivery(type);

		// The first constructor argument is the endpoint, so this Subscribe request is posted to
		// the subscription's event sink URL.
		EventManagerClient emc = new EventManagerClient(
		              subscription.getEventSinkURL(), ClientConstants.EVENT_MANAGER_SERVICE_NAME);
		try {
			emc.Subscribe(subscribe);
			return true;
		} catch (TransportException e) {
		}
		return false;

	}

	/**
	 * Same as the two-argument subscribe, but it also puts serviceName in an unqualified filter
	 * attribute; the call target is still EVENT_MANAGER_SERVICE_NAME.
	 */
	public boolean subscribe(Subscription subscription, Notificable notificable,
	                           String serviceName) {
		NotificableManager.addNotificable(subscription.getTopic(), notificable);
		SubscribeElement subscribe = new SubscribeElement();
		subscribe.setExpires(subscription.getExpirationTime());

		FilterType filter = new FilterType();
		filter.setDialect(subscription.getTopic());
		filter.getOtherAttributes().put(new QName("", "serviceName"), serviceName);
		subscribe.setFilter(filter);

		DeliveryType type = new DeliveryType();
		EndpointReferenceType epr = new EndpointReferenceType();
		AttributedURI uri = new AttributedURI();
		uri.setValue(subscription.getEventSourceURL());
		epr.setAddress(uri);
		ObjectFactory of = new ObjectFactory();
		JAXBElement<EndpointReferenceType> eprElement = of.createNotifyTo(epr);
		type.getContent().add(eprElement);

		subscribe.setDelivery(type);

		EventManagerClient emc = new EventManagerClient(
		              subscription.getEventSinkURL(),
		              ClientConstants.EVENT_MANAGER_SERVICE_NAME);

		try {
			emc.Subscribe(subscribe);
			return true;
		} catch (TransportException e) {
		}
		return false;

	}

	public void unsubscribe(String topic) {
		EventManagerClient emc = new EventManagerClient(
		              ClientConstants.URL_EVENT_MANAGER,
		              ClientConstants.EVENT_MANAGER_SERVICE_NAME);

		UnsubscribeElement ue = new UnsubscribeElement();
		try {
			emc.Unsubscribe(topic, ClientConstants.URL_MYSELF, ue);
		} catch (TransportException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the reply's expires string parsed as a long, or -1 on TransportException; a
	 * non-numeric value throws NumberFormatException, which is not caught here.
	 */
	public long getExpirationTime(String topic) {
		EventManagerClient emc = new EventManagerClient(
		              ClientConstants.URL_EVENT_MANAGER,
		              ClientConstants.EVENT_MANAGER_SERVICE_NAME);

		GetStatusElement gs = new GetStatusElement();

		try {
			GetStatusResponseElement gsr = emc.GetStatus(topic,
			                 ClientConstants.URL_MYSELF, gs);
			return Long.parseLong(gsr.getExpires());
		} catch (TransportException e) {
			e.printStackTrace();
			return -1;
		}

	}

	/**
	 * Sends the new time as a decimal string, for example 60000 as "60000", and returns the expiry
	 * the service reports, or -1 on TransportException.
	 */
	public long renewExpirationTime(String topic, long newExpirationTime) {
		EventManagerClient emc = new EventManagerClient(
		              ClientConstants.URL_EVENT_MANAGER,
		              ClientConstants.EVENT_MANAGER_SERVICE_NAME);

		RenewElement rw = new RenewElement();
		rw.setExpires(String.valueOf(newExpirationTime));
		try {
			RenewResponseElement rwr = emc.Renew(topic,
			                 ClientConstants.URL_MYSELF, rw);
			return Long.parseLong(rwr.getExpires());
		} catch (TransportException e) {
			e.printStackTrace();
			return -1;
		}

	}

	/**
	 * Failures are only printed inside EventManagerClient, so this method never reports them.
	 */
	public void sendNotification(String topic, Notification notification) {
		EventManagerClient emc = new EventManagerClient(
		              ClientConstants.URL_EVENT_MANAGER,
		              ClientConstants.EVENT_MANAGER_SERVICE_NAME);
		emc.SendNotification(topic, notification);
	}

	public void sendSubscriptionEnd(SubscriptionEnd subscriptionEnd) {
		EventManagerClient emc = new EventManagerClient(
		              ClientConstants.URL_EVENT_MANAGER,
		              ClientConstants.EVENT_MANAGER_SERVICE_NAME);

		SubscriptionEndElement see = new SubscriptionEndElement();
		see.setCode(subscriptionEnd.getCode());
		LanguageSpecificStringType lsst = new LanguageSpecificStringType();
		// Every reason is tagged with the fixed language code "ESP", whatever the text.
		lsst.setLang("ESP");
		lsst.setValue(subscriptionEnd.getReason());
		see.getReason().add(lsst);
		emc.SubscriptionEnd(subscriptionEnd.getTopic(),
		              ClientConstants.URL_MYSELF, see);

	}

}
