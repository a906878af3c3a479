import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener{
  
  float xpixel,ypixel;
  int xpos,ypos,xwidth,yheight;
  
  //home screen
  int xpinakas,ypinakas,pinakaswidth,pinakasheight;
  int xpinakas2,ypinakas2,pinakas2width,pinakas2height;
  int xnumberline,ynumberline,numberlinewidth,numberlineheight;
  int[] xofcircle=new int[21];
  int yofcircle,circlewidth,circleheight;
  int xtable1,ytable1,tablewidth,tableheight;
  int xtable2,ytable2;  
  int xflowers1,yflowers1,flowers1width,flowers1height;
  int xflowers2,yflowers2,flowers2width,flowers2height;
  int xballinitial,yballinitial,ballwidth,ballheight;
    
  //drawing sizes
  int screenW,screenH;
  
  int[] tries=new int[21];
  int[] successes=new int[21];  
  int[] xemptynumberline=new int[21];  
  int yemptynumberline,emptynumberlinewidth,emptynumberlineheight;
  
  int theinstruction;
  
  JButton playb;
  JButton homeb;
  JButton cancelarcsb;
  JButton instructions1b;
  JButton instructions2b;
  JButton instructions3b;
  JButton instructions4b;
  JButton historyb;
  JButton newhistoryb;
  JButton[] button;
  
  Icon[] IconY;
  Icon IconCircleY;
  ImageIcon instructionsIcon;
  
  JLabel explainLabel;
  JPanel explainPanel;
  JLabel pinakasLabel;  
  JLabel pinakas2Label;
  JLabel numberlineLabel;
  JLabel ballLabel;
  
  JLabel table1Label;
  JLabel table2Label;
  JLabel flowers1Label;
  JLabel flowers2Label;
  JLabel[] numberforlineLabel;
  JLabel[] textnumberforlineLabel;
  JLabel[] emptynumberlineLabel;
  JLabel[] numberLabel;
  JLabel[] numsuccessLabel;
  JLabel[] circleLabel;
  JLabel num1OfAddLabel, plusOfAddLabel, num2OfAddLabel, equalOfAddLabel;
  JLabel bnum1OfAddLabel, bplusOfAddLabel, bnum2OfAddLabel, bequalOfAddLabel;
  JLabel answerOfAddLabel,givenanswerLabel;
  JLabel[] arcLabel;
  JLabel[] backarcLabel;
  JLabel buttonsPanelLabel;
  JLabel tittleLabel;
  JLabel texttittleLabel;
  
  JPanel historyPanel;
  JPanel[] numberPanel;
  JPanel additionPanel;
  JPanel[] successPanel;
  JPanel[] triesPanel;
  JPanel[] numsuccessPanel;
  JPanel backgroundPanel;
  
  JLabel wallPanelLabel;
  JLabel floorPanelLabel;  
  
  boolean wait;

 ////////////////////////////////////////instructions Thread
  class instructions implements Runnable{
    /**
     * Blocks the instruction and help buttons while a spoken instruction plays. The sleep lengths
     * give each clip time to finish before the buttons return.
     */
    public void run(){
    instructions1b.setEnabled(false);    
    instructions2b.setEnabled(false);
    instructions3b.setEnabled(false);
    helpb.setEnabled(false);

    try{
      // Stays true for the whole clip. The buttons and the flag are restored only when the
      // matching sleep ends without an exception.
      wait=true;
      if(theinstruction==1){
          Sound.play("Files/ASounds/opencurtains.wav");
          Thread.sleep(5000);
      }            
      if(theinstruction==2){
        Sound.play("Files/Sounds/towriteat.wav");
        Thread.sleep(8200);
      }            
      if(theinstruction==3){
        Sound.play("Files/ASounds/tohelpclick.wav");
        Thread.sleep(6700);
      }            
    
      instructions1b.setEnabled(true);    
      instructions2b.setEnabled(true);
      instructions3b.setEnabled(true);
      helpb.setEnabled(true);
      wait=false;
      
    }catch(Exception  e){
    }    
   }
 }
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////    

 public void clearHistoryDisplay(int thecase){
      // Widgets are hidden by moving them to a negative x rather than by changing visibility. Only
      // case 1 does anything.
      if(thecase==1){
         // History slots use indices 1 to 20, so index 0 is never moved here.
         for(int i=1;i<21;i++) {
             numsuccessPanel[i].setBounds(-400,0,50,50);
             numsuccessLabel[i].setBounds(-400,0,50,50);
             successPanel[i].setBounds(-400,0,50,50);
             triesPanel[i].setBounds(-400,0,50,50);
         }    
         for(int i=1;i<21;i++) { 
             numberPanel[i].setBounds(-400,0,50,50);
             numberLabel[i].setBounds(-400,0,50,50);
         }    
         explainPanel.setBounds(-1000,0,0,0);
         explainLabel.setBounds(-1000,0,0,0);
      }
 }    

  /**
   * Layout for the history and choices screen: a gray left half and a light gray right half.
   */
  public void screenForChoices(){
    
    int buttondown=(int)(ypixel*56);
                    
    clearHistoryDisplay(1);
        
    playb.setEnabled(true);
    
    homeb.setBounds(0,0,0,0);
    instructions1b.setBounds(0,0,0,0);
    instructions2b.setBounds(0,0,0,0);
    instructions3b.setBounds(0,0,0,0);
    instructions4b.setBounds(0,0,0,0);
    cancelarcsb.setBounds(0,0,0,0);

    additionPanel.setBounds(-1000,0,0,0);
    num1OfAddLabel.setBounds(-1000,0,0,0);
    num2OfAddLabel.setBounds(-1000,0,0,0);
    bnum1OfAddLabel.setBounds(-1000,0,0,0);
    
    num1OfAddLabel.setBounds(-1000,0,0,0);
    bnum2OfAddLabel.setBounds(-1000,0,0,0);

    for(int i=0;i<21;i++){
      emptynumberlineLabel[i].setBounds(-1000,0,0,0);
      numberforlineLabel[i].setBounds(-1000,0,0,0);
      textnumberforlineLabel[i].setBounds(-1000,0,0,0);
      emptynumberlineLabel[i].setBounds(-1000,0,0,0);
      button[i].setBounds(-1000,0,0,0);
    }
// move left panel to show the history of the play   
    backgroundPanel.setBounds(0,0,screenW/2,screenH);
    backgroundPanel.setBackground(Color.gray);
    historyPanel.setBackground(Color.lightGray);
    historyPanel.setBounds(screenW/2,0,screenW/2,screenH);
    
    // The call fills xpos, ypos, xwidth and yheight, which are read on the next line.
    findtheposition(740,20,150,30);        
    historyb.setBounds(xpos,ypos,xwidth,yheight);

    findtheposition(910,20,250,30);        
    newhistoryb.setBounds(xpos,ypos,xwidth,yheight);
    
    findtheposition(100,100,450,40);        
    tittleLabel.setBounds(xpos,ypos,xwidth,yheight);

    // The title text uses the same box as the title label, so it sits on top of it.
    texttittleLabel.setBounds(xpos,ypos,xwidth,yheight);
    clearHistoryDisplay(1);
  }
  
 /**
  * Besides hiding the play widgets, this restores each button's IconY image and every circle's
  * IconCircleY image, so the next round starts unmarked.
  */
 public void clearScreenOfplay1(){
    for(int i=1;i<21;i++) {
      button[i].setBounds(-1000,0,0,0);
      button[i].setIcon(IconY[i]);
    }    
    buttonsPanelLabel.setBounds(-1000,0,0,0);

    // Circles run from index 0, unlike the buttons and arcs, which start at 1.
    for(int i=0;i<21;i++) 
      circleLabel[i].setIcon(IconCircleY);

    for(int i=1;i<21;i++) {
      arcLabel[i].setBounds(-1000,0,0,0);
      backarcLabel[i].setBounds(-1000,0,0,0);
    }    
    ballLabel.setBounds(-1000,0,0,0);
    additionPanel.setBounds(-1000,0,0,0);
    num1OfAddLabel.setBounds(-1000,0,0,0);
    num2OfAddLabel.setBounds(-1000,0,0,0);
    plusOfAddLabel.setBounds(-1000,0,0,0);
    equalOfAddLabel.setBounds(-1000,0,0,0);
    answerOfAddLabel.setBounds(-1000,0,0,0);
    bnum1OfAddLabel.setBounds(-1000,0,0,0);
    bnum2OfAddLabel.setBounds(-1000,0,0,0);
    bplusOfAddLabel.setBounds(-1000,0,0,0);
    bequalOfAddLabel.setBounds(-1000,0,0,0);
    playb.setEnabled(true);    
    givenanswerLabel.setBounds(-1000,0,0,0);    
  }
  
  class elicoptermove implements Runnable{
  	int yquard1; 
               
     public elicoptermove(){
      xquard=(int)(1170*xpixel);
      yquard= -(int)(70*ypixel);
      quardwidth=(int)(100*xpixel);
      quardheight=(int)(100*ypixel);
      stepyhelicopter=(int)(20*ypixel);
      yquard1=yquard;              
     }
      
    public void run(){      
      int n=0;
      try{
        while(!answerisclick){
          // Each descending pass moves two steps, so 12 passes move 24 steps. At 20*ypixel per
          // step, the top edge goes from -70*ypixel to 410*ypixel.
          if(n<12) {
            Thread.sleep(50);
            yquard1=yquard1+stepyhelicopter;
            // Two labels take turns holding the same position, with the other parked off-screen,
            // which gives a two-frame flapping animation.
            quardLabel[2].setBounds(-600,300,100,50);
            quardLabel[1].setBounds(xquard,yquard1,quardwidth,quardheight);
            Thread.sleep(50);
            yquard1=yquard1+stepyhelicopter;
            quardLabel[1].setBounds(-600,300,100,50);
            quardLabel[2].setBounds(xquard,yquard1,quardwidth,quardheight);
          }
          n++;
          // While hovering the frames swap every 200 ms instead of every 50 ms. When caseof is not
          // 1 the loop keeps polling with no sleep.
          if((n>12) && caseof==1){
            quardLabel[2].setBounds(-600,300,100,50);
            quardLabel[1].setBounds(xquard,yquard1,quardwidth,quardheight);
            Thread.sleep(200);
            quardLabel[1].setBounds(-600,300,100,50);
            quardLabel[2].setBounds(xquard,yquard1,quardwidth,quardheight);
            Thread.sleep(200);
          }
        } // end of while      
        // Stores the final height back so later code sees where the helicopter stopped.
        yquard=yquard1;
      }catch(InterruptedException  e){
      }
    } //end of run()
  }
  
  /**
   * Puts the home-screen scene back at the positions held in the home screen fields.
   */
  public void clearScreenOfplay() {
    pinakasLabel.setBounds(xpinakas,ypinakas,pinakaswidth,pinakasheight);
    pinakas2Label.setBounds(xpinakas2,ypinakas2,pinakas2width,pinakas2height);
    numberlineLabel.setBounds(xnumberline,ynumberline,numberlinewidth,numberlineheight);
    ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
    flowers1Label.setBounds(xflowers1,yflowers1,flowers1width,flowers1height);
    flowers2Label.setBounds(xflowers2,yflowers2,flowers2width,flowers2height);
    table1Label.setBounds(xtable1,ytable1,tablewidth,tableheight);
    table2Label.setBounds(xtable2,ytable2,tablewidth,tableheight);
    playb.setEnabled(true);
  }
    
    
/**
 * Hides the history screen far left so it cannot overlap the play scene.
 */
public void screenForPlay(){  

    clearHistoryDisplay(1);

    backgroundPanel.setBounds(-3000,0,0,0);
    historyPanel.setBounds(-3000,0,0,0);
    tittleLabel.setBounds(-3000,0,0,0);
    texttittleLabel.setBounds(-3000,0,0,0);
    historyb.setBounds(-400,0,0,0);
    newhistoryb.setBounds(-400,0,0,0);

    // The wall takes the top 70% and the floor the bottom 30%. With screenH 1000 the wall is 700
    // high and the floor starts at y 700 with height 300.
    wallPanelLabel.setBounds(0,0,screenW,(int)(0.7*screenH));
    floorPanelLabel.setBounds(0,(int)(0.7*screenH),screenW,(int)(0.3*screenH));
    
    for(int i=0;i<21;i++){                               
      circleLabel[i].setBounds(xofcircle[i],yofcircle,circlewidth,circleheight);
      emptynumberlineLabel[i].setBounds(xemptynumberline[i],yemptynumberline,emptynumberlinewidth,emptynumberlineheight);                              
    }
    
    findtheposition(150,0,60,50);
    homeb.setBounds(xpos,ypos,xwidth,yheight);
    findtheposition(220,0,60,50);
    cancelarcsb.setBounds(xpos,ypos,xwidth,yheight);
    // This position is used by instructions4b after the blank line.
    findtheposition(290,0,60,50);
        
    instructions4b.setBounds(xpos,ypos,xwidth,yheight);
 
    imagesrun();  
  }
  
  
  class rabbitentering implements Runnable{
        
    public void run(){
      float stepx=30;
      xrabbit=(int)(1330*xpixel);
      yrabbit=ycellLabel[1]-(int)(110*ypixel);
      try{
// hop left till the target cell
        rabbitaLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
        // Each pass is one hop of two half-steps. The rabbit goes 30*xpixel left and 10*ypixel up,
        // then another 30*xpixel left and 10*ypixel down. That is 60*xpixel left per hop, with no
        // net vertical change.
        while(!(xrabbit<=xcellLabel[irabbit])) {
          xrabbit=xrabbit-(int)(30*xpixel);
          yrabbit=yrabbit-(int)(10*ypixel);
          rabbitbLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
          rabbitaLabel[1].setBounds(-1000,0,0,0);	  
          Thread.sleep(200);
          xrabbit=xrabbit-(int)(30*xpixel);
          yrabbit=yrabbit+(int)(10*ypixel);
          rabbitaLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
          rabbitbLabel[1].setBounds(-1000,0,0,0);
          Thread.sleep(150);
        }  
        // Hops overshoot by up to 60*xpixel, so x is snapped to the target cell before landing.
        xrabbit=xcellLabel[irabbit];
        rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
        rabbitaLabel[1].setBounds(-1000,0,0,0);
        rabbitaLabel[3].setBounds(-1000,0,0,0);
        Thread.sleep(200);        

        // Two passes, each 20*ypixel then 30*ypixel down, lower the rabbit by 100*ypixel. Having
        // started 110*ypixel above the cell, it ends 10*ypixel above it.
        for(int i=1;i<3;i++){ 
          yrabbit=yrabbit+(int)(20*ypixel);
          rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
          rabbitaLabel[2].setBounds(-1000,0,0,0);
          Thread.sleep(200);
          yrabbit=yrabbit+(int)(30*ypixel);
          rabbitaLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
          rabbitbLabel[2].setBounds(-1000,0,0,0);
        }              

        // Help and instruction buttons are turned back on only after the entrance finishes, and
        // wait is cleared at the same point.
        helpbLabel.setIcon(helpIcon);     
        helpbenabled=true;

        instructions1bLabel.setIcon(instructionsIcon);     
        instructions2bLabel.setIcon(instructionsIcon);     
        instructionsbenabled=true;
        wait=false;
      }catch(Exception  e){
      }
    } // end of run()
  }
  
    
/**
 * Hides every history slot, zeroes the counters and writes blank records to the history file.
 */
public void initialiseHistory(int thecase){
      
    for(int i=1;i<21;i++) {
        numsuccessPanel[i].setBounds(-400,0,50,50);
        numsuccessLabel[i].setBounds(-400,0,50,50);
        successPanel[i].setBounds(-400,0,50,50);
        triesPanel[i].setBounds(-400,0,50,50);
    }    
    for(int i=1;i<21;i++) { 
        numberPanel[i].setBounds(-400,0,50,50);
        numberLabel[i].setBounds(-400,0,50,50);
    }    
    explainLabel.setBounds(-1000,0,0,0);
    explainPanel.setBounds(-1000,0,0,0);

    // Only indices 1 to 10 of successes and tries are zeroed here.
    for(int i=1;i<11;i++) {
        successes[i]=0;
        tries[i]=0;
    }
         
    HistoryData historydata=new HistoryData();
    historydata.openfile();
    // Writes 19 records of (0,0), for num 1 through 19.
    for(int num=1;num<20;num++) {
      historydata.addRecord(0,0);
    }
    // The file is closed only for case 1. Any other case leaves it open.
    if (thecase==1)
      historydata.closefile();   
  }
  

    
}
