/*
 * Implements a Notificable callback that writes each received subscription and notification to
 * standard output under fixed headings, and prints a fixed label when a subscription ends.
 */
package org.melsanor.positif.client.test;

import org.jalberen.core.eventmanager.Notificable;
import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.Subscription;
import org.jalberen.core.eventmanager.SubscriptionEnd;

public class DummyNotify implements Notificable {
  @Override
  public void Notify(Subscription subscription, Notification notification) {
    System.out.println("SUBSCRIPTION");
    // The printed text comes from each object's toString, so its format depends on the
    // Subscription and Notification classes.
    System.out.println(subscription);
    System.out.println("Notification");
    System.out.println(notification);
  }

  @Override
  public void SubscriptionEnd(SubscriptionEnd subscriptionEnd) {
    System.out.println("DummyNotify.SubscriptionEnd");
  }
}
