/*
 * Stand-in for the SMS network: the "sms" protocol of MicroEmulator's
 * Connector. It delivers each text message by printing its number and text,
 * and keeps it in "delivered" where a test can read it.
 */
package org.microemu.cldc.sms;

import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements ConnectionImplementation, MessageConnection {

	public static Vector delivered = new Vector();
	private String number;

	public javax.microedition.io.Connection openConnection(String name,
			int mode, boolean timeouts) {
		Connection connection = new Connection();
		connection.number = name.substring("sms://".length());
		return connection;
	}

	/**
	 * Any type gives a text message here; JSR 120 rejects unknown types.
	 */
	public Message newMessage(String type) {
		return new Text();
	}

	public void send(Message message) {
		String sms = number + ": " + ((Text) message).text;
		System.out.println("SMS to " + sms);
		delivered.addElement(sms);
	}

	public void close() {
	}

	static class Text implements TextMessage {
		String text;

		public void setPayloadText(String text) {
			this.text = text;
		}
	}
}
