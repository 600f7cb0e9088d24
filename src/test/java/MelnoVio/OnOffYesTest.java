/*
 * With the on/off server answering Yes and IOF Yes, the start goes straight to the menu, stores
 * Yes under CheckADD and sets VservManager.startMainApp. A second startApp after the server stops
 * must build a new menu with no alert, so the stored Yes is what decides it.
 */
package MelnoVio;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import onoff.OnOffServer;

public class OnOffYesTest {

	@Test
	public void yesGoesStraightToTheMenuAndIsRememberedForTheNextStart() throws Exception {
		HttpServer server = OnOffServer.start(8765, "Yes"); // the JAD's STATS
		ApplicationMidlet midlet = Harness.start("Yes");
		Harness.waitUntil(() -> Harness.current() == midlet.MC);
		server.stop(0);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		assertTrue(VservManager.startMainApp);

		MenuCanvas first = midlet.MC;
		midlet.startApp(); // the server is gone: asking it would show the alert
		Harness.waitUntil(() -> Harness.current() == midlet.MC && midlet.MC != first);
		assertFalse(Harness.current() instanceof Alert);
		Harness.waitUntil(() -> MenuCanvas.topAddURL.indexOf("vserv") > 0);
	}
}
