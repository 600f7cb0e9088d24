package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExitTest {

	@Test
	public void exitItemEndsTheMidletThroughTheEndAd() throws Exception {
		ApplicationMidlet midlet = Harness.startAtMenu();
		// Four Down presses move the selection from item 1 to item 5, the exit item.
		for (int i = 1; i < 5; i++)
			midlet.MC.keyPressed(-2);
		assertFalse(Harness.ended(midlet));
		// the key's repaint waits for the emulator, which ends with the MIDlet
		Thread key = new Thread(() -> midlet.MC.keyPressed(-5));
		// A daemon thread, so if it stays blocked in that repaint it cannot keep the JVM running.
		key.setDaemon(true);
		key.start();
		Harness.waitUntil(() -> Harness.ended(midlet));
	}
}
