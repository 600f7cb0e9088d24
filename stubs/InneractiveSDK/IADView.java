/*
 * Stand-in for the Inneractive ad SDK: it fetches nothing and gives a blank
 * banner of the common 216x36 size with a click URL that names this stand-in.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

	/* a banner Image and its click URL (String) */
	public static Vector getBannerAdData(MIDlet midlet) {
		Image banner = Image.createImage(216, 36);
		Graphics g = banner.getGraphics();
		g.setColor(0x99ccff);
		g.fillRect(0, 0, banner.getWidth(), banner.getHeight());
		Vector ad = new Vector();
		ad.addElement(banner);
		ad.addElement("http://localhost/ads/inneractive-stand-in");
		return ad;
	}
}
