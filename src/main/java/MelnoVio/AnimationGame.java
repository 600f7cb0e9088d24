/*
 * Timer task that calls GameCanvas.mypaint on each tick, so the Timer period sets the game's frame
 * rate.
 */
package MelnoVio;

import java.util.TimerTask;


class AnimationGame extends TimerTask  {
    GameCanvas gameCanvas;

    public AnimationGame(GameCanvas gameCanvas) {

        this.gameCanvas = gameCanvas;
    }

    public void run() {
        gameCanvas.mypaint();
    }
}// end TimerTask
