/*
 * Shows the disclaimer text in a scrollable field over the help background. Key and drag input
 * drive both the scrolling and MenuCanvas's stored selection. Up and Down scroll the field and set
 * selectedMenu to its min or max value, which OK turns into the top or bottom URL. The right soft
 * key or a tap on the back image returns to the menu screen.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;

public class DisclamerScreen {
	public MenuCanvas MC;// MenuCanvas reference

	int  screenH=Constants.CANVAS_HEIGHT;
	int   screenW=Constants.CANVAS_WIDTH;
	public ScrollableTextFieldExt field=null;
	private int privY;
	

//*************************************************************************
	public DisclamerScreen(MenuCanvas MC){
		this.MC=MC;
		field=new ScrollableTextFieldExt();
		// The field takes 70 percent of the width and half the height, and sits 16 percent across
		// and 30 percent down; on a 240x320 screen that is 168x160 at (38,96).
		field.setWidthHeight(Constants.getPercentage(MC.screenW, 70), Constants.getPercentage(MC.screenH, 50));
		field.setXYCordinate(Constants.getPercentage(MC.screenW, 16), Constants.getPercentage(MC.screenH, 30));
		field.setText(Constants.disclamer);
	}

//***************************************************************************
	
	void draw(Graphics g)
	{
		drawBack(g);
		drawdisclamer(g);
		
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

	private void drawdisclamer(Graphics g)
	{
		
	
	field.paint(g);
	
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
		// Scrolling also changes the stored selection, so pressing OK after a scroll opens the top
		// or bottom link.
		field.scrollUp();
		MC.selectedMenu=MC.selectedMenuMinValue;
	}

	private void HandleDown()
		{
		field.scrollDown();
		MC.selectedMenu=MC.selectedMenuMaxValue;
	}
	private void HandelOKKey()
	{

		if(MC.selectedMenu ==MC.selectedMenuMaxValue){
			MC.openBottumURl();}
			else if(((MC.selectedMenu) == MC.selectedMenuMinValue)){
			MC.openTopURl();
		}
	}
	private void HandleLeft()
	{
	}

	private void HandleRight()
	{
		MC.Currentscreen=MC.MScreen;
	}
	void calculateSelectionitem(int x,int y)
	{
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
	if(x>screenW-LoadingCanvas.back.getWidth() && y>screenH-LoadingCanvas.back.getHeight()){
		MC.Currentscreen=MC.MScreen;
	}
	}
	protected void pointerDragged(int x, int y)
	{
	// dragging down scrolls up, dragging up scrolls down
	if( privY<y){
	keyPressed(Constants.UP_KEY);
	}else{
	keyPressed(Constants.DOWN_KEY);
	}
	// Each drag event scrolls one step whatever the distance; privY holds the previous event's y,
	// starts at 0 and is not reset between gestures.
	privY=y;
	}
	
	
};
