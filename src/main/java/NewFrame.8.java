import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

//
// Main Frame where everything happenes
//
class NewFrame extends JFrame implements ActionListener { 

  /**
   * One history store per frame; endingbAction receives it through its constructor.
   */
  public final HistoryData history = new HistoryData();

  class HistoryRecord {

    private int tries;
    private int successes;
    
    public HistoryRecord() {
      this(0, 0);
    }

    public HistoryRecord(int tr, int suc) {
      setTries(tr);
      setSuccesses(suc);
    }

    public void setTries(int tr) { tries = tr; }
    
    public int getTries() { return tries; }

    public void setSuccesses(int suc) { successes = suc; }

    public int getSuccesses() { return successes; }
  }

  class HowToConnect implements Runnable {

    JPanel ConnectPanel;

    public void run() {
      ConnectPanel = new JPanel();
      ConnectPanel.setSize((int)(xpixel*260),(int)(ypixel*90)); 
      ConnectPanel.setBackground(Color.yellow); 
      add(ConnectPanel);

      try{
        // The position is computed in design coordinates 410,300 with size 240,90, and then set as
        // the panel bounds.
        findtheposition(410,300,240,90);
        ConnectPanel.setBounds(xpos,ypos,xwidth,yheight);
      }catch(Exception e) {
      }
    }
  }

  float xpixel, ypixel;
  int xpos,ypos,xwidth,yheight;
  
  // We have 21 lines with the numbers 0-->20
  int  xnumberforline[] = new int[21];
  int  ynumberforline;
  int  numberforlinewidth;
  int  numberforlineheight;
  // The ball
  int  xball, yball,xballinitial,yballinitial,ballwidth,ballheight;
  int  numbertoadd;
    // The addition
  int xnum1Label, xnum2Label,xanswerLabel;
  int xplusLabel,xequalLabel,ynumLabel,yplusLabel,numLabelwidth,numLabelheight,plusLabelwidth,plusLabelheight;
  int xadditionPanel,yadditionPanel,additionPanelwidth,additionPanelheight;
  // The arcs
  int xarcLabel,yarcLabel;
  int arcLabelwidth[] = new int[21];
  int arcLabelheight[] = new int[21];
  int arcLabelsused;

  // Buttons  
  JButton playb,homeb,cancelarcsb,instructions1b,instructions2b, instructions3b,instructions4b;
  JButton button[]; 

  // Icons
  Icon IconAddG[];
  Icon IconCircleY;
  Icon arcIcon[];
  ImageIcon ballWIcon, ballRIcon;
  
  // The ball
  JLabel ballLabel;

  // Number for lines and ball count
   JLabel numberforlineLabel[];
   JLabel textnumberforlineLabel[];
   JLabel circleLabel[];
   
  // Addition 
  JLabel num1OfAddLabel,plusOfAddLabel,num2OfAddLabel,equalOfAddLabel,answerOfAddLabel;
  
  // Arcs
  JLabel arcLabel[];
  JLabel backarcLabel[];
  
  // Buttons Panel
  JLabel buttonsPanelLabel;
   // Addition Panel
  JPanel additionPanel;
  
  boolean wait, withsound,firsttime;
  
    class ballcount implements Runnable{
        private volatile boolean running = true;
        
