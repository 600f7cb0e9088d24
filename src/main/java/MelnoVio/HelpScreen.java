/*
 * Help page shown inside MenuCanvas: a scrolling text field with fixed help text, drawn over the
 * menu's help background, plus a back image on touch devices. Up and down scroll the text and also
 * point MC.selectedMenu at the top or bottom ad, which OK then opens. The right soft key, or a tap
 * on the back image, returns MC to its main screen.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;

public class HelpScreen {

	public MenuCanvas MC;
	int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
	public ScrollableTextFieldExt field = null;

	public HelpScreen(MenuCanvas MC) {
		this.MC = MC;
		field = new ScrollableTextFieldExt();
		// The text box spans 70% by 50% of MC's screen and starts 16% across and 30% down, with
		// each value taken from Constants.getPercentage.
		field.setWidthHeight(Constants.getPercentage(MC.screenW, 70),
				Constants.getPercentage(MC.screenH, 50));
		field.setXYCordinate(Constants.getPercentage(MC.screenW, 16),
				Constants.getPercentage(MC.screenH, 30));

		field.setText("Help ! This is a quiz where you have to chose an answer out of four option, for the given question. You get points for the right answer and points are added to you total points");
	}

	void draw(Graphics g) {
		// The background is drawn first so the help text paints over it.
		this.drawBack(g);
		this.drawhelp(g);
	}

	void drawBack(Graphics g) {
		if (Constants.isTouch) {
			g.drawImage(LoadingCanvas.back, screenW
					- LoadingCanvas.back.getWidth(), screenH
					- LoadingCanvas.back.getHeight(), Graphics.TOP
					| Graphics.LEFT);
		}
		g.drawImage(MC.helpBackGround, screenW / 2, screenH / 2,
				Graphics.HCENTER | Graphics.VCENTER);
	}

	private void drawhelp(Graphics g) {
		field.paint(g);
	}

	void loadImage() {
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		}
	}

	private void HandleUp() {
		field.scrollUp();
		MC.selectedMenu = MC.selectedMenuMinValue;
	}

	private void HandleDown() {
		field.scrollDown();
		MC.selectedMenu = MC.selectedMenuMaxValue;
	}

	private void HandelOKKey() {
		if (MC.selectedMenu == MC.selectedMenuMaxValue) {
			MC.openBottumURl();
		} else if (MC.selectedMenu == MC.selectedMenuMinValue) {
			MC.openTopURl();
		}
	}

	private void HandleLeft() {
	}

	private void HandleRight() {
		MC.Currentscreen = MC.MScreen;
	}

	void calculateSelectionitem(int x, int y) {
		if (y < MC.AdsHight) {
			System.out.println("Top ADS");
			MC.openTopURl();
		} else if (y >= screenH - MC.AdsHight) {
			System.out.println("Bottum ADS");
			MC.openBottumURl();
		}
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
		if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
			MC.Currentscreen = MC.MScreen;
		}
	}

	/**
	 * A drag toward larger y sends UP, which scrolls up; any other drag sends DOWN. privY starts
	 * at 0, so the first drag at any y above 0 counts as up.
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
