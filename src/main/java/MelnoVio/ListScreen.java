package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ListScreen {
	public TutorialCanvas TC;
	int adsHight = 40;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	int listItemHight = 40;
	int StartListY = 40;
	int ListX = screenW / 2;
	int ListiconX = 5;
	int ListiiconYdifFromStart = 5;

	private int MaxListItem = 25; // item count start from Bottum ads minus to
									// Top ads
	// e.g MaxListItem= 10 itemList screen start from
	// bottum ads|0,1,2,3,4,5,6,7,8,9|top ads
	// if app have ten item name list
	private int MaxListItemonScreen = (screenH - (adsHight * 2)) / listItemHight;
	Image SmallFlagImage[] = new Image[MaxListItem];
	private Image list;
	private Image listSelection;

	/*
	 * selectedMenu is pointer to list nameList. selectedMenu=1/2/3/4/5/6(when
	 * minvalue=1 and maxValue=6) selectedMenu=0(when minvalue=0 and
	 * maxValue=7)SHIFT +1 value use tostring to nameList and selectedMenu=7(
	 * when minvalue=0 and maxValue=7)when select to this selected menu show top
	 * ads selectedMenu=0( when minvalue=0 and maxValue=7)when select to this
	 * selected menu show bottum ads
	 */
	int selectedMenu = 1;
	int selectedMenuOnScreen = 0;
	boolean isAsdOn[] = { true, true };
	int selectedMenuMinValue;
	int selectedMenuMaxValue;
	int selectedonScreenMinValue = 1;
	int selectedonScreenMaxValue = MaxListItemonScreen;
	private int firstiTemListToDraw;


	private int privY;
	private boolean isDragOn;

	public ListScreen(TutorialCanvas TC1) {
		TC = TC1;
		/* call to set the selected menu min max valuse */
		selectedMenuMinMaxValue();
		setfirstiTemListToDraw();
	}

	/* called from keypress fun to calculate firstiTemList To Draw */
	void setfirstiTemListToDraw() {
		// firstiTemListToDraw is chosen so that the highlighted row shows item selectedMenu, whose
		// array index is selectedMenu - 1. For example, selectedMenu 10 on row 5 gives a first
		// index of 4, and row 5 then draws index 9.
		if (selectedMenu >= selectedMenuOnScreen) {
			firstiTemListToDraw = (selectedMenu - selectedMenuOnScreen) - 1;
		} else {
			firstiTemListToDraw = 0;
		}

		// These clamps keep the window inside the list, so firstiTemListToDraw + i in draw stays
		// below MaxListItem. On the ad entries 0 and MaxListItem + 1 the window pins to the top or
		// the bottom.
		if (firstiTemListToDraw < 0) {
			firstiTemListToDraw = 0;
		}
		if (firstiTemListToDraw > (MaxListItem - MaxListItemonScreen)) {
			firstiTemListToDraw = MaxListItem - MaxListItemonScreen;
		}

		System.out.println("selectedMenu = " + selectedMenu);
		System.out.println("selectedMenuOnScreen = " + selectedMenuOnScreen);

		System.out.println("firstiTemListToDraw = " + firstiTemListToDraw);
	}

	void draw(Graphics g) {
		/* draw List */
		int TStartListY = StartListY;

		// Only MaxListItemonScreen rows are drawn, which is (screenH - 2 * adsHight) /
		// listItemHight. A 320 px screen gives 240 / 40 = 6 rows.
		for (int i = 0; i < MaxListItemonScreen; i++) {
			if (i == selectedMenuOnScreen) {
				g.drawImage(listSelection, ListX, TStartListY,
						Graphics.HCENTER | Graphics.TOP);
			} else {
				g.drawImage(list, ListX, TStartListY, Graphics.HCENTER
						| Graphics.TOP);
			}
			// The icon and the name both use index firstiTemListToDraw + i, so they stay in step
			// with the highlighted row.
			g.drawImage(SmallFlagImage[firstiTemListToDraw + i], ListiconX,
					TStartListY + ListiiconYdifFromStart, Graphics.TOP
							| Graphics.LEFT);
			/* WRITEING NAME on list item just change y with list itemhight */
			TC.textWrite.paint(
					g,
					ItemNameAndDetail.itemDetail[firstiTemListToDraw + i][0],
					ListiconX + 40, TStartListY + ListiiconYdifFromStart + 10,
					3, 6);
			TStartListY += listItemHight;
		}
		/* draw List end */
		drawBack(g);
	}

	void drawBack(Graphics g) {
		if (Constants.isTouch) {
			
			g.drawImage(LoadingCanvas.back, screenW
					- LoadingCanvas.back.getWidth(), screenH
					- LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);

		}
	}

	void loadImage() {
		// An image that fails to load stays null, and the loop goes on with the next one.
		for (int i = 0; i < MaxListItem; i++) {
			try {
				SmallFlagImage[i] = Image.createImage("/Item/30x30/" + (i + 1)
						+ ".png");
				list = Image.createImage("/tutoriallistview/selection.png");
				listSelection = Image
						.createImage("/tutoriallistview/selection2.png");
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	}

	/*
	 * funtion to set the min max value... set selectedMenuMinValue &
	 * selectedMenuMaxValue
	 */
	void selectedMenuMinMaxValue() {
		// An enabled bottom ad adds entry 0 before item 1, and an enabled top ad adds entry
		// MaxListItem + 1 after the last item. The items themselves are 1..MaxListItem.
		if (isAsdOn[0]) {
			selectedMenuMinValue = 0;
		} else {
			selectedMenuMinValue = 1;
		}
		if (isAsdOn[1]) {
			selectedMenuMaxValue = MaxListItem + 1;
		} else {
			selectedMenuMaxValue = MaxListItem;
		}
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {

		/*
		 * when the RIGHT key is pressed KEy right method need to be set
		 */
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		/*
		 * when the LEFT key is pressed KEy Left method need to be set
		 */
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		/*
		 * when the FIRE key is pressed KEy Fire method need to be set
		 */
		case Constants.OK_KEY:
			HandelOKKey();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;
		default:
			break;
		}
		// This runs after every key, handled or not, so the window always follows the latest
		// selection.
		setfirstiTemListToDraw();
	}

	private void HandleUp() {

		selectedMenu--;
		// The highlight moves only while it is below row 0; on row 0 the window scrolls instead.
		// Stepping from the top-ad entry back to the last item keeps the highlight on the last
		// row, because the ad entry has no row of its own.
		if (selectedMenuOnScreen > 0) {
			if (isAsdOn[1]) {
				if (selectedMenu < MaxListItem) {
					selectedMenuOnScreen--;
				}

			} else {
				selectedMenuOnScreen--;
			}
		}
		// Wraps to the last entry, with the highlight on the bottom row.
		if (selectedMenu < selectedMenuMinValue) {
			selectedMenu = selectedMenuMaxValue;
			selectedMenuOnScreen = MaxListItemonScreen - 1;
		}
	}

	private void HandleDown() {
		System.out.println("handleDown");
		selectedMenu++;
		// Mirror of HandleUp: stepping from the bottom-ad entry 0 to item 1 keeps the highlight on
		// row 0.
		if (selectedMenuOnScreen < MaxListItemonScreen - 1) {
			if (isAsdOn[0]) {
				if (selectedMenu > 1) {
					selectedMenuOnScreen++;
				}
			} else {
				selectedMenuOnScreen++;
			}
		}
		// Wraps to the first entry, with the highlight on row 0.
		if (selectedMenu > selectedMenuMaxValue) {
			selectedMenu = selectedMenuMinValue;
			selectedMenuOnScreen = 0;
		}
	}

	private void HandelOKKey() {

		// Entries past MaxListItem and entry 0 are the ad entries. Items 1..MaxListItem map to
		// array index selectedMenu - 1.
		if (selectedMenu > MaxListItem) {
			/* show Top ads when selectedMenu is past the last item */
			TC.openTopURl();
		} else if (selectedMenu == 0) {
			/* show bottumads for selectedMenu=0 */
			TC.openBottumURl();
		} else {
			TC.Currentscreen = TC.InfoScreen;
			TC.ISrceen.currentitem = selectedMenu - 1;
			TC.ISrceen.field
					.setText(ItemNameAndDetail.itemDetail[TC.ISrceen.currentitem][1]);
			System.out.println(selectedMenu);

		}

	}

	private void HandleLeft() {

	}

	private void HandleRight() {
		TC.AppMidlet.StartMenuScreen();
	}

	void HandlePointerReleased(int x, int y) {

		if (y < adsHight) {
			System.out.println("Top ADS");
			TC.openTopURl();
		} else if (y >= screenH - adsHight) {
			System.out.println("Bottum ADS");
			TC.openBottumURl();
		} else {
			// Rows start at adsHight, which equals StartListY. For example, y 125 with a first
			// index of 3 gives (125 - 40) / 40 = 2, so selectedMenu becomes 3 + 2 + 1 = 6.
			selectedMenu = firstiTemListToDraw + (y - adsHight) / listItemHight;
			selectedMenu++;
			keyPressed(Constants.OK_KEY);
		}

	}

	// ////// touch events for this screen///////////
	protected void pointerPressed(int x, int y) {

		System.out.println("list X = " + x + " y = " + y);
		isDragOn = false;
	}

	protected void pointerReleased(int x, int y) {
		// The back-button corner is checked first, so a tap there never selects a row.
		if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
			TC.AppMidlet.StartMenuScreen();
			return;
		}
		// A release that ends a drag does not select anything.
		if (!isDragOn) {
			HandlePointerReleased(x, y);
		}

	}

	protected void pointerDragged(int x, int y) {
		isDragOn = true;
		// Each drag event moves the selection one step. A finger moving down the screen (larger y)
		// acts as UP.
		if(privY < y) {
			keyPressed(Constants.UP_KEY);
		} else {
			keyPressed(Constants.DOWN_KEY);
		}
		privY = y;
	}
}
