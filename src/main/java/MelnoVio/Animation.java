/*
 * Timer task that calls MenuCanvas.mypaint on each tick, which drives the menu's repaint loop.
 */
package MelnoVio;

import java.util.TimerTask;

	class Animation extends TimerTask  {
		    MenuCanvas menuCanvas;
		    public Animation(MenuCanvas menuCanvas){
		     
		        this.menuCanvas=menuCanvas;
		    }

		    public void run() 
			{
		        menuCanvas.mypaint();
		       
		    }
		}// end TimerTask
