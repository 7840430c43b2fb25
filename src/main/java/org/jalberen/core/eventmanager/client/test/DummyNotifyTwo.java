/*
 * Implements Notificable by printing to standard output: the subscription's topic on each
 * notification, and a fixed marker when a subscription ends.
 */
package org.jalberen.core.eventmanager.client.test;

import org.jalberen.core.eventmanager.Notificable;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.Subscription;
import org.jalberen.core.eventmanager.SubscriptionEnd;

public class DummyNotifyTwo implements Notificable {
	
	@Override
	public void Notify(Subscription subscription, Notification notification) {
		// Only the subscription's topic is printed; the notification itself is not read.
		System.out.println("This Notificable Threat the Topic: " + subscription.getTopic() );
	
	}

	@Override
	public void SubscriptionEnd(SubscriptionEnd subscriptionEnd) {
		// Prints a fixed marker; the SubscriptionEnd argument is not read.
		System.out.println("DummyNotifyTwo.SubscriptionEnd");
		
	}
	
	

}
