/*
 * Shows the end-of-quiz result screen. CaculateGrade stores the totals and picks one of three
 * grades, loadImage fetches the artwork (halved on screens 160 px tall or less), and
 * drawResultPage lays out three rows of label, equals sign and value, then a centered smiley for
 * the grade. The layout fields also serve as drawing cursors, so each paint recomputes them first.
 * Up and down choose between the top and bottom ad through GC.selectedoption and OK opens the
 * chosen one. The right soft key, or a tap on the back image, resets GC's game counters and
 * returns to the menu.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DrawResultPage {

    public GameCanvas GC;
    /**
     * Both ad slots count as on, so selectedMenuMinMaxValue yields 0 for the top ad and
     * MaxMenuItem + 1 (1 here) for the bottom one.
     */
    boolean[] isAsdOn = {true, true};
    int screenH = Constants.CANVAS_HEIGHT, screenW = Constants.CANVAS_WIDTH;
    int DetailImageW = 100, DetailImageH = 40, iqualImageW = 20,
            GradeImageW = 40;
    int DetailImageGAPH = 10;
    /**
     * Centers one row of label, equals sign and grade across the screen, and a block of four rows
     * with three gaps down it. On a 240x320 canvas, X = (240 - 160) / 2 = 40 and Y = (320 - 190) /
     * 2 = 65.
     */
    int DetailsimageX = (screenW - (DetailImageW + iqualImageW + GradeImageW)) / 2,
            DetailsimageStartY = (screenH - (DetailImageH * 4 + DetailImageGAPH * 3)) / 2;
    private Image[] detailImage = new Image[3];
    private Image[] GradeImage = new Image[3];
    private Image[] SmileImage = new Image[3];
    private Image Mark;
    private int grade;
    private Image equal;
    private int selectedMenuMinValue;
    private int MaxMenuItem = 0;
    private int selectedMenuMaxValue;
    private int total;
    private int totalcorrect;

    public DrawResultPage(GameCanvas GC) {
        this.GC = GC;
        selectedMenuMinMaxValue();
        System.out
                .println("DetailsimageX = " + DetailsimageX
                + " DetailsimageStartY = " + DetailsimageStartY);
        // Screens at most 160 px tall use half-size metrics to match the halved images from
        // loadImage; the print above still shows the full-size positions.
        if (GC.screenH <= 160) {
            DetailImageW = 50;
            DetailImageH = 20;
            iqualImageW = 10;
            GradeImageW = 20;
            DetailImageGAPH = 5;
            DetailsimageX = (screenW - (DetailImageW + iqualImageW + GradeImageW)) / 2;
            DetailsimageStartY = (screenH - (DetailImageH * 4 + DetailImageGAPH * 3)) / 2;
        }
    }

    void selectedMenuMinMaxValue() {
        if (isAsdOn[0] == true) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1] == true) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Grade 0 needs totcorrect no more than 3 below GameCanvas.MaxGameItem and grade 1 no more
     * than 7 below; anything lower gives 2. With a maximum of 10, 8 gives 0, 4 gives 1 and 2 gives
     * 2. Call this before drawing, because grade indexes GradeImage and SmileImage and stays 0
     * until it is set.
     */
    public void CaculateGrade(int tot, int totcorrect) {
        total = tot;
        totalcorrect = totcorrect;
        if (totcorrect >= GameCanvas.MaxGameItem - 3) {
            grade = 0;
        } else if (totcorrect >= GameCanvas.MaxGameItem - 7) {
            grade = 1;
        } else {
            grade = 2;
        }
    }

    void drawResultPage(Graphics g) {

        // The loop below moves the position fields, so they are reset on every paint; without this
        // the rows would drift further each frame.
        DetailsimageX = (screenW - (DetailImageW + iqualImageW + GradeImageW)) / 2;
        DetailsimageStartY = (screenH - (DetailImageH * 4 + DetailImageGAPH * 3)) / 2;

        for (int i = 0; i < 3; i++) {

            DetailsimageX = (screenW - (DetailImageW + iqualImageW + GradeImageW)) / 2;

            g.drawImage(detailImage[i], DetailsimageX, DetailsimageStartY, Graphics.TOP | Graphics.LEFT);

            // On small screens the equals sign is drawn 5 px further left and 10 px higher, and
            // the +5 after it restores the column for the value.
            DetailsimageX = DetailsimageX + DetailImageW;
            if (GC.screenH <= 160) {
                DetailsimageX = DetailsimageX - 5;
            }
            if (GC.screenH <= 160) {
                g.drawImage(equal, DetailsimageX, DetailsimageStartY - 10, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(equal, DetailsimageX, DetailsimageStartY, Graphics.TOP | Graphics.LEFT);
            }
            DetailsimageX = DetailsimageX + iqualImageW;
            if (GC.screenH <= 160) {
                DetailsimageX = DetailsimageX + 5;
            }
            // Row 0 prints the correct count over the mark image and row 1 prints the total, with
            // the text top 7 px above the mark's middle. Row 2 shows the grade image instead.
            if (i != 2) {
                g.drawImage(Mark, DetailsimageX, DetailsimageStartY, Graphics.TOP | Graphics.LEFT);
                if (i == 0) {
                    g.drawString("" + totalcorrect, DetailsimageX + Mark.getWidth() / 2, DetailsimageStartY + Mark.getHeight() / 2 - 7, Graphics.HCENTER | Graphics.TOP);
                } else {
                    g.drawString("" + total, DetailsimageX + Mark.getWidth() / 2, DetailsimageStartY + Mark.getHeight() / 2 - 7, Graphics.HCENTER | Graphics.TOP);
                }
            } else {
                g.drawImage(GradeImage[grade], DetailsimageX, DetailsimageStartY, Graphics.TOP | Graphics.LEFT);
            }


            DetailsimageStartY = DetailsimageStartY + DetailImageH + DetailImageGAPH;
        }

        DetailsimageX = screenW / 2;
        // After the loop Y already sits one row plus gap past row 2, and the smiley is centered
        // half a row and a gap below that; on 240x320 it lands at (120, 245).
        DetailsimageStartY = DetailsimageStartY + DetailImageGAPH + DetailImageH / 2;
        g.drawImage(SmileImage[grade], DetailsimageX, DetailsimageStartY, Graphics.HCENTER
                | Graphics.VCENTER);
        this.drawBack(g);
    }

    /**
     * Only touch devices get the back image, anchored to the bottom-right corner; pointerReleased
     * tests the same rectangle.
     */
    void drawBack(Graphics g) {
        if (Constants.isTouch) {
            g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP
                    | Graphics.LEFT);
        }
    }

    /**
     * Loads 1d/1g/1s through 3d/3g/3s into array slots 0 to 2, and the equals image is never
     * scaled. Any exception ends loading silently, so the image that failed and every later one
     * stay null.
     */
    void loadImage() {
        try {
            for (int i = 0; i < 3; i++) {
                detailImage[i] = Image.createImage("/result/" + (i + 1) + "d.png");
                GradeImage[i] = Image.createImage("/result/" + (i + 1) + "g.png");
                SmileImage[i] = Image.createImage("/result/" + (i + 1) + "s.png");

                if (GC.screenH <= 160) {
                    detailImage[i] = Constants.scale(detailImage[i], (detailImage[i].getWidth() / 2), (detailImage[i].getHeight() / 2));
                    GradeImage[i] = Constants.scale(GradeImage[i], (GradeImage[i].getWidth() / 2), (GradeImage[i].getHeight() / 2));
                    SmileImage[i] = Constants.scale(SmileImage[i], (SmileImage[i].getWidth() / 2), (SmileImage[i].getHeight() / 2));
                }

            }

            Mark = Image.createImage("/result/mark.png");
            equal = Image.createImage("/result/equal.png");

            if (GC.screenH <= 160) {

                Mark = Constants.scale(Mark, (Mark.getWidth() / 2), (Mark.getHeight() / 2));

            }

        } catch (Exception ex) {
        }
    }

    protected void keyPressed(int keyCode) {
        switch (keyCode) {

            case Constants.LEFT_SOFT_KEY:
                HandleLeft();
                break;
            case Constants.RIGHT_SOFT_KEY:
                HandleRight();
                break;
            case Constants.OK_KEY:
                HandelOKKey();
                break;
            case Constants.UP_KEY:
                HandleUp();
                break;
            case Constants.DOWN_KEY:
                HandleDown();
                break;

        }
    }

    /**
     * Up selects the top ad (0) and down selects the bottom ad (selectedMenuMaxValue); HandelOKKey
     * opens whichever one GC.selectedoption holds.
     */
    private void HandleUp() {
        GC.selectedoption = 0;
    }

    private void HandleDown() {
        GC.selectedoption = selectedMenuMaxValue;
    }

    private void HandelOKKey() {
        if (GC.selectedoption == 0) {
            GC.openTopURl();
        } else if (GC.selectedoption == selectedMenuMaxValue) {
            GC.openBottumURl();
        }
    }

    private void HandleLeft() {
    }

    /**
     * Clears GC's completion flag, question index, correct-answer count and animation flag before
     * showing the menu, so the next game starts from zero.
     */
    private void HandleRight() {
        GC.isGameCoplet = false;
        GC.currentQuestion = 0;
        GC.TotalCurrentAnswer = 0;
        GC.isAnimationon = false;
        GC.AppMidlet.StartMenuScreen();
    }

    protected void pointerPressed(int x, int y) {
    }

    /**
     * A tap in the back image's corner returns to the menu; otherwise a tap in the bottom AdsHight
     * band opens the bottom ad. The top-band check runs after either branch.
     */
    protected void pointerReleased(int x, int y) {

        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            GC.isGameCoplet = false;
            GC.currentQuestion = 0;
            GC.TotalCurrentAnswer = 0;
            GC.isAnimationon = false;
            GC.AppMidlet.StartMenuScreen();
        } else {
            if (y >= screenH - GC.AdsHight) {
                System.out.println("Bottum ADS");
                GC.openBottumURl();
            }
        }
        if (y < GC.AdsHight) {
            System.out.println("Top ADS");
            GC.openTopURl();
        }
    }

    protected void pointerDragged(int x, int y) {
    }
}
