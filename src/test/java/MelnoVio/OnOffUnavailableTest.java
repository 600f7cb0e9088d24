/*
 * With IOF Yes and no on/off server listening, the start shows an alert reading "Data connection
 * unavailable". Firing its Exit command ends the MIDlet at once, with no wait.
 */
package MelnoVio;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Commands;

import org.junit.Test;

public class OnOffUnavailableTest {

	@Test
	public void noServerShowsTheAlertWhoseExitEndsTheMidlet() throws Exception {
		ApplicationMidlet midlet = Harness.start("Yes");
		Harness.waitUntil(() -> Harness.current() instanceof Alert);
		Alert alert = (Alert) Harness.current();
		assertEquals("Data connection unavailable", alert.getString());
		Commands.fire(alert, "Exit");
		assertTrue(Harness.ended(midlet));
	}
}
