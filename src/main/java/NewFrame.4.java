import java.awt.event.ActionListener;
import java.util.Random;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Frame whose animations run on worker threads that write shared fields such as wait, keyboardnum
 * and the labels; the threads and the event code are not synchronized.
 */
class NewFrame extends JFrame implements ActionListener {

    int counter;

    float xpixel;
    float ypixel;

    int xpos;
    int ypos;
    int xwidth;
    int yheight;

    int xpinakas;
    int ypinakas;
    int pinakaswidth;
    int pinakasheight;

    int xpinakas2;
    int ypinakas2;
    int pinakas2width;
    int pinakas2height;

    int[ ] xofcircle = new int[21];
    int yofcircle;
    int circlewidth;
    int circleheight;

    int xball;
    int yball;

    int xballinitial;
    int yballinitial;

    int numbertoadd;

    int previous1;
    int previous2;

    int beginofnewarc;
    int endofnewarc;
    int lengthofnewarc;

    int arcLabelsused;
    int backarcLabelsused;

    int theSum;
    int theinstruction;

    JButton cancelarcsb;

    JButton instructions1b;
    JButton instructions2b;
    JButton instructions3b;
    JButton instructions4b;

    JButton[ ] button;

    ImageIcon playIcon;
    ImageIcon instructionsIcon;

    ImageIcon[ ] playerIcon;

    ImageIcon emptynumberlineIcon;

    JLabel pinakasLabel;
    JLabel pinakas2Label;

    JLabel[ ] emptynumberlineLabel;
    JLabel[ ] circleLabel;

    boolean hastakenhelp;

    boolean wait;

    boolean withsound;

    boolean answerisgiven;



