/*
 * Runs the notification client through a full cycle. It subscribes two listeners to two topics and
 * sends three notifications on each. It then reads and renews TOPICTWO's expiration, ends and
 * unsubscribes TOPICONE, sends once more on both topics, and stops the receiver.
 */
package org.jalberen.core.eventmanager.client.test;

import java.util.Date;

import org.jalberen.core.eventmanager.Notificable;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.Subscription;
import org.jalberen.core.eventmanager.SubscriptionEnd;
import org.jalberen.core.eventmanager.client.ClientConstants;
import org.jalberen.core.eventmanager.client.NotificationUtils;

/**
 * A class for testing purpose
 *
 */
public class Server {
	/**
	 * The main method
	 * @param args the main arguments
	 */
	public static void main(String args[]) {
		// Loaded before anything else, so every ClientConstants URL below is read only after the
		// configuration file is in place.
		ClientConstants.loadProperties("clientConfig.xml");
		
		NotificationUtils nu = new NotificationUtils();
		nu.startReceiver();
		
		Subscription subscription = new Subscription();
		subscription.setEventSinkURL(ClientConstants.URL_EVENT_MANAGER);
		subscription.setEventSourceURL(ClientConstants.URL_MYSELF);
		subscription.setTopic("TOPICONE");
		subscription.setExpirationTime("0");
		
		Notificable notificable = new DummyNotifyOne();
		
		nu.subscribe(subscription, notificable);
		
		// The same subscription object and listener are passed to subscribe a second time.
		nu.subscribe(subscription, notificable);
		
		// A fresh object is built, so the first subscription, already passed to subscribe twice,
		// is not modified.
		subscription = new Subscription();
		subscription.setEventSinkURL(ClientConstants.URL_EVENT_MANAGER);
		subscription.setEventSourceURL(ClientConstants.URL_MYSELF);
		subscription.setTopic("TOPICTWO");
		// The expiration is the current time as milliseconds since the epoch, written as a decimal
		// string.
		subscription.setExpirationTime(String.valueOf(new Date().getTime()));
		
		notificable = new DummyNotifyTwo();
		
		nu.subscribe(subscription, notificable);
		
		Notification notification = new Notification();
		notification.setEventSource(ClientConstants.URL_MYSELF);
		notification.setNotificationBody("EXAMPLE OF NOTIFICATION");
		notification.setNotificationCode("0");
		notification.setNotificationType("INFORMATION");
		
		// One Notification object is reused for every send on both topics.
		nu.sendNotification("TOPICONE", notification);
		nu.sendNotification("TOPICONE", notification);
		nu.sendNotification("TOPICONE", notification);
		
		nu.sendNotification("TOPICTWO", notification);
		nu.sendNotification("TOPICTWO", notification);
		nu.sendNotification("TOPICTWO", notification);
		System.out.println("Expiration Time of Topic TOPICTWO: " + nu.getExpirationTime("TOPICTWO"));
		// The renewal value is again the current time in milliseconds, taken at the moment of this
		// call.
		System.out.println("Updating Expiration Time of Topic TOPICTWO: " + nu.renewExpirationTime("TOPICTWO", new Date().getTime()));
		System.out.println("Expiration Time of Topic TOPICTWO: " + nu.getExpirationTime("TOPICTWO"));
		
		SubscriptionEnd se = new SubscriptionEnd();
		se.setTopic("TOPICONE");
		se.setReason("THE EVENT SOURCE GOES TO SHUTDOWN");
		// The code is the WS-Eventing status URI for a source that is shutting down.
		se.setCode("http://schemas.xmlsoap.org/ws/2004/08/eventing/SourceShuttingDown");
		nu.sendSubscriptionEnd(se);
		
		nu.unsubscribe("TOPICONE");
		
		// TOPICONE has just been unsubscribed here, while TOPICTWO was not, so the two sends below
		// run after different steps.
		nu.sendNotification("TOPICONE", notification);
		
		nu.sendNotification("TOPICTWO", notification);
		
		nu.shutDownReceiver();
		
	}

}
