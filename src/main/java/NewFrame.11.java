import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame implements ActionListener {
  float xpixel, ypixel;
  int xball, yball;
  int xballinitial, yballinitial;
  int ballwidth, ballheight;

  int xarcLabel, yarcLabel;
  int[] arcLabelwidth = new int[21], arcLabelheight = new int[21], xnumberforline = new int[21];
  int arcLabelsused;
  int thegivenanswer;

  boolean hastakenhelp, wait, withsound, circleisclicked;

  JLabel[] numberLabel, circleLabel, arcLabel;
  JLabel ballLabel;

  Icon[] IconAddG, arcIcon;
  Icon IconCircleY;

  ImageIcon ballRIcon, ballWIcon;

  JButton playb, homeb, instructions1b, instructions2b, instructions3b, instructions4b, cancelarcsb;

  /**
   * Runs the animation on its own thread because it sleeps between frames; every control that
   * could start another move is disabled first and re-enabled only after the last step.
   */
  class ballcount1 implements Runnable {
    public void run() {
      float xstepf, ystepf;
      int nsteps,xcounter;
      for (int i=0; i<11;++i){
        circleLabel[i].setIcon(IconCircleY);
        
      }
      xstepf=6.0F*xpixel;
      int xballinit2=0;
      int yballinit2=0;
      try{
        buttonsnotenabled();
        instructions1b.setEnabled(false);
        instructions2b.setEnabled(false);
        instructions3b.setEnabled(false);
        instructions4b.setEnabled(false);
        instructions5b.setEnabled(false);
        cancelarcsb.setEnabled(false);
        teacherb.setEnabled(false);
        ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
        initialisearcs();  
        for (int n=(1); n<(21);++n) {
          xball=xballinitial+(int)(n*xstepf); 
          yball=yball; 
          ballLabel.setBounds(xball, yball, ballwidth, ballheight);
          Thread.sleep((long)(30)); 
        }
          
        if (withsound){
          Sound.play("Files/CSounds/goto.wav");
          Thread.sleep(1000);
          Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav");
          Thread.sleep(700);
          Sound.play("Files/CSounds/count.wav");
          Thread.sleep(3250); 
          Sound.play("Files/Sounds/N"+Integer.toString(thenumbertoseparate)+".wav");
          Thread.sleep(800);
          Sound.play("Files/CSounds/isanswer.wav");
          Thread.sleep(1600);
        }
        xballinit2 = (int) (247*xpixel);
        yballinit2 = yballinitial;
        // Steps needed to cover half the arc of the first number; for an arc 432 wide at xstepf 6
        // this gives 36 steps up and 36 down.
        nsteps=(int)(arcLabelwidth[number1toAdd]*0.5/xstepf);
        Thread.sleep(1000);
        // Arc height shrinks as the first number grows: with number1toAdd 0 each step rises 4
        // ypixel, with 9 it rises 1.
        ystepf=(4.0F-3.0F*(number1toAdd/9.0F))*ypixel;
        // The rising loop runs one step more than the falling loop, so the ball ends slightly
        // right of where it started its climb.
        for (int n=(1); n<(nsteps+2);++n){ 
          xball=xballinit2+(int)(n*xstepf);
          yball=yballinit2-(int)(n*ystepf);
          ballLabel.setBounds(xball, yball, ballwidth, ballheight);          
          Thread.sleep(30);
        }
        
        xballinit2=xball;
        yballinit2=yball;
        //RIGHT MOVING PART OF THE BALL
        for (int n=(1); n<(nsteps+1);++n){ 
          xball=xballinit2+(int)(n*xstepf);
          yball=yballinit2+(int)(n*ystepf);
          ballLabel.setBounds(xball, yball, ballwidth, ballheight);
          Thread.sleep(30);
        } 
        // Remembers where the ball landed; each counted number label is later placed at this x.
        xcounter=xball;
        if(withsound){
          String st = "Files/Sounds/N"+Integer.toString(number1toAdd)+".wav";
         Sound.play(st);
        }   
        Thread.sleep(300);
        ballLabel.setIcon(ballWIcon);
        // show the arc for the first number
        int ynew=yarcLabel-arcLabelheight[number1toAdd];
        
        // arcLabelsused is incremented before use, so slot 0 of arcLabel is never filled and at
        // most 20 arcs fit in the array.
        arcLabelsused=arcLabelsused+1;
        arcLabel[arcLabelsused].setIcon(arcIcon[number1toAdd]);
        arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[number1toAdd], arcLabelheight[number1toAdd]);

        // One hop per unit counted on from number1toAdd up to thenumbertoseparate; no hop when
        // they are equal.
        for (int j=(1); j<(thenumbertoseparate-number1toAdd+1);++j){
          // Each hop starts one unit-arc width further right of the first number's mark on the
          // line.
          xballinit2=xnumberforline[number1toAdd]+(j-1)*arcLabelwidth[1]+(int)(5*xpixel);
          yballinit2=yballinitial;
          //LEFT RISING PART OF A BALL
          
          for (int n=(1); n<(7);++n) {          
            xball=xballinit2+(int)(n*xstepf);
            yball=yballinit2-(int)(n*ystepf);
            ballLabel.setBounds(xball, yball, ballwidth, ballheight);
            Thread.sleep(100);
          }
          yballinit2=yball;
          //RIGHT FALLING PART OF A BALL
          for (int n=(1); n<(7);++n){
            // Continues from step 6 so the falling half carries on to the right of the rising half
            // instead of restarting at its x.
            xball=xballinit2+(int)((6+n)*xstepf);  
            yball=yballinit2+(int)(n*ystepf);
            ballLabel.setBounds(xball, yball, ballwidth, ballheight);
            Thread.sleep(100);
            // Icon changes just before landing, then back after the pause below.
            if(n==5){
              ballLabel.setIcon(ballRIcon);
            }
            //SPEAK NUMBER
            if(n==6){
              numberLabel[j].setBounds(xcounter, 0, (int)(60*xpixel), (int)(47*ypixel));
              if(withsound){
                String st = "Files/Sounds/N"+Integer.toString(j)+".wav";
                Sound.play(st);
              }
              //show one unit arc for this step
              int x=xarcLabel+(int)((number1toAdd+j-1)*(72)*xpixel);
              int y=yarcLabel-arcLabelheight[1];
        
              arcLabelsused=arcLabelsused+1;
              arcLabel[arcLabelsused].setIcon(arcIcon[1]);
              arcLabel[arcLabelsused].setBounds(x, y, arcLabelwidth[1], arcLabelheight[1]);
            }
          }
          //pause so the ball can be seen
          Thread.sleep(800);
          //make the just used number invisible
          numberLabel[j].setBounds(-1000, 0,  0, 0);
          ballLabel.setIcon(ballWIcon);
          //make the next number invisible
          numberLabel[j+1].setBounds(-1000, 0,  0, 0);
        }
        
        // Played whether or not withsound is set.
        Sound.play("Files/Sounds/answernow.wav");
      Thread.sleep(2000);
      instructions1b.setEnabled(true);
      instructions2b.setEnabled(true);
      instructions3b.setEnabled(true);
      instructions4b.setEnabled(true);
      teacherb.setEnabled(true);
      wait = false;
      Thread.sleep(1000);
      ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
      Thread.sleep(1000);
      initialisearcs();
      buttonsenabled();
      wait=false;
    }
      catch (Exception e) { }
    }
  }
