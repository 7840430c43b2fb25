/*
 * Fans events out to listeners kept per topic in a static map that all instances share.
 * addNotificable creates the map and the topic's list on first use, and Notify and SubscriptionEnd
 * forward to each non-null listener for the event's topic, returning quietly when none is
 * registered.
 */
package org.jalberen.core.eventmanager.client;

import java.util.ArrayList;
import java.util.HashMap;

import org.jalberen.core.eventmanager.Notificable;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.Subscription;
import org.jalberen.core.eventmanager.SubscriptionEnd;

public class NotificableManager implements Notificable {

	protected static HashMap<String, ArrayList<Notificable>> notificables;

	public static void addNotificable(String topic, Notificable notificable) {

		if (notificables == null) {
			notificables = new HashMap<String, ArrayList<Notificable>>();
		}
		if (notificables.get(topic) == null) {
			ArrayList<Notificable> listNotificable = new ArrayList<Notificable>();
			notificables.put(topic, listNotificable);
		}
		// contains uses equals, so an equal listener is stored only once per topic; a null entry
		// can be stored too, but dispatch skips it.
		if (!notificables.get(topic).contains(notificable)) {
			notificables.get(topic).add(notificable);
		}
	}

	@Override
	public void Notify(Subscription subscription, Notification notification) {
		if (notificables == null || notificables.get(subscription.getTopic()) == null) {
			return;
		}

		for (Notificable notificable : notificables.get(subscription.getTopic())) {
			if (notificable != null) {
				notificable.Notify(subscription, notification);
			}
		}

	}

	@Override
	public void SubscriptionEnd(SubscriptionEnd subscriptionEnd) {
		if (notificables == null || notificables.get(subscriptionEnd.getTopic()) == null) {
			return;
		}
		for (Notificable notificable : notificables.get(subscriptionEnd.getTopic())) {
			if (notificable != null) {
				notificable.SubscriptionEnd(subscriptionEnd);
			}
		}
	}

}
