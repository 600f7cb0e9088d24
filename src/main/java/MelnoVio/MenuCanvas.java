package MelnoVio;

import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Main menu canvas. Currentscreen picks which page paints and gets key and pointer events, and the
 * canvas also receives the banner ads. selectedMenu uses 0 for the top ad, 1..MaxMenuItem for the
 * menu rows and MaxMenuItem+1 for the bottom ad.
 */
public class MenuCanvas extends Canvas implements AdsObserver {

	int MScreen =1;
	int HScreen =2;
	int AScreen =3;
	int DScreen =4;
	int MOScreen =5;
	/**
	 * Height of the top and bottom ad bands for drawing and touch. The Inner ad path replaces it
	 * with the bottom banner's height.
	 */
	int AdsHight=50;

	Timer AnimationTimer;
	
	int Currentscreen = MScreen;
	int screenH=Constants.CANVAS_HEIGHT, screenW=Constants.CANVAS_WIDTH;

	int OneMenuHight  = 30;
	int MenuGap = 10;
	int MaxMenuItem  = 5;
	
	int StartPosXMenuItem = screenW/2;
	int StartPosYMenuItem = ((screenH)/2) - ((OneMenuHight *MaxMenuItem) + ((MaxMenuItem  -1) * MenuGap))/2;

	int selectedMenu  =1 ;
	/**
	 * Index 0 is the top ad and index 1 the bottom ad. These flags decide whether each ad slot can
	 * be drawn and selected.
	 */
	boolean[] isAsdOn = {true, true};
	int selectedMenuMinValue ;
	int selectedMenuMaxValue ;
	
	Image MenuImage[] = new Image[MaxMenuItem ];
	Image MenuImageSelected[] = new Image[MaxMenuItem ];

	Image helpBackGround;
	
	ApplicationMidlet AppMidlet;

	private final ModeSelectionPage MOPage;
	private final HelpScreen HPage;
	private final Aboutscreen APage;
	private final DisclamerScreen DPage;
	public final TextWriter textWrite;

	public GetAds getAds = null;

	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox;
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	private int count;

	private boolean isOrientationChange ;

	int startMenuYcord;

	public MenuCanvas(ApplicationMidlet AppMidlet){
		setFullScreenMode(true);
		textWrite = new TextWriter();
		this.AppMidlet = AppMidlet; 
		MOPage  = new ModeSelectionPage(this);
		HPage  = new HelpScreen(this);
		APage  = new Aboutscreen(this);
		DPage  = new DisclamerScreen(this);

		LoadImage();
		startTimer();
		selectedMenuMinMaxValue();
		// The first getAdd call fills one ad slot and the second fills the other. On the GetAds
		// path, adsReceived alternates between top and bottom by arrival order.
		getAds = new GetAds(this.AppMidlet, ConfigValue.SmIdint,
				screenW, screenH, ConfigValue.OnOffPath,this);
		getAdd(); 
		getAdd();
		advertisementTimer();
	}

