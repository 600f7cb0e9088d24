/*
 * With IOF No, the start stores Yes under CheckADD and shows the loading screen. Once the screen's
 * counter passes 15, -5 opens the menu on its main page.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {

	@Test
	public void loadingScreenFillsItsBarThenAKeyOpensTheMenu() throws Exception {
		ApplicationMidlet midlet = Harness.start("No");
		LoadingCanvas loading = (LoadingCanvas) Harness.current();
		assertEquals("Yes", Configuration.Get("CheckADD"));
		Harness.waitUntil(() -> loading.count > 15);
		assertTrue(loading.flag);
		loading.keyPressed(-5);
		Harness.waitUntil(() -> Harness.current() == midlet.MC);
		assertEquals(midlet.MC.MScreen, midlet.MC.Currentscreen);
	}
}
