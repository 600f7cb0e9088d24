package MelnoVio;

import java.util.TimerTask;


	class AnimationTutorial extends TimerTask  {
		    TutorialCanvas lc;
		    public AnimationTutorial(TutorialCanvas lc){
		     
		        this.lc=lc;
		    }

		    public void run() 
			{
		       
		        lc.mypaint();
		       
		    }
		}// end TimerTask
