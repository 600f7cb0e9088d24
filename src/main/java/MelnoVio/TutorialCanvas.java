/*
 * Full-screen canvas that hosts two pages: a list of items and an info page for one of them. Each
 * key and pointer event goes to whichever page Currentscreen names, then the canvas repaints at
 * once. The constructor loads both pages' images and starts a timer that runs an AnimationTutorial
 * task after 10 ms and then every 500 ms. Painting draws a white background, a centred image from
 * LoadingCanvas, the current page, and then the menu canvas's top and bottom banners over it. The
 * banner that the current page has selected gets a frame. The banners' URLs are opened through the
 * menu canvas.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class TutorialCanvas extends Canvas {

	int ListScree = 1;
	int InfoScreen = 2;

	Timer AnimationTimer;

	int Currentscreen = ListScree;
	int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;

	ApplicationMidlet AppMidlet;

	public final ListScreen LSrceen;
	public final InfoScreen ISrceen;
	public final TextWriter textWrite;

	public TutorialCanvas(ApplicationMidlet AppMidlet) {
		setFullScreenMode(true);
		textWrite = new TextWriter();
		this.AppMidlet = AppMidlet;
		LSrceen = new ListScreen(this);
		ISrceen = new InfoScreen(this);
		LSrceen.loadImage();
		ISrceen.loadImage();
		startTimer();
	}

	void startTimer() {
		// The null check keeps a second call from starting a second timer.
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationTutorial(this), 10, 500);
		}
	}

	public void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenW, screenH);
		g.drawImage(LoadingCanvas.iFScreen, screenW / 2, screenH / 2,
				Graphics.VCENTER | Graphics.HCENTER);
		g.setColor(0x000000);
		// On the list page the top banner counts as selected when selectedMenu is at
		// selectedMenuMaxValue, and the bottom one when it is 0. On the info page adsSelection 0
		// marks the top banner and 2 the bottom one.
		boolean topSelected, bottomSelected;
		if (Currentscreen == ListScree) {
			LSrceen.draw(g);
			topSelected = LSrceen.selectedMenu == LSrceen.selectedMenuMaxValue;
			bottomSelected = LSrceen.selectedMenu == 0;
		} else {
			ISrceen.draw(g);
			topSelected = ISrceen.adsSelection == 0;
			bottomSelected = ISrceen.adsSelection == 2;
		}
		if (MenuCanvas.topAdd != null) {
			g.drawImage(MenuCanvas.topAdd, 0, 0, Graphics.TOP | Graphics.LEFT);
			if (topSelected)
				g.drawRect(0, 0, screenW - 1, MenuCanvas.topAdd.getHeight());
		}
		if (MenuCanvas.bottomAdd != null) {
			int bottomY = screenH - MenuCanvas.bottomAdd.getHeight();
			g.drawImage(MenuCanvas.bottomAdd, 0, bottomY, Graphics.TOP | Graphics.LEFT);
			if (bottomSelected)
				g.drawRect(0, bottomY, screenW - 1, MenuCanvas.bottomAdd.getHeight() - 1);
		}
	}

	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	/* the banners and their URLs are the menu's */
	void openBottumURl() {
		AppMidlet.MC.openBottumURl();
	}

	void openTopURl() {
		AppMidlet.MC.openTopURl();
	}

	protected void keyPressed(int keyCode) {
		if (Currentscreen == ListScree)
			LSrceen.keyPressed(keyCode);
		else
			ISrceen.keyPressed(keyCode);
		mypaint();
	}

	protected void pointerPressed(int x, int y) {
		if (Currentscreen == ListScree)
			LSrceen.pointerPressed(x, y);
		else
			ISrceen.pointerPressed(x, y);
		mypaint();
	}

	protected void pointerReleased(int x, int y) {
		if (Currentscreen == ListScree)
			LSrceen.pointerReleased(x, y);
		else
			ISrceen.pointerReleased(x, y);
		mypaint();
	}

	protected void pointerDragged(int x, int y) {
		if (Currentscreen == ListScree)
			LSrceen.pointerDragged(x, y);
		else
			ISrceen.pointerDragged(x, y);
		mypaint();
	}
}
