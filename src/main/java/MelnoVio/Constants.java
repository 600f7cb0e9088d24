/*
 * Application-wide constants and mutable defaults: canvas size, touch flag, key codes, colours,
 * texts and a policy URL, plus the same width, percentage and scaling helpers as CommanFunctions.
 * Aboutscreen and DisclamerScreen copy CANVAS_WIDTH and CANVAS_HEIGHT when they are constructed,
 * so later changes do not reach existing instances.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Constant Class provides the Application Level constants.
 * 
 *  
 */
public class Constants {

	/**
	 * Application width.
	 */
	public static  int CANVAS_WIDTH=240;
	/**
	 * Application height.
	 */
	public static int CANVAS_HEIGHT=320;
	/**
	 * When true, Aboutscreen and DisclamerScreen also draw the back image in the bottom-right
	 * corner.
	 */
	public static boolean isTouch=false;
	/**
	 * Application width orientation.
	 */
	public static  int CANVAS_WIDTH_orn=240;
	/**
	 * Application height orientation.
	 */
	public static int CANVAS_HEIGHT_orn=320;

	/**
	 * Keys constants.
	 */
	public static final int UP_KEY = -1;
	/**
	 * The negative codes are the device game and soft key codes that the screens switch on; the
	 * positive codes below are the character values of the keypad keys, such as 48 for 0 and 35
	 * for #.
	 */
	public static final int DOWN_KEY = -2;
	public static final int RIGHT_KEY = -4;
	public static final int LEFT_KEY = -3;
	public static final int OK_KEY = -5;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int LEFT_SOFT_KEY = -6;
	
	public static final int ZERO_KEY = 48;
	public static final int ONE_KEY = 49;
	public static final int TWO_KEY = 50;
	public static final int THREE_KEY = 51;
	public static final int FOUR_KEY = 52;
	public static final int FIVE_KEY = 53;
	public static final int SIX_KEY = 54;
	public static final int SEVEN_KEY = 55;
	public static final int EIGHT_KEY = 56;
	public static final int NINE_KEY = 57;
	public static final int ASTERIC_KEY=42;
	public static final int HASH_KEY=35;
	public static final int CLEAR_KEY=-8;
	/**
	 * Application specific constants.
	 */
	
	public static final String MENU="MENU";
	public static final String PROFILE="PROFILE";
	
	public static final String PROFILE_NAME="Name";
	
	public static final String CONFERENCE_NUMBER="Number";
	public static final String CONFERENCE_CODE="Code";
	public static final String LEADER_PIN="Pin";
	public static final String NOTES="Notes";
	
	/**
	 * Colours are 0xRRGGBB; Aboutscreen fills its bottom bar with the theme colour (white) and
	 * draws its labels in the font colour (black).
	 */
	public static int appThemeColorCode=0x00ffffff;
	public static int appFontColorCode=0x00000000;
	
	public static int selectedAdsColorCode=0x00008000;
	
	
	 
	 
	 
	
	/**
	 * CHARACTER_POSITION_ARRAY Constant for contain characters position value
	 * of SMALL_LATTER constant.
	 */
	public static final int[] CHARACTER_POSITION_ARRAY = { 0, 2, 32, 36, 40, 44,
		48, 52, 57, 61, 66, 69, 74, 76 };
	/**
	 * SMALL_LATTER Constant for store the all small latter of small Alphabet.
	 */
	public static final String SMALL_LATTER = " 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}"
		+ "1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";
	
	public static final String help="Help ! This is a quiz where you have to chose an answer out of four option, for the given question. You get points for the right answer and points are added to you total points";
	
	/**
	 * Shown by DisclamerScreen inside its ScrollableTextFieldExt.
	 */
	public static final String disclamer="Disclaimer ! All information contianed in application are collected from internet and developer has tried his best for its accurary. But the accuracy of this information is not granteed and user can not challenge the developer for the accuracy legally or in any other way.";
	
	public static String privacy_Policy="http://app-vendor.example/privacypolicy.html";
	/***********************************/
	
		
	public static int getStringWidth(String text)
	{
		return Font.getDefaultFont().stringWidth(text);
	}
	public static int getPercentage(int total,int per)
	{
		// Same truncating integer percentage as CommanFunctions.getPercentage, without the log
		// line: 16 percent of 240 is 38.
		return (total*per)/100;
	}
	
		/**
		 * Same nearest-neighbour copy as CommanFunctions.scale, which returns the source image on
		 * any failure.
		 */
		public static Image scale(Image src, int width, int height)
		  {
		      try{
		          int scanline    = src.getWidth();
		          int srcw= src.getWidth();
		          int srch= src.getHeight();
		          int buf[]       = new int[srcw*srch];
		          src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
		          int buf2[]      = new int[width*height];
		          for (int y=0; y < height; y++) {
		              int c1 = y*width;
		              // Scaling a source height of 160 to a target height of 80 makes target row y
		              // read source row 2y.
		              int c2 = (y*srch/height)*scanline;
		              for (int x=0; x < width; x++) {
		                  buf2[c1+x]   = buf[c2+(x*srcw/width)];
		              }
		          }
		          return Image.createRGBImage(buf2,width,height,true);
		      }catch(Exception e)
		      {
		          return src;
		      }catch(Error ee)
		      {
		          return src;
		      }
		  }	
		
}
