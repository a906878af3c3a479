import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

class NewFrame extends JFrame implements ActionListener
{  
  float xpixel;
  int xIconWidth;
  int yIconHeight;
  int ballwidth;
  int ballheight;
  int screenW;
  int screenH;
  int[] tries = new int[21];


  
  ImageIcon playerIcon;
  
  
  class footballA1 implements Runnable
  {
    int[] xkeaperL = new int[15];
    int[] ykeaperL = new int[15];
    int[] xkeaperR = new int[15];
    int[] ykeaperR = new int[15];
    int[] keaperwidth =new int[15];
    int[] keaperheight=new int[15];
    int[] initkeaperheight,initkeaperwidth,initxLkeaper,inityLkeaper,initxRkeaper,inityRkeaper;

    int[] playerwidth=new int[25];
    int[] playerheight=new int[25];
    int[] xplayer=new int[25];
    int[] yplayer=new int[25];
    int[] initplayerwidth,initplayerheight,initxplayer,inityplayer;

    int[] ballwidth=new int[5];
    int[] ballheight=new int[5];
    int[] initx2ofball = new int[7];
    int[] initx3ofball = new int[7];
    int[] initx3bofball = new int[7];
    int[] inity2ofball = new int[7];
    int[] inity3ofball = new int[7];
    int[] inity3bofball = new int[7];

    int x1ofball,x2ofball,x3ofball,y1ofball,y2ofball,y3ofball;
    int wheretokick,keaperaction,playstage,stepofplayer;

    int keaperdelay,keaperstepdelay;
    float balldx,balldy,balldx1,balldy1;
    int time1ofball,time2ofball;
    int tries,alltries,rightgoals;
    float ratiox,ratioy;
    int goals;
    long time1;
    boolean endofshoot,goal,keaperreacted;

    ImageIcon gipedoIcon;
    ImageIcon[] keaperLIcon = new ImageIcon[15];
    ImageIcon[] keaperRIcon = new ImageIcon[15];
    ImageIcon[] ballIcon = new ImageIcon[5];
    ImageIcon[] playerIcon = new ImageIcon[25];
    ImageIcon goalsIcon;
    ImageIcon shootIcon;

    JLabel gipedoLabel;
    JLabel keaperLabel,ball1Label,ball2Label,playerLabel,shootLabel,goalsLabel,textgoalsLabel;
    boolean shoot; 
    
