/*
 * Exercises NotificationUtils end to end over SOAP against a receiver configured from
 * clientConfig.xml and an Event Manager web app that Winstone serves on localhost port 8080. Both
 * servers are started once and shared by the whole class. Each test subscribes Recorder callbacks
 * under its own topic name so that deliveries from different tests don't mix. Subscriptions read
 * their URLs from ClientConstants, so tests that redirect URL_EVENT_MANAGER reload
 * clientConfig.xml in a finally block.
 */
package org.jalberen.core.eventmanager.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalberen.core.eventmanager.Notificable;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.Subscription;
import org.jalberen.core.eventmanager.SubscriptionEnd;
import org.jalberen.core.eventmanager.wse.UnsubscribeElement;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import winstone.Launcher;

/**
 * Every client operation over the wire: the receiver of clientConfig.xml and the Event Manager
 * stand-in of stubs/ (port 8080), both on localhost.
 */
public class NotificationUtilsTest {

	/**
	 * A single instance serves every test, because start() and stop() start and shut down its
	 * receiver only once.
	 */
	private static final NotificationUtils nu = new NotificationUtils();
	private static Launcher eventManager;

	static class Recorder implements Notificable {
		/**
		 * The list is synchronized because entries are added by incoming SOAP calls, while the
		 * test thread reads the list.
		 */
		final List<String> received = Collections.synchronizedList(new ArrayList<String>());

		@Override
		public void Notify(Subscription subscription, Notification notification) {
			// Records "topic:body", for example "ONE:first", so that one list comparison checks
			// both the routing and the payload.
			received.add(subscription.getTopic() + ":" + notification.getNotificationBody());
		}

		@Override
		public void SubscriptionEnd(SubscriptionEnd subscriptionEnd) {
			received.add(subscriptionEnd.getTopic() + ":" + subscriptionEnd.getCode() + ":" + subscriptionEnd.getReason());
		}
	}

	@BeforeClass
	public static void start() throws IOException {
		// The properties are loaded before the receiver starts so that it listens at the
		// configured address; ajp13Port -1 keeps Winstone's AJP listener off.
		ClientConstants.loadProperties("clientConfig.xml");
		nu.startReceiver();
		Map<String, String> args = new HashMap<String, String>();
		args.put("webappsDir", "stubs/webapps");
		args.put("httpPort", "8080");
		args.put("ajp13Port", "-1");
		eventManager = new Launcher(args);
	}

	@AfterClass
	public static void stop() {
		eventManager.shutdown();
		nu.shutDownReceiver();
	}

	/**
	 * The URLs are read when the subscription is built, so a test that changes URL_EVENT_MANAGER
	 * first will subscribe against the new address.
	 */
	private static Subscription subscription(String topic, String expires) {
		Subscription subscription = new Subscription();
		subscription.setEventSinkURL(ClientConstants.URL_EVENT_MANAGER);
		subscription.setEventSourceURL(ClientConstants.URL_MYSELF);
		subscription.setTopic(topic);
		subscription.setExpirationTime(expires);
		return subscription;
	}

	private static Notification notification(String body) {
		Notification notification = new Notification();
		notification.setEventSource(ClientConstants.URL_MYSELF);
		notification.setNotificationBody(body);
		return notification;
	}

	/**
	 * Each recorder must hold exactly its own topic's body, so any cross-delivery or duplicate
	 * delivery fails the list equality; the third subscription goes through the service named
	 * NotificableManager.
	 */
	@Test
	public void eachNotificableReceivesOnlyItsTopic() {
		Recorder one = new Recorder();
		Recorder two = new Recorder();
		Recorder named = new Recorder();
		assertTrue(nu.subscribe(subscription("ONE", "0"), one));
		assertTrue(nu.subscribe(subscription("TWO", "0"), two));
		assertTrue(nu.subscribe(subscription("NAMED", "0"), named, "NotificableManager"));

		nu.sendNotification("ONE", notification("first"));
		nu.sendNotification("TWO", notification("second"));
		nu.sendNotification("NAMED", notification("third"));

		assertEquals(Arrays.asList("ONE:first"), one.received);
		assertEquals(Arrays.asList("TWO:second"), two.received);
		assertEquals(Arrays.asList("NAMED:third"), named.received);
	}