	// This is function is called when screen orientation is changed
	protected void sizeChanged(int w, int h) {
		screenW = w;
		screenH = h;



		// Any size other than the fixed canvas constants shows the orientation message instead of
		// the menu.
		if (w == Constants.CANVAS_WIDTH && h== Constants.CANVAS_HEIGHT) {
			isOrientationChange = false;
		}else{
			isOrientationChange = true;
		}
	}
	/* Top and bottom add is on/off respective of the add availability
	 * to display  correct highlight of menu 
	 * start and end of  the menu item is set in selectedMenuMinValue
	 */
	void selectedMenuMinMaxValue(){
		// With both ads on, the selection runs from 0 to 6 and wraps at both ends.
		if(isAsdOn[0]){
			selectedMenuMinValue=0;
		}else{
			selectedMenuMinValue=1;
		}

		if(isAsdOn[1]){
			selectedMenuMaxValue=MaxMenuItem +1;
		}else{
			selectedMenuMaxValue=MaxMenuItem ;
		}
	}
	/**
	 * Menu item image are loaded from the resourse folder
	 * */
	void LoadImage() {
		try {
			int scH ,scW;
			scW = 80;

			scW = Constants.getPercentage(screenW, scW);
			scH = 10;

			
			// Row height comes from the screen height. drawMenuItem and the touch mapping both
			// step by this value plus MenuGap.
			OneMenuHight = Constants.getPercentage(screenH, scH);
			
			// Narrow screens use a fixed 120 px width instead of the percentage width.
			if (screenW <= 128) {
				scW = 120;
			}
			
			
			String folderName = "";

			for (int i = 0; i < MaxMenuItem ; i++) {
				System.out.println("Loading "+i);
				folderName = "/menu/";
				MenuImage[i] = Image.createImage(folderName + (i+1) + ".png");
				MenuImage[i] = Constants.scale(MenuImage[i], scW, OneMenuHight);
				MenuImageSelected[i] = Image.createImage(folderName + (i+1) + "s.png");
				MenuImageSelected[i] = Constants.scale(MenuImageSelected[i], scW,
						OneMenuHight);
			}
			if(screenH < 320){
				MenuGap = 2;
			}
			// Centres five rows of image height plus gap. For example, 32 px rows with a 10 px gap
			// on a 320 px screen give (320 - 42*5)/2 = 55.
			StartPosYMenuItem = (screenH - (MenuImageSelected[0].getHeight() + MenuGap ) *  MaxMenuItem)/2;
			
			helpBackGround = Image.createImage("/helpBackground.png");

			// A 240x320 background is used as is; any other size is scaled.
			if (helpBackGround.getHeight() != 320 || helpBackGround.getWidth() != 240) {
				helpBackGround = Constants.scale(helpBackGround,
						Constants.getPercentage(getWidth(), 83),
						Constants.getPercentage(getHeight(), 66));
			}
			// These calls share the try block, so an exception in any earlier load skips them.
			MOPage.loadImage();
			HPage.loadImage();
			APage.loadImage();
			DPage.loadImage();
		} catch (Exception ex) {
			System.out.println(ex.toString());
		}

	}

