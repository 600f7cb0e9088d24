/*
 * With a local server on port 8765 answering No, a start with IOF Yes keeps the loading screen and
 * leaves CheckADD empty. It shows banners whose URLs contain "inneractive", and a key after the
 * bar's counter passes 15 opens the menu.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import onoff.OnOffServer;

public class OnOffNoTest {

	@Test
	public void noKeepsTheInneractiveBannersAndTheLoadingScreensKey() throws Exception {
		HttpServer server = OnOffServer.start(8765, "No"); // the JAD's STATS
		ApplicationMidlet midlet = Harness.start("Yes");
		server.stop(0);
		LoadingCanvas loading = (LoadingCanvas) Harness.current();
		assertTrue(loading.flag);
		assertEquals("", Configuration.Get("CheckADD"));
		Harness.waitUntil(() -> MenuCanvas.topAddURL.indexOf("inneractive") > 0
				&& MenuCanvas.bottomAddURL.indexOf("inneractive") > 0);
		Harness.waitUntil(() -> loading.count > 15);
		loading.keyPressed(-5);
		Harness.waitUntil(() -> Harness.current() == midlet.MC);
	}
}
