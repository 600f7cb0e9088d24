/*
 * Draws the about screen for MenuCanvas and maps its key and touch input onto shared MenuCanvas
 * state. The text lines come from ConfigValue and stack down from abtYcord, above a bottom bar
 * that holds two labels. Up and Down store the min or max value in MC.selectedMenu, and OK turns
 * that value into the top or bottom URL. The right soft key or a tap on the back image returns to
 * the menu screen.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	public MenuCanvas MC;// MenuCanvas reference

	int  screenH=Constants.CANVAS_HEIGHT;
	int   screenW=Constants.CANVAS_WIDTH;
	/**
	 * The text block starts 40 pixels above the centre, which is y=120 with the default 320-pixel
	 * height.
	 */
	private int abtYcord=screenH/2-40;
	private Font font;
	 
	 
	int fontSpace=5;

//*************************************************************************
	//constructor
	public Aboutscreen(MenuCanvas MC){
		this.MC=MC;
		font=Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		if(MC.screenH<=160){
			fontSpace=1;
		}
	}

//***************************************************************************
	
	void draw(Graphics g)
	{
		drawBack(g);
		
		drawabout(g);
		
	}
	
	void drawBack(Graphics g)
	{
		if(Constants.isTouch){
			g.drawImage(LoadingCanvas.back,
					screenW-LoadingCanvas.back.getWidth(),
					screenH-LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
		g.drawImage(MC.helpBackGround,
				screenW/2,
				screenH/2, Graphics.VCENTER | Graphics.HCENTER);
	}

	void drawabout(Graphics g)
	{
	g.setColor(0x000000);

	g.drawString(ConfigValue.AppNAme,
	 screenW/2,
		abtYcord,Graphics.TOP | Graphics.HCENTER);
	
	// Each line sits one line height plus fontSpace below the one before: with a 20-pixel font and
	// a gap of 5, the lines land at abtYcord, +25, +50 and +75.
	g.drawString("Version "+ConfigValue.AppVer,
	 screenW/2,
		abtYcord+font.getHeight()+fontSpace,Graphics.TOP | Graphics.HCENTER);
	
	g.drawString("Developed By",
	 screenW/2,
		 abtYcord+(font.getHeight()+fontSpace)*2,Graphics.TOP | Graphics.HCENTER);
	g.drawString(ConfigValue.VenderName,
	 screenW/2,
		 abtYcord+(font.getHeight()+fontSpace)*3,Graphics.TOP | Graphics.HCENTER);
	
	//left privacy_Policy
	 
	g.setColor(Constants.appThemeColorCode);
	// The bar is one line high and flush with the bottom edge, so the bottom-anchored labels fall
	// inside it.
	g.fillRect(
			0,
 screenH-font.getHeight(),  
 screenW, font.getHeight());
	 g.setColor(Constants.appFontColorCode);
	g.drawString("Privacy Policy",
			 0,
			 screenH, Graphics.BOTTOM | Graphics.LEFT);
	
	/////right back
	 
	g.drawString("Back",
			screenW,
			screenH,
		 Graphics.BOTTOM | Graphics.RIGHT);
	
	
	}
	
//**************************************************************************
	void loadImage()
	{
	}
		
		
//**********************************************************************************
		//for mobile key pressed
	 
	protected void keyPressed(int keyCode)
	{
		switch (keyCode) 
		{
		case Constants.UP_KEY:
			HandleUp();
			break;

		case Constants.DOWN_KEY:
			HandleDown();
			break;
	
		
		case Constants.LEFT_SOFT_KEY:
			HandleLeft();
			break;
			
		case Constants.RIGHT_SOFT_KEY:
			HandleRight();
			break;	
		case Constants.OK_KEY:
			HandelOKKey();
			break;
			
		default:
			break;
		}
	
	}
	//===================================
	private void HandleUp()
	{
		MC.selectedMenu=MC.selectedMenuMinValue;
	}

	private void HandleDown()
		{
		MC.selectedMenu=MC.selectedMenuMaxValue;
	}
	private void HandelOKKey()
	{
		// Acts on whatever the last Up or Down stored; any other selectedMenu value does nothing.
		if(MC.selectedMenu ==MC.selectedMenuMaxValue){
			MC.openBottumURl();}
			else if(((MC.selectedMenu) == MC.selectedMenuMinValue)){
			MC.openTopURl();
		}

	}
	private void HandleLeft()
	{
		MC.AppMidlet.iOpenUrl(Constants.privacy_Policy);
	}

	private void HandleRight()
	{
		MC.Currentscreen=MC.MScreen;
	}
	void calculateSelectionitem(int x,int y)
	{
	// Only taps within AdsHight of the top or bottom edge open a link; taps in the middle are
	// ignored.
	if(y<MC.AdsHight){
	System.out.println("Top ADS");
	MC.openTopURl();
		
	}
	else if(y>=screenH-MC.AdsHight){
	System.out.println("Bottum ADS");
	MC.openBottumURl();
		
		
	}
	}
	
	protected void pointerPressed(int x, int y)
	{
	}
	
	
	
	protected void pointerReleased(int x, int y)
	{
	// The back-image corner is tested first, so a tap there never reaches the privacy test.
	if(x>screenW-LoadingCanvas.back.getWidth() && y>screenH-LoadingCanvas.back.getHeight()){
		MC.Currentscreen=MC.MScreen;
	}else	if(x<font.stringWidth("Privacy Policy") && y>screenH-LoadingCanvas.back.getHeight()){
		HandleLeft();
		
	}
	}
	protected void pointerDragged(int x, int y)
	{
	}
	
	
};
