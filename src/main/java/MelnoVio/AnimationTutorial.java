/*
 * Timer task that calls TutorialCanvas.mypaint on every tick, so the Timer schedule that runs it
 * paces the tutorial's redraws.
 */
package MelnoVio;

import java.util.TimerTask;


	class AnimationTutorial extends TimerTask  {
		    TutorialCanvas tutorialCanvas;
		    public AnimationTutorial(TutorialCanvas tutorialCanvas){
		     
		        this.tutorialCanvas=tutorialCanvas;
		    }

		    public void run() 
			{
		       
		        tutorialCanvas.mypaint();
		       
		    }
		}// end TimerTask
