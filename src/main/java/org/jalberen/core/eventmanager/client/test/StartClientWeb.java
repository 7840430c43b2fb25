package org.jalberen.core.eventmanager.client.test;

import org.jalberen.core.eventmanager.client.ClientConstants;
import org.jalberen.core.eventmanager.client.NotificationUtils;

/**
 * A class for testing purpose
 *
 */
public class StartClientWeb {
	/**
	 * The main method
	 * @param args
	 */
	public static void main(String args[]) {
		// Loads the client configuration before the receiver is created and started.
		ClientConstants.loadProperties("clientConfig.xml");
		
		NotificationUtils nu = new NotificationUtils();
		nu.startReceiver();
		
		System.out.println("Server Client Web Started ...");
	}

}