	void startTimer() {
		// The null check keeps a second call from starting a second timer. The Animation task
		// first runs after 10 ms and then every 500 ms.
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new Animation(this), 10, 500);
		}

	}

	void endTimer() {
	}
	public void paint (Graphics g){
		if(isOrientationChange){
			showisOrientationChange(g);
		}else{

			// orientation is not change
			g.setColor(0xffffff);
			g.fillRect(0, 0, screenW, screenH);

			drawBackground(g);
			g.setClip(0, 0, screenW, screenH);
			g.setColor(0xffffff);
			drawTopAds(g);
			drawBottumads(g);

			if (Currentscreen == MScreen) {
				drawMenuItem(g);
			} else if (Currentscreen == HScreen) {
				HPage.draw(g);
			} else if (Currentscreen == AScreen) {
				APage.draw(g);
			} else if (Currentscreen == DScreen) {
				DPage.draw(g);
			}else if (Currentscreen == MOScreen) {
				MOPage.draw(g);
			}

		}


	}
	/* when top add image is null........ don't draw the image or selection */
	private void drawTopAds(Graphics g) {

		if(MenuCanvas.topAdd!= null && isAsdOn[0]){
			g.drawImage(topAdd,0,0,Graphics.TOP | Graphics.LEFT);
			if(selectedMenu ==0)
				g.drawRect(0, 0, screenW, topAdd.getHeight());
		}
	}
	/* when bottom  add image is null........ don't draw the image or selection */
	private void drawBottumads(Graphics g) {
		if(MenuCanvas.bottomAdd!= null && isAsdOn[1]){
			g.drawImage(bottomAdd,0,screenH - AdsHight,Graphics.TOP | Graphics.LEFT);
			// The bottom ad is selected when selectedMenu equals the top of the range, which is 6
			// with both ads on.
			if(selectedMenu == selectedMenuMaxValue)
				g.drawRect(0, screenH -AdsHight, screenW, bottomAdd.getHeight());
		}
	}

	private void drawBackground(Graphics g) {
		g.drawImage(LoadingCanvas.iFScreen, screenW/2, screenH/2, Graphics.VCENTER | Graphics.HCENTER);

	}

	/**
	 * Draw Menu item
	 */

	private void drawMenuItem(Graphics g) {
		int menuYPosition=StartPosYMenuItem;
		for (int i = 0; i < MaxMenuItem ; i++) {
			if (selectedMenu  == i + 1)
				g.drawImage(MenuImageSelected[i], StartPosXMenuItem, menuYPosition, Graphics.TOP | Graphics.HCENTER);
			else
				g.drawImage(MenuImage[i], StartPosXMenuItem, menuYPosition , Graphics.TOP | Graphics.HCENTER);
			menuYPosition=menuYPosition + MenuGap + OneMenuHight;
		}

	}

	/**
	 * showisOrientationChange
	 * Show message on screen when oriantation is change..............
	 */
	private void showisOrientationChange(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenW, screenH);

		g.setColor(0x000000);
		g.drawString("screen orientation change",screenW/2,55,Graphics.TOP | Graphics.HCENTER);
		g.drawString("is not supported",screenW/2,75,Graphics.TOP | Graphics.HCENTER);
		g.drawString("Please switch back to",screenW/2,95,Graphics.TOP | Graphics.HCENTER);
		g.drawString("previous screen orientation",screenW/2,115,Graphics.TOP | Graphics.HCENTER);
	}
	/*
	 * Call paint function when any updation
	 * if any updation perform  then call this function
	 */
	public void mypaint() {
		// serviceRepaints blocks until paint has run. Ad threads call this too, not only key and
		// pointer handlers.
		repaint();
		serviceRepaints(); // repaint this canvas 
	}

	// Key event handeling on the menu
	public void keyPresssedMenu(int keyCode) {

		switch (keyCode) {
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.OK_KEY: // center presseed button this opening 
			HandelOKKey();
			break;
		case Constants.DOWN_KEY:
			System.out.println("selectedMenu ="+selectedMenu);
			HandleDown();
			break;
		case Constants.UP_KEY:
			System.out.println("selectedMenu ="+selectedMenu);
			HandleUp();
			break;
		default: // No action that key
			break;
		}
	}
	/*
	 * this button which button is pressed
	 * if menu is show then the menu is handled
	 * if the other screen is shown then other screen 
	 * is shown by  the help of Currentscreen variable
	 */
	protected void keyPressed(int keyCode) {
		if (Currentscreen == MScreen)
			keyPresssedMenu(keyCode); // menu key is pressed
		else if (Currentscreen == HScreen) // help screen is pressed
			HPage.keyPressed(keyCode);
		else if (Currentscreen == AScreen) // about screen is pressed
			APage.keyPressed(keyCode);
		else if (Currentscreen == DScreen) // disclaimer screen is pressed
			DPage.keyPressed(keyCode);
		else if (Currentscreen == MOScreen) // mode selection screen is pressed
			MOPage.keyPressed(keyCode);
		// Repaints after every key, whatever the page did with it.
		mypaint();

	}

	/**
	 * if Currentscreen is MScreen
	 * 		if(selected top add)
	 * 			then menu highlighted on top add
	 * else menu is highlighted on the menu item
	 */
	private void HandleUp() {
		// Wraps from the first slot to the last, for example 0 to 6.
		selectedMenu--;
		if (selectedMenu < selectedMenuMinValue)
			selectedMenu =selectedMenuMaxValue;
	}

	/*
	 * if Currentscreen is MScreen
	 * 		if(selected bottom add)
	 * 			then menu highlighted on bottom add
	 * else menu is highlighted on the menu item
	 */
	private void HandleDown() {
		selectedMenu++;
		if (selectedMenu >selectedMenuMaxValue)
			selectedMenu =selectedMenuMinValue;
	}

	/**
	 * Left and right soft keys move the selection the same way as up and down.
	 */
	private void HandleLeft() {
		selectedMenu--;
		if (selectedMenu < selectedMenuMinValue)
			selectedMenu =selectedMenuMaxValue;
	}

	private void HandleRight() {
		selectedMenu++;
		if (selectedMenu >selectedMenuMaxValue)
			selectedMenu =selectedMenuMinValue;
	}

	/**
	 * ShowHelp when menu item number 2 is selected 
	 */
	void ShowHelp() {
		Currentscreen =HScreen;
	}
	/**
	 * ShowAbout when menu item number 3 is selected 
	 */
	void ShowAbout() {
		Currentscreen = AScreen;
	}
	/**
	 * ShowDisclamer when menu item number 4 is selected 
	 */

	void ShowDisclamer() {
		Currentscreen = DScreen;
	}
	/**
	 * Exit Application 
	 */
	void ExitApp(){
		AppMidlet.midpStop();
	}
	/**
	 * when press OK then action is taken as selectedMenu
	 */
	private void HandelOKKey() {

		// 0 and 6 are the ad slots. Any other value, such as -1 from a touch outside the rows,
		// does nothing.
		if (selectedMenu  == 0) {
			openTopURl();		
		} else if (selectedMenu  == 1) {
			OpenGameFirstPage();
		}else if (selectedMenu  == 2) { // Show Help
			ShowHelp();
		} else if (selectedMenu == 3) { // Show About
			ShowAbout();
		} else if (selectedMenu == 4) { // Show Disclaimer
			ShowDisclamer();
		} else if (selectedMenu == 5) { // Exit
			ExitApp();
		} else if (selectedMenu == 6) { // Bottom ad
			openBottumURl();
		} 
	}

	/**
	 * open URL of bottum URL
	 */
	void openBottumURl(){
		// A null or empty URL is ignored.
		if(bottomAddURL!=null && !bottomAddURL.equalsIgnoreCase("") ){
			AppMidlet.iOpenUrl(bottomAddURL);
		}
	}
	/**
	 * open URL of top URL
	 */
	void openTopURl(){
		if(topAddURL!=null && !topAddURL.equalsIgnoreCase("")){
			AppMidlet.iOpenUrl(topAddURL);
		}
	}

	/* Start Game First Page through the Appmidlet */
	void OpenGameFirstPage() {
		Currentscreen = MOScreen;

	}

	/*
	 * This method use to selct the menu item when stylus is on 
	 * on the item
	 * if mouse is press it change selectionitem number
	 */
	void calculateSelectionitem(int menuX,int menuY){
		// The top band selects 0 and the bottom band selects MaxMenuItem+1, even when no ad is
		// shown there.
		if(menuY < AdsHight){
		 //if Top ADs is clicked
			System.out.println("Top ADS");
			selectedMenu = 0;
		}else if(menuY>= screenH-AdsHight){
			System.out.println("Bottum ADS");
			selectedMenu =MaxMenuItem +1;
		}else{
			// Each row owns its image plus the gap below it. With a start of 55 and a step of 42,
			// y=100 gives 45/42+1 = 2.
			selectedMenu=((menuY-StartPosYMenuItem)/(OneMenuHight+MenuGap))+1;
			// the empty space above the first item and below the last selects nothing
			if(menuY < StartPosYMenuItem || menuY >= StartPosYMenuItem + MaxMenuItem*(OneMenuHight+MenuGap) - MenuGap)
				selectedMenu = -1;
			System.out.println("selectedMenu = "+selectedMenu);
		}
	}

	/*************************************************
	 * This function runs only for touch supported Screen
	 *************************************************/
	protected void pointerPressed(int x, int y)
	{

		System.out.println(   "menu X = "+x +" y = "+y);
		//Menu screen
		if (Currentscreen == MScreen){
			calculateSelectionitem(x,y);
		}else if (Currentscreen == HScreen) 
			// help screen is pressed
			HPage.pointerPressed(x,y);
		else if (Currentscreen == AScreen)	// about screen is pressed
			APage.pointerPressed(x,y);
		else if (Currentscreen == DScreen) // disclaimer screen is pressed
			DPage.pointerPressed(x,y);
		else if (Currentscreen == MOScreen) // mode selection screen is pressed
			MOPage.pointerPressed(x,y);

		mypaint();
	}
	/*************************************************
	 * This function runs only for touch supported Screen
	 *************************************************/
	protected void pointerReleased(int x, int y)
	{
		//Menu screen

		if (Currentscreen == MScreen)
			keyPressed(Constants.OK_KEY);	// release acts as the OK key
		else if (Currentscreen == HScreen) 
			// help screen is pressed
			HPage.pointerReleased(x,y);
		else if (Currentscreen == AScreen)	// about screen is pressed
			APage.pointerReleased(x,y);
		else if (Currentscreen == DScreen) // disclaimer screen is pressed
			DPage.pointerReleased(x,y);
		else if (Currentscreen == MOScreen) // mode selection screen is pressed
			MOPage.pointerReleased(x,y);

		mypaint();
	}

	/*************************************************
	 * This function runs only for touch supported Screen
	 *************************************************/
	protected void pointerDragged(int x, int y)
	{
		//Menu screen

		if(Currentscreen == MScreen){
		}
		else if (Currentscreen == HScreen) 
			// help screen is pressed
			HPage.pointerDragged(x,y);
		else if (Currentscreen == AScreen)	// about screen is pressed
			APage.pointerDragged(x,y);
		else if (Currentscreen == DScreen) // disclaimer screen is pressed
			DPage.pointerDragged(x,y);
		else if (Currentscreen == MOScreen) // mode selection screen is pressed
			MOPage.pointerDragged(x,y);
		mypaint();
	}

	/**
	 * Odd callbacks fill the top ad and even ones fill the bottom ad. A null or short Vector still
	 * advances the count, but an exception skips the increment.
	 */
	public void adsReceived(Vector vt) {
		try {
			System.out.println("adsReceived "+ vt);
			if (vt != null && vt.size() >= 2) {
				if(count%2 != 0){
					MenuCanvas.topAdd = (Image) vt.elementAt(0);
					MenuCanvas.topAddURL = (String) vt.elementAt(1);
					System.out.println("topAddURL recive " +topAddURL);
				}else {
					MenuCanvas.bottomAdd =(Image) vt.elementAt(0);
					MenuCanvas.bottomAddURL = (String) vt.elementAt(1);
					System.out.println("bottomAddURL recive " +bottomAddURL);
				}
			}
			mypaint();
			count++;
		} catch (Exception e) {

		}

	}
	public void adsReceivedError(int errorCode) {
	}
	private void getAdd() {

		// The comparison picks the GetAds source or the Inner source.
		if (ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)) {
			getAds.getAdsBannerInThread();
		} else {
			getAddFromInner();
		}
	}
	/**
	 * A single thread fetches two banners, the first for the top and the second for the bottom.
	 * The bottom banner's height becomes AdsHight, which moves the bottom ad and its touch band.
	 */
	private void getAddFromInner() {
		new Thread(new Runnable() {
			public void run() {
				try {
					Vector vt = IADView.getBannerAdData(AppMidlet);
					if(vt != null) {
						topAdd = (Image) vt.elementAt(0);
						System.out.println("topAdd  "+topAdd.getHeight());
						topAddURL = (String) vt.elementAt(1);
					}
					Vector vtBottum = IADView.getBannerAdData(AppMidlet);
					if(vtBottum != null) {
						bottomAdd = (Image) vtBottum.elementAt(0);
						AdsHight=bottomAdd.getHeight();
						bottomAddURL = (String) vtBottum.elementAt(1);
					}

					mypaint();

				} catch (Exception e) {
				}

			}

		}).start();
	}
	/**
	 * Refreshes both ad slots every 30 seconds. The loop ends only when the thread is interrupted.
	 */
	private void advertisementTimer() {
		new Thread(new Runnable() {

			public void run() {
				try {
					while (true) {
						// Slept for 30 sec
						Thread.sleep(30000);
						getAdd();
						getAdd();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
