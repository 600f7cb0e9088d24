/*
 * Starts the MIDlet once, at its menu with IOF No. It then drives the menu, quiz, help, about,
 * disclaimer, tutorial and SMS share through their key and pointer handlers. Tests check the
 * screens' state fields, pixels painted into off-screen images, and the URLs handed to the
 * platform. Before each test the menu is shown again on its main page with item 1 selected, so a
 * test does not depend on where the previous one stopped.
 */
package MelnoVio;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Commands;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs reached from the main menu, in one started MIDlet (the Vserv path, IOF=No). */
public class MenuJobsTest {

	/**
	 * Set once by start and shared by every test, so fields one test changes stay changed unless
	 * backToTheMenu resets them.
	 */
	static ApplicationMidlet midlet;
	static MenuCanvas menu;

	@BeforeClass
	public static void start() throws Exception {
		midlet = Harness.startAtMenu();
		menu = midlet.MC;
	}

	@Before
	public void backToTheMenu() throws Exception {
		midlet.StartMenuScreen();
		// Page and selection are set directly, so each test begins on the main page with item 1
		// selected whatever the last test left.
		menu.Currentscreen = menu.MScreen;
		menu.selectedMenu = 1;
		// setCurrent takes effect later in MIDP, so the test waits until the menu is really the
		// current screen.
		Harness.waitUntil(() -> Harness.current() == menu);
	}

	/**
	 * Paints the menu into a blank 240x320 image so tests can read its pixels.
	 */
	static Image paintMenu() {
		Image screen = Harness.screen();
		menu.paint(screen.getGraphics());
		return screen;
	}

