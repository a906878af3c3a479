import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener
{
  public final HistoryData history = new HistoryData();
  String filenameSt;
  int counter;
  float xpixel,ypixel;
  int xpos,ypos,xwidth,yheight;

  int [] xofcircle = new int[21];
  int yofcircle;
  int circleheight;
  int tries[] = new int[21];
  int successes[] = new int[21];
  int beginofnewarc;
  int arcIconwidth[]  =new int[21];
  int arcIconheight[] = new int[21];
  int arcLabelsused,backarcLabelsused;

  JButton cancelarcsb;
  JButton instructions4b;

  Icon IconG[];
  Icon IconCircleY;
  Icon IconCircleG;
  Icon arcIcon[];
  Icon backarcIcon[];

  ImageIcon circleWIcon;
  ImageIcon circledotIcon;
  ImageIcon instructionsIcon;

  JLabel circle1Label  ;
  JLabel circle2Label  ;
  JLabel ballLabel;
  JLabel circleLabel[];
  JLabel arcLabel[];
  JLabel backarcLabel[];

  boolean hastakenhelp,wait,withsound;
  boolean circleisclicked;


  Scanner input;

  class wronganswer implements Runnable{
    public void run () {
      try {
        buttonsnotenabled();
        Sound.play("Files/Sounds/again.wav");
        Thread.sleep(2000);
        buttonsenabled();
      } catch(Exception e) {}
      // wait is cleared even when the sound or the sleep throws, so input is never left blocked.
      wait = false;
    }
  }

  class help implements Runnable{
    public void run () {
      
      instructions1bLabel.setIcon(instructionsfalseIcon) ;
      instructions2bLabel.setIcon(instructionsfalseIcon) ;
      instructionsbenabled =false;
       
      helpbLabel.setIcon(helpfalseIcon) ;
      helpbenabled =false;
      wait = true;
            
              
      try{
        // display the icon of the correct number
        helpnumLabel.setIcon(IconG[currentnumber+1]);
        Thread.sleep(100);  ///let the icon appear on the screen

        // move the number to the center of the screen
        findtheposition(150,120,90,70);
        helpnumLabel.setBounds(xpos,ypos,xwidth,yheight);

        Sound.play("Files/ASounds/click.wav"); ///the click of moving the icon to the screen
        // The pauses keep the order the child sees: the icon moves first, then the number is
        // spoken, then there is time to think before a carrot vanishes.
        Thread.sleep(1900); ///we wait for the icon to move to the screen before speaking the number
        String st="Files/Sounds/N"+Integer.toString(currentnumber+1)+".wav";
        Sound.play(st);
        Thread.sleep(800); ///we wait after the speech to give the user the time to think, before the action comes


        // here we remove one carrot from the left or right garden, to help the user understand which is n
        instructions1bLabel.setIcon(instructionsIcon) ;
        instructions2bLabel.setIcon(instructionsIcon) ;
        instructionsbenabled =true;

        helpbLabel.setIcon(helpIcon) ;
        helpbenabled =true;

        Random randomGenerator = new Random();
        int thecase = randomGenerator.nextInt(2)+1; // random in 1,2
        // When one side holds exactly one more carrot than the other, take the carrot from the
        // larger side. An empty side is never chosen, and case 3 removes nothing when both sides
        // are empty.
        if(leftcarrots-rightcarrots==1 & rightcarrots>0) thecase = 2;
        if(rightcarrots-leftcarrots==1 & leftcarrots>0)thecase = 1;
        if(rightcarrots==0)thecase = 1;
        if(leftcarrots==0)thecase = 2;
        if(leftcarrots==0 & rightcarrots==0)thecase = 3;


        if(thecase==1){
          // remove unused carrots from screen
          leftcarrotsLabel[leftcarrots].setBounds(-1000,0,0,0);
          leftcarrots--;
        }

        if(thecase==2){
          // remove unused carrots from screen
          rightcarrotsLabel[rightcarrots].setBounds(-1000,0,0,0);
          rightcarrots--;
        }

        helpnumLabel.setBounds(-1000,0,0,0);
        wait = false;
      }catch (Exception ex) {}
    }
  }
  
  public void readhistory ()
  {
    history.readhistoryfile() ;
  }  
   
// #################################### My mouse events  #############################
  class theMouseListener extends MouseInputAdapter{
    public theMouseListener() { }
    public void mouseClicked(MouseEvent evt){
        
      if(evt.getSource()==  circle1Label) {
        circle1Label.setIcon(circledotIcon);
        circle2Label.setIcon(circleWIcon);
        withsound = true;
      }
      if(evt.getSource()==  circle2Label) {
        circle1Label.setIcon(circleWIcon);
        circle2Label.setIcon(circledotIcon);
        withsound = false;
      }

      int len,x,y;
      // This counts every click. A click on a circle is counted a second time inside the loop.
      counter++;

      // While an animation or sound thread holds wait, clicks on circles and on the ball are
      // ignored. The sound toggle above still works.
      if(wait == false ){
        for(int i = 0;i<21;i++){
          if(evt.getSource()== circleLabel[i]){
            counter++;
            cancelarcsb.setEnabled(true);
            instructions4b.setEnabled(true);
            circleisclicked = true;

            if (beginofnewarc==-1) { // begin of new arc ,set begin and color circle
              beginofnewarc=i;
              circleLabel[i].setIcon(IconCircleG);
            }else{

              // Clicking the marked start circle again cancels the selection. The value -1 means
              // that no arc is in progress.
              if (i==beginofnewarc) { //returned to same circle, unmark it
                beginofnewarc = -1;
                circleLabel[i].setIcon(IconCircleY);

              }else{ // end of new arc

                len=i-beginofnewarc;
                // Arc icons, widths and heights are indexed by the distance between the two
                // circles, 1..20. The arc is raised so its foot rests on the circle row: top =
                // yofcircle + circleheight - arc height.
                y=yofcircle-arcIconheight[Math.abs(len)]+circleheight;

                // A positive distance draws a forward arc from the start circle to the right. A
                // negative one draws a back arc, positioned so its right edge sits at the start
                // circle.
                if(len > 0){ // show front arc

                  x=xofcircle[beginofnewarc]+(int)(7 * xpixel) ;
                  // The arc counters are incremented before use, so slot 0 of arcLabel and
                  // backarcLabel is never filled and the first arc goes in slot 1.
                  arcLabelsused++;
                  arcLabel[arcLabelsused].setIcon(arcIcon[len]);
                  arcLabel[arcLabelsused].setBounds(x,y,arcIconwidth[len],arcIconheight[len]);

                }else{  //show back arc
                  x=xofcircle[beginofnewarc]+(int)(7 * xpixel)-arcIconwidth[-len];
                  backarcLabelsused ++;
                  backarcLabel[backarcLabelsused].setIcon(backarcIcon[-len]);
                  backarcLabel[backarcLabelsused].setBounds(x,y,arcIconwidth[-len],arcIconheight[-len]);
                }

                circleLabel[beginofnewarc].setIcon(IconCircleY);  //unmark the previous start circle
                // The end circle becomes the start of the next arc, so successive clicks chain
                // arcs along the line without reselecting.
                beginofnewarc=i;
                circleLabel[i].setIcon(IconCircleG);
              }
            }
          }
        }
      }

      if (wait == false){
        if(evt.getSource()== ballLabel) { // clicking the ball starts the counting

          // Set wait before starting the thread so that a second click cannot start a second
          // counting run.
          wait=true;
          Runnable r = new ballcount();
          Thread t1 = new Thread(r);
          t1.start();
          hastakenhelp =true;
        }
      }   // wait false

    }
    public void mousePressed(MouseEvent e) { }
    public void mouseReleased(MouseEvent e) { }
    public void mouseEntered(MouseEvent evt) { }
    public void mouseExited(MouseEvent e) { }
  }  // listener


  class WrongElicopteraction implements Runnable{

    int buttonstep ;
    int xplayer,yplayer,playerwidth,playerheight1, xquard,yquard,quardwidth, quardheight, interval;
    int stepx,stepy, upstepx,upstepy, upsteps, upx ;

    public WrongElicopteraction(){
      buttonstep = (int)(100 * xpixel);
      xplayer = (int) (1050 * xpixel);
      yplayer = (int) (400 * ypixel);
      playerwidth = (int) (120 * xpixel);
      playerheight1= (int) (playerheight[selection] * ypixel);
      yplayer = (int)(520  * ypixel) - playerheight1 ;
      upstepy  = (int)(5 * ypixel);
      // This is the number of vertical steps needed to climb roughly the player's height, less 6.
      // For example, a height of 200 with a step of 5 gives 34.
      upsteps=   playerheight1 / upstepy - 6;

      xquard = (int)(1170 * xpixel);
      yquard = (int)(400 * ypixel);
      quardwidth = (int)(100 * xpixel);
      quardheight = (int)(100 * ypixel);
      interval = (int)(120 * xpixel);

    }

    public void run () {

      boolean done =true;

      int n,i,j,a;
      int fontsize;
      int xquardfinal = 0;

      try{
        n=1;
        
        Sound.play("Files/ASounds/arenot.wav");

        // move between quard  1...n
        for(n=1;n<6;n++){

          // Only one of the two frames is on screen at a time. Moving the other off screen first
          // and then placing this one makes it alternate like an animation.
          quardLabel[2].setBounds(-600,300,100,50) ;             //hide it firstly
          quardLabel[1].setBounds(xquard,yquard,quardwidth, quardheight);
          Thread.sleep(200);
          // The wrong number is spoken once, on the middle of the five alternations.
          if (n==3){ // speak the wrong number
            String st1 =Integer.toString(wronganswer);
            String st="Files/Sounds/N"+st1+".wav";  // normal
            // Some numbers have gendered recordings. One uses a male or female file depending on
            // the selection, and three and four use the female file for the listed selections.
            if(wronganswer==1){
              if(selection==2)  {st="Files/Sounds/NM"+st1+".wav";} //one male
              if(selection==3 | selection==5 | selection==9 | selection==10)  {st="Files/Sounds/NF"+st1+".wav";} //one female
            }
            if((wronganswer==3 || wronganswer==4)
            &&(selection==2|selection==3|selection==5|selection==9|selection==10))
            {st="Files/Sounds/NF"+st1+".wav";} //3 or 4 female

            Sound.play(st) ; // speak
          }
          quardLabel[1].setBounds(-600,300,100,50) ;     //hide it firstly
          quardLabel[2].setBounds(xquard,yquard,quardwidth, quardheight);
          Thread.sleep(200);

        }
        // The loop advances n twice per pass, one step for each of the two alternating quard
        // frames, so it makes about upsteps/2 passes.
        for(n=1;n<upsteps;n++){
          yquard = yquard - upstepy;   // first step up
          quardLabel[1].setBounds(-600,300,100,50) ;              //hide it firstly
          quardLabel[2].setBounds(xquard,yquard,quardwidth, quardheight);
          Thread.sleep(50);

          n++;
          yquard = yquard - upstepy;   // second step up
          quardLabel[2].setBounds(- 600,300,100,50) ;             //hide it firstly
          quardLabel[1].setBounds(xquard,yquard,quardwidth, quardheight);
          Thread.sleep(50);
        }

        // set up the counting label
        fontsize = (int)(80 * xpixel);

        textcountNumberLabel.setForeground(Color.blue);
        textcountNumberLabel.setHorizontalAlignment(SwingConstants.CENTER);
        textcountNumberLabel.setVerticalAlignment(SwingConstants.CENTER);
        textcountNumberLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
        textcountNumberLabel.setForeground(Color.blue);
        textcountNumberLabel.setBounds((int)(620 * xpixel),(int)(150 * ypixel),(int)(140 * xpixel),(int)(90 * ypixel));
        countNumberLabel.setBounds((int)(620 * xpixel),(int)(150 * ypixel),(int)(140 * xpixel),(int)(90 * ypixel));

        for( i=1;i< playersnum+1;i++) {  // # ofsteps

          for( j=1;j<8;j++) { // double circle
            // Each inner pass moves 5*xpixel further left for each frame and one step up. After
            // seven passes the quard is 70*xpixel left and 14 steps higher.
            xquardfinal = (xquard-(int)(5 * xpixel*(2*j-1))) ;
            yquard = yquard - upstepy;
            quardLabel[2].setBounds(-600,300,100,50) ;  // hidethis

            quardLabel[1].setBounds((xquardfinal),(yquard),quardwidth, quardheight);
            Thread.sleep(10);

            xquardfinal = (xquard-(int)(5 * xpixel*(2*j))) ;
            yquard = yquard - upstepy;
            quardLabel[1].setBounds(-600,300,100,50) ;  // hidethis
            quardLabel[2].setBounds((xquardfinal),(yquard),quardwidth, quardheight);
            Thread.sleep(10);
          }    // j

          a = xquardfinal;        // remember loop end x
          // Shifting left by 60*xpixel between the up and down halves moves each loop forward
          // along the path.
          xquard -= (int)(60 * xpixel); 

          for( j=1;j< 8;j++) { // double circle down
            xquardfinal = (xquard-(int)(5 * xpixel*(2*j-1))) ;
            yquard = yquard + upstepy;
            quardLabel[2].setBounds(-600,300,100,50) ; //hide  this
            quardLabel[1].setBounds((xquardfinal),(yquard),quardwidth, quardheight);
            Thread.sleep(20);

            xquardfinal = (xquard-(int)(5 * xpixel*(2*j))) ;
            yquard = yquard + upstepy;
            quardLabel[1].setBounds(-600,300,100,50) ;  // hidethis
            quardLabel[2].setBounds((xquardfinal),(yquard),quardwidth, quardheight);
            Thread.sleep(20);
          }    // j

          xquard -= (int)(60 * xpixel);    // get ready for next loop

          // The current count is shown on all four flashes but spoken only on the second.
          for( j=1;j< 5;j++) { // counting in double circle
            String st1 =Integer.toString(i);             //counting number set
            textcountNumberLabel.setText(st1);

            if(j==2) {
              String st="Files/Sounds/N"+st1+".wav";  // normal
              if(i==1){
                if(selection==2)  {st="Files/Sounds/NM"+st1+".wav";} //one male
                if(selection==3 | selection==5 | selection==9 | selection==10)  {st="Files/Sounds/NF"+st1+".wav";} //one female
              }
              if((i==3 || i==4)
              &&(selection==2|selection==3|selection==5|selection==9|selection==10))
              {st="Files/Sounds/NF"+st1+".wav";} //3 or 4 female

              Sound.play(st) ;     /// speak it 
            }     //j==2

            quardLabel[2].setBounds(-600,300,100,50) ;         //hide it firstly
            quardLabel[1].setBounds((xquardfinal),(yquard),quardwidth, quardheight);
            Thread.sleep(200);
            quardLabel[1].setBounds(-600,300,100,50) ;         //hide it firstly
            quardLabel[2].setBounds((xquardfinal),(yquard),quardwidth, quardheight);
            Thread.sleep(200);

          }  //counting in double circle
        }  //i
        Sound.play("Files/ASounds/goback.wav");

        // n grows by 2 per pass, starting at 1, so the loop ends with n equal to 23. That makes
        // the check below always true once the loop has finished.
        for(n=1;n<22;n++){
          yquard = yquard - upstepy;     // first step up
          quardLabel[1].setBounds(-600,300,100,50) ;              //hide it firstly

          quardLabel[2].setBounds(xquard,yquard,quardwidth, quardheight);
          Thread.sleep(20);

          n++;
          yquard = yquard - upstepy;     // second step up
          quardLabel[2].setBounds(-600,300,100,50) ;               //hide it firstly

          quardLabel[1].setBounds(xquard,yquard,quardwidth, quardheight);
          Thread.sleep(20);

        }
        // Start the players' animation while this thread carries on flying the helicopter away.
        if(n==23){  /// run "wrongplayersaction"
          Runnable r6 = new WrongPlayersaction();
          Thread t6 = new Thread(r6);
          t6.start();
        }      
     
        // remove any quard from screen
        for( i=1;i< 3;i++) {
          quardLabel[i].setBounds(-600,300,100,50) ;
        }

        Thread.sleep(20);
        // move helicopter back
        for(n=1;n<36;n++){

           Thread.sleep(20);
           xquard = xquard + stepxhelicopter;     // step back
           backquardLabel[2].setBounds(-600,300,100,50) ;             //hide it firstly
           backquardLabel[1].setBounds(xquard,yquard,quardwidth, quardheight);
           Thread.sleep(20);
           xquard = xquard + stepxhelicopter;     // step back

           backquardLabel[1].setBounds(-600,300,100,50) ;             //hide it firstly
           backquardLabel[2].setBounds(xquard,yquard,quardwidth, quardheight);
        }

        // back to position we wait again for  a number
        wait=false;

      }catch(InterruptedException e) {   }

    } 
  }
  
 
  class MyKeyListener extends KeyAdapter {
    public void keyPressed(KeyEvent evt) {
      // check if typed key is a number
      if((evt.getKeyCode()>47) & (evt.getKeyCode()<58)) keyboardnum = evt.getKeyCode()-48;
      if((evt.getKeyCode()>95) & (evt.getKeyCode()<106)) keyboardnum = evt.getKeyCode()-96;
    }
  }


class  HistoryData {
   private Formatter output;
   
 // enable writing to the newly created file
   public int openfile() {
       int type = 0;
       try   {   
        // filenameSt is read from the outer frame, so it must be set before any open call.
        File file = DataPaths.getDataFile("Files/"+filenameSt);
        output = new Formatter(file);
        type = 0;  
       }
       catch ( Exception e) {
         output = null; 
         type = 1;
       }
       return type;
  }

// close file after writing
  public void closefile ()  {
    if (output != null) {
      output.close();
      output = null;
    }    
  } 

  public int openfileRead() {
    int type = 0;
    try {
        File file = DataPaths.getDataFile("Files/"+filenameSt);  /// history data in Files folder
        // input is the outer frame's field, shared with readRecords.
        input = new Scanner( file, "UTF-8" );
        type = 0;
     } catch ( FileNotFoundException filesNotFoundException ) {
        input = null;
        type = 1;
     }
    return type;
  }

  public void closefileRead() {    
    if (input != null) {
      input.close();
      input = null;
    }
  }

  // read the text file into the array values
  public void readhistoryfile() {
    // The file is opened through a second HistoryData object, but input belongs to the frame, so
    // readRecords and closefileRead here still see it.
    HistoryData historydata = new HistoryData();
    int openfilenum = historydata.openfileRead();
    if(openfilenum ==0){
      // read data
      readRecords();
      closefileRead();
    } else{
      // A missing file gives starting history values instead of an error.
      initialiseHistory(1);
    }
  }

  // write the array values to the text file
  public void writehistoryfile(int allrecords) {
    openfile() ; 
    // start at 1, not from 0
    for( int i=1;i<allrecords;i++){
      addRecord(tries[i],successes[i]);
    }
    closefile();
  }


  // read record from file
  public void readRecords() {
    int counter =0;
    int comma=0;

    int len = 0 ;
    // without an open file, take dummy data
    if(input == null){
      initialiseHistory(1);
      return;
    }
    while ( input.hasNextLine()) {
      //  extract each of the 2 words
      String line = input.nextLine();
      len = line.length() ;
      
      // skip empty lines
      if (len == 0) continue;
 
      // The counter is incremented before the comma check. A line without a comma therefore still
      // uses up a slot and leaves that slot unchanged.
      counter++;
      comma = line.indexOf( ',' );
      if(comma <  0) continue; 
      // A non-numeric field throws NumberFormatException out of this method. More than 20
      // non-empty lines overruns the 21-slot arrays.
      tries[counter] = Integer.parseInt( line.substring(0,comma).trim() );
      successes[counter] = Integer.parseInt(line.substring(comma+1).trim() );
    }

    // A file with only empty lines is treated like a missing file.
    if(counter == 0 )initialiseHistory(1); 

  }

//  add one record to the end of the file
  public void addRecord(int tries,int successes) {
    try   {
        // Nothing is written when the file could not be opened.
        if ( output == null)  return;
        output.format( "%d,%d%n",tries,successes );
    }
    catch ( Exception ex ){ 
      JOptionPane.showMessageDialog( null, "ERROR in addRecord:\n" + ex.toString() );
    }
  } 

  } ///end of class history
}
