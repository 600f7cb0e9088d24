/*
 * Stand-in for the Vserv ad SDK's VservManager: it shows no ad screens.
 * showAtStart hands over to the MIDlet at once, as the start ad does when it
 * closes; showAtEnd ends the MIDlet, as the end ad does.
 */
package MelnoVio;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

	public static boolean startMainApp;
	private ApplicationMidlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = (ApplicationMidlet) midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.startMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