	@Test
	public void menuSelectionWrapsThroughTheBannersAndAPointerOpensItems() {
		// From item 1, four -2 presses reach item 5. The next two go to the bottom banner (6) and
		// then wrap to the top banner (0). Then -6 goes from 0 to 6 and -7 from 6 back to 0.
		for (int i = 1; i < 5; i++)
			menu.keyPressed(-2);
		assertEquals(5, menu.selectedMenu);
		menu.keyPressed(-2);
		assertEquals(6, menu.selectedMenu); // the bottom banner
		menu.keyPressed(-2);
		assertEquals(0, menu.selectedMenu); // the top banner
		menu.keyPressed(-6);
		assertEquals(6, menu.selectedMenu);
		menu.keyPressed(-7);
		assertEquals(0, menu.selectedMenu);

		int[] screens = { menu.HScreen, menu.AScreen, menu.DScreen };
		for (int item = 2; item <= 4; item++) {
			// Items 2 to 4 open Help, About and Disclaimer. Each is hit 5 pixels below its top:
			// for item 3 that is y = StartPosYMenuItem + 2 * (OneMenuHight + MenuGap) + 5. Then -7
			// returns to the main page.
			int y = menu.StartPosYMenuItem + (item - 1) * (menu.OneMenuHight + menu.MenuGap) + 5;
			menu.pointerPressed(120, y);
			menu.pointerReleased(120, y);
			assertEquals(screens[item - 2], menu.Currentscreen);
			menu.keyPressed(-7);
			assertEquals(menu.MScreen, menu.Currentscreen);
		}
		// the empty space between the top banner and the first item opens nothing
		menu.pointerPressed(120, menu.StartPosYMenuItem - 2);
		menu.pointerReleased(120, menu.StartPosYMenuItem - 2);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void playOpensTheModePageWhoseItemsStartTheQuizAndTheTutorial() throws Exception {
		// -5 on item 1 opens the mode page, and -7 leaves it.
		menu.keyPressed(-5);
		assertEquals(menu.MOScreen, menu.Currentscreen);
		menu.keyPressed(-7);
		assertEquals(menu.MScreen, menu.Currentscreen);

		// The first -5 opens the mode page and the second starts its first item, the quiz, whose
		// canvas becomes current.
		menu.keyPressed(-5);
		menu.keyPressed(-5);
		Harness.waitUntil(() -> Harness.current() == midlet.GC);

		// Called by hand to reset between the three routes tried inside this one test.
		backToTheMenu();
		menu.keyPressed(-5);
		// The banner URL arrives from a background thread, so the test waits for it before
		// pressing the banner.
		Harness.waitUntil(() -> MenuCanvas.topAddURL.length() > 0);
		assertEquals(MenuCanvas.topAddURL, Harness.platformRequest(() -> {
			menu.pointerPressed(120, 10); // the top banner opens its URL and starts nothing
			menu.pointerReleased(120, 10);
		}));
		// After the banner press the mode page is still open and no other screen was set.
		assertEquals(menu.MOScreen, menu.Currentscreen);
		assertSame(menu, Harness.current());
		menu.pointerPressed(120, 135); // the first item
		menu.pointerReleased(120, 135);
		Harness.waitUntil(() -> Harness.current() == midlet.GC);

		backToTheMenu();
		menu.keyPressed(-5);
		// Down then OK picks the mode page's second item, which opens the tutorial.
		menu.keyPressed(-2);
		menu.keyPressed(-5);
		Harness.waitUntil(() -> Harness.current() instanceof TutorialCanvas);
	}

	/* the question's box and the first option's box of the quiz */
	static int[] questionAndOption(GameCanvas game) {
		Image screen = Harness.screen();
		game.paint(screen.getGraphics());
		// The question's pixels identify which question is shown: equal arrays mean the same
		// question is on screen.
		int[] question = Harness.pixels(screen, 19, 48, 192, 112);
		int[] option = Harness.pixels(screen, game.optionFirstRowX, game.optionFirstColY, 100, 40);
		// pixels masks off alpha, so 0 means a black pixel of the option's text.
		assertTrue(Arrays.stream(option).anyMatch(rgb -> rgb == 0)); // the option's text
		return question;
	}

	static String keyedAnswer(int question) {
		// Column 5 of a question's row holds, as text, the index of the column that has the right
		// answer.
		return ItemNameAndDetail.itemDetail[question][Integer.parseInt(ItemNameAndDetail.itemDetail[question][5])];
	}

	@Test
	public void quizCountsRightAnswersThenShowsTheResultAndGrade() throws Exception {
		assertEquals("Rajiv Gandhi", keyedAnswer(0)); // the pilot
		assertEquals("Baseball", keyedAnswer(12));
		midlet.StartGameScreen();
		GameCanvas game = midlet.GC;
		int[] firstQuestion = questionAndOption(game);
		// -5 answers the first question and moves to the next, so the question box changes.
		game.keyPressed(-5);
		assertFalse(Arrays.equals(firstQuestion, questionAndOption(game)));
		game.keyPressed(-7); // leaves the game; the next starts from the first question
		Harness.waitUntil(() -> Harness.current() == menu);
		midlet.StartGameScreen();
		assertArrayEquals(firstQuestion, questionAndOption(game));
		// A fresh game starts with no right answers counted.
		assertEquals(0, game.TotalCurrentAnswer);
		game.pointerPressed(120, 10); // the score area answers nothing
		game.pointerReleased(120, 10);
		// Both banners load in the background, so the test waits for both URLs before pressing the
		// bottom one at y 310.
		Harness.waitUntil(() -> GameCanvas.bottomAddURL.length() > 0 && GameCanvas.topAddURL.length() > 0);
		assertEquals(GameCanvas.bottomAddURL, Harness.platformRequest(() -> {
			game.pointerPressed(120, 310); // the bottom banner opens its URL and answers nothing
			game.pointerReleased(120, 310);
		}));
		// Neither the score-area press nor the banner press moved the quiz to another question.
		assertEquals(0, game.currentQuestion);
		int right = 0;
		for (int q = 0; q < GameCanvas.MaxGameItem; q++) {
			assertEquals(q, game.currentQuestion);
			// options holds the answer numbers 1 to 4 in screen order. place is where the right
			// one sits, and option is 1-based. When q is a multiple of 3 the right option is
			// chosen. Otherwise (place + 1) % 4 + 1 picks another one: for place 3 the right
			// option is 4 and the wrong one is 1.
			int answer = Integer.parseInt(ItemNameAndDetail.itemDetail[q][5]);
			int place = 0;
			while (game.options[place] != answer)
				place++;
			int option = q % 3 == 0 ? place + 1 : (place + 1) % 4 + 1; // every third right
			// -4 raises selectedoption and -3 lowers it until it equals option, then -5 answers.
			while (game.selectedoption < option)
				game.keyPressed(-4);
			while (game.selectedoption > option)
				game.keyPressed(-3);
			game.keyPressed(-5);
			if (q % 3 == 0)
				right++;
			// Only right answers are counted: after q = 3, right is 2 (from q = 0 and q = 3).
			assertEquals(right, game.TotalCurrentAnswer);
		}
		// Once every question is answered the game is complete. The right answers are q = 0, 3, …,
		// 27, ten in all.
		assertTrue(game.isGameCoplet);
		Image screen = Harness.screen();
		game.paint(screen.getGraphics());
		// the third grade's image (10 of 29 right), right of the total's row
		assertEquals(0xcc2222, Harness.pixels(screen, 180, 185, 1, 1)[0]);
		// the right answers' count is drawn in white on its 40x40 mark box in the first row, and stands out
		long white = Arrays.stream(Harness.pixels(screen, 160, 65, 40, 40)).filter(rgb -> rgb == 0xffffff).count();
		assertTrue(white > 0 && white < 40 * 40);
		// Up selects the top banner and Down the bottom one; OK opens the one selected
		GameCanvas.topAddURL = "http://localhost/top";
		GameCanvas.bottomAddURL = "http://localhost/bottom";
		game.keyPressed(-1);
		assertEquals(GameCanvas.topAddURL, Harness.platformRequest(() -> game.keyPressed(-5)));
		game.keyPressed(-2);
		assertEquals(GameCanvas.bottomAddURL, Harness.platformRequest(() -> game.keyPressed(-5)));
		game.keyPressed(-7);
		Harness.waitUntil(() -> Harness.current() == menu);
		// Leaving the result page with -7 clears the completion flag.
		assertFalse(game.isGameCoplet);
	}

	/* the text box of Help and Disclaimer */
	static int[] textBox() {
		return Harness.pixels(paintMenu(), 38, 96, 168, 160);
	}

	static void assertTextScrollsAndRightSoftKeyReturns(int item, int screen) {
		// From item 1, item - 1 presses of -2 reach the given item, and -5 opens its page.
		for (int i = 1; i < item; i++)
			menu.keyPressed(-2);
		menu.keyPressed(-5);
		assertEquals(screen, menu.Currentscreen);
		int[] top = textBox();
		assertTrue(Arrays.stream(top).anyMatch(rgb -> rgb == 0)); // black text
		// -1 at the top changes nothing, -2 moves the text so the box changes, and -1 brings back
		// exactly the first view.
		menu.keyPressed(-1);
		assertArrayEquals(top, textBox()); // already at the top
		menu.keyPressed(-2);
		assertFalse(Arrays.equals(top, textBox()));
		menu.keyPressed(-1);
		assertArrayEquals(top, textBox());
		menu.keyPressed(-7);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void helpScrollsItsText() {
		assertTextScrollsAndRightSoftKeyReturns(2, menu.HScreen);
	}

	@Test
	public void disclaimerScrollsItsText() {
		assertTextScrollsAndRightSoftKeyReturns(4, menu.DScreen);
	}

	@Test
	public void aboutOpensThePrivacyPolicyAndGoesBack() throws Exception {
		menu.keyPressed(-2);
		menu.keyPressed(-2);
		menu.keyPressed(-5);
		assertEquals(menu.AScreen, menu.Currentscreen);
		// On the About page, -6 asks the platform to open Constants.privacy_Policy.
		assertEquals(Constants.privacy_Policy, Harness.platformRequest(() -> menu.keyPressed(-6)));
		menu.keyPressed(-7);
		assertEquals(menu.MScreen, menu.Currentscreen);
	}

	@Test
	public void bannerSelectedWithOkOpensItsUrl() throws Exception {
		// Both banner images load in the background, so the test waits for them before -1 selects
		// the top one.
		Harness.waitUntil(() -> MenuCanvas.topAdd != null && MenuCanvas.bottomAdd != null);
		menu.keyPressed(-1);
		assertEquals(MenuCanvas.topAddURL, Harness.platformRequest(() -> menu.keyPressed(-5)));
		// indexOf > 0 requires "vserv" somewhere after the URL's first character.
		assertTrue(MenuCanvas.topAddURL.indexOf("vserv") > 0);
	}

	@Test
	public void orientationChangeIsNotSupportedUntilItChangesBack() {
		// In a 320x240 size the menu's pixel at (5, 200) is white. Back at 240x320 the menu's
		// background colour returns there.
		menu.sizeChanged(320, 240);
		assertEquals(0xffffff, Harness.pixels(paintMenu(), 5, 200, 1, 1)[0]);
		menu.sizeChanged(240, 320);
		assertEquals(0x3a6ea5, Harness.pixels(paintMenu(), 5, 200, 1, 1)[0]); // the menu's background
	}

	static TutorialCanvas openTutorial() throws Exception {
		// The cast below only works once the tutorial canvas is current, so the test waits for it
		// first.
		midlet.StartTutorialScreen();
		Harness.waitUntil(() -> Harness.current() instanceof TutorialCanvas);
		return (TutorialCanvas) Harness.current();
	}

	@Test
	public void tutorialListScrollsOpensAnItemAndGoesToTheNext() throws Exception {
		TutorialCanvas tutorial = openTutorial();
		ListScreen list = tutorial.LSrceen;
		// Both fields are set so the list starts from a known selection and position before the
		// first pixel is read.
		list.selectedMenu = 1;
		list.selectedMenuOnScreen = 0;
		Image screen = Harness.screen();
		tutorial.paint(screen.getGraphics());
		int[] firstIcon = Harness.pixels(screen, 10, 50, 1, 1);
		Harness.waitUntil(() -> MenuCanvas.topAddURL.length() > 0);
		assertEquals(MenuCanvas.topAddURL, Harness.platformRequest(() -> {
			tutorial.pointerPressed(100, 10); // the top banner opens its URL and no item
			tutorial.pointerReleased(100, 10);
		}));
		assertEquals(tutorial.ListScree, tutorial.Currentscreen);
		for (int i = 0; i < 6; i++)
			tutorial.keyPressed(-2);
		tutorial.paint(screen.getGraphics());
		assertFalse(Arrays.equals(firstIcon, Harness.pixels(screen, 10, 50, 1, 1))); // scrolled past the sixth

		// -5 opens the reached item's info page with currentitem 6. There -4 steps to the next
		// item and -3 to the previous one.
		tutorial.keyPressed(-5);
		assertEquals(tutorial.InfoScreen, tutorial.Currentscreen);
		assertEquals(6, tutorial.ISrceen.currentitem);
		// On the info page a pointer release alone opens the top banner's URL.
		assertEquals(MenuCanvas.topAddURL, Harness.platformRequest(() -> tutorial.pointerReleased(100, 10)));
		tutorial.keyPressed(-4);
		assertEquals(7, tutorial.ISrceen.currentitem);
		tutorial.keyPressed(-3);
		tutorial.keyPressed(-3);
		assertEquals(5, tutorial.ISrceen.currentitem);
		// -7 goes from the info page back to the list, and from the list back to the menu.
		tutorial.keyPressed(-7);
		assertEquals(tutorial.ListScree, tutorial.Currentscreen);
		tutorial.keyPressed(-7);
		Harness.waitUntil(() -> Harness.current() == menu);
	}

	@Test
	public void shareSendsTheItemBySmsAndRefusesAnEmptyNumber() throws Exception {
		TutorialCanvas tutorial = openTutorial();
		tutorial.Currentscreen = tutorial.ListScree;
		// With list item 3 selected, the first -5 opens its info page, which shows row 2 of
		// itemDetail; that row is the text the SMS carries.
		tutorial.LSrceen.selectedMenu = 3;
		tutorial.keyPressed(-5);
		tutorial.keyPressed(-5); // Share
		Harness.waitUntil(() -> Harness.current() instanceof Form);
		Form form = (Form) Harness.current();

		// Send with an empty number shows an alert, and the alert's first command returns to the
		// form with nothing delivered.
		Commands.fire(form, "Send");
		Harness.waitUntil(() -> Harness.current() instanceof Alert);
		Commands.fire(Harness.current(), null);
		Harness.waitUntil(() -> Harness.current() == form);
		assertTrue(org.microemu.cldc.sms.Connection.delivered.isEmpty());

		((TextField) form.get(0)).setString("5550100");
		Commands.fire(form, "Send");
		Harness.waitUntil(() -> org.microemu.cldc.sms.Connection.delivered.size() == 1);
		// The delivered entry is expected as the number, ": ", then columns 0 and 1 of the item
		// joined by " \n".
		assertEquals("5550100: " + ItemNameAndDetail.itemDetail[2][0] + " \n" + ItemNameAndDetail.itemDetail[2][1],
				org.microemu.cldc.sms.Connection.delivered.elementAt(0));
		Harness.waitUntil(() -> Harness.current() instanceof Alert);
		Commands.fire(Harness.current(), null);
		Harness.waitUntil(() -> Harness.current() == tutorial);

		// A drag first scrolls the info text. The press and release at y 255 then hit Share, and
		// Back on the form returns to the tutorial.
		tutorial.pointerDragged(120, 150); // scrolls the text
		tutorial.pointerPressed(120, 255); // Share
		tutorial.pointerReleased(120, 255);
		Harness.waitUntil(() -> Harness.current() == form);
		Commands.fire(form, "Back");
		Harness.waitUntil(() -> Harness.current() == tutorial);
	}
}
