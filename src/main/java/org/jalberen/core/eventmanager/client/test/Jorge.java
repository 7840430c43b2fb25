/*
 * Loads client settings, builds one notification whose source is ClientConstants.URL_MYSELF, then
 * sends it through NotificationUtils twice to each of two topics.
 */
package org.jalberen.core.eventmanager.client.test;

import org.jalberen.core.eventmanager.Notification;
import org.jalberen.core.eventmanager.client.ClientConstants;
import org.jalberen.core.eventmanager.client.NotificationUtils;

/**
 * A class for testing purpose
 *
 */
public class Jorge {
	/**
	 * The main method
	 * @param args
	 */
	public static void main(String args[]) {
		// Called first, before ClientConstants.URL_MYSELF is read below.
		ClientConstants.loadProperties("clientConfig.xml");
		
		NotificationUtils nu = new NotificationUtils();
		
		Notification notification = new Notification();
		notification.setEventSource(ClientConstants.URL_MYSELF);
		notification.setNotificationBody("EXAMPLE OF NOTIFICATION");
		notification.setNotificationCode("0");
		notification.setNotificationType("INFORMATION");
		
		// The same Notification object is reused for all four sends, so each topic gets identical
		// content twice.
		nu.sendNotification("POLICY_VERIFICATION_OK", notification);
		nu.sendNotification("POLICY_VERIFICATION_OK", notification);
		nu.sendNotification("POLICY_EVALUATION_OK", notification);
		nu.sendNotification("POLICY_EVALUATION_OK", notification);
	}

}