        /**
         * Clearing running does not interrupt the animation; run never reads the flag.
         */
        public void stop() {
        running = false;
    }
        public void run(){
            int num1=10;
            float xstepf,ystepf;
            int xcounter;
            int xballinit2,yballinit2;
            int nsteps,num,halfsteps,x,y,ynew,num2;
            String st;
            
          for(int i=0;i<21;i++){
              circleLabel[i].setIcon(IconCircleY);
          }
          
          // The ball advances 6 scaled pixels per frame; the run to ten is 12 frames at 50 ms.
          xstepf=6*xpixel;
        
        try{
            
            
            // All answer and instruction controls stay disabled while the ball moves, so no input
            // arrives mid animation; they are turned back on only at the end of the try block.
            buttonsnotenabled();
          instructions1b.setEnabled(false);
          instructions2b.setEnabled(false);
          instructions3b.setEnabled(false);
          instructions4b.setEnabled(false);
          cancelarcsb.setEnabled(false); 

          ballLabel.setBounds(xballinitial, yballinitial,ballwidth,ballheight);
          
          num2=numbertoadd;
          
          // Remove any old arcs    
          for(int i=1;i<21;i++){
              // Labels are hidden by moving them far off screen at zero size rather than removing
              // them, so the same labels can be reused on the next run.
              arcLabel[i].setBounds(-1000,0,0,0);
              backarcLabel[i].setBounds(-1000,0,0,0);
          }
          
          
          // This loop starts the pipe up to ten
          for(int n=1;n<13;n++){
           
              xball=xballinitial+(int)(n*xstepf);
              yball=yballinitial;
          ballLabel.setBounds(xball,yball,ballwidth,ballheight);
          
      
          Thread.sleep(50);
          
          }
          
        
          if(withsound){
          st="Files/CSounds/gototenand.wav";
          Sound.play(st);
           // The sleeps roughly cover the length of each sound clip so the clips don't overlap.
           // Without sound there is one fixed pause instead.
           Thread.sleep(2600); 
           st="Files/Sounds/N"+Integer.toString(num2)+".wav";
           Sound.play(st);
           Thread.sleep(600); 
           // Singular or plural wording depends on whether the addend is 1.
           if(num2>1)st="Files/CSounds/steps.wav";
           else st="Files/CSounds/step.wav";
           Sound.play(st);
           Thread.sleep(300); 
          }else Thread.sleep(1000);
         
          
          // draw the arc to ten
          xballinit2=(int)(80*xpixel);
          yballinit2=yball;
                 
          // Half of the step count for the arc landing on 10; each loop step moves xstepf in x,
          // and over nsteps the ball rises 60 units in y in total.
          nsteps=(int)(0.5*arcLabelwidth[10]/xstepf);
          ystepf=60.0F/nsteps;
          
          for(int n=1;n<nsteps+2;n++){
              xball=xballinit2+(int)(n*xstepf);
              yball=yballinit2-(int)(n*ystepf);
              ballLabel.setBounds(xball,yball,ballwidth,ballheight);
              Thread.sleep(20);
          }
          xballinit2=xball;
          yballinit2=yball;
          for(int n=1;n<nsteps+1;n++){
              xball=xballinit2+(int)(n*xstepf);
              yball=yballinit2+(int)(n*ystepf);
              ballLabel.setBounds(xball,yball,ballwidth,ballheight);
              Thread.sleep(20);
          }
          

          xcounter=xball;
          ballLabel.setIcon(ballWIcon);
          // stamp the first arc, resets position as well
          ynew=yarcLabel - arcLabelheight[num1];
         
          // arcLabelsused is never reset in this class and grows by two per run; arcLabel has 21
          // slots, so after about ten runs index 21 throws and the run stops silently.
          arcLabelsused++;
         
          arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
          arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[num1], arcLabelheight[num1]);
          
          // Now give the ball to the line
          xballinit2=xnumberforline[10];
          yballinit2=yballinitial;
        
          // From here x advances a fixed 3.75 pixels per step, not scaled by xpixel, unlike the
          // run to ten.
          xstepf=3.75F;
          
          
           // For small addends the arc height factor is raised (num2+2 below 5, num2+1 at 5), so
           // short hops still get a visible rise. For example, num2=3 gives num=5.
           num=num2;if(num2<5)num=num2+2;
        if(num2==5)num=num2+1;
          // The hop length grows with the addend, at 6*xpixel steps per unit. With xpixel=1 and
          // num2=3 that is 18 steps up and 18 down.
          halfsteps=(int)(6*xpixel*num2);
          ystepf=(float)(6*num*ypixel/halfsteps);
         
          for(int n=1;n<halfsteps;n++){
            xball=xballinit2+(int)(n*xstepf);
            yball=yballinit2-(int)(n*ystepf);
            ballLabel.setBounds(xball,yball,ballwidth,ballheight);
            // Larger hops use shorter sleeps, so each hop takes about the same time whatever its
            // length.
            Thread.sleep(200/num);
          }
        xballinit2=xball;
        yballinit2=yball;
        for(int n=1;n<halfsteps;n++){
          
            xball=xballinit2+(int)(n*xstepf);
            // On the last step x snaps to the exact line position of 10+num2, so rounding in
            // n*xstepf never leaves the ball between two numbers.
            if(n==halfsteps-1)xball=xnumberforline[10+num2];
            yball=yballinit2+(int)(n*ystepf);
            ballLabel.setBounds(xball,yball,ballwidth,ballheight);
            // The sleep divides by num2, so a numbertoadd of 0 throws ArithmeticException here;
            // the empty catch then ends the run with the buttons still disabled.
            Thread.sleep(200/num2);
            if(n==halfsteps-1){
                ballLabel.setIcon(ballRIcon);
                 // The second arc starts where the first one ends, num1*45 scaled units to the
                 // right of the arc origin.
                 x=xarcLabel+(int)(num1*45*xpixel);
                  y=yarcLabel - arcLabelheight[num2];
                  arcLabelsused++;
                  arcLabel[arcLabelsused].setIcon(arcIcon[num2]);
                  arcLabel[arcLabelsused].setBounds(x, y, arcLabelwidth[num2], arcLabelheight[num2]);
            }
            
          
        }
        
        Thread.sleep(800);
              
        ballLabel.setIcon(ballWIcon);
        if(withsound){ 
        st="Files/Sounds/answernow.wav";
        Sound.play(st); 
        Thread.sleep(2000);
       }
           instructions1b.setEnabled(true);
          instructions2b.setEnabled(true); 
          instructions3b.setEnabled(true); 
          
          // Clearing wait lets the next action start. It sits inside the try, so any exception
          // above leaves wait set.
          wait=false;
        
       ballLabel.setBounds(xballinitial, yballinitial,ballwidth,ballheight);  
        
       buttonsenabled();
          for(int i=1;i<21;i++){
              arcLabel[i].setBounds(-1000,0,0,0);
              backarcLabel[i].setBounds(-1000,0,0,0);
          }
            
            }catch(Exception e){} 
         
        }
        
