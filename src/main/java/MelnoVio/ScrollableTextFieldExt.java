package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollableTextFieldExt {

	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	/**
	 * Empty until setText, so paint draws nothing before then.
	 */
	private String[] rows = new String[0];
	private int x, y, width, height;
	private int firstRow;

	public void setWidthHeight(int w, int h) {
		width = w;
		height = h;
	}

	public void setXYCordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/* breaks the text into rows of the box's width and starts at the top */
	public void setText(String text) {
		// Rows are broken at the width held now, so setWidthHeight has to come before setText.
		rows = CommanFunctions.getTextRows(text, font, width);
		firstRow = 0;
	}

	/* paints the rows that fit in the box from the first visible one, in black */
	public void paint(Graphics g) {
		g.setColor(0x000000);
		g.setFont(font);
		int rowY = y;
		for (int i = firstRow; i < rows.length
				&& rowY + font.getHeight() <= y + height; i++) {
			g.drawString(rows[i], x, rowY, Graphics.TOP | Graphics.LEFT);
			rowY += font.getHeight();
		}
	}

	/* scrollUp and scrollDown move one row within the text */
	public void scrollUp() {
		if (firstRow > 0)
			firstRow--;
	}

	public void scrollDown() {
		// Stops at the last row, which can then be the only row shown.
		if (firstRow < rows.length - 1)
			firstRow++;
	}
}