    public void run()
    {
      String path;
      
     playstage = 0;
      
      shoot=false;
      // Every position and size below is authored for a 1024x576 layout and multiplied by these
      // ratios, e.g. on a 1920x1080 screen ratiox = 1.875, so an x of 502 becomes (int)(502*1.875)
      // = 941.
      ratiox = (float)screenW/(float)1024;ratioy = (float)screenH/(float)576;   
      // Frame tables keep a dummy 0 at index 0 so frame numbers start at 1; all loops below run
      // from 1 and never read index 0.
      initkeaperwidth = new int[] { 0, 70, 74, 74, 74, 73, 78, 171, 172, 182, 182, 189, 189, 180, 174 };//screenL-1024
      initkeaperheight = new int[] { 0, 126, 106, 106, 102, 102, 109, 116, 118, 118, 116, 88, 71, 61, 44 };//screenL-1024
      initxLkeaper = new int[] { 0, 486, 480, 476, 474, 472, 458, 422, 362, 344, 316, 290, 264, 244, 234 };//screenL-1024
      inityLkeaper = new int[] { 0, 160, 174, 178, 186, 192, 184, 190, 180, 172, 176, 192, 210, 238, 264 };//screenL-1024
      initxRkeaper = new int[] { 0, 474, 472, 474, 490, 490, 486, 484, 480, 504, 528, 546, 566, 598, 618 };//screenL-1024
      inityRkeaper = new int[] { 0, 160, 174, 178, 186, 192, 184, 190, 180, 172, 176, 192, 210, 238, 264 };//screenL-1024  
      initplayerwidth = new int[] { 0, 102, 108, 120, 116, 111, 99, 84, 73, 74, 77, 87, 107, 116, 124, 131, 137, 140, 138, 143, 144, 144, 114, 97, 83 };//screenL-1024
      initplayerheight = new int[] { 0, 196, 203, 206, 212, 210, 196, 195, 201, 207, 210, 208, 199, 200, 206, 208, 190, 178, 173, 173, 169, 169, 170, 171, 167};//screenL-1024
      initxplayer = new int[] { 0, 298, 298, 292, 298, 310, 326, 346,364, 370, 374, 378, 372, 360, 354, 356, 358, 364, 370, 374, 382, 386, 404, 412, 428};//screenL-1024
      inityplayer = new int[] { 0, 324, 322, 318, 312, 308, 302, 298, 292, 286, 276, 272, 270, 264, 258, 254, 258, 256, 262, 262, 262, 262, 262, 256, 260};//screenL-1024  
      // Indexed by wheretokick, which takes 1, 2 or 3 here; entries 4 to 6 are zero and would send
      // the ball to the screen corner.
      initx2ofball = new int[] { 0, 330, 480,672,0,0,0};//screenL-1024
      inity2ofball = new int[] { 0,182, 202,182,0,0,0};//screenL-1024
      initx3ofball = new int[] { 0, 116, 300,900,0,0,0};//screenL-1024
      inity3ofball = new int[] { 0, 110, 300,110,0,0,0};//screenL-1024    
      // Same x targets as initx2ofball, but the ball stays lower (250), which is where it ends up
      // when goal is true.
      initx3bofball = new int[] { 0,330, 480,672,0,0,0};//screenL-1024
      inity3bofball = new int[] { 0,250, 250,250,0,0,0};//screenL-1024      
      
      
        
      for(int i=1;i<15;i++)
      { 
        keaperwidth[i]=(int)(ratiox*initkeaperwidth[i]);
        keaperheight[i]=(int)(ratioy*initkeaperheight[i]);     
      }
      for(int i=1;i<15;i++)
      {  
        xkeaperL[i]=(int)(initxLkeaper[i]*ratiox);ykeaperL[i]=(int)(inityLkeaper[i]*ratioy);   
      }   
      for(int i=1;i<15;i++)
      {   
        xkeaperR[i]=(int)(initxRkeaper[i]*ratiox);ykeaperR[i]=(int)(inityRkeaper[i]*ratioy); 
      }       
      // Kick spot of the ball, scaled like the rest of the layout.
      x1ofball=(int)(502*ratiox);y1ofball=(int)(410*ratioy); 
      for(int i=1;i<5;i++)
      {
        // Ball shrinks by 2 units per stage to look farther away: 25, 23, 21, 19 at 1024 width.
        ballwidth[i]=(int)((25-2*(i-1))*ratiox);ballheight[i]=(int)((25-2*(i-1))*ratioy);         
      }        
      
      for(int i=1;i<25;i++)
      {
        playerwidth[i]=(int)(initplayerwidth[i]*ratiox);playerheight[i]=(int)(initplayerheight[i]*ratioy);
        xplayer[i]=(int)(initxplayer[i]*ratiox);yplayer[i]=(int)(inityplayer[i]*ratioy);	
      }                   
      // Sets xIconWidth and yIconHeight, which the next scaled icon reads, so each call must come
      // before the icon it sizes.
      findIconsizes(440,30);
      path="Files/Pic/answerpanel.gif";
      goalsIcon=new ImageIcon((new ImageIcon(path)).getImage().
      getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
      gipedoIcon=new ImageIcon((new ImageIcon("Files/FileGame1/gipedofootball.gif")).getImage().
      getScaledInstance(screenW,screenH,Image.SCALE_SMOOTH));   
      findIconsizes(30,30);
      shootIcon=new ImageIcon((new ImageIcon("Files/Pic/circleG.gif")).getImage().
      getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));  
      for(int i=1;i<15;i++)
      {
        path=Integer.toString(i);
        path=("Files/FileGame1/keaperL")+path+(".gif");
        keaperLIcon[i]=new ImageIcon((new ImageIcon(path)).getImage().
        getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));  
        path=Integer.toString(i);
        path=("Files/FileGame1/keaperR")+path+(".gif");
        keaperRIcon[i]=new ImageIcon((new ImageIcon(path)).getImage().
        getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH));	
      }
      // The same picture is scaled four times, one size per flight stage.
      for(int i=1;i<5;i++)
      { 
        path=("Files/FileGame1/ball.gif");
        ballIcon[i]=new ImageIcon((new ImageIcon(path)).getImage().
        getScaledInstance(ballwidth[i],ballheight[i],Image.SCALE_SMOOTH)); 
      }           
      for(int i=1;i<25;i++)
      {
        path=Integer.toString(i);
        path=("Files/FileGame1/player")+path+(".gif");
        playerIcon[i]=new ImageIcon((new ImageIcon(path)).getImage().
        getScaledInstance(playerwidth[i],playerheight[i],Image.SCALE_SMOOTH));
      }            
      ball1Label=new JLabel(ballIcon[1]); 
      ball2Label=new JLabel(ballIcon[4]);        
      gipedoLabel=new JLabel(gipedoIcon);     
      keaperLabel=new JLabel(keaperLIcon[1]);
      playerLabel=new JLabel(playerIcon[1]);
      // Components added earlier are painted above later ones, so the field image is added last to
      // stay behind everything.
      add(playerLabel);
      playerLabel.addMouseMotionListener(new theMouseListener());
      playerLabel.addMouseListener(new theMouseListener()); 
      keaperLabel.addMouseMotionListener(new theMouseListener());
      keaperLabel.addMouseListener(new theMouseListener());
      add(ball1Label);
      add(keaperLabel);
      add(ball2Label);
      shootLabel=new JLabel(shootIcon);
      add(shootLabel);
      textgoalsLabel=new JLabel();
      // Font size follows xpixel, so it scales with the screen width.
      int fontsize = (int)(30*xpixel);
      textgoalsLabel.setForeground(Color.blue);
      textgoalsLabel.setHorizontalAlignment(SwingConstants.CENTER);
      textgoalsLabel.setVerticalAlignment(SwingConstants.CENTER);
      textgoalsLabel.setFont(new Font("Serif", Font.BOLD,fontsize));                                   
      textgoalsLabel.setText("");
      add(textgoalsLabel);
      goalsLabel=new JLabel(goalsIcon);
      add(goalsLabel);
      add(gipedoLabel);
      gipedoLabel.setBounds(0,0,screenW,screenH);	
      

