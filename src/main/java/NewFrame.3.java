import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame implements ActionListener
	{
	public final HistoryData history = new HistoryData();
	private final int level, case1, page, choice;
	private final int fromwhereLoader, userId;
	float xpixel,ypixel;
	int xpos, ypos, xwidth, yheight;
	int xIconWidth, yIconHeight;
	int xball, yball, xballinitial, yballinitial;
	int ballwidth, ballheight;
	int screenW, screenH;
	float ratio;
	int tries[] = new int[21], successes[] = new int[21];
	int fromwhere;
	float probabilitycorrect[] = new float[11];
	int numbertochoice[] = new int[401], numbertoadd;
	int xanswerLabel, ynumLabel;
	int numLabelwidth, numLabelheight;
	int beginofnewarc, endofnewarc, lengthofnewarc, arcLabelsused, backarcLabelsused;
	int thegivenanswer, theSum;
	int theinstruction;
	JButton playb, exitb, homeb, cancelarcsb, instructions1b, instructions2b, instructions3b, instructions4b;
	JButton historyb, newhistoryb;
	JButton button[];
	Icon IconG[], IconR[], IconAddG[], IconCircleY;
	ImageIcon playerIcon;
	JLabel  ballLabel, circleLabel[], givenanswerLabel;
	JLabel arcLabel[], backarcLabel[];
	boolean hastakenhelp,wait, answerisgiven, circleisclicked;

	public void adjustscreen()
		{
		ratio = 0.56222546F;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int scrw,scrh;
		scrw = screenSize.width;scrh = screenSize.height;
		// Design size is 1366x768 (768/1366 = 0.56222546). A screen wider than that keeps full
		// height; otherwise full width is kept. E.g. 1920x1080 gives 0.5625, so screenW=1920,
		// screenH=(int)(0.56222546*1920)=1079, then (int)(0.96*1079)=1035.
		float ratio1 = ((float) scrh)/((float) scrw);
		float ratioinit = 0.56222546F;
		float ratioinitinverse = 1.7786459F;
		if (ratio1 < ratioinit)
			{
			screenH = scrh;
			screenW = (int) (ratioinitinverse*screenH); 
			screenH = (int) (0.960 * screenH);
			}
		else
			{
			screenW = scrw;
			screenH = (int) (ratioinit*screenW); 
			screenH = (int) (0.960 * screenH);
			} 
		// Scale factors from design pixels to screen pixels; for 1920x1080 these are about 1.406
		// and 1.348.
		xpixel = (float) screenW/1366;
		ypixel = (float) screenH/768;
		}
	
	public void actionPerformed(ActionEvent e)
		{
		if(e.getSource() == historyb)
			{
			readhistory();
			displayHistory();
			}
		if(e.getSource() == newhistoryb)
			{
			initialiseHistory(2);
			}
		if(e.getSource() == playb)
			{
			fromwhere = 2;
			clearScreenOfplay();
			screenForPlay();
			playb.setEnabled(false);
			homeb.setEnabled(false);
			cancelarcsb.setEnabled(false);
			}
		if(e.getSource() == homeb)
			{
			fromwhere = 1;
			screenForChoices();
			}
		if(e.getSource() == exitb)
			{
			try
			{
			AppLauncher.returnToEnLoaderAndExit(Cprostheto5.class,
			level, case1, page, choice,fromwhereLoader, userId);
			}
			catch (Exception ee) {
			}
			}

		// Cancel, instruction and answer clicks are ignored while a sound or animation thread
		// holds wait; history, play, home and exit are not gated.
		if(!wait) 
			{
			if(e.getSource() == cancelarcsb)
				{
				cancelarcsb.setEnabled(false);
				instructions4b.setEnabled(false);
				beginofnewarc = -1;
				endofnewarc = -1;
				lengthofnewarc = 0;
				arcLabelsused = 0;
				backarcLabelsused = 0;
				circleisclicked = false;
				for(int i=0;i<21;i++) {
					circleLabel[i].setIcon(IconCircleY);
					}
				for(int i=1;i<21;i++) {
					arcLabel[i].setBounds(-1000,0,0,0);
					backarcLabel[i].setBounds(-1000,0,0,0);
					}
				}
			}
			if(!wait)
			{
			if(e.getSource() == instructions1b)
				{
				// wait is set before the thread starts so a second click cannot launch another
				// instruction thread in between.
				wait = true;
				theinstruction = 1;
				Runnable r2 = new giveinstructions();
				Thread t2 = new Thread(r2);
		    	t2.start();
				}
			}

			if(!wait)
			{
			if(e.getSource() == instructions2b)
				{
				wait = true;
				theinstruction = 2;
				Runnable r2 = new giveinstructions();
				Thread t2 = new Thread(r2);
		    	t2.start();
				}
			}

			if(!wait)
			{
			if(e.getSource() == instructions3b)
				{
				wait = true;
				theinstruction = 3;
				Runnable r2 = new giveinstructions();
				Thread t2 = new Thread(r2);
		    	t2.start();
				}
			}

			if(!wait)
			{
			if(e.getSource() == instructions4b)
				{
				wait = true;
				theinstruction = 4;
				Runnable r2 = new giveinstructions();
				Thread t2 = new Thread(r2);
		    	t2.start();
				}
			}

			if(!wait) 
				{
				// Answer buttons occupy indices 11 to 20, so the index itself is the answer
				// compared with theSum.
				for(int i=11;i<21;i++)
					{
					if(e.getSource() == button[i])
						{
						answerisgiven = true;
						thegivenanswer = i;
						if(i == theSum)
							{
							playb.setEnabled(false);
							homeb.setEnabled(false);
							button[i].setIcon(IconG[i]);
							givenanswerLabel.setIcon(IconAddG[i]);
							int right = 0;
							givenanswerLabel.setBounds(xanswerLabel+right,ynumLabel,numLabelwidth,numLabelheight);
							Runnable r3 = new ending();
							Thread t3 = new Thread(r3);
		    				t3.start();
							// A correct answer is recorded only when no help was taken; a wrong
							// one is always recorded.
							if(!hastakenhelp) {
								Dealwritehistoryfile(1,numbertoadd);
								}
							}
						if(i != theSum)
							{
							wait = true;
							button[i].setIcon(IconR[i]);
							// we write data to history file
							Dealwritehistoryfile(2,numbertoadd);
							Runnable r2 = new wronganswer();
							Thread t2 = new Thread(r2);
		    				t2.start();
							}
						}
					}
				}	      
		}
	class wronganswer implements Runnable {
        public void run(){
		  try
			{
			buttonsnotenabled();
			Sound.play("Files/Sounds/again.wav");	 
			Thread.sleep(2000);
			buttonsenabled();
			}
		  catch (Exception eX)  {
			  }
		  // Reset outside the try so the answer buttons unlock even if the sound or sleep fails.
		  wait = false;
		  }
		}
	class ballmove implements Runnable {
        public void run(){
		  wait = true;
		  instructions1b.setEnabled(false);
		  instructions2b.setEnabled(false);
		  instructions3b.setEnabled(false);
		  try
			{
			xball = xballinitial;
			yball = yballinitial;
			ballLabel.setBounds(xball,yball,ballwidth,ballheight);
			Thread.sleep(35);
			// Each branch moves the ball along a parabola whose vertex lies where i reaches 0; at
			// x=960 the ball is 30 design units down, and at i=10 it is 0.00237*100*100 = 23.7
			// units lower.
			if(thepressednumber == shootnumber)
				{
				for(int i=20; i>0; i--)
					{
					xball = (int)((960-i*10) *xpixel);
					yball = (int)(30*ypixel+0.00237*i*10.0*i*10.0 *ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(30);
					}
				for(int i=1;i<14; i++)
					{
					xball = (int)((960+i*10) *xpixel);
					yball = (int)(30*ypixel+0.00237*i*10.0*i*10.0 *ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(30);
					}
				Sound.play("Files/ASounds/success.wav");
				for(int i=1;i< 7; i++)
					{
					xball = (int)(1100*xpixel);
					yball = yball+(int)(30*ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(40);
					}
				Thread.sleep(1000);
				playb.setEnabled(true);
				initialisescene();
				//then we initialise the scene to start again the game 
				}

			if(thepressednumber > shootnumber)
				{
				for(int i=27; i>0; i--)
					{
					xball = (int)((1010-i*10)*xpixel) ;
					yball = (int)(0.00192*i*10.0*i*10.0 *ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(35);
					}
				for(int i=1;i<13; i++)
					{
					xball = (int)((1010+i*10)*xpixel);
					yball = (int)(0.00192*i*10.0*i*10.0 *ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(35);
					}
				for(int i=1;i<28; i++)
					{
					xball = (int)((1130-i*10)*xpixel);
					yball = (int)(30* ypixel)+(int)(0.003*i*10.0*i*10.0 *ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(35);
					if(i==10) Sound.play("Files/ASounds/dissapointment.wav");
					}  
				}
			if(thepressednumber < shootnumber)
				{
				for(int i=15; i>0; i--)
					{
					xball = (int) ((900-i*10)*xpixel) ;
					yball = (int) (60* ypixel+0.00273*i*10.0*i*10.0 *ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(35);
					}
				for(int i=1;i<27; i++)
					{
					xball = (int) ((900+i*10)*xpixel);
					yball = (int) (60* ypixel+0.00273*i*10.0*i*10.0 *ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(35);
					if(i==10) Sound.play("Files/ASounds/dissapointment.wav");
					}  
				}
			if(thepressednumber != shootnumber)
				{
				Thread.sleep(1500);	
				Sound.play("Files/ASounds/clicknotto.wav");
				Thread.sleep(1800);	
				Sound.play("Files/Sounds/N"+Integer.toString(shootnumber)+".wav");
				Thread.sleep(800);	

				Sound.play("Files/ASounds/butto.wav");
				Thread.sleep(1150);	
				Sound.play("Files/Sounds/N"+Integer.toString(thepressednumber)+".wav");
				Thread.sleep(800);	

				// Fewer than three tries on this number lets the player retry; otherwise a fresh
				// scene starts.
				if(tries[thepressednumber]<3)
					{
					playerLabel.setIcon(playerIcon);
					ballLabel.setBounds(-1000,0,0,0);
					
					Sound.play("Files/Sounds/tryagain.wav");
					Thread.sleep(1100);	
					instructions1b.setEnabled(true);
		  			instructions2b.setEnabled(true);
		  			instructions3b.setEnabled(true);
					}
				else
					{
					playb.setEnabled(true);
					initialisescene();
					}
				}
			// Reached only if no exception was thrown; an exception leaves wait true.
			wait = false; 
			}
		  catch (Exception eX)  {
			  }
		  }
		}

	/**
	 * Converts a rectangle given in 1366x768 design units into screen pixels using xpixel and
	 * ypixel, so adjustscreen must run first.
	 */
	public void findtheposition(int xp,int yp,int xw,int yh)
		{
		float xposf = xp*xpixel;
		xpos = (int) xposf;
		float yposf = yp*ypixel;
		ypos = (int) yposf;
		float xwidthf = xw*xpixel;
		xwidth = (int) xwidthf;
		float yheightf = yh*ypixel;
		yheight = (int) yheightf;
		}
	class riverrun implements Runnable {
		int dx = 0;
	    public void run(){
		  try
			{
			int x = screenW;
			int y = screenH;
			backgroundLabel.setBounds(0,0,x,y);
			int a = 1;
			// Runs until the thread is interrupted or an exception ends it.
			while(a==1)
				{
				// The second label sits one full width to the left of the first, so together they
				// cover the screen; wrapping dx at the width makes the scroll seamless.
				riverLabel1.setBounds(dx,0,x,y);
				riverLabel2.setBounds((-x+dx),0,x,y);
				dx++;
				if(dx>x) dx=0;
				Thread.sleep(10);
				}
			}
			catch (Exception e)  {
			}
		}  
	}

	public void findIconsizes(int xW,int yH)
		{
		float xIconWidthf = xW*xpixel;
		xIconWidth = (int)xIconWidthf;
		float yIconHeightf = yH*ypixel;
		yIconHeight = (int)yIconHeightf;
		}
	public boolean isnotperfect(int thenum,int pr1,int pr2)
		{
		boolean isnot;
		isnot = false;
		if(thenum == pr1 || thenum == pr2)isnot= true;
		return isnot;
		}
	public int numtoadd(int pr1,int pr2)
		{
		int thenum = 1 ;
		boolean notperfect = true;
		history.readhistoryfile();
		int maxtries = 0;
		for(int i=1;i<11;i++)
			{
			if(maxtries<tries[i])maxtries = tries[i];
			}
		float ratiotries[] = new float[11]; 
		for(int i=1;i<11;i++)
			{
			// With no tries recorded at all, every ratio is 1 so tries add no extra weight.
			if(maxtries>0) ratiotries[i] = (float)tries[i]/(float)maxtries;
			else ratiotries[i]= 1;
			}
		for(int i=1;i<11;i++)
			{
			probabilitycorrect[i] = 2; 
			if(tries[i]>0)probabilitycorrect[i] = (float) successes[i]/ (float) tries[i];
			//success rate for number i; 2 marks a number never tried
			}
		// At most 22 entries per tried number, or 15 per untried one, across ten numbers, so pr
		// stays within the 400 usable slots.
		for(int i=1;i<401;i++)
			{
			numbertochoice[i]=0;
			}
		int pr = 0;
		for(int i=1;i<11;i++)
			{
			//numbers with a lower success rate or fewer tries get more entries in the choice table
			if(probabilitycorrect[i] != 2)
				{
				// Weight grows as the success rate falls, e.g. a rate of 0.5 gives (int)(10*0.5)+2
				// = 7 entries and a rate of 1 still gives 2.
				int n = (int) (10*(1-probabilitycorrect[i]))+2;
				for(int m=1;m<(n+1);m++)
					{
					numbertochoice[pr+m] = i;
					}
				pr = pr+n;
				// A number tried half as often as the most-tried one adds (int)(10*0.5) = 5 more
				// entries; the most-tried number adds none.
				n = (int) (10*(1-ratiotries[i]));
				for(int m=1;m<(n+1);m++)
					{
					numbertochoice[pr+m] = i;
					}
				pr = pr+n;
				}
			if(probabilitycorrect[i] == 2)
				{
				//a number never tried gets a fixed number of entries
				for(int m=1;m<16;m++)
					{
					numbertochoice[pr+m] = i;
					}
				pr = pr+15;
				}
			}
		Random randomGenerator= new Random();
		// Redraws until the pick differs from both pr1 and pr2, so those two numbers are never
		// returned.
		while(notperfect)
			{
			// nextInt(pr)+1 yields 1..pr, matching the table, which is filled from index 1 upward;
			// every number adds at least 2 entries, so pr is at least 20 and the bound is never
			// zero.
			int x = randomGenerator.nextInt(pr)+1;
			thenum = numbertochoice[x];
			notperfect = isnotperfect(thenum,pr1,pr2);	
			}
		return thenum;
		}
	}