	@Test
	public void expirationTimeIsReadAndRenewed() {
		// The expiry string "12345" must be read back as the number 12345; the renewal to 67890
		// must be echoed and then reported by a later status query.
		nu.subscribe(subscription("EXPIRING", "12345"), new Recorder());

		assertEquals(12345, nu.getExpirationTime("EXPIRING"));
		assertEquals(67890, nu.renewExpirationTime("EXPIRING", 67890));
		assertEquals(67890, nu.getExpirationTime("EXPIRING"));
	}

	@Test
	public void subscriptionEndReachesTheTopicsNotificables() {
		Recorder ending = new Recorder();
		nu.subscribe(subscription("ENDING", "0"), ending);

		SubscriptionEnd subscriptionEnd = new SubscriptionEnd();
		subscriptionEnd.setTopic("ENDING");
		subscriptionEnd.setCode("http://schemas.xmlsoap.org/ws/2004/08/eventing/SourceShuttingDown");
		subscriptionEnd.setReason("SHUTDOWN");
		nu.sendSubscriptionEnd(subscriptionEnd);

		// Topic, WS-Eventing code and reason must reach the callback unchanged, joined by Recorder
		// as topic:code:reason.
		assertEquals(Arrays.asList("ENDING:http://schemas.xmlsoap.org/ws/2004/08/eventing/SourceShuttingDown:SHUTDOWN"),
		    ending.received);
	}

	@Test
	public void unsubscribeStopsTheTopicsNotifications() {
		Recorder leaving = new Recorder();
		nu.subscribe(subscription("LEAVING", "0"), leaving);

		nu.unsubscribe("LEAVING");
		// The notification is sent after unsubscribing, so the list stays empty only if the
		// unsubscribe took effect.
		nu.sendNotification("LEAVING", notification("late"));

		assertTrue(leaving.received.isEmpty());
	}

	@Test
	public void unreachableEventManagerIsReported() {
		// Port 1 on localhost is expected to refuse connections, so subscribe must return false
		// and both expiry calls must return -1.
		ClientConstants.URL_EVENT_MANAGER = "http://localhost:1/EventManager/servlet/rpcrouter";
		try {
			assertFalse(nu.subscribe(subscription("NOWHERE", "0"), new Recorder()));
			assertEquals(-1, nu.getExpirationTime("NOWHERE"));
			assertEquals(-1, nu.renewExpirationTime("NOWHERE", 1));
		} finally {
			// Restores the Event Manager URL even when an assert fails, because ClientConstants
			// and nu are shared with the later tests.
			ClientConstants.loadProperties("clientConfig.xml");
		}
	}

	@Test
	public void eventManagerFaultsAreReported() {
		// the stand-in answers with a fault for a subscription it doesn't hold
		assertEquals(-1, nu.getExpirationTime("NEVER_SUBSCRIBED"));
		assertEquals(-1, nu.renewExpirationTime("NEVER_SUBSCRIBED", 1));

		// the receiver's router has no EventManager service and answers every call with a fault
		ClientConstants.URL_EVENT_MANAGER = ClientConstants.URL_MYSELF;
		try {
			assertFalse(nu.subscribe(subscription("FAULTY", "0"), new Recorder()));
			try {
				// EventManagerClient is called directly so that a fault answer can be checked to
				// surface as a TransportException rather than as a normal return.
				new EventManagerClient(ClientConstants.URL_EVENT_MANAGER, ClientConstants.EVENT_MANAGER_SERVICE_NAME)
				    .Unsubscribe("FAULTY", ClientConstants.URL_MYSELF, new UnsubscribeElement());
				fail("the Unsubscribe fault was taken for success");
			} catch (TransportException expected) {
			}
		} finally {
			ClientConstants.loadProperties("clientConfig.xml");
		}
	}

	@Test
	public void callbacksForATopicWithoutNotificablesAreIgnored() {
		SubscriptionEnd subscriptionEnd = new SubscriptionEnd();
		subscriptionEnd.setTopic("UNHEARD");

		// There is no assert here: the test passes only if NotificableManager returns normally
		// when no notificable is registered for the topic.
		new NotificableManager().Notify(subscription("UNHEARD", "0"), notification("nobody"));
		new NotificableManager().SubscriptionEnd(subscriptionEnd);
	}
}
