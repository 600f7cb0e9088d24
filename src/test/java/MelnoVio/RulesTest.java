/*
 * Checks, in a MIDlet started with IOF No, the rules the screens rely on. These are the grade
 * thresholds, seen through the colour of the result page's grade image, and the shuffling of
 * answer options. They also cover the stored settings and the wrapping of text into rows.
 */
package MelnoVio;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on, in a started MIDlet (fonts, record store). */
public class RulesTest {

	static ApplicationMidlet midlet;

	@BeforeClass
	public static void start() throws Exception {
		midlet = Harness.start("No");
	}

	/* the colour of the grade's image on the result page */
	static int gradeShown(int right) {
		// Computes the grade for the given right answers out of MaxGameItem and marks the game
		// complete so paint draws the result page. It then reads the grade image's pixel at (180,
		// 185).
		GameCanvas game = midlet.GC;
		game.resultPage.CaculateGrade(GameCanvas.MaxGameItem, right);
		game.isGameCoplet = true;
		Image screen = Harness.screen();
		game.paint(screen.getGraphics());
		return Harness.pixels(screen, 180, 185, 1, 1)[0];
	}

	@Test
	public void gradeEdges() {
		// Counted by wrong answers: 3 wrong gives the first colour, 4 and 7 wrong share the
		// second, and 8 wrong gives the third.
		assertEquals(0x22aa22, gradeShown(GameCanvas.MaxGameItem - 3));
		assertEquals(0xffcc33, gradeShown(GameCanvas.MaxGameItem - 4));
		assertEquals(0xffcc33, gradeShown(GameCanvas.MaxGameItem - 7));
		assertEquals(0xcc2222, gradeShown(GameCanvas.MaxGameItem - 8));
	}

	@Test
	public void questionPutsTheAnswerAtEveryPlaceAmongFourDifferentOptions() {
		GameCanvas game = midlet.GC;
		for (int q = 0; q < GameCanvas.MaxGameItem; q++) {
			game.currentQuestion = q;
			int answer = Integer.parseInt(ItemNameAndDetail.itemDetail[q][5]);
			boolean[] placed = new boolean[4];
			// Over 200 shuffles of each question the answer must land in each of the four places
			// at least once, and every shuffle must hold 1 to 4 once each.
			for (int i = 0; i < 200; i++) {
				game.Question();
				int[] sorted = game.options.clone();
				Arrays.sort(sorted);
				assertArrayEquals(new int[] { 1, 2, 3, 4 }, sorted);
				for (int place = 0; place < 4; place++)
					placed[place] |= game.options[place] == answer;
			}
			assertArrayEquals(new boolean[] { true, true, true, true }, placed);
		}
	}

	@Test
	public void configurationAddsReplacesAndMisses() {
		// A missing key reads as the empty string, and Set both adds a key and replaces its value.
		assertEquals("", Configuration.Get("RulesKey"));
		Configuration.Set("RulesKey", "one");
		assertEquals("one", Configuration.Get("RulesKey"));
		Configuration.Set("RulesKey", "two");
		assertEquals("two", Configuration.Get("RulesKey"));
		// The IOF No start is what leaves Yes under CheckADD.
		assertEquals("Yes", Configuration.Get("CheckADD"));
	}

	@Test
	public void textRowsFitTheWidthAndBreakAtHash() {
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		// At width 100 every row of the disclaimer must fit, and joining the rows with single
		// spaces must rebuild the text. So rows lose only the single spaces they were split at.
		String[] rows = CommanFunctions.getTextRows(Constants.disclamer, font, 100);
		for (int i = 0; i < rows.length; i++)
			assertTrue(rows[i], font.stringWidth(rows[i]) <= 100);
		assertEquals(Constants.disclamer, String.join(" ", rows));

		// "#" forces a row break and is dropped together with the space before it, so "one #two a"
		// gives "one" and "two a".
		assertArrayEquals(new String[] { "first line", "second line here" },
				CommanFunctions.getTextRows("first line #second line here", font, 200));
		assertArrayEquals(new String[] { "one", "two a" }, CommanFunctions.getTextRows("one #two a", font, 200));
	}
}
