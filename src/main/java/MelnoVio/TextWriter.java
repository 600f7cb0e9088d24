package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TextWriter {

	/*
	 * draws text at (x, y) in the colour the caller has set; align 5 centres
	 * the text on x, 3 starts it at x; style 1 draws it bold, 6 plain
	 */
	public void paint(Graphics g, String text, int x, int y, int align, int style) {
		g.setFont(Font.getFont(Font.FACE_SYSTEM, style == 1 ? Font.STYLE_BOLD
				: Font.STYLE_PLAIN, Font.SIZE_SMALL));
		// Any align other than 5 starts the text at x, and any style other than 1 is plain.
		g.drawString(text, x, y, Graphics.TOP
				| (align == 5 ? Graphics.HCENTER : Graphics.LEFT));
	}
}