//  this class plays the "wrong answer" audial reply
  class wrongAnswerAction implements Runnable { 
    public void run() {
      try { 
        wait = true;
        buttonsnotenabled();
        playb.setEnabled(false);
        homeb.setEnabled(false);
        teacherb.setEnabled(false);
        instructions1b.setEnabled(false);
        instructions2b.setEnabled(false);
        instructions3b.setEnabled(false);
        instructions4b.setEnabled(false);
        instructions5b.setEnabled(false);
        cancelarcsb.setEnabled(false);
        Sound.play("Files/Sounds/wrong.wav");
        Thread.sleep(1200);
        String st="Files/Sounds/N"+Integer.toString(thegivenanswer)+".wav";
        Sound.play(st);
        Thread.sleep(800);
        st="Files/Sounds/tryagain.wav";
        Sound.play(st);
        Thread.sleep(1100);
      }

      catch (Exception e) {  }
      // Runs after the catch, so the controls come back even if a sound or sleep fails.
      buttonsenabled();
      teacherb.setEnabled(true);
      instructions1b.setEnabled(true);
      instructions2b.setEnabled(true);
      instructions3b.setEnabled(true);
      instructions4b.setEnabled(true);
      // Arc controls return only when a circle was clicked before the wrong answer.
      if (circleisclicked){
        cancelarcsb.setEnabled(true);
        instructions5b.setEnabled(true); 
      }
      wait=false;
    }
  }

//  this class plays the ending sequence of events after a correct answer, with or without help
  class endingAction implements Runnable { 
    public void run() {
      // wait stays true here; this runnable never resets it.
      wait = true;
      float yanswerstep=5*ypixel;
      // Starts the answer label above the visible area.
      int ymovinganswer=-(int)(100*ypixel);
      int xmovinganswer=(int)(640*xpixel);
      try {
        
        if (!hastakenhelp) {
          String st="Files/Sounds/N"+Integer.toString(thegivenanswer)+".wav";
          Sound.play(st);
          // 47 steps of 5 ypixel bring the label from -100 to 135 scaled pixels, close to the rest
          // position of 130 set after the loop.
          for (int i=1; i<(48);++i) {
            movinganswerLabel.setIcon(IconAddG[thegivenanswer]);
            ymovinganswer=-(int)(100*ypixel)+(int)(i*yanswerstep);
            movinganswerLabel.setBounds(xmovinganswer, ymovinganswer, (int)(70*xpixel), (int)(60*ypixel));
            Thread.sleep(25);


            if (i==40){
              Sound.play("Files/Sounds/bravo.wav");
            }
                 

          }
        }

        // Sets the final position in both branches, so the help case shows the answer without the
        // drop animation.
        movinganswerLabel.setIcon(IconAddG[thegivenanswer]);
        movinganswerLabel.setBounds((int)(640*xpixel),(int)(130*ypixel), (int)(70*xpixel), (int)(60*ypixel));

        if (hastakenhelp) {
          String st="Files/Sounds/N"+Integer.toString(thegivenanswer)+".wav";
          Sound.play(st);
          Thread.sleep(800);
          Sound.play("Files/Sounds/correct.wav");
        }

        Thread.sleep(2000);
        playb.setEnabled(true);
        playb.setEnabled(true);
        homeb.setEnabled(true);
        instructions1b.setEnabled(true);
        instructions2b.setEnabled(true);
        instructions3b.setEnabled(true);
        instructions4b.setEnabled(true);

        clearScreenOfplay();
      }

      catch (Exception e) {  }
    }
  }


}
