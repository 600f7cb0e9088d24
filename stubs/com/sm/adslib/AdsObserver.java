/* Stand-in for the com.sm.adslib ad library: the observer of its banners. */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

	/* a banner Image and its click URL (String), in that order */
	void adsReceived(Vector ad);

	void adsReceivedError(int errorCode);
}
