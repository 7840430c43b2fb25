/*
 * Checked exception that callers must catch or declare; it carries only a message.
 */
package org.jalberen.core.eventmanager.client;

public class TransportException extends Exception {

	public TransportException(String message) {
		super(message);
	}

}
