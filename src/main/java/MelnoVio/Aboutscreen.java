package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen {
	public MenuCanvas GC;// MenuCanvas reference

	int  screenH=Constants.CANVAS_HEIGHT;
	int   screenW=Constants.CANVAS_WIDTH;
	private int abtYcord=screenH/2-40;
	private Font font;
	 
	 
	int fontSpace=5;

//*************************************************************************
	//constructor
	public Aboutscreen(MenuCanvas GC){
		this.GC=GC;
		font=Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		if(GC.screenH<=160){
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
		g.drawImage(GC.helpBackGround,
				screenW/2,
				screenH/2, Graphics.VCENTER | Graphics.HCENTER);
	}

	void drawabout(Graphics g)
	{
	g.setColor(0x000000);

	g.drawString(ConfigValue.AppNAme,
	 screenW/2,
		abtYcord,Graphics.TOP | Graphics.HCENTER);
	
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
		GC.selectedMenu=GC.selectedMenuMinValue;
	}

	private void HandleDown()
		{
		GC.selectedMenu=GC.selectedMenuMaxValue;
	}
	private void HandelOKKey()
	{
		if(GC.selectedMenu ==GC.selectedMenuMaxValue){
			GC.openBottumURl();}
			else if(((GC.selectedMenu) == GC.selectedMenuMinValue)){
			GC.openTopURl();
		}

	}
	private void HandleLeft()
	{
		GC.AppMidlet.iOpenUrl(Constants.privacy_Policy);
	}

	private void HandleRight()
	{
		GC.Currentscreen=GC.MScreen;
	}
	void calculateSelectionitem(int x,int y)
	{
	if(y<GC.AdsHight){
	System.out.println("Top ADS");
	GC.openTopURl();
		
	}
	else if(y>=screenH-GC.AdsHight){
	System.out.println("Bottum ADS");
	GC.openBottumURl();
		
		
	}
	}
	
	protected void pointerPressed(int x, int y)
	{
	}
	
	
	
	protected void pointerReleased(int x, int y)
	{
	if(x>screenW-LoadingCanvas.back.getWidth() && y>screenH-LoadingCanvas.back.getHeight()){
		GC.Currentscreen=GC.MScreen;
	}else	if(x<font.stringWidth("Privacy Policy") && y>screenH-LoadingCanvas.back.getHeight()){
		HandleLeft();
		
	}
	}
	protected void pointerDragged(int x, int y)
	{
	}
	
	
};
