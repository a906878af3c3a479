import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * This file is an excerpt of the class NewFrame. It holds the fields and the
 * nested Runnable tasks that run the timed sequences: the ending, the spoken
 * instructions, the wrong-answer prompt, the setup of the addition board and
 * the ball animation. The other parts of the class declare the rest.
 *
 * Members used here but declared elsewhere:
 *   public void findtheposition(int xp, int yp, int xw, int yh)
 *   public void buttonsenabled()
 *   public void buttonsnotenabled()
 *   public void clearScreenOfplay1()
 */
class NewFrame extends JFrame
implements ActionListener {
    int counter;
    float xpixel,ypixel;
    int xpos,ypos,xwidth,yheight;
    int [] xnumberforline=new int[21];
     
    int xball,yball,xballinitial,yballinitial,ballwidth,ballheight;
    int xarcLabel,yarcLabel;
    int [] arcLabelwidth=new int[21];
    int [] arcLabelheight=new int[21];
    int arcLabelsused,backarcLabelsused;
    int theSum,theinstruction;
    JButton playb,homeb,cancelarcsb;
    JButton instructions1b;
    JButton instructions2b;
    JButton instructions3b;
    JButton instructions4b;
    JButton [] button;
    Icon IconG[];
    Icon IconAddG[];
    Icon IconCircleY;
    Icon [] arcIcon,backarcIcon;
    ImageIcon ballWIcon,ballRIcon,answerIcon;
    JLabel ballLabel;
    JLabel[] numberLabel; 
    JLabel [] circleLabel;
    JLabel num1OfAddLabel,plusOfAddLabel,equalOfAddLabel;
    JLabel [] arcLabel;
    JLabel [] backarcLabel;
    JLabel buttonsPanelLabel;
    JPanel additionPanel;
    boolean hastakenhelp,wait,withsound;
    boolean circleisclicked,firsttime;
     
    /**
     * Runs the closing sequence after a correct sum: says the total, praises, clears the board,
     * then re-enables Play and Home. Play and Home are enabled after the catch, so they come back
     * even if a sound or sleep throws.
     */
    class ending implements Runnable {  
	@Override
	public void run() {
	    try{
		instructions1b.setEnabled(false);        //disable the instructions buttons
		instructions2b.setEnabled(false);        //disable the instructions buttons
		instructions3b.setEnabled(false);        //disable the instructions buttons
		instructions4b.setEnabled(false);        //disable the instructions buttons
		cancelarcsb.setEnabled(false);
		buttonsnotenabled();
		Sound.play("Files/Sounds/N"+Integer.toString(theSum)+".wav");
		Thread.sleep(1500);
		// The reply depends on hastakenhelp: bravo.wav only when no help was used, correct.wav
		// otherwise.
		if (!hastakenhelp) Sound.play("Files/Sounds/bravo.wav");
		else Sound.play("Files/Sounds/correct.wav");
		Thread.sleep(1500);
		// The board is cleared only after both sounds have had their 1500 ms each.
		clearScreenOfplay1();
	    }
	    catch (Exception e) {}
	    playb.setEnabled(true);
	    homeb.setEnabled(true);
	}   //end of run
    }  //end of  class ending
     
    /**
     * Plays the spoken instruction chosen by theinstruction (1 to 4) while input is locked. A
     * value outside 1..4 plays nothing and only unlocks the controls after 100 ms.
     */
    class giveinstructions implements Runnable {   
	// instructions
	@Override
	public void run() {
	    try{
		// wait stays true for the whole sequence and is reset both inside the try and after the
		// catch, so an exception never leaves input locked by this flag.
		wait=true;
		buttonsnotenabled();
		instructions1b.setEnabled(false);
		instructions2b.setEnabled(false);
		instructions3b.setEnabled(false);	
		instructions4b.setEnabled(false);	
		cancelarcsb.setEnabled(false);
		homeb.setEnabled(false);
		Thread.sleep(100);
		if (theinstruction==1) {
		    Sound.play("Files/CSounds/clickball.wav");
		    Thread.sleep(1800);
		}
		if (theinstruction==2) {
		    Sound.play("Files/Sounds/usearcsasball.wav");
		    Thread.sleep(4200);
		}
		// Instruction 3 plays two clips back to back; the 6000 ms sleep keeps the second from
		// starting over the first.
		if (theinstruction==3) {
		   Sound.play("Files/Sounds/instructionscircle.wav");
	           Thread.sleep(6000);
		   Sound.play("Files/Sounds/instructionsarc.wav");
	           Thread.sleep(4600);
		}
		if (theinstruction==4) {
		    Sound.play("Files/Sounds/svisountoja.wav");
		    Thread.sleep(3200);
		}		
		// The fourth instruction button and the cancel button come back only when circleisclicked,
		// because they refer to arcs that exist only after the circle step.
		instructions1b.setEnabled(true);        //enable the instructions button
		instructions2b.setEnabled(true);        //enable the instructions button
		instructions3b.setEnabled(true);        //enable the instructions button
		buttonsenabled();
		if (circleisclicked){
		    cancelarcsb.setEnabled(true);
		    instructions4b.setEnabled(true);  //enable the instructions button
		}
		wait=false;
	    }
	    catch (Exception e) {
	    }
	    wait=false;
	}	
    }
    // end class giveinstructions    
     
    class wronganswer implements Runnable {   
	// when the choice is wrong	 
	@Override
	public void run() {
	    try{
		buttonsnotenabled();
		Sound.play("Files/Sounds/again.wav");
		Thread.sleep(2000);
		buttonsenabled();
	    }
	    catch (Exception e) {
	    }
	    wait=false;
	}	
    }
    // end class wronganswer
    class PlayersIn implements Runnable {  
	@Override
	public void run() {	   	    
	    // Slots 1 to 10 are cleared; slot 0 is never used because counter below starts at 1.
	    for (int i=1;i<11;i++) {		 
		colofplayerintsestos1[i]=0;
		rowofplayerintsestos1[i]=0;
	    }
	    tsestos1Label.setIcon(tsestosIcon);
	    tsestos1Label.setBounds(xtsestos1,ytsestos,tsestosWidth,tsestosHeight);
	    tsestos2Label.setIcon(tsestosIcon);
	    tsestos2Label.setBounds(xtsestos2,ytsestos,tsestosWidth,tsestosHeight);	
	    for (int col=1;col<8;col++) {
		for (int row=1;row<4;row++) {
		    playerIndex1[col][row]=0;
		    playerIndex2[col][row]=0;
		}
	    }
	     
	    try{	    
		additionPanel.setBounds((int)(460f*xpixel),(int)(120f*ypixel),(int)(430f*xpixel),(int)(80f*ypixel));	     
		Thread.sleep(1000);	      
		Thread.sleep(500);	   
		num1OfAddLabel.setIcon(IconAddG[number1toAdd]);
		num1OfAddLabel.setBounds((int)(480f*xpixel),(int)(130f*ypixel),(int)(70f*xpixel),(int)(60f*ypixel));
		Thread.sleep(500);  	
		plusOfAddLabel.setBounds((int)(565f*xpixel),(int)(135f*ypixel),(int)(60f*xpixel),(int)(50f*ypixel));
		answerLabel.setIcon(answerIcon);
		answerLabel.setBounds((int)(640f*xpixel),(int)(130f*ypixel),(int)(70f*xpixel),(int)(60f*ypixel));
		Thread.sleep(500);	   
		equalOfAddLabel.setBounds((int)(725f*xpixel),(int)(135f*ypixel),(int)(60f*xpixel),(int)(50f*ypixel));
		thenumtoseparateLabel.setIcon(IconAddG[thenumbertoseparate]);
		thenumtoseparateLabel.setBounds((int)(800f*xpixel),(int)(130f*ypixel),(int)(70f*xpixel),(int)(60f*ypixel));
		Thread.sleep(500);           
		int yposition;
		// This local counter shadows the field counter; it numbers the filled cells 1, 2, 3... in
		// row-major order (row 1 left to right, then row 2), and that number links playerIndex1,
		// colofplayerintsestos1 and rowofplayerintsestos1.
		int counter=0;	       
		for (int row=1;row<4;row++) {
		    for (int col=1;col<8;col++) {
			if (tsestos1Cell[col][row]) {	 
			    counter++;
			    colofplayerintsestos1[counter]=col;
			    rowofplayerintsestos1[counter]=row;
			    playerIndex1[col][row]=counter;	          
			    playerisintsestos1[counter]=true;
			    tsestos1Cellisfull[col][row]=true; 
			    Thread.sleep(200);
			    // Aligns the bottom of each player with a line 80 scaled pixels below the row top,
			    // so taller player images start higher.
			    yposition=tsestosY[row]+(int)(80f*ypixel)-playerheight[selection];			   
			    playerLabel[selection][counter].setBounds(tsestos1X[col],yposition,playerwidth[selection],plheight);
			}
		    }
		}
		 
		 
		findtheposition(300,590,755,80);  
		buttonsPanelLabel.setBounds(xpos,ypos,xwidth,yheight);
		 
		findtheposition(380,510,(int)(90f),(int)(70f));  
		countNumberLabel.setIcon(IconG[thenumbertoseparate]);
		countNumberLabel.setBounds(xpos,ypos,xwidth,yheight);
		 
		ballLabel.setBounds(xball,yball,ballwidth,ballheight);
		 
		//counter label
		counterLabel.setIcon(counterIcon);
		counterLabel.setBounds(xcounterinitial,ycounterinitial,Hcounterwidth,Hcounterheight); 
		xcounter=xcounterinitial;
		ycounter=ycounterinitial;
		 
		// Button i sits at xpos + i*buttonstep, so button 1 is already one step right of xpos;
		// with xpixel 1.0 the ten buttons start 75, 150, ... 750 pixels right of it.
		buttonstep=(int)(75f*xpixel);
		findtheposition(235,600,(int)(60f),(int)(60f));
		for (int i=1;i<11;i++){
		    button[i].setBounds(xpos+i*buttonstep,ypos,xwidth,yheight);
		}
		 
		buttonsnotenabled();
		// The buttons-or-answer prompt plays once per session; firsttime is cleared after it.
		if (withsound && firsttime) {
		    Sound.play("Files/Sounds/answerorbuttons.wav");
		    Thread.sleep(2700);
		    firsttime=false;
		}
		wait=false;
		instructions1b.setEnabled(true);        //enable the instructions button
		instructions2b.setEnabled(true);        //enable the instructions button
		instructions3b.setEnabled(true);        //enable the instructions button
		instructions4b.setEnabled(true);        //enable the instructions button
		buttonsenabled();
	    }
	    //  end try
	    catch (Exception e) {
	    }
	}	   
    } 
    // end class playersin    
    class ballcount2 implements Runnable {  
	@Override
	public void run() {	    
	    for(int i=0;i<11;i++) {
		circleLabel[i].setIcon(IconCircleY);
	    }
	    int nsteps;
	    // One animation step is 6 scaled pixels; all ball paths below are measured in this step.
	    float xstepf = 6f*xpixel;
	    {   try{      		
		    buttonsnotenabled();
		    instructions1b.setEnabled(false);        //disable the instructions buttons
		    instructions2b.setEnabled(false);        //disable the instructions buttons
		    instructions3b.setEnabled(false);        //disable the instructions buttons
		    instructions4b.setEnabled(false);        //disable the instructions buttons
		    instructions5b.setEnabled(false);
		    cancelarcsb.setEnabled(false);
		    teacherb.setEnabled(false);
		    if (fromteacher & themethod==2 & withsound) {
			Sound.play("Files/CSounds/becauseb.wav");
			Thread.sleep(600);
			String st=Integer.toString(number1toAdd);
			Sound.play("Files/Sounds/N"+st+".wav");
			Thread.sleep(600);
			Sound.play("Files/CSounds/closerto.wav");
			Thread.sleep(1100);
			Sound.play("Files/Sounds/N0.wav");
			Thread.sleep(600);
			Sound.play("Files/CSounds/parasto.wav");
			Thread.sleep(800);
			st=Integer.toString(thenumbertoseparate);
			Sound.play("Files/Sounds/N"+st+".wav");
			Thread.sleep(600);
			Sound.play("Files/CSounds/usebacksteps.wav");
			Thread.sleep(3000);
		    }	      
		    ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
		    // Arc labels 1 to 20 are moved off screen at x = -1000 so arcs from an earlier round
		    // do not show.
		    for (int i=1;i<21;i++) {
			arcLabel[i].setBounds(-1000,0,0,0);  
			backarcLabel[i].setBounds(-1000,0,0,0);
		    }
		    //moves from house to thenumbertoseparate
		    for (int n=1;n<21;n++) {           
			// Twenty steps move the ball 120 scaled pixels right of its start.
			xball=xballinitial+(int)(n*xstepf);
			yball=yball; 
			ballLabel.setBounds(xball,yball,ballwidth,ballheight);  
			Thread.sleep(30);
		    }
		    if (withsound) {
			Sound.play("Files/CSounds/goto.wav");
			Thread.sleep(900);
			Sound.play("Files/Sounds/N"+Integer.toString(thenumbertoseparate)+".wav");
			Thread.sleep(700);
			Sound.play("Files/CSounds/Iwilldo.wav");
			Thread.sleep(850);
			Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav");
			Thread.sleep(800);
			if (number1toAdd>1) {
			    Sound.play("Files/CSounds/steps.wav");
			    Thread.sleep(600);
			}
			else {
			    Sound.play("Files/CSounds/step.wav");
			    Thread.sleep(500);
			}
			Sound.play("Files/CSounds/toback.wav");
			Thread.sleep(4000);
		    }	      
		    int xballinit2=(int)(247f*xpixel);
		    int yballinit2=yballinitial;
		    //up the arc
		    nsteps = (int) (0.5*arcLabelwidth[thenumbertoseparate]/xstepf);
		    Thread.sleep(1000);
		    // The vertical step shrinks as the number grows so wide arcs stay flat: 4 - 3*(n/9)
		    // scaled pixels, e.g. 1.0 for n = 9 and about 3.67 for n = 1.
		    float ystepf=(4f-3f*(thenumbertoseparate/9f))*ypixel;
		    // The climb takes one step more than the descent (nsteps+1 against nsteps).
		    for (int n=1;n<nsteps+2;n++) {
			xball=xballinit2+(int)(n*xstepf);
			yball=yballinit2-(int)(n*ystepf);
			ballLabel.setBounds(xball,yball,ballwidth,ballheight);
			Thread.sleep(30);
		    }
		    //down
		    xballinit2=xball;
		    yballinit2=yball;
		    for (int n=1;n<nsteps+1;n++) {
			xball=xballinit2+(int)(n*xstepf);
			yball=yballinit2+(int)(n*ystepf);
			ballLabel.setBounds(xball,yball,ballwidth,ballheight);
			Thread.sleep(30);
		    }
		    int xcounter = xball;
		    if (withsound) {
			String st= "Files/Sounds/N"+Integer.toString(thenumbertoseparate)+".wav";
			Sound.play(st);
			Thread.sleep(300);
		    }
		    ballLabel.setIcon(ballWIcon);
		    //draw thenumbertoseparate arc
		    int ynew = yarcLabel-arcLabelheight[thenumbertoseparate];
		    // arcLabelsused and backarcLabelsused only grow here; the arrays hold slots 1 to 20,
		    // so a round needs them reset before more than 20 arcs are drawn.
		    arcLabelsused++;
		    arcLabel[arcLabelsused].setIcon(arcIcon[thenumbertoseparate]);
		    arcLabel[arcLabelsused].setBounds(xarcLabel,ynew,arcLabelwidth[thenumbertoseparate],arcLabelheight[thenumbertoseparate]);
		      
		    for (int j=1;j<number1toAdd+1;j++) {   
			// Each back step starts one unit arc further left of the number line position of
			// thenumbertoseparate, then rises 6 steps and falls 6 steps leftwards.
			xballinit2=xnumberforline[thenumbertoseparate]-(j-1)*arcLabelwidth[1]+(int)(5f*xpixel);
			yballinit2=yballinitial;
			for (int n=1;n<7;n++) {
			    xball=xballinit2-(int)(n*xstepf);
			    yball=yballinit2-(int)(n*ystepf);
			    ballLabel.setBounds(xball,yball,ballwidth,ballheight);
			    Thread.sleep(100);
			}
			// to bottom of arc
			yballinit2=yball;
			for (int n=1;n<7;n++) {
			    xball=xballinit2-(int)((6+n)*xstepf);
			    yball=yballinit2+(int)(n*ystepf);
			    ballLabel.setBounds(xball,yball,ballwidth,ballheight);
			    Thread.sleep(100);
			    // The ball turns to ballRIcon just before landing and back to ballWIcon after each
			    // step.
			    if (n==5) ballLabel.setIcon(ballRIcon);
			    if (n==6) {	    
				numberLabel[j].setBounds(xcounter,0,(int)(60f*xpixel),(int)(47f*ypixel));
				if (withsound) {
				    String st= "Files/Sounds/N"+Integer.toString(thenumbertoseparate-j)+".wav";
				    Sound.play(st);
				}
				// Back arcs are placed 72 scaled pixels per unit from xarcLabel, at the landing
				// number thenumbertoseparate - j.
				int x=xarcLabel+(int)((thenumbertoseparate-j)*72*xpixel);
				int y=yarcLabel-arcLabelheight[1];
				backarcLabelsused++;
				backarcLabel[backarcLabelsused].setIcon(backarcIcon[1]);
				backarcLabel[backarcLabelsused].setBounds(x,y,arcLabelwidth[1],arcLabelheight[1]);   
			    }
			}
			Thread.sleep(800);			
			numberLabel[j].setBounds(-1000,0,0,0);
			ballLabel.setIcon(ballWIcon);
			numberLabel[j+1].setBounds(-1000,0,0,0);
		    }  
		    if (withsound){
			Sound.play("Files/Sounds/answernow.wav");
			Thread.sleep(1500);
		    }
		    else Thread.sleep(500);
		    instructions1b.setEnabled(true);             //enable the instructions button
		    instructions2b.setEnabled(true);             //enable the instructions button
		    instructions3b.setEnabled(true);             //enable the instructions button
		    instructions4b.setEnabled(true);             //enable the instructions button
		    teacherb.setEnabled(true);
		    // Input is unlocked before the ball is reset and the arcs reinitialised, so the player
		    // can answer during those last two seconds.
		    wait=false;
		    buttonsenabled();
		    Thread.sleep(1000);		
		    ballLabel.setBounds(xballinitial,yballinitial,ballwidth,ballheight);
		    Thread.sleep(1000);
		    initialisearcs();
		}
		catch (Exception e) {
		}
	    }
	}	
    }
    //end class ballcount2
}
//end class NewFrame
