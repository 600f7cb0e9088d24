/*
 * Browses rows of ItemNameAndDetail.itemDetail inside TutorialCanvas. Column 0 is drawn as a
 * heading and column 1 goes into a scrolling text field, with previous, share and next buttons
 * along the bottom. Left and right step through the first MAXItem rows with wraparound. Up and
 * down cycle adsSelection among top ad (0), share (1) and bottom ad (2) while scrolling the text,
 * and OK acts on the current choice. Taps call the same key handlers, and the right soft key or
 * the back image returns to TC.ListScree.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoScreen {

	public TutorialCanvas TC;
	int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
	boolean[] isAsdOn = { true, true };
	int adsHight = 50;
	private Image next;
	private Image previous;
	private Image share;
	public int currentitem = 0;
	public int MAXItem = 25;
	int adsSelection = 1;
	int flagY = 50, flagX = Constants.CANVAS_WIDTH / 2;
	/**
	 * Layout hangs off the 50 px ad bands: the heading sits at y 130, the text starts at y 150 and
	 * the buttons are centered 65 px above the bottom. On a 320 px tall screen, infoH = 320 - 240
	 * = 80 and the buttons span y 240 to 270.
	 */
	int NameX = 20, flagH = 80, NameY = adsHight + flagH;
	int infoX = 20, infoY = adsHight + flagH + 20;
	int nextpreH = 30;
	int nextpreW = 75;
	int previousX = 10 + nextpreW / 2;
	int optionY = screenH - (adsHight + nextpreH / 2);
	int nextX = screenW - (nextpreW / 2 + 10);
	int shareX = screenW / 2;
	int shareW = 60;
	int infoW = screenW - infoX * 2, infoH = screenH
			- (infoY + adsHight + nextpreH + 10);

	private int selectedMenuMinValue;
	private int selectedMenuMaxValue;
	private int MaxSelItem = 1;

	public InfoScreen(TutorialCanvas TC) {
		this.TC = TC;
		field = new ScrollableTextFieldExt();
		field.setWidthHeight(infoW, infoH);
		field.setXYCordinate(infoX, infoY);
		selectedMenuMinMaxValue();
	}

	/**
	 * Instance initializers run before the constructor body, so this null is assigned first and
	 * the constructor then replaces it with a new field.
	 */
	public ScrollableTextFieldExt field = null;

	/**
	 * With both ad slots on, the selection runs from 0 to MaxSelItem + 1 = 2.
	 */
	void selectedMenuMinMaxValue() {
		if (isAsdOn[0] == true) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAsdOn[1] == true) {
			selectedMenuMaxValue = MaxSelItem + 1;
		} else {
			selectedMenuMaxValue = MaxSelItem;
		}
	}

	void draw(Graphics g) {
		this.drawFlag(g);
		this.drawoption(g);
		this.drawBack(g);
		this.drawinfo(g);
	}

	private void drawFlag(Graphics g) {
	}

	private void drawoption(Graphics g) {
		g.drawImage(previous, previousX, optionY, Graphics.HCENTER
				| Graphics.VCENTER);
		g.drawImage(share, shareX, optionY, Graphics.HCENTER | Graphics.VCENTER);
		// Only the share choice gets a black outline, shareW wide and one button high.
		if (adsSelection == 1) {
			g.setColor(0, 0, 0);
			if (adsSelection == 1) {
				g.drawRect(shareX - shareW / 2, optionY - nextpreH / 2, shareW,
						nextpreH);
			}
		}
		g.drawImage(next, nextX, optionY, Graphics.HCENTER
				| Graphics.VCENTER);
	}

	private void drawinfo(Graphics g) {
		g.setColor(0, 0, 0);
		g.drawString(ItemNameAndDetail.itemDetail[currentitem][0], NameX,
				NameY, Graphics.TOP | Graphics.LEFT);
		field.paint(g);
	}

	void drawBack(Graphics g) {
		if (Constants.isTouch) {
			g.drawImage(LoadingCanvas.back, screenW
					- LoadingCanvas.back.getWidth(), screenH
					- LoadingCanvas.back.getHeight(), Graphics.TOP
					| Graphics.LEFT);
		}
	}

	void loadImage() {
		try {
			next = Image.createImage("/info/next.png");
			previous = Image.createImage("/info/previous.png");
			share = Image.createImage("/info/share.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.LEFT_SOFT_KEY:
			HandleLeftSoft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRightSoft();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.RIGHT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_KEY:
			HandleLeft();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;

		}
	}

	/**
	 * Moves the selection 1 to 0 to 2 and back to 1. Reaching 0 also sets the list screen's
	 * selectedMenu to 0; HandleDown, on reaching 2, sets it to that screen's maximum.
	 */
	private void HandleUp() {
		adsSelection--;
		if (adsSelection < selectedMenuMinValue) {
			adsSelection = selectedMenuMaxValue;
		}
		field.scrollUp();
		if (adsSelection == selectedMenuMinValue) {
			TC.LSrceen.selectedMenu = 0;
		}
	}

	private void HandleDown() {
		adsSelection++;
		if (adsSelection > selectedMenuMaxValue) {
			adsSelection = selectedMenuMinValue;
		}
		field.scrollDown();
		if (adsSelection == selectedMenuMaxValue) {
			TC.LSrceen.selectedMenu = TC.LSrceen.selectedMenuMaxValue;
		}
		System.out.println("adsSelection = " + adsSelection);
	}

	private void HandelOKKey() {

		if (adsSelection == 0) {
			OpenTopAds();
		} else if (adsSelection == 1) {
			openShare();

		} else if (adsSelection == 2) {
			OpenBottamAds();
		}

	}

	private void HandleLeftSoft() {

	}

	private void HandleRightSoft() {
		TC.Currentscreen = TC.ListScree;
	}

	/**
	 * currentitem wraps within 0 to MAXItem - 1 (0 steps back to 24), so only the first 25 rows
	 * can be reached. The field then shows column 1 of the new row.
	 */
	private void HandleLeft() {
		currentitem--;
		if (currentitem < 0) {
			currentitem = MAXItem - 1;
		}
		field.setText(ItemNameAndDetail.itemDetail[currentitem][1]);
	}

	private void HandleRight() {
		currentitem++;
		if (currentitem >= MAXItem) {
			currentitem = 0;
		}
		field.setText(ItemNameAndDetail.itemDetail[currentitem][1]);
	}

	/**
	 * Sends column 0 and column 1, joined by a space and a newline, to the SMS entry page.
	 */
	void openShare() {
		System.out.println("Share  Clicked");
		TC.AppMidlet.callSmsEnterPage(ItemNameAndDetail.itemDetail[currentitem][0]
				+ " \n" + ItemNameAndDetail.itemDetail[currentitem][1]);
	}

	void OpenTopAds() {
		TC.openTopURl();
	}

	void OpenBottamAds() {
		TC.openBottumURl();

	}

	/**
	 * Ad bands are tested first, and earlier branches win where boxes overlap; the strict
	 * comparisons leave button edges out. The share box runs from shareX - 30 to shareX + 45
	 * because its width is nextpreW, and a hit there forces adsSelection to 1 so that OK shares.
	 */
	void calculateSelectionitem(int x, int y) {

			if (y >= screenH - adsHight) {
				System.out.println("Bottum ADS");
				OpenBottamAds();
			} else if (y < adsHight) {
				System.out.println("Top ADS");
				OpenTopAds();
			} else if (y > optionY - nextpreH / 2
					&& y < optionY - nextpreH / 2 + nextpreH
					&& x > previousX - nextpreW / 2
					&& x < previousX - nextpreW / 2 + nextpreW) {
				System.out.println("prev");
				keyPressed(Constants.LEFT_KEY);
			} else if (y > optionY - nextpreH / 2
					&& y < optionY - nextpreH / 2 + nextpreH
					&& x > nextX - nextpreW / 2
					&& x < nextX - nextpreW / 2 + nextpreW) {
				System.out.println("next");
				keyPressed(Constants.RIGHT_KEY);
			} else if (y > optionY - nextpreH / 2
					&& y < optionY - nextpreH / 2 + nextpreH
					&& x > shareX - shareW / 2 && x < shareX - shareW / 2
					+ nextpreW) {
				System.out.println("share");
				adsSelection = 1;
				keyPressed(Constants.OK_KEY);
			}
	}

	protected void pointerPressed(int x, int y) {

	}

	protected void pointerReleased(int x, int y) {
		if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
			TC.Currentscreen = TC.ListScree;
		} else {
			calculateSelectionitem(x, y);
		}
	}

	/**
	 * A drag toward larger y scrolls up and any other drag scrolls down, which also moves
	 * adsSelection; privY starts at 0.
	 */
	protected void pointerDragged(int x, int y) {
		if (privY < y) {
			keyPressed(Constants.UP_KEY);
		} else {
			keyPressed(Constants.DOWN_KEY);
		}
		privY = y;
	}

	private int privY;
}
