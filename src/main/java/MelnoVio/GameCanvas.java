/*
 * Runs a four-choice quiz screen with banner ads on a full-screen canvas. The question text sits
 * in a scrollable field, and four option buttons in a two-by-two grid show texts chosen through
 * the options array. Key and pointer input move selectedoption. OK on buttons 1 to 4 scores the
 * answer and calls Question for the next row, and after the last row it switches to resultPage. A
 * repeating AnimationGame task and several ad threads run beside the UI thread, sharing the paint
 * state and the static banner fields and calling mypaint. A new bottom banner's height moves the
 * button grid up or down.
 */
package MelnoVio;

import InneractiveSDK.IADView;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.util.Random;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Implements AdsObserver so GetAds can return banners through adsReceived and adsReceivedError.
 */
public class GameCanvas extends Canvas implements AdsObserver{
	
	 /**
	  * Created once by startTimer, which schedules AnimationGame every 500 ms.
	  */
	 Timer AnimationTimer;
	
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;

	
	DrawResultPage resultPage;
	
	/**
	 * Index 0 switches the top banner on and index 1 the bottom banner. Because paint clears index
	 * 0 on every frame, only the bottom banner is ever drawn.
	 */
	boolean[] isAsdOn = {false,true};
	
	ApplicationMidlet AppMidlet;
	
	private int selecteditemGameMinValue;
	
	/**
	 * Set by the constructor to one less than the number of itemDetail rows.
	 * UpdateResultandNextQuestion ends the game once currentQuestion reaches it.
	 */
	public static int MaxGameItem = 0;
	/**
	 * Number of answer buttons, and the exclusive upper bound passed to randam when placing the
	 * correct answer.
	 */
	private int MaxGameOptipn = 4;
	
	private int selectedItemGameMaxValue;
	
	int TotalAreaWidth = 100;
	int TotalAreaHight = 40;
	
	
	int currentFlag = 1;
	int AdsHight = 50;
	
	int flagY = AdsHight;
	int flagX = Constants.CANVAS_WIDTH/2;
	int flagH = 80;
	
	int scoreAreaY = 0;
	int scoreAreaX = Constants.CANVAS_WIDTH/2;
	
	int CorrectAreaY = 5;
	int CorrectAreaX = 10;
	
	
	
	int ToatlAreaY = 5;
	int TotalAreaX = Constants.CANVAS_WIDTH - (TotalAreaWidth + 10);
	
	
	
	int optionW = 75;
	int optionH = 40;
	int optionFirstRowX = 10;
	
	
	/**
	 * Scrolling text start x for each button. X1 and X2 belong to the left column's top and bottom
	 * buttons, and secondRowX1 and X2 to the right column. drawoption moves them, while Question
	 * and the constructor reset them.
	 */
	int optionFirstRowX1 ;
	
	
	int optionsecondRowX = Constants.CANVAS_WIDTH - 110;
	
	
	int optionsecondRowX1 ;
	
	int OptionRowGap = 10;
	
	
	int optionFirstRowX2;
	
	int optionsecondRowX2;
	
	
	
	/**
	 * The grid is stacked up from the bottom as ad height, button, gap, button. For example,
	 * screenH 320, AdsHight 50, optionH 40 and gap 10 give a top row at 320-140 = 180 and a bottom
	 * row at 230. LoadImage and adsReceived recompute both rows whenever AdsHight changes.
	 */
	int optionFirstColY = screenH - (AdsHight + optionH + OptionRowGap  + optionH);
	int optionsecondColY = screenH - (AdsHight + optionH);
	
	
	
	/**
	 * Set when an answer is scored. DrawAnimation clears it, so the right or wrong mark appears in
	 * one paint only.
	 */
	public boolean isAnimationon = false;
	
	public static Image BigFlag1;
	
		Image BackGround; 
		Image OptionImage; 
		Image ScoreArea; 

		Image CorrectArea; 
		Image TotalArea; 
		
		Image Correct; 
		Image Worng;
		
		Image option; 
		Image optionSelection; 
	
	/**
	 * 0 is the top banner, 1 to 4 are the buttons, 5 is the bottom banner when bottom ads are on,
	 * and -1 means nothing is selected after a touch elsewhere.
	 */
	public int selectedoption = 1;
	
	
	/**
	 * For each button, this holds the itemDetail column whose text it shows. Question fills it
	 * with columns 1 to 4 so that the correct column sits at answerpos.
	 */
	int options [] = {-1,-1,-1,-1};
	
	
	
