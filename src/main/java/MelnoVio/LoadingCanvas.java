/*
 * Shows a full-screen loading screen: a red progress bar under a border, a text line, then a
 * splash image, followed by an optional "press any key" prompt. A timer is started from the
 * constructor with a LoadingAnimation task, and each paint advances both the bar counter and the
 * paint counter. When flag is set, a key press or a pointer release hands control to the midlet's
 * menu screen once the bar is far enough along. A later size change that differs from the startup
 * size switches the whole paint to an orientation warning.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;


public class LoadingCanvas extends Canvas{
      TextWriter textWrite;
        Timer Loadingtimer;
        /**
         * Static so other screens can use them; ListScreen draws back in the bottom-right corner
         * and hit-tests against its size.
         */
        public static Image iFScreen, back;
        private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW = Constants.CANVAS_WIDTH;
	int BotmRectStact = 50;
	int count = 0;
	int TimerCount = 0;
	int BottumRectBotMargin = 80;
	/**
	 * Added to count on each early paint; since growth stops once count reaches 20, count steps 0,
	 * 4, 8, 12, 16, 20, and 20 * 5 = 100 pixels fills the 100-wide border exactly.
	 */
	int IncreasLodingRect = 4;
   //textstart from bottom margin
	int TextBottumMargiin = 70;
	ApplicationMidlet AppMidlet;
        private boolean isOrientationChange;
         public boolean flag;
        public LoadingCanvas(ApplicationMidlet appMidlet,boolean flg)
        {
            //full screen
             setFullScreenMode(true);
             flag=flg;
             // Records the startup size in Constants, which sizeChanged later compares against.
             Constants.CANVAS_HEIGHT= screenH = getHeight();
             Constants.CANVAS_WIDTH= screenW = getWidth();
             textWrite = new TextWriter();

        AppMidlet=appMidlet;
            LoadImage();  
            startTimer();
        System.out.println("Hight = "+Constants.CANVAS_HEIGHT);
            System.out.println("Width = "+Constants.CANVAS_WIDTH);
            
        }
        
         protected void sizeChanged(int w, int h) {
        screenW  = w;
        screenH  = h;
        
        
        // Any size other than the startup one counts as an orientation change, so switching back
        // to the original size clears the flag.
        if( (w !=  Constants.CANVAS_WIDTH || h !=   Constants.CANVAS_HEIGHT))
        {
            isOrientationChange = true;
            
        }
        else
        {
            isOrientationChange = false;
        }
        
    }
        void LoadImage()
                {

                     try {
                System.out.println("before loading");
      System.out.println("before loading2");
            iFScreen = Image.createImage("/main.png");
             // Stretches the splash image to the screen whenever either dimension differs, so it
             // always fills the screen when centred.
             if ( iFScreen.getHeight() !=  screenH ||  iFScreen.getWidth() !=  screenW)
            {
            iFScreen = Constants.scale( iFScreen,screenW, screenH);
            }
            back = Image.createImage("/back.png");
            // On screens shorter than 320 pixels the back icon is shrunk to 25x20.
            if(screenH < 320)
            {
            back = Constants.scale(back,25, 20);
            }
            
        } catch (Exception e) {

            // On failure the images may be left null.
            System.out.println("" + e);
        }
                }
    
    void startTimer()
                {
            // The null check keeps repeated calls from stacking timers; the task first runs after
            // 10 ms, then every 500 ms.
            if (Loadingtimer == null) {
                Loadingtimer = new Timer();
                Loadingtimer.schedule(new LoadingAnimation(this), 10, 500);

            }
        }
void endTimer()
                {
                 // Only cancels once more than six paints have happened; otherwise the timer keeps
                 // running.
                 if(TimerCount>6)
                 {
                    if (Loadingtimer != null)
                    {
                      Loadingtimer.cancel();
                      Loadingtimer=null;
                    }
                }

                }
         public void paint(Graphics g) {
             
             if(isOrientationChange){
                   showisOrientationChange(g);
                   return;
             }
            
             //back ground
             g.setColor(0xffffff);
             g.fillRect(0, 0,screenW, screenH);
             //drawing lodding bar Rectageule
             g.setColor(0xff0000);
             // The bar starts 50 pixels left of centre, so with a width of up to 100 pixels it
             // ends up centred.
             g.fillRect((screenW / 2) - BotmRectStact, screenH - BottumRectBotMargin,count * 5, 5);
             // drow lodding bar redtengle border
             g.setColor(0x000000);
             g.drawRect((screenW / 2) - BotmRectStact, screenH - BottumRectBotMargin,100, 5);
             // drow logo text
             g.setColor(0xff0000);
             if(screenW>128)
             {
            textWrite.paint(g, ConfigValue.WwwPath,screenW / 2,screenH - TextBottumMargiin ,5,6);
            }
            // The first six paints grow the bar; from the sixth paint on, the splash image is
            // drawn over the centre instead.
            if (TimerCount < 6) {
                if (count < 20) {
                    count+=IncreasLodingRect;
                }
            } else if (TimerCount > 5) {

              g.drawImage(iFScreen, screenW / 2, screenH / 2, Graphics.VCENTER|Graphics.HCENTER);
            }
            else if(TimerCount ==11)
            {
                endTimer();
            }
             if(flag)
             {
           if(screenW>128)
             {
            g.setColor(0x000000);
            g.fillRect(0, screenH-(font.getHeight()+20), screenW,(font.getHeight()+20));
            g.setColor(0xffffff);
             g.drawString("Press Any Key/Touch Screen", screenW/2,screenH-( font.getHeight()+10), Graphics.HCENTER | Graphics.TOP);
            }
            else
            {
            g.setColor(0x000000);
            g.fillRect(0, screenH-(font.getHeight()+20), screenW,(font.getHeight()+20));
            g.setColor(0xffffff);
             g.drawString("Press Any Key", screenW/2,screenH-( font.getHeight()+10), Graphics.HCENTER | Graphics.TOP);
            }
             }

            // Counted per paint, not per timer tick, so extra repaints from the system also
            // advance the sequence.
            TimerCount++;

        }
          private void showisOrientationChange(Graphics g)
     {
         g.setColor(255,255,255);
          g.fillRect(0,0,screenW,screenH);
          g.setColor(0);
          g.drawString("screen orientation change", screenW/2,55, Graphics.HCENTER | Graphics.TOP);
          g.drawString("is not supported", screenW/2,75, Graphics.HCENTER | Graphics.TOP);
          g.drawString("Please switch back to", screenW/2,95, Graphics.HCENTER | Graphics.TOP);
          g.drawString("previous screen orientation", screenW/2,115, Graphics.HCENTER | Graphics.TOP);
     }
         public void mypaint()
    {
    repaint();
    serviceRepaints();
    }
         protected void pointerReleased(int x, int y)
        {
             // With the step of 4, count first exceeds 15 at 16, so input is ignored until four
             // paints have grown the bar; a pointer release also marks the device as touch-capable
             // for later screens.
             if (count >15&&flag ) {
         Constants.isTouch =true;
         AppMidlet.StartMenuScreen();

      }
        }

        protected void keyPressed(int keyCode)
                {
             // Same threshold as pointerReleased, but a key press leaves Constants.isTouch
             // unchanged.
             if (count >15&&flag ) {
         
         AppMidlet.StartMenuScreen();

      }
                }
}
