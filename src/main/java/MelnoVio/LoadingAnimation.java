/*
 * Timer task whose every run makes its LoadingCanvas repaint through mypaint.
 */
package MelnoVio;

import java.util.TimerTask;

	class LoadingAnimation extends TimerTask  {
		    LoadingCanvas lc;
		    public LoadingAnimation(LoadingCanvas lc){
		     
		        this.lc=lc;
		    }

		    public void run() 
			{
		        lc.mypaint();
		       
		    }
		}// end TimerTask