	int result = 0;
	/**
	 * Indexes the current itemDetail row, and is also drawn as the number in the total box.
	 */
	int currentQuestion = 0;
	int TotalCurrentAnswer = 0;
	
	/**
	 * Button index 0 to 3 that holds the correct answer. It is compared with selectedoption - 1,
	 * and resetOptions sets it to -1.
	 */
	private int answerpos;
	private final TextWriter textWrite;

	public boolean isGameCoplet = false;
	private boolean isCorrectAns = false;
	/**
	 * Index 0 holds the right-answer mark and index 1 the wrong-answer mark.
	 */
	private Image[] answer = new Image[2];
	
	
	// ads related item
	public GetAds getAds = null;
	/**
	 * Left inset of option text inside its button.
	 */
	private int space = 5;
	
	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox;
	public static String topAddURL="";
	public static String bottomAddURL="";
	/**
	 * Counts adsReceived calls. Its parity decides whether an incoming banner fills the top or the
	 * bottom slot.
	 */
	private int count;
	public ScrollableTextFieldExt field = null;
	
	public GameCanvas(ApplicationMidlet appMidlet) {
								
		
				// Set first, so the getWidth and getHeight calls below report the full-screen size
				// used to size the question field.
				this.setFullScreenMode(true);
			
					MaxGameItem = ItemNameAndDetail.itemDetail.length -1;
					System.out.println("MaxGameItem "+ MaxGameItem);
					
				 
				 AppMidlet = appMidlet;			

					resultPage = new DrawResultPage(this);			
		
					field = new ScrollableTextFieldExt();
					
					field.setWidthHeight( Constants.getPercentage(getWidth(), 80) , Constants.getPercentage(getHeight(), 35));
					
					field.setXYCordinate(Constants.getPercentage(getWidth(), 8) , Constants.getPercentage(getHeight(), 15));										
										
					// The opening question is column 0 of row 0.
					field.setText(ItemNameAndDetail.itemDetail[0][0]);
										
					textWrite = new TextWriter();
					
					// LoadImage changes optionsecondRowX, so it must run before the text offsets
					// are copied from the row positions further down.
					LoadImage();
					
					startTimer();	
					
					selectedoptionMinMaxValue();
					
					// GetAds must exist before getAdd, which may call getAds.getAdsBannerInThread.
					getAds =  new GetAds(AppMidlet,ConfigValue.SmIdint,screenW,screenH,ConfigValue.OnOffPath,this);
					
					// Two requests are made because, on the GetAds path, callbacks alternate by
					// count: the first fills the bottom banner and the second the top.
					getAdd();					
					
					getAdd();
					
					// Refreshes both banners every 30 seconds on a background thread.
					advertisementTimer();
					
					optionFirstRowX1 = optionFirstRowX;
					optionFirstRowX2 = optionFirstRowX;
					
					optionsecondRowX1 = optionsecondRowX;
					optionsecondRowX2 = optionsecondRowX;	
						
	}
	
	
	
