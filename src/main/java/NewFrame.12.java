import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener {
  float xpixel,ypixel;
  int xpos,ypos,xwidth,yheight,xIconWidth,yIconHeight,ballwidth,ballheight;
  int screenW,screenH;
  JButton instructions1b,instructions2b,instructions3b;
  Icon[] IconR;
  ImageIcon playerIcon;
  JLabel[] numberLabel,circleLabel;
  boolean wait,withsound;

  /**
   * Runs on its own thread because it sleeps between sound clips; wait is cleared even if playback
   * throws, so the caller is never left blocked.
   */
  class playersmovedmessage implements Runnable {//gives the message when player make mistakes.
    public void run() {
      int  xLeft,yLeft,xRight,yRight,iconWidth,iconHeight;
      xLeft=(int)(440*xpixel);
      // The y values are scaled by xpixel, not ypixel, and the icon size uses ypixel for both
      // sides.
      yLeft=(int)(240*xpixel);
      xRight=(int)(650*xpixel);
      yRight=(int)(240*xpixel);
      iconWidth=(int)(80*ypixel);iconHeight=(int)(60*ypixel);
      try{
        // Equal counts play nothing and only clear wait.
        if (playersmoved>playerstomove){
          // The icon index is thenumbertoseparate minus playersmoved, which must stay within
          // IconR's bounds.
          countNumberLabel.setIcon(IconR[thenumbertoseparate-playersmoved]);
          countNumberLabel.setBounds(xLeft,yLeft,iconWidth,iconHeight);
          Sound.play("Files/CSounds/leftless.wav") ;
          Thread.sleep(1300);
          Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav") ;
          Thread.sleep(800);
          Sound.play("Files/CSounds/fruitstofirst.wav");
          Thread.sleep(4600);
          Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav") ;
          Thread.sleep(800);
          Sound.play("Files/CSounds/countsecond.wav");
          Thread.sleep(2450);
        }

        else if (playersmoved<playerstomove){
          Sound.play("Files/CSounds/leftmore.wav");
          Thread.sleep(1300);
          countNumberLabel.setIcon(IconR[thenumbertoseparate-playersmoved]);
          countNumberLabel.setBounds(xLeft,yLeft,iconWidth,iconHeight);
          Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav") ;
          Thread.sleep(800);
          Sound.play("Files/CSounds/fruitstosecond.wav");
          Thread.sleep(4600);
          Sound.play("Files/Sounds/N"+Integer.toString(number1toAdd)+".wav") ;
          Thread.sleep(800);
          Sound.play("Files/Sounds/countsecond2.wav");
          Thread.sleep(3950);
        }
      }
      catch (Exception  e){

      }
      wait=false;

    }


  }


  /**
   * Hides the players, disables the buttons during the intro sound, then enables them again.
   */
  class sketchinstructionsinit implements Runnable {
    public void run() {
      int x;
      // Players are indexed 1..10 for each selection.
      for (int i=1;i<11;i=i+1){
        playerLabel[selection][i].setBounds(0,0,0,0);
      }
      for (int i=1;i<11;i=i+1){
        player2Label[selection][i].setBounds(0,0,0,0);
      }

      makeplayersindex();
      allapples[1]=0;
      allapples[2]=0;
      instructions1b.setEnabled(false);
      instructions2b.setEnabled(false);
      instructions3b.setEnabled(false);
      teacherb.setEnabled(false);
      sketchb.setEnabled(false);
      x=400;
      findtheposition(x,490,65,55);
      circleLabel[1].setBounds(xpos,ypos,xwidth,yheight);
      x=880;
      findtheposition(x,490,65,55);
      circleLabel[2].setBounds(xpos,ypos,xwidth,yheight);

      try {
        // The spoken hint plays only on the first sketch and only when sound is on.
        if (sketchfirsttime&withsound){
          Sound.play("Files/Sounds/pressbesidebuttons.wav");
          Thread.sleep(2600);
        }
        // If the sleep is interrupted, the buttons stay disabled and wait is not cleared.
        wait=false;
        instructions1b.setEnabled(true);
        instructions2b.setEnabled(true);
        instructions3b.setEnabled(true);
        teacherb.setEnabled(true);
        sketchb.setEnabled(true);
        sketchfirsttime=false;

      }
      catch (Exception  e){}

    }



  }

  class rockettomoon implements Runnable {//making game of moon
    int xofmoon,yofmoon,xofmoonnew,moonwidth,moonheight,xofrocketinit,yofrocketinit,rocketWinit,rocketHinit;
    int[] xofrocket=new int[6];
    int[] yofrocket=new int[6];
    int[] rocketwidth =new int [6];
    int[] rocketheight=new int[6];
    int allrockets,alllanded;
    int landingrocket;
    int[] difofx=new int[6],difofy=new int[6];
    int moondelay;
    float[] ratio2=new float[6];
    ImageIcon skyIcon,moonIcon;
    ImageIcon[][] rocketIcon=new ImageIcon[6][4];
    ImageIcon[] rocketonmoonIcon=new ImageIcon[6];
    ImageIcon[] numIcon=new ImageIcon[6];
    JLabel skyLabel,moonLabel,numberLabel;
    JLabel[] rocketLabel=new JLabel[6];
    boolean endofgame;
    boolean[] rocketonmoon=new boolean[6];
    boolean rocketisclicked;


    public void run() {
      String st;
      Random randomGenerator = new Random() ;
      // Each game picks a random moon speed, with a delay of 20..59 ms per tick.
      moondelay=randomGenerator.nextInt(40)+20;
      allrockets=0;alllanded=0;
      endofgame=false;
      xofmoon=0;yofmoon=(int)(10*ypixel);
      moonwidth=(int)(60*xpixel);moonheight=(int)(60*ypixel);
      rocketWinit=(int)(50*xpixel);rocketHinit=(int)(80*ypixel);
      xofrocketinit=(int)(650*xpixel);yofrocketinit=(int)(630*ypixel);
      // On short screens the launch pad is raised so the rocket stays visible.
      if (screenH<650){yofrocketinit=(int)(600*ypixel);}
      // Index 0 of every per-rocket array is unused; rockets are numbered 1..5.
      for (int i=1;i<6;i=i+1){
        rocketonmoon[i]=false;difofx[i]=0;difofy[i]=0;
      }
      skyIcon = new ImageIcon(new ImageIcon("Files/Pic/nightsky.gif").getImage().getScaledInstance(screenW,screenH, Image.SCALE_SMOOTH));
      moonIcon = new ImageIcon(new ImageIcon("Files/Pic/moon.gif").getImage().getScaledInstance(moonwidth ,moonheight , Image.SCALE_SMOOTH));
      for (int i=1;i<6;i=i+1){
        st=Integer.toString(i);
        findIconsizes(70,50);
        numIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/numberG"+st+".gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
      }
      for (int j=1;j<6;j=j+1){
        for (int i=1;i<4;i=i+1){
          st=Integer.toString(i);
          rocketIcon[j][i] = new ImageIcon(new ImageIcon("Files/Pic/rocket"+st+".gif").getImage().getScaledInstance(rocketWinit ,rocketHinit , Image.SCALE_SMOOTH));
        }
      }

      for (int i=1;i<6;i=i+1){
        rocketLabel[i] = new JLabel(rocketIcon[i][1]);
        add(rocketLabel[i]);
        rocketLabel[i].addMouseMotionListener(new theMouseListener());
        rocketLabel[i].addMouseListener(new theMouseListener());
        rocketwidth[i]=rocketWinit;rocketheight[i]=rocketHinit;
      }
      numberLabel=new JLabel();
      add(numberLabel);
      moonLabel=new JLabel(moonIcon);
      add(moonLabel);
      // The sky is added last, so it sits behind the labels added before it.
      skyLabel=new JLabel(skyIcon);add(skyLabel);
      skyLabel.setBounds(0,0,screenW,screenH);
      findtheposition(1260,120,70,50);
      numberLabel.setBounds(xpos,ypos,xwidth,yheight);

      Runnable r6 = new moonmove();
      Thread t6 = new Thread(r6);
      t6.start();
      rocketisclicked=false;
      // Only the first rocket is placed at the start; rocketmove brings out the rest.
      allrockets=1;landingrocket=allrockets;
      xofrocket[allrockets]=xofrocketinit;yofrocket[allrockets]=yofrocketinit;
      rocketLabel[allrockets] .setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);



    }


    class moonmove implements Runnable {
      boolean[] initial=new boolean[6];

      public void run() {
        try{
          for (int i=1;i<6;i=i+1){initial[i]=true;}
          float dx=xpixel;
          xofmoonnew=xofmoon;
          int count=0;
          while (!endofgame)
          {
            moonLabel.setBounds(xofmoonnew,yofmoon,moonwidth,moonheight);
            for (int i=1;i<6;i=i+1)    {
              if (rocketonmoon[i])  {
                if (initial[i])     {
                  // The landed rocket gets its final scaled size the first time only; after that
                  // it just follows the moon.
                  rocketonmoonIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif").getImage().getScaledInstance(rocketwidth[i],rocketheight[i] , Image.SCALE_SMOOTH));
                  rocketLabel[i].setIcon(rocketonmoonIcon[i]);
                  initial[i]=false;
                  // Once the fifth rocket has landed, the scene is held for one second and then
                  // the loop ends.
                  if (i==5){Thread.sleep(1000);endofgame=true;}
                }
                xofrocket[i]=xofmoonnew+difofx[i];
                yofrocket[i]=yofmoon-difofy[i];
                rocketLabel[i].setBounds(xofrocket[i],yofrocket[i],rocketwidth[i],rocketheight[i]);
              }
            }
            Thread.sleep(moondelay);
            count=count+1;
            // The moon position is derived from the tick count, for example 100 ticks at
            // xpixel=1.5 gives x=150; the game ends once it passes 1350 scaled pixels.
            xofmoonnew=xofmoon+(int)(count*dx);
            if (xofmoonnew>(int)(1350*xpixel)){endofgame=true;}
          }

          clearscreenofgame();
          basicscreen();
        } catch (Exception  e){}
      }//end of run


      /**
       * Hiding is done by giving each label a zero size rather than removing it from the frame.
       */
      public void clearscreenofgame(){
        skyLabel.setBounds(0,0,0,0);
        moonLabel.setBounds(0,0,0,0);
        numberLabel.setBounds(0,0,0,0);
        for (int i=1;i<6;i=i+1){
          rocketLabel[i].setBounds(0,0,0,0);
        }
      }

    }//end of class moonmove

    class theMouseListener extends MouseInputAdapter  {
      public void mouseDragged(MouseEvent evt) {
        int x=evt.getX();
        int y=evt.getY();
        x=(int)(x*xpixel);
        y=(int)(y*ypixel);

        // A rocket can be dragged sideways only while it still sits at its launch height, so a
        // flying rocket ignores drags.
        if (yofrocket[landingrocket]==yofrocketinit)  {
          // The drag offset from the event is relative to the label, so the rocket moves by that
          // offset minus about 20 scaled pixels to keep the pointer near its middle.
          xofrocket[landingrocket]=xofrocket[landingrocket]+x -(int)(20*xpixel);
          rocketLabel[landingrocket] .setBounds(xofrocket[landingrocket],yofrocket[landingrocket],rocketWinit,rocketHinit);
        }
      }    //end of mouseDragged

      public void mouseClicked (MouseEvent evt)  {
        if (evt.getSource() ==rocketLabel[landingrocket]&!rocketisclicked){
          rocketisclicked=true;
          Runnable r7 = new rocketmove();
          Thread t7 = new Thread(r7);
          t7.start();
        }
      }//end of mouseClicked
    }//end of the class

    class rocketmove implements Runnable {
      int[] c=new int[6];
      /**
       * The rocket number is captured when the thread is created, so a later change to
       * landingrocket does not redirect this flight.
       */
      int therocket=landingrocket;
      public void run(){
        try{
          c[therocket]=0;
          float dy;
          int dx;
          dy=1.5f*ypixel;
          dx=moonwidth;
          while ((yofrocket[therocket]>-rocketHinit) & (!rocketonmoon[therocket])) {
            // Icons are rescaled only every 8th step, and the frame alternates between image 2
            // here and image 3 at step 5 of each cycle.
            if (c[therocket]%8==0){
              // The rocket shrinks as it climbs: the scale is (y + 2*rocketHinit) / yofrocketinit,
              // capped at 1. With a start height of 630, a rocket height of 80 and y=300, it is
              // 460/630, about 0.73.
              ratio2[therocket]=(float)(yofrocket[therocket]+2*rocketHinit)/(float)yofrocketinit;
              if (ratio2[therocket]>1){ratio2[therocket]=1;}
              rocketwidth[therocket]=(int)(ratio2[therocket]*rocketWinit);
              rocketheight[therocket]=(int)(ratio2[therocket]*rocketHinit);
              for (int i=2;i<4;i=i+1){
                String st=Integer.toString(i);
                rocketIcon[therocket][i] = new ImageIcon(new ImageIcon("Files/Pic/rocket"+st+".gif").getImage().getScaledInstance(rocketwidth[therocket] ,rocketheight[therocket] , Image.SCALE_SMOOTH));

              }


              rocketLabel[therocket].setIcon(rocketIcon[therocket][2]);
            }
            c[therocket]=c[therocket]+1;
            // The height is computed from the step count rather than by adding a step each time,
            // so rounding errors do not build up: after 100 steps with ypixel=1, y = start - 150.
            yofrocket[therocket]=yofrocketinit-(int)(c[therocket]*dy);
            rocketLabel[therocket].setBounds(xofrocket[therocket],yofrocket[therocket],rocketwidth[therocket],rocketheight[therocket]);
            //**********here: check if the rocket landed on the moon.
            if ( (xofrocket[therocket]>xofmoonnew)  & (xofrocket[therocket]<xofmoonnew+moonwidth) & (yofrocket[therocket]>yofmoon) & (yofrocket[therocket]<yofmoon+(int) (0.75*moonheight))   )
            {              difofx[therocket]=xofrocket[therocket]-xofmoonnew;
              difofy[therocket]=yofmoon-yofrocket[therocket];
              alllanded=alllanded+1;
              // alllanded rises by one per landing, so with five rockets it stays within 1..5 and
              // matches numIcon's filled slots.
              numberLabel.setIcon(numIcon[alllanded]);
              rocketonmoon[therocket]=true;

            }
            //***************end of the check***********************
            Thread.sleep(5);
            if (c[therocket]%8==5){
              rocketLabel[therocket].setIcon(rocketIcon[therocket][3]);
            }
            // After 200 steps the next rocket is placed on the pad and clicks are accepted again,
            // whether or not this one landed; at most five rockets are ever launched.
            if ((c[therocket]==200) & (allrockets<5)) {
              rocketisclicked=false;
              allrockets=allrockets+1;
              landingrocket=allrockets;
              xofrocket[allrockets]=xofrocketinit;yofrocket[allrockets]=yofrocketinit;
              rocketLabel[allrockets] .setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);
            }
            // The game also ends once the fifth rocket has climbed above the top of the screen.
            if (yofrocket[5]<0){endofgame=true;}
          }//end of while

        } catch (Exception  e){}
      }
    }//end of class rocketmove
  }// end of class rockettomoon

  class footballA1 implements Runnable {
    int[] xkeaperL=new int[15];
    int[] ykeaperL=new int[15];
    int[] xkeaperR=new int[15];
    int[] ykeaperR=new int[15];
    int[] keaperwidth=new int[15];
    int[] keaperheight=new int[15];
    int[] initkeaperheight,initkeaperwidth,initxLkeaper,inityLkeaper,initxRkeaper,inityRkeaper;
    int[] playerwidth=new int[25];
    int[] playerheight=new int[25];
    int[] xplayer=new int[25];
    int[] yplayer=new int[25];
    int[] initplayerwidth,initplayerheight,initxplayer,inityplayer;
    int[] ballwidth=new int[5];
    int[] ballheight=new int[5];
    int[] initx1ofball=new int[7];
    int[] initx2ofball=new int[7];
    int[] initx3ofball=new int[7];
    int[] initx3bofball=new int[7];
    int[] inity1ofball=new int[7];
    int[] inity2ofball=new int[7];
    int[] inity3ofball=new int[7];
    int[] inity3bofball=new int[7];
    int x1ofball,x2ofball,x3ofball,y1ofball,y2ofball,y3ofball;
    int wheretokick,keaperaction,timeofkeaperaction,playstage,stepofplayer,keaperdelay,keaperstepdelay;
    float balldx,balldy,balldx1,balldy1;
    int time1ofball,time2ofball;
    int tries,alltries,rightgoals;
    float ratiox,ratioy;
    int goals;
    long time1,time2,timedelay;
    boolean endofshoot,goal,keaperreacted;
    ImageIcon gipedoIcon;
    ImageIcon[] keaperLIcon=new ImageIcon[15];
    ImageIcon[] keaperRIcon=new ImageIcon[15];
    ImageIcon[] ballIcon=new ImageIcon[5];
    ImageIcon[] playerIcon=new ImageIcon[25];
    ImageIcon goalsIcon,shootIcon;
    JLabel gipedoLabel,keaperLabel,ball1Label,ball2Label,playerLabel,shootLabel,goalsLabel,textgoalsLabel;
    boolean shoot;
  }
}