    /**
     * Moves the rabbit one cell per call: stepnum 1 is left (irabbit--), 3 is right (irabbit++), 2
     * is down (jrabbit++) and 4 is up (jrabbit--). Each move shows two frames 200 ms apart.
     */
    class rabbitmove implements Runnable {
	public void run() {
	    helpbLabel.setIcon(helpIcon);
	    helpbenabled = true;
	    instructions1bLabel.setIcon(instructionsIcon);
	    instructions2bLabel.setIcon(instructionsIcon);
	    instructionsbenabled = true;
	    try {
		if (stepnum==1) {
		    // When the direction changes, the rabbit first turns to the new facing before it
		    // jumps, so repeated steps in one direction skip this pause.
		    if (stepbefore!=1) { 
			rabbitbLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			// Labels are hidden by moving them to x = -1000 instead of removing them, so they can
			// be shown again with setBounds alone.
			rabbitaLabel[3].setBounds(-1000,0,0,0);
			rabbitaLabel[2].setBounds(-1000,0,0,0);
			Thread.sleep(200);
		    }
		    // The two half-jumps add up to 80 scaled pixels left, with a 20 px rise and a matching
		    // fall, so yrabbit ends where it began.
		    xrabbit = xrabbit-(int)(40*xpixel);
		    yrabbit = yrabbit-(int)(20*ypixel);
		    rabbitbLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitaLabel[1].setBounds(-1000,0,0,0);
		    Thread.sleep(200);
		    xrabbit = xrabbit-(int)(40*xpixel);
		    yrabbit = yrabbit+(int)(20*ypixel);
		    rabbitaLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitbLabel[1].setBounds(-1000,0,0,0);
		    irabbit--;
		}
		if (stepnum==3) {
		    if (stepbefore!=3) { 
			rabbitbLabel[3].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			rabbitaLabel[1].setBounds(-1000,0,0,0);
			rabbitaLabel[2].setBounds(-1000,0,0,0);
			Thread.sleep(200);
		    }
		    xrabbit = xrabbit+(int)(40*xpixel);
		    yrabbit = yrabbit-(int)(20*ypixel);
		    rabbitbLabel[3].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitaLabel[3].setBounds(-1000,0,0,0);
		    Thread.sleep(200);
		    xrabbit = xrabbit+(int)(40*xpixel);
		    yrabbit = yrabbit+(int)(20*ypixel);
		    rabbitaLabel[3].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitbLabel[3].setBounds(-1000,0,0,0);
		    irabbit++;
		}
		if (stepnum==2) {
		    if ((stepbefore==1)||(stepbefore==3)) { 
			rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			rabbitaLabel[1].setBounds(-1000,0,0,0);
			rabbitaLabel[3].setBounds(-1000,0,0,0);
			Thread.sleep(200);
		    }
		    // The vertical halves add up to 70 scaled pixels, the same as the 20 + 50 in the
		    // upward case, so down then up returns to the start.
		    yrabbit = yrabbit+(int)(20*ypixel);
		    rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitaLabel[2].setBounds(-1000,0,0,0);
		    Thread.sleep(200);
		    yrabbit = yrabbit+(int)(50*ypixel);
		    rabbitaLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitbLabel[2].setBounds(-1000,0,0,0);
		    jrabbit++;
		}
		if (stepnum==4) {
		    if ((stepbefore==1)||(stepbefore==3)) {
			rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			rabbitaLabel[1].setBounds(-1000,0,0,0);
			rabbitaLabel[3].setBounds(-1000,0,0,0);
			Thread.sleep(200);
		    }
		    yrabbit = yrabbit-(int)(50*ypixel);
		    rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitaLabel[2].setBounds(-1000,0,0,0);
		    Thread.sleep(200);
		    yrabbit = yrabbit-(int)(20*ypixel);
		    rabbitaLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
		    rabbitbLabel[2].setBounds(-1000,0,0,0);
		    jrabbit--;
		}
		boolean correctstep = true;

		// A step is correct only when the cell reached holds the next number in order.
		if ((cellnumber[irabbit][jrabbit])!=(currentnumber+1)) {
		    correctstep = false; 
		}
		if (correctstep==false) {
		    endgame = true;
		    // Folds an up step into 2, so stepbefore logic downstream sees only the down facing
		    // for vertical moves.
		    if (stepnum==4) stepnum=2;
		    int y = yrabbit;
		    // Drops the wrong cell's label four times by 20 scaled pixels, 50 ms apart.
		    for (int i=1; i<5; i++) {
			y = y+(int)(20*ypixel);
			cellLabel[irabbit][jrabbit].setBounds(xcellLabel[irabbit],y,cellwidth,cellheight);
			Thread.sleep(50);
		    }
		    playbLabel.setIcon(playIcon);
		    playbenabled = true;
		    helpbLabel.setIcon(helpfalseIcon);
		    helpbenabled = false;
		    instructions1bLabel.setIcon(instructionsfalseIcon);
		    instructions2bLabel.setIcon(instructionsfalseIcon);
		}
		if (correctstep==true) {
		    // Only correct steps are recorded, so the next turn-around check compares with the
		    // last accepted move.
		    stepbefore = stepnum;
		    // jrabbit == 5 is the row that ends the path; reaching it starts the carrot-count
		    // question.
		    if (jrabbit==5) {
			helpbLabel.setIcon(helpfalseIcon);
			helpbenabled = false;
			instructions1bLabel.setIcon(instructionsfalseIcon);
			instructions2bLabel.setIcon(instructionsfalseIcon);
			instructionsbenabled = false;
			// Two more downward hops of 20 + 30 scaled pixels move the rabbit off the grid before
			// it is hidden.
			for(int k=1; k<3; k++) {
			    yrabbit = yrabbit+(int)(20*ypixel);
			    rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			    rabbitaLabel[2].setBounds(-1000,0,0,0);
			    Thread.sleep(200);
			    yrabbit = yrabbit+(int)(30*ypixel);
			    rabbitaLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			    rabbitbLabel[2].setBounds(-1000,0,0,0);
			}
			rabbitaLabel[2].setBounds(-1000,0,0,0);
			Thread.sleep(200);
			findtheposition(20,600,80,60);
			leftcarrotsnumLabel.setBounds(xpos,ypos,xwidth,yheight);
			textleftcarrotsnumLabel.setBounds(xpos,ypos,xwidth,yheight);
			findtheposition(1250,600,80,60);
			rightcarrotsnumLabel.setBounds(xpos,ypos,xwidth,yheight);
			textrightcarrotsnumLabel.setBounds(xpos,ypos,xwidth,yheight);
			wait = true;
			rabbitdirection=0;
			Runnable r4 = new rabbitwait();
			Thread t4 = new Thread (r4);
		    	t4.start();
			boolean isright = false;
			if (withsound) {
			    Sound.play("Files/ASounds/pressforleft.wav");
			    Thread.sleep(6000); 
			}
			// -1 means no key yet; anything at or above 0 is a typed number.
			keyboardnum=-1;
			boolean isspeaking = false;
			int previousnum = 0;
			// Wait until the number of left carrots is typed
			while(isright==false) { 
			    textleftcarrotsnumLabel.setText("");
			    if (keyboardnum > -1) {
				if (keyboardnum==leftcarrots) {
				    leftcarrotsnumLabel.setIcon(num1GIcon);
				    isright = true;
				    textleftcarrotsnumLabel.setText(Integer.toString(keyboardnum));
				}
				else if ((keyboardnum!=previousnum)&&(isspeaking==false)) {
				    previousnum = keyboardnum;
				    isspeaking = true;
				    leftcarrotsnumLabel.setIcon(num1RIcon);
				    textleftcarrotsnumLabel.setText(Integer.toString(keyboardnum));
				    if (withsound) {
					Sound.play("Files/Sounds/arenot.wav");
					Thread.sleep(1250);
					Sound.play("Files/Sounds/N"+Integer.toString(keyboardnum)+".wav");
					Thread.sleep(800);
					// A guess above the count is told "less", otherwise "more".
					if (keyboardnum>leftcarrots) Sound.play("Files/ASounds/areless.wav");
					else Sound.play("Files/ASounds/aremore.wav");
					Thread.sleep(1200);
					Sound.play("Files/Sounds/tryagain.wav");
					Thread.sleep(1200);
				    }
				    isspeaking = false;
				}
			    }
			}
			// Cleared so the left answer is not taken as the right answer.
			keyboardnum=-1;
			if (withsound) {
			    Sound.play("Files/ASounds/pressforright.wav");
			    Thread.sleep(6000); 
			}
			isright = false;
			previousnum = 0;
			isspeaking = false;
			// Wait until the number of right carrots is typed
			while(isright==false) { 
			    textrightcarrotsnumLabel.setText("");
			    if (keyboardnum > -1) {
				if (keyboardnum==rightcarrots) {
				    rightcarrotsnumLabel.setIcon(num1GIcon);
				    isright = true;
				    textrightcarrotsnumLabel.setText(Integer.toString(keyboardnum));
				}
				else if ((keyboardnum!=previousnum)&&(isspeaking==false)) {
				    previousnum = keyboardnum;
				    isspeaking = true;
				    rightcarrotsnumLabel.setIcon(num1RIcon);
				    textrightcarrotsnumLabel.setText(Integer.toString(keyboardnum));
				    if (withsound) {
					Sound.play("Files/Sounds/arenot.wav");
					Thread.sleep(1250);
					Sound.play("Files/Sounds/N"+Integer.toString(keyboardnum)+".wav");
					Thread.sleep(800);
					if (keyboardnum>rightcarrots) Sound.play("Files/ASounds/areless.wav");
					else Sound.play("Files/ASounds/aremore.wav");
					Thread.sleep(1200);
					Sound.play("Files/Sounds/tryagain.wav");
					Thread.sleep(1200);
				    }
				    isspeaking = false;
				}
			    }
			}
			// A tie between the carrot counts sends the rabbit in direction 1.
			if (leftcarrots<rightcarrots) rabbitdirection=2;
			else rabbitdirection=1;
			wait = false;
			playbLabel.setIcon(playIcon);
			playbenabled = true;
		    }
		    
		    // Advanced only after a correct step, so the next target is currentnumber + 1 again.
		    currentnumber++;
		}
	    }
	    catch (Exception e) {
	    }
	}
    }