      /**
       * Shifts the addition panel and all five of its labels left by the same amount, so they keep
       * their layout relative to each other.
       */
      public void additionPanelMoveLeft(int left) { 
          additionPanel.setBounds((xadditionPanel-left), yadditionPanel, additionPanelwidth, additionPanelheight);
          num1OfAddLabel.setBounds(xnum1Label-left, ynumLabel,numLabelwidth,numLabelheight);
   
          plusOfAddLabel.setBounds(xplusLabel-left,yplusLabel,plusLabelwidth,plusLabelheight);
          num2OfAddLabel.setBounds(xnum2Label-left, ynumLabel,numLabelwidth,numLabelheight);
          equalOfAddLabel.setBounds(xequalLabel-left,yplusLabel,plusLabelwidth,plusLabelheight);
          answerOfAddLabel.setBounds(xanswerLabel-left,ynumLabel,numLabelwidth,numLabelheight);
          
      }
        
      
    }
   
  
    class endingbAction implements Runnable{
        private final HistoryData history;
        private final int thecase;
         
        public endingbAction(HistoryData history, int thecase) {
         this.history = history;
         this.thecase=thecase;
        }
        public void run(){
    
    String st;
          
            buttonLabel[givenanswer].setIcon(num2RIcon); 
            // The history record is written before the audio feedback, so it is stored even if
            // sound playback fails.
            Dealwritehistoryfile(2,thecase);
            try{
        
          instructions1b.setEnabled(false);
          instructions2b.setEnabled(false);
          instructions3b.setEnabled(false);
          canceltickb.setEnabled(false);
          
           for(int i=1;i<10;i++){
          tickLabel[i].setBounds(-1000,0,0,0);
          } 
            Thread.sleep(100);
          st="Files/ASounds/theyarenot.wav";

          Sound.play(st);
          Thread.sleep(1000);
              

        st="Files/Sounds/N"+Integer.toString(givenanswer);
       
        // The non-short-circuit & evaluates both sides. For selection 1 and answers 1, 3 or 4, the
        // NF clip set is used instead of N.
        if(selection==1&(givenanswer==1||givenanswer==3||givenanswer==4))
            st="Files/Sounds/NF"+Integer.toString(givenanswer);
                  
         
         Sound.play(st+".wav");
         Thread.sleep(600);
         
         st="Files/Sounds/again.wav";
          Sound.play(st);
        
          Thread.sleep(1000);
          
         
          
          instructions1b.setEnabled(true);
          instructions2b.setEnabled(true);
       
           
          }catch(Exception e){}
        
          // wait is cleared outside the try, so it is released even when sound or sleep throws.
          wait=false; 
    
        
        }
           
    
        }
     
 

   class writeaddition implements Runnable{

        public void run(){
            
                int xbutton,ybutton,buttonwidth,buttonheight,buttonstep;
                String st;
            
            try{
                for (int i=0;i<21;i++){
                    textnumberforlineLabel[i].setText(Integer.toString(i));
                    numberforlineLabel[i].setBounds(xnumberforline[i],ynumberforline,numberforlinewidth,numberforlineheight);
                    textnumberforlineLabel[i].setBounds(xnumberforline[i],ynumberforline,numberforlinewidth,numberforlineheight);
                   
                }
                
            // Initialize buttons Panel
          
            xbutton=(int)(330*xpixel);ybutton=(int)(600*ypixel);
            buttonwidth=(int)(60*xpixel);buttonheight=(int)(52*ypixel);
            buttonstep=(int)(70*xpixel);
            
            findtheposition(310,590,730,70);
            buttonsPanelLabel.setBounds(xpos,ypos,xwidth,yheight);
            
             // The answer buttons cover only 11 to 20, the possible sums of 10 plus a one-digit
             // addend, laid out left to right in buttonstep increments.
             for (int i=11;i<21;i++){
                 button[i].setBounds(xbutton+(i-11)*buttonstep,ybutton,buttonwidth,buttonheight);
        
             }
             
             buttonsnotenabled();
         // Initialize Addition 
            additionPanel.setBounds(xadditionPanel,yadditionPanel,additionPanelwidth,additionPanelheight);
       
            // Labels appear one by one with pauses so the sum builds up in reading order.
            num1OfAddLabel.setIcon(IconAddG[10]);                            
            Thread.sleep(1000);
            
            num1OfAddLabel.setBounds(xnum1Label,ynumLabel,numLabelwidth,numLabelheight);          

            Thread.sleep(300);
            plusOfAddLabel.setBounds(xplusLabel,yplusLabel,plusLabelwidth,plusLabelheight);
            Thread.sleep(600);
            num2OfAddLabel.setIcon(IconAddG[numbertoadd]);
            num2OfAddLabel.setBounds(xnum2Label,ynumLabel,numLabelwidth,numLabelheight);
            Thread.sleep(300);
            num2OfAddLabel.setIcon(IconAddG[numbertoadd]);
            equalOfAddLabel.setBounds(xequalLabel,yplusLabel,plusLabelwidth,plusLabelheight);
            Thread.sleep(300);
            answerOfAddLabel.setBounds(xanswerLabel,ynumLabel,numLabelwidth,numLabelheight);    
            Thread.sleep(1000)   ;

            for (int i=1;i<21;i++){
            circleLabel[i].setIcon(IconCircleY);
            }  
                   // This is used to put the labels in the game screen in right places
            findtheposition(140,480,50,40);
            instructions1b.setBounds(xpos,ypos,xwidth,yheight);

            findtheposition(1020,480,50,40);
            instructions2b.setBounds(xpos,ypos,xwidth,yheight);
       
            findtheposition(1170,480,50,40);
            instructions3b.setBounds(xpos,ypos,xwidth,yheight);
            
            // The longer spoken hint plays only on the first addition with sound on; firsttime is
            // then cleared so later rounds get a short pause.
            if(withsound&firsttime){
            st="Files/Sounds/answerorbuttons.wav";
            
             Sound.play(st);
            Thread.sleep(2700);firsttime=false;
            
            }else Thread.sleep(300);
            
            
          instructions1b.setEnabled(true);
          instructions2b.setEnabled(true); 
          instructions3b.setEnabled(true); 
             buttonsenabled();
             wait=false; 
           
            }catch(Exception e){}
       
        }
        
    }
    class WrongPlayersaction implements Runnable{

        public WrongPlayersaction(){


        }

        public void run(){


            try{

        // Move the players off screen
                for(int i=1;i<playersnum+1;i++){
                  playerLabel1[selection][i].setBounds(-600,300,100,200);
                  playerLabel2[selection][i].setBounds(-600,300,100,200);
                }

                xplayerinitial=xplayer;

                // The step count and the sleep both scale with multiplier, so the total walk time
                // stays about 7 seconds; a multiplier of 0 would throw on division.
                for(int n=1;n<36*multiplier;n++){
                  Thread.sleep(100/multiplier);
                  // The first frame keeps the start position. Later frames step back two strides
                  // per iteration, because the half-step below adds one more.
                  if(n>1)xplayer=xplayerinitial-(int)((2*n-1)*stepx);

                  for(int i=1;i<playersnum+1;i++){
                    backplayerLabel2[selection][i].setBounds(-600,300,100,50);
                    // Two label sets alternate each half frame, one shown and one hidden, to make
                    // a walking animation.
                    backplayerLabel1[selection][i].setBounds(xplayer-interval*i,yplayer,playerwidth,playerheight1);
                  }
                  Thread.sleep(100/multiplier);
                  // First depict player and remove back
                  xplayer=xplayer-(int)(stepx);
                  for(int i=1;i<playersnum+1;i++){
                   backplayerLabel1[selection][i].setBounds(-600,300,100,50);
                   backplayerLabel2[selection][i].setBounds(xplayer-interval*i,yplayer,playerwidth,playerheight1);
                  }
                }

                playb.setEnabled(true);
                homeb.setEnabled(true);
      
                for(int i=1;i<10;i++){
                      buttonLabel[i].setBounds(-1000,0,0,0); // Make it disappear
                      textbuttonLabel[i].setBounds(-1000,0,0,0); // Make it disappear
                }
          
                buttonspanelLabel.setBounds(-1000, 0, 0, 0);
                textcountNumberLabel.setBounds(-400, 0, 0, 0);
                countNumberLabel.setBounds(-400, 0, 0, 0);
     
            }catch(InterruptedException e){}
        }
      }

}
