package MelnoVio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet as the emulator does: 240x320, the JAD's properties with the given IOF. */
class Harness {

	static ApplicationMidlet start(String iof) throws Exception {
		// The JAD is read from the working directory.
		String jad = new String(Files.readAllBytes(new File("MelnoVio.jad").toPath()), StandardCharsets.UTF_8);
		File copy = File.createTempFile("MelnoVio", ".jad");
		copy.deleteOnExit();
		// The dot does not match a newline, so only the rest of the IOF line is replaced, e.g.
		// "IOF: Yes" becomes "IOF: No".
		Files.write(copy.toPath(), jad.replaceAll("IOF: .*", "IOF: " + iof).getBytes(StandardCharsets.UTF_8));
		Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "240", "320",
				"--propertiesjad", copy.getPath(), "MelnoVio.ApplicationMidlet" });
		waitUntil(() -> current() != null);
		return ApplicationMidlet.midlet;
	}

	/** the IOF=No start, through the loading screen's key to the menu */
	static ApplicationMidlet startAtMenu() throws Exception {
		ApplicationMidlet midlet = start("No");
		LoadingCanvas loading = (LoadingCanvas) current();
		// The loading screen's key is pressed only after its count passes 15.
		waitUntil(() -> loading.count > 15);
		loading.keyPressed(-5);
		waitUntil(() -> current() == midlet.MC);
		return midlet;
	}

	static Displayable current() {
		return ApplicationMidlet.display.getCurrent();
	}

	static boolean ended(ApplicationMidlet midlet) {
		return MIDletBridge.getCurrentMIDlet() != midlet;
	}

	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// At most 200 tries 50 ms apart, about 10 seconds, then one last check.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		if (!condition.getAsBoolean())
			throw new AssertionError("timed out");
	}

	/** the URL the action asks the platform to handle (the emulator prints it from a thread of its own) */
	static String platformRequest(Runnable action) throws InterruptedException {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush, so each print reaches the buffer at once.
		System.setOut(new PrintStream(printed, true));
		String request = "handle the following URL: ";
		try {
			action.run();
			waitUntil(() -> printed.toString().contains(request));
		} finally {
			// System.out is restored even when the wait times out.
			System.setOut(out);
		}
		String text = printed.toString();
		// The URL runs from just after the marker up to the first whitespace.
		return text.substring(text.indexOf(request) + request.length()).split("\\s")[0];
	}

	static Image screen() {
		// A blank image of the device's 240x320 size to paint into.
		return Image.createImage(240, 320);
	}

	/** the RGB pixels of a rectangle of the painted screen */
	static int[] pixels(Image screen, int x, int y, int w, int h) {
		int[] rgb = new int[w * h];
		screen.getRGB(rgb, 0, w, x, y, w, h);
		for (int i = 0; i < rgb.length; i++)
			rgb[i] &= 0xffffff;
		return rgb;
	}
}