    class girlmove implements Runnable {
	public void run() {
	    try {
		// Plays frames 2 to 5 of playerIcon, 40 ms each.
		for (int i=2; i<6; i++) {
		    playerLabel.setIcon(playerIcon[i]);
		    Thread.sleep(40);
		}
	    }
	    catch (Exception e) {
	    }
	}
    }

    class opencurtains implements Runnable {
	public void run() {
	    wait = true;
	    try {
		// Sizes are given in a base layout and multiplied by xpixel and ypixel. For example, with
		// xpixel = 1.5 the step is 30 px.
		int w1 = (int) (270*xpixel);
		int w2 = (int) (32*xpixel);
		int h = (int) (290*ypixel);
		int y = (int) (60*ypixel);
		int x1 = 0;
		int x2 = (int) (270*xpixel);
		int x3 = (int) (300*xpixel);
		int x4 = (int) (330*xpixel);
		int step = (int) (20*xpixel); 
		// Thirteen steps of 20 scaled units shrink w1 from 270 to a floor of 1, since 270 - 13·20
		// = 10 units, then slide the inner curtains apart.
		for (int i=1; i<14; i++) {
		    w1 = w1 - step;
		    if (w1<1) w1=1;
		    VcurtainLLabel.setBounds(x1,y,w1,h);
		    x2 = x2 - step;
		    curtainLLabel.setBounds(x2,y,w2,h);
		    x3 = x3 + step;
		    curtainRLabel.setBounds(x3,y,w2,h);
		    x4 = x4 + step;
		    VcurtainRLabel.setBounds(x4,y,w1,h);
		    Thread.sleep(40);
		}
		Random randomGenerator = new Random();
		// nextInt(7) gives 0 to 6, so shootnumber is 2 to 8, which selects the sound file N2 to
		// N8.
		shootnumber = randomGenerator.nextInt(7) + 2;
		Sound.play("Files/ASounds/correctshoot.wav");
		Thread.sleep(3800);
		Sound.play("Files/Sounds/N"+Integer.toString(shootnumber)+".wav");
		Thread.sleep(800);
		wait = false;
		curtainsareclosed = false;
	    }
	    catch (Exception e) {
	    }
	}
    }