	void LoadImage() {
		
		// Any load failure is caught and printed, which skips every assignment after the failing
		// one, including resultPage.loadImage.
		try {
			// Both banner placeholders are scaled to 40 pixels narrower than the screen and 10
			// percent of its height.
			int tenPer = Constants.getPercentage(getHeight(), 10);
			
			topAdd = Image.createImage("/topadd.png");
			topAdd = Constants.scale(topAdd, getWidth()-40, tenPer);
			
			
			bottomAdd = Image.createImage("/bottamad.png");
			bottomAdd = Constants.scale(bottomAdd, getWidth()-40, tenPer);
			
			
			BackGround = Image.createImage("/background.png");
			// The background is rescaled only when its size differs from the screen.
			if(BackGround.getHeight() != screenH || BackGround.getWidth() != screenW) {
				 BackGround = Constants.scale(BackGround, screenW, screenH);
			}
			
			ScoreArea = Image.createImage("/gamescreen/scorearea.png");
			
			if(ScoreArea.getHeight() != 320 || BackGround.getWidth() != 240){
				// Taller screens get a 40-pixel score band, and shorter ones a band 12 percent of
				// the height.
				if (screenH > 320) {
					ScoreArea = Constants.scale(ScoreArea, screenW , 40);
				}else {
					ScoreArea = Constants.scale(ScoreArea, screenW , Constants.getPercentage(screenH, 12));
				}
				
			}
			
			CorrectArea = Image.createImage("/gamescreen/correct.png");
			TotalArea   = Image.createImage("/gamescreen/total.png");
			
			answer[0] = Image.createImage("/gamescreen/right.png");
			answer[1] = Image.createImage("/gamescreen/wrong.png");
		    
			option       = Image.createImage("/gamescreen/option.png");
			optionSelection   = Image.createImage("/gamescreen/optionSelection.png");	
			
			// Below 320 pixels of height, the buttons and score boxes shrink to 41 percent of the
			// width, the row gap halves, and optionH becomes 12 percent of the height.
			if( screenH < 320) {
				
				option       = Constants.scale(option, Constants.getPercentage(screenW, 41), Constants.getPercentage(screenH, 12));
				optionSelection   = Constants.scale(optionSelection, Constants.getPercentage(screenW, 41), Constants.getPercentage(screenH, 12));
				CorrectArea = Constants.scale(CorrectArea, Constants.getPercentage(screenW, 41), Constants.getPercentage(screenH, 10));
				TotalArea = Constants.scale(TotalArea, Constants.getPercentage(screenW, 41), Constants.getPercentage(screenH, 10));
				
				
				OptionRowGap = 5;
				AdsHight = 30;
				
				optionH = Constants.getPercentage(screenH, 12);
				
			}
			
			
			// The right column is placed 10 pixels from the right edge, using the button image's
			// real width.
			optionsecondRowX = Constants.CANVAS_WIDTH - (option.getWidth() + 10);
			
			TotalAreaX = Constants.CANVAS_WIDTH - (TotalArea.getWidth() + 10);
			
			// Ad height comes from the scaled bottom banner and overrides both the 50 and the 30
			// set earlier.
			AdsHight = bottomAdd.getHeight();
			
			optionFirstColY = screenH - (AdsHight + optionH + OptionRowGap  + optionH);
			optionsecondColY = screenH - (AdsHight + optionH);
			
			resultPage.loadImage();			
			
		}catch(Exception e) {System.out.println(e.toString());}
	}


	/**
	 * Selection wraps between these bounds. 0 is reachable only with top ads on, and MaxGameOptipn
	 * + 1 only with bottom ads on. It runs only from the constructor, so later changes to isAsdOn
	 * leave the range as it was.
	 */
	void selectedoptionMinMaxValue(){
		
		if(isAsdOn[0]){	// Top Ads
			selecteditemGameMinValue = 0;
		}else {	
			selecteditemGameMinValue = 1;
		}
		
		if(isAsdOn[1]){	// Bottum Ads
			selectedItemGameMaxValue = MaxGameOptipn + 1;
		}else{	
			selectedItemGameMaxValue = MaxGameOptipn;
		}
	}
	
	
	/**
	 * Layers are drawn in order: white fill, background, game or result page, back button, then
	 * banners last so they overlay everything.
	 */
	public void paint(Graphics g) {
		
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenW, screenH);				
		
		drawBackground(g);		
		
		g.setClip(0, 0, screenW, screenH);	
		
		g.setColor(0xffffff);
		
		// isAsdOn[0] is cleared in both branches, so drawTopAds always skips its banner.
		if(isGameCoplet == false){
			isAsdOn[0] = false;
			drawGameItem(g);					
		}else {
			isAsdOn[0] = false;
						
			resultPage.drawResultPage(g);
		}
		drawBack(g);		
		
