package MelnoVio;

import javax.microedition.lcdui.Graphics;

public class HelpScreen {

	public MenuCanvas GC;
	int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
	public ScrollableTextFieldExt field = null;

	public HelpScreen(MenuCanvas GC) {
		this.GC = GC;
		field = new ScrollableTextFieldExt();
		field.setWidthHeight(Constants.getPercentage(GC.screenW, 70),
				Constants.getPercentage(GC.screenH, 50));
		field.setXYCordinate(Constants.getPercentage(GC.screenW, 16),
				Constants.getPercentage(GC.screenH, 30));

		field.setText("Help ! This is a quiz where you have to chose an answer out of four option, for the given question. You get points for the right answer and points are added to you total points");
	}

	void draw(Graphics g) {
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
		g.drawImage(GC.helpBackGround, screenW / 2, screenH / 2,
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
		GC.selectedMenu = GC.selectedMenuMinValue;
	}

	private void HandleDown() {
		field.scrollDown();
		GC.selectedMenu = GC.selectedMenuMaxValue;
	}

	private void HandelOKKey() {
		if (GC.selectedMenu == GC.selectedMenuMaxValue) {
			GC.openBottumURl();
		} else if (GC.selectedMenu == GC.selectedMenuMinValue) {
			GC.openTopURl();
		}
	}

	private void HandleLeft() {
	}

	private void HandleRight() {
		GC.Currentscreen = GC.MScreen;
	}

	void calculateSelectionitem(int x, int y) {
		if (y < GC.AdsHight) {
			System.out.println("Top ADS");
			GC.openTopURl();
		} else if (y >= screenH - GC.AdsHight) {
			System.out.println("Bottum ADS");
			GC.openBottumURl();
		}
	}

	protected void pointerPressed(int x, int y) {
	}

	protected void pointerReleased(int x, int y) {
		if (x > screenW - LoadingCanvas.back.getWidth()
				&& y > screenH - LoadingCanvas.back.getHeight()) {
			GC.Currentscreen = GC.MScreen;
		}
	}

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
