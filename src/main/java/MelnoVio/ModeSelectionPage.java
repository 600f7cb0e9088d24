/*
 * Runs the mode-selection sub-screen that MenuCanvas shows after its first menu item: it draws two
 * image items and a back image, moves a highlight with the arrow keys and maps touches to items.
 * MenuCanvas forwards paint, key and pointer events here while its Currentscreen is MOScreen, and
 * loadImage must run before draw. OK starts the game or the tutorial through the midlet, or opens
 * an ad link by reading the selection fields of the shared MenuCanvas, which this page also writes
 * when its highlight reaches an ad row. The right soft key, or a release on the back image, sets
 * MenuCanvas back to its main menu.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ModeSelectionPage {
    public MenuCanvas MC;
    
    boolean[] isAsdOn = {true, true};
    /**
     * Fixed at the Constants canvas size and never updated here, so the layout and the back-button
     * hit area assume that size.
     */
    int screenH=Constants.CANVAS_HEIGHT, screenW=Constants.CANVAS_WIDTH;
	
    private int MaxMenuItem  = 2;
	
	private Image MenuImage[] = new Image[MaxMenuItem ];
	private Image MenuImageSelected[] = new Image[MaxMenuItem ];
	
	private int MenuGap = 20;

    private int OneMenuHight  = 30;
	private int OneMenuWidth = 160;
    
    /**
     * Centres the block of two items and one gap vertically: on a 320-pixel-high canvas, 160 - (60
     * + 20) / 2 gives 120.
     */
    private int StartPosYMenuItem = ((screenH)/2) - ((OneMenuHight*MaxMenuItem) + ((MaxMenuItem -1)*MenuGap))/2;

    private int selectedMenu =1 ;
  
    private int StartPosXMenuItem = screenW/2;
    /**
     * These starting values are replaced in the constructor by selectedMenuMinMaxValue.
     */
    private int selectedMenuMaxValue = 1 ;
    private int selectedMenuMinValue = MaxMenuItem;
    
    public ModeSelectionPage(MenuCanvas MC){
    	this.MC = MC;
    	selectedMenuMinMaxValue();
    }
    
    /**
     * Both ad flags start true, so the range becomes 0 to 3: 0 is the top ad row, 1 and 2 are the
     * items, and 3 is the bottom ad row.
     */
    void selectedMenuMinMaxValue(){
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
	void draw(Graphics g) {
		int menuYPosition=StartPosYMenuItem;
		for (int i = 0; i < MaxMenuItem ; i++) {
			if (selectedMenu  == i + 1)
				g.drawImage(MenuImageSelected[i], StartPosXMenuItem, menuYPosition, Graphics.TOP | Graphics.HCENTER);
			else
				g.drawImage(MenuImage[i], StartPosXMenuItem, menuYPosition , Graphics.TOP | Graphics.HCENTER);
			menuYPosition=menuYPosition + MenuGap + OneMenuHight;
		}
		// The back image is drawn last, so it sits above the items in the bottom-right corner.
		drawBack(g);
	}
	void drawBack(Graphics g) {
		g.drawImage(LoadingCanvas.back, 	
				screenW -LoadingCanvas.back.getWidth(), 
				screenH -LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
	}
	void loadImage() {
		try {
			
			for (int i = 0; i < MaxMenuItem ; i++) {
				System.out.println("Loading "+i);
				MenuImage[i] 			= Image.createImage("/modeselection/" + (i+1) + ".png");
				MenuImageSelected[i] 	= Image.createImage("/modeselection/" + (i+1) + "s.png");
			}
			
		} catch (Exception ex) {
			System.out.println(ex.toString());
		}
	}
	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case Constants.OK_KEY: // center presseed button this opening 
			HandelOKKey();
			break;

		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;
		case Constants.DOWN_KEY:
			HandleDown();
			break;
		case Constants.UP_KEY:
			HandleUp();
			break;

		default: // No action that key
			break;
		}
	}

	/**
	 * Moving up from 0 gives -1, which wraps to 3. Landing on 0 also puts MenuCanvas on its top ad
	 * row, so HandelOKKey can open that link.
	 */
	private void HandleUp() {
		selectedMenu--;
		if (selectedMenu < selectedMenuMinValue)
			selectedMenu =selectedMenuMaxValue;
		
		if(selectedMenu == 0){
			MC.selectedMenu= 0;
		}
	}

	private void HandleDown() {
		selectedMenu++;
		if (selectedMenu >selectedMenuMaxValue)
			selectedMenu =selectedMenuMinValue;
		// On the bottom ad row, MenuCanvas's selection is set to its own maximum, 6 with both ads
		// on, which HandelOKKey checks first.
		if(selectedMenu == selectedMenuMaxValue){
			 MC.selectedMenu = MC.selectedMenuMaxValue;
		}
	}


	/**
	 * Items 1 and 2 are checked against this page's selection. Any other value, including -1 from
	 * a touch, falls back to the selection stored in MenuCanvas.
	 */
	private void HandelOKKey() {

		if(selectedMenu ==1){
            MC.AppMidlet.StartGameScreen();
        }else if(selectedMenu ==2){
        	System.out.println("Starting tutorial");
            MC.AppMidlet.StartTutorialScreen();
            
        }else if(MC.selectedMenu== MC.selectedMenuMaxValue){
            MC.openBottumURl();
        }else if(MC.selectedMenu== MC.selectedMenuMinValue){
            MC.openTopURl();
        }
	}
	
	private void HandleLeft() {
		
	}

	private void HandleRight() {
		MC.Currentscreen = MC.MScreen;
	}
	
	/*
	 * This method use to selct the menu item when stylus is on 
	 * on the item
	 * if mouse is press it change selectionitem number
	 */
	void calculateSelectionitem(int menuX,int menuY){
		// Hit boxes use the fixed 160 by 30 item size centred on StartPosXMenuItem, not the loaded
		// images' sizes. With StartPosYMenuItem at 120, item 1 spans y 121 to 149 and item 2 spans
		// y 171 to 199, bounds excluded.
		System.out.println(StartPosXMenuItem +"  "+ StartPosYMenuItem);
		
		// The ad bands open their link at once and set the selection to -1, so the OK press that
		// follows starts no item.
		if(menuY< MC.AdsHight ){
			 //if Top ADs is clicked
				
				System.out.println("Top ADS");
				MC.openTopURl();
				selectedMenu = -1;
			}else if(menuY>= screenH-MC.AdsHight){
				System.out.println("Bottum ADS");
				MC.openBottumURl();
				selectedMenu = -1;
			}else if(
				(menuX> StartPosXMenuItem -OneMenuWidth/2 && menuX < (StartPosXMenuItem+OneMenuWidth/2) &&
				menuY > StartPosYMenuItem  && menuY< StartPosYMenuItem  + OneMenuHight
					)){
				selectedMenu = 1;
			}else if (menuX> StartPosXMenuItem -OneMenuWidth/2 && menuX < (StartPosXMenuItem+OneMenuWidth/2) &&
					menuY > StartPosYMenuItem +MenuGap+OneMenuHight && menuY< StartPosYMenuItem + (OneMenuHight)*2 + MenuGap){
				selectedMenu = 2;
			}else{
				selectedMenu = -1;
			}
			System.out.println("selectedMenu ="+selectedMenu);
	}
	
	protected void pointerPressed(int x, int y) {
		System.out.println(  "X = "+x +" y = "+y);
	}
	
	protected void pointerReleased(int x, int y) {
		// back button area returns to the menu, otherwise release acts as the OK key
		if(x > screenW -LoadingCanvas.back.getWidth() && y > screenH -LoadingCanvas.back.getHeight()){
			MC.Currentscreen = MC.MScreen;
		}else{
			calculateSelectionitem(x,y);
			keyPressed(Constants.OK_KEY);
		}
		
	}
	
	/*************************************************
	 * This function runs only for touch supported Screen
	 *************************************************/
	protected void pointerDragged(int x, int y)
	{
	}
}
