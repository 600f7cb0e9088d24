/*
 * Entry point: startApp reads JAD properties into ConfigValue, then shows either the start ad or a
 * loading screen. A flag saved under the key held in Add, and mirrored in isRFWP, picks the ad
 * path. When the IOF property is No the flag is forced to Yes; otherwise it is set from the reply
 * to an HTTP post. The screens are created after that check, and the Start methods switch the
 * shared display between them. midpStop either exits at once or shows the end ad, depending on the
 * same flag.
 */
package MelnoVio;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** 
 * The ApplicationMidlet class is a MIDlet subclass which provides entry point to the
 * application
 * 
 * 
 */
public class ApplicationMidlet extends MIDlet  {
	 
	LoadingCanvas lc;
	MenuCanvas MC;
	GameCanvas GC;
	SMSSend iSend;
	private TutorialCanvas TC;
	public static Display display;
	private  String exitString="Data connection unavailable";
	public static String pasString="Yes";
	private String Add="CheckADD";
	
	
	public static String isRFWP="";
	private boolean currentSessionFindValue=false;

	CommanFunctions commanFunctions;
	 
	static Hashtable configHashTable;
	 
	public static  ApplicationMidlet  midlet;
	void readConfig()
	{
		ConfigValue.AppNAme=getAppProperty("MIDlet-Name");
		ConfigValue.SmId=getAppProperty("SMID");
		ConfigValue.OnOffPath=getAppProperty("STATS");
		ConfigValue.isOFi=getAppProperty("IOF");	
		ConfigValue.Zid=getAppProperty("ZID");
		ConfigValue.AppVer=getAppProperty("MIDlet-Version");
		ConfigValue.VenderName=getAppProperty("MIDlet-Vendor");
		ConfigValue.innerID=getAppProperty("IA-X-appID");
		ConfigValue.WwwPath=getAppProperty("WWWD");
		// SMID must be a decimal integer, or parseInt throws before startApp reaches its try
		// block.
		ConfigValue.SmIdint=Integer.parseInt(ConfigValue.SmId);
	}
	
	protected void startApp() {
		display = Display.getDisplay(this);
		readConfig();
		commanFunctions=new CommanFunctions();
		midlet=this;
		String str="";
		try {
				// With IOF set to No the flag is saved as Yes, so the Get below reads it back and
				// the ad path runs without any network call.
				if(ConfigValue.isOFi.equalsIgnoreCase("No")){
					isRFWP=pasString;
					Configuration.Set(Add,pasString);
					/*
					 * if rfwp id no then direct add lunch 
					 * */
				}
			isRFWP=Configuration.Get(Add);
		 
			// The flag is not yet Yes, so a loading canvas is shown while the server is asked over
			// HTTP whether to switch the ad path on.
			if(!isRFWP.equalsIgnoreCase(pasString)){
				LoadingCanvas loadingCanvas=new LoadingCanvas(this,false);
				display.setCurrent(loadingCanvas);
			try {
				str=HTTPPost.instanse().HttpByPost();			
			} catch (Exception e) {			 
				commanFunctions.showAlertExit(exitString);
			}	
				
			
			
				
				
			// A null reply is treated as an empty answer, so the equalsIgnoreCase below cannot
			// throw.
			if(str==null)
				str="";
				iSend=new SMSSend(this);
				MC=new MenuCanvas(this);
				GC=new GameCanvas(this);
				TC=new TutorialCanvas(this);
				// * return if equal yes then start add
				if(str.equalsIgnoreCase(pasString)){
					// Records that the flag was set in this session, so startMainApp goes straight
					// to the menu instead of showing a second loading screen.
					currentSessionFindValue=true;
					// make rfw true 
					isRFWP=pasString;					
					Configuration.Set(Add,pasString);
				 //If the condition yes then add 
					lunchAdd();
					}
				else{
					loadingCanvas.flag=true;
				}
					
			}
			else{
				 
				  
				iSend=new SMSSend(this);		
				MC=new MenuCanvas(this);
				GC=new GameCanvas(this);
				TC=new TutorialCanvas(this);
				 
				 lunchAdd();	
				
			}
		} catch (Exception e) {
				e.printStackTrace();
				
		}
	}
	
	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}
	public void ShowNumberbox() {
		display.setCurrent(iSend.resumeScreen);
		
	}
	void StartMenuScreen(){
		Display.getDisplay(this).setCurrent(MC);
		
	}
	void StartTutorialScreen(){
		Display.getDisplay(this).setCurrent(TC);
		
	}
	void StartGameScreen(){
		System.out.println("Start Game Screen");
		// Resets quiz progress before showing the game canvas, so a new round starts at the first
		// question with a zero score.
		GC.isGameCoplet=false;
		GC.currentQuestion=0;
		GC.TotalCurrentAnswer=0;
	GC.isAnimationon=false;
		GC.field.setText(ItemNameAndDetail.itemDetail[0][0]);
		GC.Question();
		Display.getDisplay(this).setCurrent(GC);
		
	}
	
	public void iOpenUrl(String URL) {
		System.out.println("oepn URL" + URL);
		try {
			// Failures from platformRequest are ignored, and the current screen stays as it is.
			platformRequest(URL);
		} catch (Exception e) {
		}
	}
	public void callSmsEnterPage(String ponumber) {
		iSend.SMSSendInit(display,ponumber);
		display.setCurrent(iSend.mainForm);
	}

	protected void pauseApp() {
		if(!VservManager.startMainApp) return;
		pauseMainApp();
	}

	
	public void midpStop(){		
		// Without the flag the MIDlet exits at once; with it, the end ad is shown with the same
		// settings as the start ad except for its template.
		if(!isRFWP.equalsIgnoreCase(pasString))
			destroyApp(true);
		else{
			configHashTable = new Hashtable();
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", ConfigValue.Zid);
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("showAds", "true");			
			// Create VservManager object
			VservManager vservManager = new VservManager(this, configHashTable);
			// call showAtEnd
			vservManager.showAtEnd();
		}
		
		
	}
	
	
	protected void pauseMainApp(){
		
	}
	
	private void lunchAdd(){
		
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");
		configHashTable.put("zoneId", ConfigValue.Zid);
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		
		// Create VservManager object
		VservManager vservManager = new VservManager(this, configHashTable);
		// call showAtStart
		vservManager.showAtStart();
		
	}


	protected void startMainApp() {
		System.out.println("startMainApp");
		// A loading canvas built with true is shown only when the flag was already Yes at launch
		// rather than set this session; in every other case the menu opens.
		if(isRFWP.equalsIgnoreCase(pasString) && !currentSessionFindValue){
			LoadingCanvas	loadingCanvas=new LoadingCanvas(this,true);
			display.setCurrent(loadingCanvas);
		}else{
			StartMenuScreen();
		}
		
		
		
	}
	
	public void constructorMainApp() {
		
	}

}
