/*
 * Stand-in for the com.sm.adslib ad library (the Vserv path's banners): it
 * fetches nothing and hands the observer a blank banner, a tenth of the screen
 * high, with a click URL that names this stand-in.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

	private int screenW, screenH;
	private AdsObserver observer;

	public GetAds(MIDlet midlet, int smId, int screenW, int screenH,
			String onOffPath, AdsObserver observer) {
		this.screenW = screenW;
		this.screenH = screenH;
		this.observer = observer;
	}

	public void getAdsBannerInThread() {
		new Thread(new Runnable() {
			public void run() {
				Image banner = Image.createImage(screenW, screenH / 10);
				Graphics g = banner.getGraphics();
				g.setColor(0xcccccc);
				g.fillRect(0, 0, banner.getWidth(), banner.getHeight());
				Vector ad = new Vector();
				ad.addElement(banner);
				ad.addElement("http://localhost/ads/vserv-stand-in");
				synchronized (observer) { // one banner at a time, as the observers count them
					observer.adsReceived(ad);
				}
			}
		}).start();
	}
}
