package org.melsanor.positif.client.test;

import org.melsanor.positif.Notificable;
import org.melsanor.positif.Notification;
import org.melsanor.positif.Subscription;

public class DummyNotify implements Notificable {
  @Override
  public void Notify(Subscription subscription, Notification notification) {
    System.out.println("SUBSCRIPTION");
    System.out.println(subscription);
    System.out.println("Notification");
    System.out.println(notification);
  }
}