      try{
      
      Thread.sleep(50);
      
      
      keaperreacted=false;shoot=false;
      stepofplayer=0;playstage=0;goal=false;endofshoot=false;wheretokick=2;
      keaperdelay = 0;
      tries=0;alltries=0;goals=0;rightgoals=0;
      playerLabel.setIcon(playerIcon[1]);
      playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]);
      ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);
      // A zero-size bounds hides the label without removing it.
      ball2Label.setBounds(0,0,0,0);  
      shootLabel.setBounds(0,0,0,0);
      
      // whichplay 2 and 3 start different keeper movers; any other value starts no keeper thread.
      if(whichplay==2)
      { 
          keaperstepdelay = 150;
          Runnable mover ;  
	  mover=new keapermove();
	  Thread mM=new Thread(mover);
	  mM.start();
      }

      if(whichplay==3)
      { 
          // In mode 3 goal starts true and is only set false when the keeper saves it, as ballmove
          // does.
          goal=true;
          keaperstepdelay = 150;
          Runnable mover ;
	  mover=new keapermove2();
          Thread mM=new Thread(mover);
          mM.start();         
      }    
      }catch(Exception exc){} 
     }
    
    class playermove implements Runnable
    {
      public void run()
      {
        try
        {
          // 24 run-up frames, 200 ms apart, so the run-up takes about 4.8 s.
          for(int i=1;i<25;i++)
          {
            stepofplayer=i;
	    playerLabel.setIcon(playerIcon[i]);
            playerLabel.setBounds(xplayer[i],yplayer[i],playerwidth[i],playerheight[i]);  

            // Uses the non-short-circuit &; both sides are plain comparisons, so the result is the
            // same as &&.
            if(i==16&whichplay==3)
            {         
              time1=System.currentTimeMillis();
            }       
            
            // Frame 20 is the kick; the shoot flag keeps a second ball thread from starting if
            // this check is reached again.
            if(i==20&&!shoot)
            { 
              if(whichplay==2)
              {
                // In mode 2 time1 marks the kick, in mode 3 it marks frame 16, four frames before
                // it.
                time1=System.currentTimeMillis();
              }              
              shoot=true;
              Runnable ballRunner ;
	      ballRunner=new ballmove();
              Thread bT=new Thread(ballRunner);
              bT.start();
              if(whichplay==2) playstage=2;
            }
            Thread.sleep(200);                  
        }
        }catch(Exception exc){} 
      }//run
      
    }//class  
    
    class ballmove implements Runnable
    {
      public void run()
      {
        // wheretokick picks the target; its default value set in run is 2.
        int x2=(int)(initx2ofball[wheretokick]);
        int y2=(int)(inity2ofball[wheretokick]);   
        x2ofball=(int)(x2*ratiox);y2ofball=(int)(y2*ratioy); 
        int balldelay;
        // Mode 2 flies the ball faster: 15 ms per step against 21.
        if(whichplay==2)balldelay=15;else balldelay=21;
        if(whichplay==2)
        {
          int x3,y3;
          if(goal)
          {
            x3=(int)(initx3bofball[wheretokick]);
            y3=(int)(inity3bofball[wheretokick]);
          }else
          {             
            x3=(int)(initx3ofball[wheretokick]);
            y3=(int)(inity3ofball[wheretokick]);
          }
          x3ofball=(int)(x3*ratiox);y3ofball=(int)(y3*ratioy);
        }
        // Flight lasts 500 steps of 5, so 100 positions; the rebound or goal slide lasts 200
        // steps, 40 positions.
        time1ofball= 500;time2ofball = 200;          
        // Must run after x2ofball, y2ofball and in mode 2 x3ofball, y3ofball are set, since those
        // are what balldx, balldy, balldx1 and balldy1 are derived from.
        ballchanges(); 
              int i=1;
        try
        {
          // the ball shrinks in four stages as it flies towards the goal
          for(i=1;i<time1ofball/4;i+=5)
          {
            ball1Label.setBounds(x1ofball+(int)(i*balldx),
            (int)(y1ofball+i*balldy),ballwidth[1],ballheight[1]); 
            Thread.sleep(balldelay);
          } 
          for(i=time1ofball/4;i<time1ofball/2;i+=5)
          { 
            ball1Label.setIcon(ballIcon[2]);
            ball1Label.setBounds(x1ofball+(int)(i*balldx),
            (int)(y1ofball+i*balldy),ballwidth[2],ballheight[2]); 
            Thread.sleep(balldelay);
          }
          for(i=time1ofball/2;i<3*time1ofball/4;i+=5)
          {           
            ball1Label.setIcon(ballIcon[3]);
            ball1Label.setBounds(x1ofball+(int)(i*balldx),
            (int)(y1ofball+i*balldy),ballwidth[3],ballheight[3]); 
            Thread.sleep(balldelay);
          } 
          for(i=3*time1ofball/4;i<time1ofball;i+=5)
          {            
            ball1Label.setIcon(ballIcon[4]);
            ball1Label.setBounds(x1ofball+(int)(i*balldx),
            (int)(y1ofball+i*balldy),ballwidth[4],ballheight[4]); 
            Thread.sleep(balldelay);
          }
          if(whichplay==3)
          {
            // A save happens only when the shot goes to 2 and the keeper dives 2; this uses & like
            // the frame 16 check.
            if(wheretokick==2&keaperaction==2){goal=false; 
              keaperLabel.setIcon(keaperLIcon[2]);
              keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
              Thread.sleep(100);
            }if(keaperaction==2)
            {
              keaperLabel.setIcon(keaperLIcon[1]);
              keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
            }
            // Mode 3 decides the end point only now, after the keeper result is known, then
            // recomputes the steps from it.
            int x3,y3;
            if(goal)
            { 
              goals++;
              x3=(int)(initx3bofball[wheretokick]);
              y3=(int)(inity3bofball[wheretokick]);
            }
            else
            {
              x3=(int)(initx3ofball[wheretokick]);
              y3=(int)(inity3ofball[wheretokick]); 
            }            
            x3ofball=(int)(x3*ratiox);y3ofball=(int)(y3*ratioy);
            ballchanges();
          }endofshoot=true;  
          // A saved or missed ball keeps moving on the same label toward the x3 and y3 point.
          if(!goal)for(i=1;i<time2ofball;i+=5)
          { 
            ball1Label.setIcon(ballIcon[4]);
            ball1Label.setBounds(x2ofball+(int)(i*balldx1),
            (int)(y2ofball+i*balldy1),ballwidth[4],ballheight[4]); 
            Thread.sleep(20);
          }
          if(goal)
          { 
            // A goal hides the first ball label and shows the second one, added after the keeper,
            // so it is painted behind the keeper.
            for(i=1;i<time2ofball;i+=5)
            { 
              ball1Label.setBounds(0,0,0,0);
              ball2Label.setIcon(ballIcon[4]);
              ball2Label.setBounds(x2ofball+(int)(i*balldx1),
              (int)(y2ofball+i*balldy1),ballwidth[4],ballheight[4]); 
              Thread.sleep(20);
            }if(whichplay==3)playstage=3;
          }
        }catch(Exception exc){} 
      } 
    }
    
  }  
  
}
