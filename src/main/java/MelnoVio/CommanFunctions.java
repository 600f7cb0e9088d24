/*
 * Shared helpers for text width and percentage maths, nearest-neighbour image scaling, word
 * wrapping for a given font and width, and alerts shown on the MIDlet's display. Only
 * showAlertExit registers this object as a command listener, so its Exit command is the one that
 * reaches commandAction and calls midpStop.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions implements CommandListener

{
	
	 
	public static int getStringWidth(String text)
	{
		return Font.getDefaultFont().stringWidth(text);
	}
	public static int getPercentage(int total,int per)
	{
    // Integer division truncates: 70 percent of 240 gives 168, and 15 percent of 7 gives 1.
    int value=(total*per)/100;
    System.out.println("getPercentage "+value);
		return value;
	}

	 public static Image scale(Image src, int width, int height)
	    {
	        try{
	            // Each target pixel copies the source pixel at the proportional position; scaling
	            // a width of 100 down to 50 reads source columns 0, 2, 4 and so on.
	            int scanline    = src.getWidth();
	            int srcw= src.getWidth();
	            int srch= src.getHeight();
	            int buf[]       = new int[srcw*srch];
	            src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
	            int buf2[]      = new int[width*height];
	            for (int y=0; y < height; y++) {
	                int c1 = y*width;
	                // Source row for target row y, multiplied by the scanline to index into the
	                // flat buffer.
	                int c2 = (y*srch/height)*scanline;
	                for (int x=0; x < width; x++) {
	                    buf2[c1+x]   = buf[c2+(x*srcw/width)];
	                }
	            }
	            return Image.createRGBImage(buf2,width,height,true);
	        }catch(Exception e)
	        {
	            // Any exception or error, including running out of memory for the buffers, returns
	            // the original image unscaled.
	            return src;
	        }catch(Error ee)
	        {
	            return src;
	        }
	    }	
	
	 
	/**
	 * Splits text at spaces into rows no wider than width minus 5 pixels, measured in the given
	 * font. A space followed by # closes the row after the word before it, and the # is skipped.
	 * For example, "ab #cd" gives the rows "ab" and "cd".
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		char spaceChar = ' ';
		String charAfterSpace="";
		String lineBreakMark="#";
		width=width-5;
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer();
		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);
		if (currIndex == -1) {
			currIndex = text.length();
		}
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;
		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex);
			   if(currIndex<text.length()-3)			    	
			    	charAfterSpace=text.substring(currIndex+1, currIndex+2);
			   else
			    	charAfterSpace="";
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}
			// A word that overflows the row starts a new row; a word before a break mark is kept
			// on the current row, which is then closed.
			if ((currentRowText.length() > 0 && rowWidth > width) || (lineBreakMark.equalsIgnoreCase(charAfterSpace))) {
				if(lineBreakMark.equalsIgnoreCase(charAfterSpace)){
					if (currentRowText.length() > 0)
						currentRowText.append(spaceChar);
					currentRowText.append(currentToken);
				}
				rowsVector.addElement(currentRowText.toString());
				 
				currentRowText.setLength(0);
				if(!lineBreakMark.equalsIgnoreCase(charAfterSpace)){
					currentRowText.append(currentToken);
				}
				 
				// The width of the new row starts from the word just carried over.
				rowWidth = tokenWidth;
			} else {
				if (currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}
			// The last word has been reached; the remaining row is added after the loop.
			if (currIndex == text.length()) {
				break;
			} else {
				// a "#" after the space marks a forced line break and is skipped
				if(lineBreakMark.equalsIgnoreCase(charAfterSpace)){
					prevIndex = currIndex + 2;
				}else{
					prevIndex = currIndex + 1;			
				}
				currIndex = text.indexOf(spaceChar, prevIndex);
				if (currIndex == -1) {
					currIndex = text.length();
				}
			}
		}
		if (currentRowText.length() > 0) {
			rowsVector.addElement(currentRowText.toString());
		}
		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
}
 
	private Command cmdExit;

	public void showAlertExit(String message) {

		Alert alert = new Alert("Info");
		cmdExit = new Command("Exit", Command.EXIT, 1);
		alert.setString(message);
		alert.addCommand(cmdExit);
		alert.setCommandListener(this);
		ApplicationMidlet.display.setCurrent(alert);

	}

	public static void showAlert(String message) {

		Alert alert = new Alert("Info");
		alert.setString(message);
		ApplicationMidlet.display.setCurrent(alert);

	}

	// for alert or comman action for exit a midlet
	public void commandAction(Command c, Displayable d) {

		// Only the Exit command made by the latest showAlertExit call matches, and it ends the app
		// through midpStop.
		if (c == cmdExit) {
			ApplicationMidlet.midlet.midpStop();
		}
	}
	
	
}//end comman funtion