    public void buttonsenabled() {
	// Only buttons 11 to 20 are toggled; indexes below 11 keep their state.
	for (int i=11; i<21; i++) {
	    button[i].setEnabled(true);
	}
    }

    public void buttonsnotenabled() {
	for (int i=11; i<21; i++) {
	    button[i].setEnabled(false);
	}
    }

    /**
     * Resets the board for a new sum of 10 plus numbertoadd and starts the writeaddition thread.
     */
    public void imagesrun() {
	// The last two numbers are passed to numtoadd. A value of 0 in previous1 or previous2 means
	// that slot is empty.
	numbertoadd = numtoadd(previous1,previous2);
	theSum = 10+numbertoadd;
	// Order previous1, previous2 
	if ((previous1>0)&(previous2>0)) {
	    previous2 = previous1;
	    previous1 = numbertoadd;
	}
	if (previous1==0) previous1 = numbertoadd;
	else { if (previous2==0) {
	    previous2 = previous1;
	    previous1 = numbertoadd;
	} }
	hastakenhelp = false;
	answerisgiven = false;
	theinstruction = 0;
	// wait is set back to true below; only the final value counts for other threads.
	wait = false;

	instructions1b.setEnabled(false);
	instructions2b.setEnabled(false);
	instructions3b.setEnabled(false);
	instructions4b.setEnabled(false);
	cancelarcsb.setEnabled(false);
	wait = true;
	for (int i=0; i<21; i++) {
	    // Index 10 keeps its own icon, which stands for the fixed 10 in the sum.
	    if (i!=10) emptynumberlineLabel[i].setIcon(emptynumberlineIcon);
	    circleLabel[i].setBounds(xofcircle[i],yofcircle,circlewidth,circleheight);
	}
	pinakasLabel.setBounds(xpinakas,ypinakas,pinakaswidth,pinakasheight);
	pinakas2Label.setBounds(xpinakas2,ypinakas2,pinakas2width,pinakas2height);
	xball = xballinitial;
	yball = yballinitial;
	// -1 means no arc has been started yet.
	beginofnewarc = -1;
	endofnewarc = -1;
	lengthofnewarc = 0;
	arcLabelsused=0;
	backarcLabelsused=0;
	counter = 0;
	// Uses whatever xpos, ypos, xwidth and yheight the last findtheposition call left behind.
	instructions3b.setBounds(xpos,ypos,xwidth,yheight);
	Runnable r = new writeaddition();
	Thread t1 = new Thread (r);
	t1.start();
    }

}