		drawTopAds(g);
		drawBottumads(g); 
	}

	private void drawBackground(Graphics g) {
		
		g.drawImage(BackGround, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);		
		
	}

	private void drawGameItem(Graphics g) {
		
		// The answer mark is drawn after the buttons so it appears on top of them.
		drawQuestion(g);
			
		drawScorueArea(g);
			 
		drawoption(g);
		
	 	if(isAnimationon)
	 		DrawAnimation(g);		

	}

	private void drawScorueArea(Graphics g) {
		
		g.drawImage(ScoreArea, scoreAreaX , scoreAreaY, Graphics.HCENTER | Graphics.TOP);
		g.drawImage(CorrectArea,  CorrectAreaX , CorrectAreaY, Graphics.LEFT | Graphics.TOP);
		g.drawImage(TotalArea,  TotalAreaX , ToatlAreaY, Graphics.LEFT | Graphics.TOP);
		
		// Each number is placed 70 percent across and 18 percent down its box. The left box shows
		// the correct answers and the right box the questions passed.
		textWrite.paint(g, ""+ TotalCurrentAnswer, CorrectAreaX + Constants.getPercentage(CorrectArea.getWidth(), 70),  CorrectAreaY+Constants.getPercentage(CorrectArea.getHeight(), 18), 5, 6);
		textWrite.paint(g, ""+ currentQuestion, TotalAreaX + Constants.getPercentage(TotalArea.getWidth(), 70),  ToatlAreaY+Constants.getPercentage(TotalArea.getHeight(), 18), 5, 6);
		
	}

	private void drawQuestion(Graphics g) {
	
		g.setColor(0);
		// The clip is reset to the full canvas around field.paint so any clip it leaves does not
		// cut later drawing.
		g.setClip(0 , 0 , this.getWidth(), this.getHeight());
		
		
		field.paint(g);   
		
		g.setClip(0, 0, this.getWidth(), this.getHeight());	
		
	}

	
	private void drawoption(Graphics g) {
		
		// The selected button uses the highlight image and the others the plain image.
		if(selectedoption == 1){			
			g.drawImage(optionSelection , optionFirstRowX , optionFirstColY , Graphics.LEFT | Graphics.TOP);			
		}else {
			g.drawImage(option , optionFirstRowX , optionFirstColY , Graphics.LEFT | Graphics.TOP);
		}
		
		
		if(selectedoption == 2){
			
			g.drawImage(optionSelection , optionFirstRowX , optionsecondColY , Graphics.LEFT | Graphics.TOP);			
		}else {
			g.drawImage(option , optionFirstRowX , optionsecondColY , Graphics.LEFT | Graphics.TOP);
		}
		
		
		if(selectedoption == 3){
			
			g.drawImage(optionSelection , optionsecondRowX , optionFirstColY , Graphics.LEFT | Graphics.TOP);			
		}else {
			g.drawImage(option , optionsecondRowX , optionFirstColY , Graphics.LEFT | Graphics.TOP);
		}
		
		
		if(selectedoption == 4){
			
			g.drawImage(optionSelection , optionsecondRowX , optionsecondColY , Graphics.LEFT | Graphics.TOP);			
		}else {
			g.drawImage(option , optionsecondRowX , optionsecondColY , Graphics.LEFT | Graphics.TOP);
		}	
		
		
		
		// Raises the text from the button's vertical middle, and is halved on small screens.
		int space_ten = 10;
		
		
		if(screenH < 320){
			space_ten = 5;
		}
		
		
		// option texts wider than the button scroll left by 5 pixels per paint
		g.setClip( optionFirstRowX , optionFirstColY , option.getWidth(), option.getHeight());
		
		// The clip keeps scrolled text inside this button.
		textWrite.paint(g, ItemNameAndDetail.itemDetail[currentQuestion] [options[0]], optionFirstRowX1 + space , optionFirstColY + (optionH/2 ) - space_ten, 3, 1);
		
		// Width is estimated at 6 pixels per character, and only text wider than the button
		// scrolls. For example, a 20-character text (120 px) starting at x 10 moves 5 px per paint
		// until its end passes the button's left edge. After 25 paints it reaches -115, where -115
		// + 120 < 10, and it resets to 10.
		int len = ItemNameAndDetail.itemDetail[currentQuestion] [options[0]].length() * 6;
		
		
		if(len > option.getWidth()){
						
			optionFirstRowX1 -= 5;
			
			if( optionFirstRowX1 + len < optionFirstRowX){
				optionFirstRowX1 = optionFirstRowX;
				
			}
			
			
		}
				
		
		// Same clip-and-scroll steps for the left column's bottom button, using optionFirstRowX2.
		g.setClip( optionFirstRowX , optionsecondColY , option.getWidth(), option.getHeight());
		
		textWrite.paint(g, ItemNameAndDetail.itemDetail[currentQuestion] [options[1]], optionFirstRowX2 + space, optionsecondColY + (optionH/2 )- space_ten, 3, 1);

		
		int len1 = ItemNameAndDetail.itemDetail[currentQuestion] [options[1]].length() * 6;
		
		
		if(len1 > option.getWidth()){
						
			optionFirstRowX2 -= 5;
			
			if( optionFirstRowX2 + len1 < optionFirstRowX){
				optionFirstRowX2 = optionFirstRowX;
				
			}			
		}
		
		
		
		// Same steps for the right column's top button, resetting against optionsecondRowX.
		g.setClip( optionsecondRowX , optionFirstColY , option.getWidth(), option.getHeight());
		
		textWrite.paint(g, ItemNameAndDetail.itemDetail[currentQuestion] [options[2]], optionsecondRowX1 + space, optionFirstColY + ( optionH/2 )- space_ten, 3, 1);
		
		
		int len2 = ItemNameAndDetail.itemDetail[currentQuestion] [options[2]].length() * 6;
				
		if(len2 > option.getWidth()){
						
			optionsecondRowX1 -= 5;
			
			if( optionsecondRowX1 + len2 < optionsecondRowX){
				optionsecondRowX1 = optionsecondRowX;
				
			}
			
			
		}
		
		
		// Same steps for the right column's bottom button.
		g.setClip( optionsecondRowX , optionsecondColY , option.getWidth(), option.getHeight());
		
		textWrite.paint(g, ItemNameAndDetail.itemDetail[currentQuestion] [options[3]], optionsecondRowX2 + space, optionsecondColY + ( optionH/2 )- space_ten, 3, 1);
		
		
		
		int len3 = ItemNameAndDetail.itemDetail[currentQuestion] [options[3]].length() * 6;
		
		if(len3 > option.getWidth()){
						
			optionsecondRowX2 -= 5;
			
			if( optionsecondRowX2 + len3 < optionsecondRowX){
				optionsecondRowX2 = optionsecondRowX;
				
			}
			
			
		}
		
		
		// Restores the full clip so the banners and back button can draw anywhere.
		g.setClip(0, 0, screenW, screenH);		
		
	}
	
	private void DrawAnimation(Graphics g) {
		
		// The mark is centred horizontally and vertically in the gap between the two button rows.
		if(isCorrectAns)
			g.drawImage(answer[0], screenW/2, (optionsecondColY )- (OptionRowGap/2), Graphics.HCENTER | Graphics.VCENTER);
		else
			g.drawImage(answer[1], screenW/2, (optionsecondColY )- (OptionRowGap/2), Graphics.HCENTER | Graphics.VCENTER);
		
		isAnimationon = false;
		
	}
	
	

	void drawBack(Graphics g) {

		// The back button is drawn only on touch devices, in the bottom-right corner. Both pointer
		// handlers test the same rectangle.
		if(Constants.isTouch){
			g.drawImage(LoadingCanvas.back, screenW  - LoadingCanvas.back.getWidth(), screenH  - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}

	

	
	private void drawTopAds(Graphics g) {
		if (topAdd != null && isAsdOn[0]) {
			g.drawImage(topAdd, 0, 0, Graphics.TOP | Graphics.LEFT);
			
			
			// An outline marks the top banner when it is the keyboard selection.
			if(selectedoption == 0 ){
							
				g.drawRect(0, 0, screenW, topAdd.getHeight());
			
			}
		}
	}

	private void drawBottumads(Graphics g) {
		
		if (bottomAdd != null && isAsdOn[1]) {
			// The banner's top edge sits AdsHight above the screen bottom, matching the strip
			// reserved below the button grid.
			g.drawImage(bottomAdd, screenW /2 ,  screenH - (AdsHight), Graphics.TOP | Graphics.HCENTER);
			
			
		   // Outlined when the selection is at the upper bound, which is 5 with bottom ads on.
		   if(selectedoption == selectedItemGameMaxValue){
				g.drawRect(0, screenH -  (AdsHight), screenW, bottomAdd.getHeight());
							
			}
		}		
	
	}

	
	
	private void showisOrientationChange(Graphics g) {
		g.setColor(0xffffff);// white
		g.fillRect(0, 0, screenW, screenH);

		g.setColor(0);
		g.drawString("screen orientation change", screenW / 2, 55, Graphics.HCENTER | Graphics.TOP);
		g.drawString("is not supported", screenW / 2, 75, Graphics.HCENTER | Graphics.TOP);
		g.drawString("Please switch back to", screenW / 2, 95, Graphics.HCENTER | Graphics.TOP);
		g.drawString("previous screen orientation", screenW / 2, 115, Graphics.HCENTER | Graphics.TOP);
	}

	
	public void mypaint() {
		// serviceRepaints returns only after the queued paint has run, so callers on timer or ad
		// threads continue once the frame is drawn.
		repaint();
		serviceRepaints();
	}

	
	

	// //////////////////////////////ToUch Action Opening URl

	void openBottumURl() {

		// Opens the URL only when it is non-null and non-empty, which covers the empty default
		// before any ad arrives.
		if (bottomAddURL != null) {

			if (!bottomAddURL.equalsIgnoreCase(""))

				AppMidlet.iOpenUrl(bottomAddURL);
		}
	}

	void openTopURl() {

		if (topAddURL != null) {

			if (!topAddURL.equalsIgnoreCase(""))
				AppMidlet.iOpenUrl(topAddURL);
		}
	}

	// ////Key Handler

	protected void keyPressed(int keyCode) {
		// While the result page is up, it takes every key and the quiz handlers are skipped.
		if(isGameCoplet == true){	
			resultPage.keyPressed(keyCode);	
			mypaint();
			return;
		}
		switch (keyCode) {

		case Constants.RIGHT_SOFT_KEY:
			HandleRightSoft();
			break;

		case Constants.LEFT_SOFT_KEY:
			HandleLeftSoft();

			break;

		case Constants.OK_KEY:
			HandelOKKey();

			break;

		case Constants.RIGHT_KEY:
			HandleRight();
			break;

		case Constants.LEFT_KEY:

			HandleLeft();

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

		// Every other key, handled or not, triggers a synchronous repaint.
		mypaint();
	}






	// /////////////////////////////////////////////////////////////////////////////////////////
	private void HandleUp() {

		// Wraps below the minimum back to the maximum. For example, with bounds 1 to 5, moving up
		// from 1 selects 5.
		selectedoption--;
		if (selectedoption < selecteditemGameMinValue) {
			selectedoption = selectedItemGameMaxValue;
		}
		
		// Up and down also scroll the question text, unlike left and right.
		field.scrollUp();
	}

	private void HandleDown() {
		
		selectedoption++;
		if (selectedoption > selectedItemGameMaxValue) {
			selectedoption = selecteditemGameMinValue;
		}
		
		field.scrollDown();
	}

	private void HandelOKKey() {
		

		// 0 and 5 are the banner entries and open their URLs. 1 to 4 all score the current
		// selection, and -1 does nothing.
		if(selectedoption == 0){
			
			openTopURl();			
		}
		
		
		else if(selectedoption == 1){					
			UpdateResultandNextQuestion();
		}else if(selectedoption == 2){		
			UpdateResultandNextQuestion();
		}else if(selectedoption == 3){					
			UpdateResultandNextQuestion();			
		}else if(selectedoption == 4){					
			UpdateResultandNextQuestion();
		}else if(selectedoption == 5){					
					
			openBottumURl();			
		}
	}

	void HandleLeftSoft() {

	}

	void HandleRightSoft() {
		// Right soft key leaves the quiz for the menu.
		AppMidlet.StartMenuScreen();
	}

	void HandleLeft() {

		 
		// Same wrap as HandleUp, without scrolling the field.
		selectedoption--;
		if (selectedoption < selecteditemGameMinValue) {
			selectedoption = selectedItemGameMaxValue;
		}
		
		
	}

	void HandleRight() {

		
		// Wraps above the maximum back to the minimum, for example from 5 to 1.
		selectedoption++;
		if (selectedoption > selectedItemGameMaxValue) {
			selectedoption = selecteditemGameMinValue;
		}
		
	}
	
	void startTimer() {
		
		
		// The null check prevents a second timer. The first run is after 10 ms, then every 500 ms.
		if(AnimationTimer == null){
			
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationGame(this) , 10, 500);
		}
		
	}

	void endTimer() {
	}
	
	

	void UpdateResultandNextQuestion(){
		isAnimationon = true;
		
		System.out.println("selectedoption = "+selectedoption);
		System.out.println("answerpos = "+answerpos);
		
		// Button numbers are one-based and answerpos is zero-based. For example, answerpos 2 is
		// correct only when selectedoption is 3.
		if( answerpos == selectedoption - 1 ){
			isCorrectAns = true;
			TotalCurrentAnswer++; 
			System.out.println("Correct Answer");
		}
		else{
			isCorrectAns = false;
			System.out.println("Wrong Answer");
		}
		currentQuestion++;		
		// For example, with MaxGameItem 10, answering row 9 makes currentQuestion 10. That grades
		// 10 questions, shows the result page, and resets to row 0 for the next round.
		if(currentQuestion < MaxGameItem){
			
			Question();			
		}else{
			
			resultPage.CaculateGrade(currentQuestion , TotalCurrentAnswer);
			isGameCoplet = true;			
			currentQuestion = 0;
		}
		
		// Loads the next question's text, or row 0's text after the game ends.
		field.setText(ItemNameAndDetail.itemDetail[currentQuestion][0]);
		
	}
	
	
	
	public void Question(){
		
		// Clears old choices before the new correct slot is written.
		resetOptions();
		
		
		
		// Text offsets restart at each button's left edge so new option texts are not drawn
		// mid-scroll.
		optionFirstRowX1 = optionFirstRowX;
		optionFirstRowX2 = optionFirstRowX;
		
		optionsecondRowX1 = optionsecondRowX;
		optionsecondRowX2 = optionsecondRowX;		
		
		
		// Random slot from 0 to 3 for the correct answer.
		answerpos = randam(0, MaxGameOptipn);
		
		// Column 5 holds the number of the column, 1 to 4, with the correct option text.
		int currenAns = Integer.parseInt( ItemNameAndDetail.itemDetail[currentQuestion][5]);
		
		options[answerpos] = currenAns;
		
		
		System.out.println(" answerpos " + answerpos);
		System.out.println(" currenAns " + currenAns);
		
		// The other three slots get the remaining columns in a fixed order, so only the correct
		// answer's position is random. For example, answerpos 2 and currenAns 3 give options
		// {2,1,3,4}. Values outside 1 to 4 leave the other slots at -1.
		if(answerpos == 0){
			
			if(currenAns == 1){
				
				options[1] = 2;
				options[2] = 3;
				options[3] = 4;
				
			}else if(currenAns == 2){
				
				options[1] = 1;
				options[2] = 3;
				options[3] = 4;
				
				
			}else if(currenAns == 3){	
				
				options[1] = 2;
				options[2] = 1;
				options[3] = 4;
				
			}else if(currenAns == 4){
				
				options[1] = 2;
				options[2] = 1;
				options[3] = 3;
				
			}	
		}else if(answerpos ==1){
			
			if(currenAns == 1){
				
				options[0] = 2;
				options[2] = 3;
				options[3] = 4;
				
			}else if(currenAns == 2){
				
				options[0] = 1;
				options[2] = 3;
				options[3] = 4;
				
				
			}else if(currenAns == 3){	
				
				options[0] = 2;
				options[2] = 1;
				options[3] = 4;
				
			}else if(currenAns == 4){
				
				options[0] = 2;
				options[2] = 1;
				options[3] = 3;
				
			}
		}else if(answerpos ==2){
			
			if(currenAns == 1){
				
				options[0] = 2;
				options[1] = 3;
				options[3] = 4;
				
			}else if(currenAns == 2){
				
				options[0] = 1;
				options[1] = 3;
				options[3] = 4;
				
				
			}else if(currenAns == 3){	
				
				options[0] = 2;
				options[1] = 1;
				options[3] = 4;
				
			}else if(currenAns == 4){
				
				options[0] = 2;
				options[1] = 1;
				options[3] = 3;
				
			}
		}else if(answerpos == 3){
			
			if(currenAns == 1){
				
				options[0] = 2;
				options[1] = 3;
				options[2] = 4;
				
			}else if(currenAns == 2){
				
				options[0] = 1;
				options[1] = 3;
				options[2] = 4;
				
				
			}else if(currenAns == 3){	
				
				options[0] = 2;
				options[1] = 1;
				options[2] = 4;
				
			}else if(currenAns == 4){
				
				options[0] = 2;
				options[1] = 1;
				options[2] = 3;
				
			}
		}
		
	}

	void resetOptions(){		
		
		// Marks every slot empty, and answerpos -1 stays until Question picks a slot.
		for( int i = 0; i <  MaxGameOptipn; i++)
			options[i] = -1;
		
		answerpos = -1;
	}
	
	public static  int randam( int st, int end){
		Random random = new Random();
		// Returns st plus a remainder below end - st, a value from st up to end exclusive. For
		// example, randam(0,4) with nextInt -7 gives abs 7 and 7 % 4 = 3.
		int no = Math.abs( random.nextInt());
		return st + no%(end-st);

	}
	
	
	void calculateSelectionitem(int x, int y) {
		// Taps in the back-button corner select nothing here; pointerReleased handles them.
		if(x > (screenW - LoadingCanvas.back.getWidth()) && y > (screenH - LoadingCanvas.back.getHeight()))
			return ;
		
		
		// A tap in the top strip of ad height selects nothing.
		if(y <  AdsHight){
			// top ads area: nothing is selected
			selectedoption = -1;
		}else if(y >= screenH -  AdsHight ) {
			
			// A press in the bottom banner strip opens its URL immediately and clears the
			// selection, so the following release does nothing.
			System.out.println("Bottum ADS");				
			openBottumURl();
			selectedoption = -1;
			
		}else if(x > optionFirstRowX  && x <optionFirstRowX+optionW && y > optionFirstColY &&  y <  optionFirstColY+optionH){			
			
			// Hit boxes use optionW and optionH with strict bounds, so pixels exactly on a
			// button's edge miss.
			selectedoption = 1;			
		}
		else if(x > optionFirstRowX  && x <optionFirstRowX+optionW && y > optionsecondColY &&  y <  optionsecondColY+optionH){			
			
			selectedoption = 2;			
		}
		else if(x > optionsecondRowX  && x <optionsecondRowX+optionW && y > optionFirstColY &&  y <  optionFirstColY+optionH){			
			
			selectedoption = 3;			
		}
		else if(x > optionsecondRowX  && x <optionsecondRowX+optionW && y > optionsecondColY &&  y <  optionsecondColY+optionH){			
			
			selectedoption = 4;			
		}
		else {
				
			selectedoption = -1;			
		}
		System.out.println("selectedMenu =" + selectedoption);		
	}
	
	
	protected void pointerPressed(int x, int y) {		
		System.out.println("menu X = "+x+" y = "+y );
		
		if(isGameCoplet == true){	
			// When the game is complete, touches go to the result page.
			resultPage.pointerPressed(x,y);		
			return;
		}		
		// A press only sets the selection; the release acts on it.
		calculateSelectionitem(x,y);
	}
	
	
	protected void pointerReleased(int x, int y) {
		
		if(isGameCoplet == true){	
			resultPage.pointerReleased(x,y);		
			return;
		}		
		
		// A release in the back corner goes to the menu. Any other release is sent as OK through
		// keyPressed, so a button chosen on press is scored and then repainted. For example,
		// pressing the top-left button sets 1, and releasing scores option 1.
		if(x > (screenW - LoadingCanvas.back.getWidth()) && y > (screenH - LoadingCanvas.back.getHeight()))
			AppMidlet.StartMenuScreen();	
		else
			keyPressed(Constants.OK_KEY);
	}
	
	protected void pointerDragged(int x, int y) {

	}
	
//////////////////////////////////////////////ads related item/////
public void adsReceived(Vector vector) {
		// Element 0 is the banner image and element 1 its URL. Odd calls fill the top slot and
		// even calls the bottom slot, starting with the bottom. count increases even for null or
		// short vectors, and errors are swallowed.
		try {
			System.out.println("adsReceived "+vector);
			if(vector != null){
				if(vector.size() >=2){
					if(count%2 != 0){
						topAdd = (Image) vector.elementAt(0);
						topAddURL = (String) vector.elementAt(1);
						System.out.println("topAddURL recive "+topAddURL);
					}else{
						bottomAdd = (Image) vector.elementAt(0);
						bottomAddURL = (String) vector.elementAt(1);
						System.out.println("bottomAddURL recive "+bottomAdd);
						
						// A new bottom banner height moves the button grid to keep the strip
						// clear.
						AdsHight = bottomAdd.getHeight();
						
						optionFirstColY = screenH - (AdsHight + optionH + OptionRowGap  + optionH);
						optionsecondColY = screenH - (AdsHight + optionH);
						
					}
				}
			}
			mypaint();
			count++;
			
			
		} catch (Exception e) {
			
		}
	}

	public void adsReceivedError(int arg0) {
	}
////////////////////////////END ads related item/////

private void getAdd() {
	
	// A flag comparison chooses between GetAds, which reports through adsReceived, and IADView,
	// which fetches directly on its own thread.
	if(ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString))
		getAds.getAdsBannerInThread();
	else
		getAddFromInner();

}
private void getAddFromInner() {
	
		// Runs off the UI thread because both banner requests block until they return.
		new Thread(new Runnable() {
			
			public void run() {
				try {
					// The first result fills the top banner and the second the bottom. On this
					// path AdsHight and the grid stay unchanged.
					Vector v1 = IADView.getBannerAdData(AppMidlet);
					if(v1!=null){
						topAdd = (Image) v1.elementAt(0);
						System.out.println("topAdd  "+topAdd.getHeight());
						topAddURL  =(String) v1.elementAt(1);
					}
					Vector v2 = IADView.getBannerAdData(AppMidlet);
					if(v2!=null){
						bottomAdd = (Image) v2.elementAt(0);
						bottomAddURL  =(String) v2.elementAt(1);
					}
					mypaint();
				} catch (Exception e) {}
			}
		}).start();
	}
private void advertisementTimer() {
	// Endless loop that requests two banners every 30 seconds. An interrupt ends it after printing
	// the trace.
	new Thread(new Runnable() {
		
		public void run() {
			try {
				while (true) {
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
