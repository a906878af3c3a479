import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

class NewFrame extends JFrame implements ActionListener  {
private final int level,case1,page,choice,fromwhereLoader,userId;
String filenameSt;
float xpixel,ypixel;int xpos,ypos,xwidth,yheight;
int xIconWidth,yIconHeight;
int xpinakas,ypinakas,pinakaswidth,pinakasheight;
int xpinakas2,ypinakas2,pinakas2width,pinakas2height;
int[] xnumberforline=new int[21];
int ynumberforline,numberforlinewidth,numberforlineheight;
int xnumberline,ynumberline,numberlinewidth,numberlineheight;
int[] xofcircle=new int[21];
int yofcircle,circlewidth,circleheight;
int xtable1,ytable1,tablewidth,tableheight;
int xtable2,ytable2;
int xflowers1,yflowers1,flowers1width,flowers1height;
int xflowers2,yflowers2,flowers2width,flowers2height;
int xballinitial,yballinitial,ballwidth,ballheight;
int screenW,screenH;
float ratio;
int[] xemptynumberline=new int[21];
int yemptynumberline,emptynumberlinewidth,emptynumberlineheight;
int fromwhere;
int xnum1Label,xnum2Label,xanswerLabel,xplusLabel,xequalLabel,ynumLabel,yplusLabel,numLabelwidth,numLabelheight,plusLabelwidth,plusLabelheight;
int xadditionPanel,yadditionPanel,additionPanelwidth,additionPanelheight;
int xarcLabel,yarcLabel,arcLabelwidth[]=new int[21],arcLabelheight[]=new int[21];
int[] arcIconwidth=new int[21],arcIconheight=new int[21];
Icon[] IconY,IconG,IconR,IconAddG;
Icon IconCircleY,IconCircleG;
Icon[] arcIcon,backarcIcon;
ImageIcon blueIcon,lightblueIcon,speakingIcon,notspeakingIcon,circleWIcon,circledotIcon;
ImageIcon buttonarcIcon,buttonsPanelIcon,byeIcon,playIcon,homeIcon,instructionsIcon,instructionsIcon1,pinakasIcon,pinakas2Icon,numberlineIcon;
ImageIcon emptynumberlineIcon,emptynumberlineBIcon,tableIcon,flowers1Icon,flowers2Icon,ballWIcon,ballRIcon;
ImageIcon[] numberIcon;
ImageIcon equalIcon,plusIcon,answerIcon,numbernullIcon,tittleIcon;
JButton playb,exitb,homeb,historyb,newhistoryb;
JButton cancelarcsb,instructions1b,instructions2b,instructions3b,instructions4b;
JButton[] button;
JLabel ballLabel;
JLabel bplusOfAddLabel,bequalOfAddLabel,buttonsPanelLabel;
JLabel bnum1OfAddLabel,bnum2OfAddLabel,speakingLabel,notspeakingLabel,circle1Label,circle2Label,explainLabel;  
JPanel explainPanel;
JLabel pinakasLabel,pinakas2Label,numberlineLabel;
JLabel[] numberforlineLabel;
JLabel[] emptynumberlineLabel;
JLabel[] textnumberforlineLabel;
JLabel table1Label,table2Label,flowers1Label,flowers2Label;
JLabel[] numberLabel,numsuccessLabel,circleLabel;
JLabel num1OfAddLabel,num2OfAddLabel,plusOfAddLabel,equalOfAddLabel,answerOfAddLabel,givenanswerLabel;
JLabel[] arcLabel,backarcLabel;

boolean withsound;

public NewFrame() {
    // Each launch parameter is read from a system property and defaults to 0 when absent; a value
    // that is not an integer makes parseInt throw, and the frame is never built.
    level=Integer.parseInt(System.getProperty("lvl","0"));
    case1=Integer.parseInt(System.getProperty("case","0"));
    page=Integer.parseInt(System.getProperty("page","0"));
    choice=Integer.parseInt(System.getProperty("choice","0"));
    fromwhereLoader=Integer.parseInt(System.getProperty("fromwhereLoader","0"));
    userId=Integer.parseInt(System.getProperty("usr","0"));
    // The history file is per user, so each userId reads and writes its own file under CData5.
    filenameSt="CData5/history"+Integer.toString(userId)+".txt";
        
    // fromwhere picks what a window close does; only 1 and 2 hand control back to the loader.
    fromwhere=1;
    
    // With DO_NOTHING_ON_CLOSE the frame ignores the close box, so the window listener below is
    // the only way closing has any effect.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // closing the window hands control back to the loader
    addWindowListener (  
   		 new WindowAdapter () {
    	public void windowClosing (WindowEvent e)	{
    					// Any other fromwhere value leaves the frame open when the user clicks
    					// close.
    					switch(fromwhere){
	    					case 1:
			// The exception is swallowed, so if the hand-back to the loader fails, the close does
			// nothing visible and the frame stays up.
			try { AppLauncher.returnToEnLoaderAndExit(Cprostheto5.class, level, case1, page, choice, fromwhereLoader, userId); } catch( Exception e1) { }
    						break;
    					case 2:
			try { AppLauncher.returnToEnLoaderAndExit(Cprostheto5.class, level, case1, page, choice, fromwhereLoader, userId); } catch( Exception e1) { }
    						break;
    					default:
    						break;
    					}    	
    				}
    		}
    		);
         
    	ratio=0.56222546F;
  
           // Every coordinate below is a design value multiplied by xpixel or ypixel, so
           // adjustscreen must run first; until it does, those floats are 0 and every bound and
           // icon size would come out as 0.
           adjustscreen();
    
    xpinakas=(int)(40*xpixel);ypinakas=(int)(60*ypixel);
    pinakaswidth=(int)(1020*xpixel);pinakasheight=(int)(283*ypixel);
    
     xpinakas2=(int)(1070*xpixel);ypinakas2=(int)(100*ypixel);
    pinakas2width=(int)(260*xpixel);pinakas2height=(int)(160*ypixel);
    
    
    xnumberline=(int)(70*xpixel);ynumberline=(int)(120*ypixel);
    numberlinewidth=(int)(960*xpixel);numberlineheight=(int)(120*ypixel);
    
    // There are 21 slots (0 to 20) spaced 45 design units apart from 80, so slot 0 is at 80 and
    // slot 20 at 80+20*45=980, before scaling. Number labels share the slot's x, and each circle
    // is offset 13 units to the right within it.
    for (int i=0;i<21;i++) {
    xemptynumberline[i]=(int) ((80+i*45)*xpixel); 
    xnumberforline[i]=xemptynumberline[i]; 
    xofcircle[i]=xemptynumberline[i]+(int)(13*xpixel);
    }
	ynumberforline=(int)(169*ypixel);
    yemptynumberline=(int)(140*ypixel);
    // The circle sits 14 units above the top of its empty number-line slot.
    yofcircle=yemptynumberline-(int)(14*ypixel);
    circlewidth=(int)(14*xpixel);
    // Both circle sides are scaled by xpixel so the circle stays round when the x and y scales
    // differ.
    circleheight=(int)(14*xpixel);
 
    xballinitial=(int)(8*xpixel);yballinitial=(int)(100*ypixel);
    ballwidth=(int) (40*xpixel);
    ballheight=(int) (40*ypixel);
   
    xtable1=(int)(120*xpixel);ytable1=(int)(450*ypixel);
    xtable2=(int)(1000*xpixel);ytable2=(int)(450*ypixel);
    tablewidth=(int)(250*xpixel);tableheight=(int)(250*ypixel);
    
    xflowers1=(int)(165*xpixel);yflowers1=(int)(330*ypixel);
    flowers1width=(int)(150*xpixel);flowers1height=(int)(177*ypixel);
    xflowers2=(int)(1020*xpixel);yflowers2=(int)(330*ypixel);
    flowers2width=(int)(193*xpixel);flowers2height=(int)(177*ypixel);
    
    
    numberforlinewidth=(int) (40*xpixel);numberforlineheight=(int) (30*ypixel);
     emptynumberlinewidth=numberforlinewidth;
    // An empty slot is as wide as a number label and twice as tall, so it covers both the line
    // mark and the number under it.
    emptynumberlineheight=2*numberforlineheight;
    
    xnum1Label=(int)(390*xpixel);
    xnum2Label=(int)(520*xpixel);xanswerLabel=(int)(650*xpixel);
 
    xplusLabel=(int)(460*xpixel);xequalLabel=(int)(590*xpixel);
    ynumLabel=(int)(260*ypixel);yplusLabel=(int)(265*ypixel);
    numLabelwidth=(int)(60*xpixel);numLabelheight=(int)(50*ypixel);
    plusLabelwidth=(int)(50*xpixel);plusLabelheight=(int)(40*ypixel);

    
    xadditionPanel=(int)(380*xpixel); yadditionPanel=(int)(255*ypixel);
    additionPanelwidth=(int)(340*xpixel); additionPanelheight=(int)(60*ypixel);


	
    setVisible(true);
    setSize(screenW,screenH);
    setLayout(null);
    
    // findIconsizes sets xIconWidth and yIconHeight, and every icon loaded afterwards uses them
    // until the next call. Moving an icon load past a different findIconsizes call changes its
    // size.
    findIconsizes(1400,800);
    blueIcon=new ImageIcon(new ImageIcon("Files/Pic/blue.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
    lightblueIcon=new ImageIcon(new ImageIcon("Files/Pic/lightblue.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));

    pinakasIcon=new ImageIcon(new ImageIcon("Files/Pic/pinakas.gif").getImage().getScaledInstance(pinakaswidth,pinakasheight,Image.SCALE_SMOOTH));
    pinakas2Icon=new ImageIcon(new ImageIcon("Files/Pic/painting2.gif").getImage().getScaledInstance(pinakas2width,pinakas2height,Image.SCALE_SMOOTH));

    numberlineIcon=new ImageIcon(new ImageIcon("Files/Pic/numberline.gif").getImage().getScaledInstance(numberlinewidth,numberlineheight,Image.SCALE_SMOOTH));
    emptynumberlineIcon=new ImageIcon(new ImageIcon("Files/Pic/emptynumber.gif").getImage().getScaledInstance(emptynumberlinewidth,emptynumberlineheight,Image.SCALE_SMOOTH));
    emptynumberlineBIcon=new ImageIcon(new ImageIcon("Files/Pic/emptynumber1B.gif").getImage().getScaledInstance(emptynumberlinewidth,emptynumberlineheight,Image.SCALE_SMOOTH));

    ballWIcon=new ImageIcon(new ImageIcon("Files/Pic/ballRW.gif").getImage().getScaledInstance(ballwidth,ballheight,Image.SCALE_SMOOTH));
    ballRIcon=new ImageIcon(new ImageIcon("Files/Pic/ballRR.gif").getImage().getScaledInstance(ballwidth,ballheight,Image.SCALE_SMOOTH));
    tableIcon=new ImageIcon(new ImageIcon("Files/Pic/table.gif").getImage().getScaledInstance(tablewidth,tableheight,Image.SCALE_SMOOTH));
    flowers1Icon=new ImageIcon(new ImageIcon("Files/Pic/flowers1.gif").getImage().getScaledInstance(flowers1width,flowers1height,Image.SCALE_SMOOTH));
    flowers2Icon=new ImageIcon(new ImageIcon("Files/Pic/flowers2.gif").getImage().getScaledInstance(flowers2width,flowers2height,Image.SCALE_SMOOTH));
             
    findIconsizes(720,70);
    String st="Files/Pic/pink.gif";
    buttonsPanelIcon=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));

    findIconsizes(55,45);
    	byeIcon=new ImageIcon(new ImageIcon("Files/Pic/bye.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        playIcon=new ImageIcon(new ImageIcon("Files/Pic/play.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        homeIcon=new ImageIcon(new ImageIcon("Files/Pic/home.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        instructionsIcon1=new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
             
findIconsizes(50,40);
        instructionsIcon=new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        buttonarcIcon=new ImageIcon(new ImageIcon("Files/Pic/thearc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));

findIconsizes(450,40);
        tittleIcon=new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));

        findIconsizes(50,50);
        speakingIcon=new ImageIcon(new ImageIcon("Files/Pic/speaking.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        notspeakingIcon=new ImageIcon(new ImageIcon("Files/Pic/notspeaking.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));

        findIconsizes(30,30);
        circleWIcon=new ImageIcon(new ImageIcon("Files/Pic/circleW.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        circledotIcon=new ImageIcon(new ImageIcon("Files/Pic/circledot.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        
        IconY=new Icon[21];
        IconG=new Icon[21];
        IconR=new Icon[21];
        IconAddG=new Icon[21];
        numberIcon=new ImageIcon[21];

        for(int i=0;i<21;i++) {
        String st1=Integer.toString(i);
   
        st="Files/Pic/numberY"+st1+".gif";
// The size is the same on every pass; all four colour sets of number icons share the 60x52 box.
findIconsizes(60,52);
        IconY[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/numberG"+st1+".gif";
        IconG[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/numberR"+st1+".gif";
        IconR[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/numberG"+st1+".gif";
        IconAddG[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        }
        
        // Number-line digits use the label size from above, not the last findIconsizes result.
        for(int i=0;i<21;i++)  { 
        String st1=Integer.toString(i);
        st="Files/Pic/number"+st1+".gif";
        numberIcon[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(numberforlinewidth,numberforlineheight,Image.SCALE_SMOOTH));
        }
findIconsizes(50,40);
        st="Files/Pic/add.gif";
        plusIcon=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        
        
        st="Files/Pic/equal.gif";
        equalIcon=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        
        st="Files/Pic/numbernull.gif";
        numbernullIcon=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(numberforlinewidth,numberforlineheight,Image.SCALE_SMOOTH));

        // Only the path is set here; the size applied to this icon comes from the
        // findIconsizes(60,50) call on the next line.
        st="Files/Pic/num1G.gif";  
findIconsizes(60,50);
        answerIcon=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));

        st="Files/Pic/circleY.gif";
        IconCircleY=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        st="Files/Pic/circleG.gif";
        IconCircleG=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));

        // Arcs start one slot-width to the right of the first slot, on the same y as the empty
        // number line.
        xarcLabel=(int) (102*xpixel);yarcLabel=(int) (140*ypixel);
        arcIcon=new Icon[21];
        backarcIcon=new Icon[21];
        // an arc spanning i steps is i steps wide and grows taller with i
        for(int i=1;i<21;i++) {
        // Width is 45 units per step, and height is 19 plus a quarter of 19 per step, truncated.
        // For example, i=4 gives 180 by 38 and i=20 gives 900 by 114, before findIconsizes scales
        // them.
        findIconsizes(45*i,(int) ((19+19*i*(1.0/4.0))));    
        arcLabelwidth[i]=xIconWidth;arcLabelheight[i]=yIconHeight;
            }
        for(int i=1;i<21;i++) {
// This recomputes the same box as the loop above, so the stored label sizes and icon sizes match
// for each i.
findIconsizes(45*i,(int) ((19+19*i*(1.0/4.0))));    
        arcIcon[i]=new ImageIcon(new ImageIcon("Files/Pic/thearc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        backarcIcon[i]=new ImageIcon(new ImageIcon("Files/Pic/thebackarc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        arcIconwidth[i]=xIconWidth;arcIconheight[i]=yIconHeight;
        }
        arcLabel=new JLabel[21];
        backarcLabel=new JLabel[21];
        // Each label starts with the one-step arc image; the image for the right span has to be
        // set on the label before it is shown.
        for (int i=1;i<21;i++) {
        arcLabel[i]=new JLabel(arcIcon[1]);
        backarcLabel[i]=new JLabel(backarcIcon[1]);
        }
findIconsizes(60,50);
        st="Files/Pic/circleY.gif";
        IconCircleY=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        st="Files/Pic/circleG.gif";
        IconCircleG=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));

        
        playb=new JButton(playIcon);
        exitb=new JButton(byeIcon);
        homeb=new JButton(homeIcon);
        cancelarcsb=new JButton(buttonarcIcon);
        instructions1b=new JButton(instructionsIcon);
        instructions2b=new JButton(instructionsIcon);
        instructions3b=new JButton(instructionsIcon);
        instructions4b=new JButton(instructionsIcon1);
        button=new JButton[21];
        for (int i=0;i<21;i++)
        button[i]=new JButton(IconY[i]);
        
// Font sizes follow the horizontal scale; at xpixel 1 this is 18 points.
int fontsize=(int) (xpixel*18);

        historyb=new JButton("ΙΣΤΟΡΙΚΟ");
        historyb.setFont(new Font("Serif", Font.PLAIN,fontsize));
        historyb.setForeground(Color.blue);
        historyb.addActionListener(this);

        newhistoryb =new JButton("ΔΙΑΓΡΑΦΗ ΙΣΤΟΡΙΚΟΥ");
        newhistoryb.setFont(new Font("Serif", Font.PLAIN,fontsize));
        newhistoryb.addActionListener(this);
        newhistoryb.setForeground(Color.blue);
        newhistoryb.addActionListener(this);
        
        buttonsPanelLabel=new JLabel(buttonsPanelIcon);
        
        // numberPanel, numberLabel, numsuccess, success and tries arrays are filled only from
        // index 1, so index 0 stays null and loops over them must skip it.
        numberPanel=new JPanel[21];
        numberLabel=new JLabel[21];
        numberforlineLabel=new JLabel[21];
        textnumberforlineLabel=new JLabel[21];
        emptynumberlineLabel=new  JLabel[21];
        for (int i=1;i<21;i++)
        	{
            numberPanel[i]=new JPanel();
            // With a null layout, setSize fixes the panel's box; only its position remains to be
            // set later.
            numberPanel[i].setSize((int)(70*xpixel),(int)(60*ypixel));	
            numberPanel[i].setBackground(Color.green);
            numberLabel[i]=new JLabel();
            numberPanel[i].add(numberLabel[i]);
        	}
        
        // Circles exist for all 21 slots, including 0, unlike the number panels.
        circleLabel=new JLabel[21];
        for (int i=0;i<21;i++)
        	{ circleLabel[i]=new JLabel(IconCircleY);
        	}
        
        speakingLabel=new JLabel(speakingIcon);
        notspeakingLabel=new JLabel(notspeakingIcon);
        circle2Label=new JLabel(circleWIcon);
        withsound=true;
        circle1Label=new JLabel(circledotIcon);
        
		numsuccessPanel=new JPanel[21];
		numsuccessLabel=new JLabel [21];   	   
		successPanel=new JPanel[21];   	   
		triesPanel=new JPanel[21];   	   

        for(int i=1;i<21;i++) 
        {
        	numsuccessPanel[i]=new JPanel();
        	numsuccessPanel[i].setSize((int) (150*xpixel),(int) (50*ypixel));
        	numsuccessLabel[i]=new JLabel();
        	numsuccessPanel[i].setBackground(Color.yellow);
        	successPanel[i]=new JPanel();
        	triesPanel[i]=new JPanel();
        	triesPanel[i].setSize((int) (350*xpixel),(int) (50*ypixel));
        	successPanel[i].setSize((int) (350*xpixel),(int) (50*ypixel));
        	successPanel[i].setBackground(Color.green);
        	triesPanel[i].setBackground(Color.yellow);
        }
       
        // Every number-line slot starts with the blank number image and an empty text label; the
        // text label sits over it to show a digit as text.
        for(int i=0;i<21;i++) 
        	{
        	numberforlineLabel[i]=new JLabel(numbernullIcon);
        	fontsize=(int)(30*xpixel);
        	textnumberforlineLabel[i]=new JLabel();
        	textnumberforlineLabel[i].setForeground(Color.blue);
        	textnumberforlineLabel[i].setHorizontalAlignment(SwingConstants.CENTER);
        	textnumberforlineLabel[i].setVerticalAlignment(SwingConstants.CENTER);
        	textnumberforlineLabel[i].setFont(new Font("Serif", Font.BOLD,fontsize));
        	emptynumberlineLabel[i]=new JLabel(emptynumberlineIcon);
        	}
        
        
        pinakasLabel=new JLabel(pinakasIcon);
        pinakas2Label=new JLabel(pinakas2Icon);
        numberlineLabel=new JLabel(numberlineIcon);
        ballLabel=new JLabel(ballWIcon);
        table1Label=new JLabel(tableIcon);
        table2Label=new JLabel(tableIcon);
        flowers1Label=new JLabel(flowers1Icon); 
        flowers2Label=new JLabel(flowers2Icon); 
        backgroundPanel=new JPanel();  
        historyPanel=new JPanel(); 
        wallPanelLabel=new JLabel(lightblueIcon); 
        floorPanelLabel=new JLabel(blueIcon); 
        explainPanel=new JPanel(); 
        // Font sizes are reassigned through one variable, so each label picks up whatever fontsize
        // holds when its Font is created.
        explainPanel.setSize((int)(150*xpixel),(int)(30*ypixel));	
        fontsize=(int)(15*xpixel);
        explainLabel=new JLabel("ΕΠΙΤΥΧ. / ΠΡΟΣΠ."); 
        explainLabel.setFont(new Font("Serif", Font.BOLD,fontsize));
        explainLabel.setForeground(Color.blue);
        explainLabel.setHorizontalAlignment(SwingConstants.CENTER);
        explainLabel.setVerticalAlignment(SwingConstants.CENTER);
        fontsize=(int)(18*xpixel);
        additionPanel=new JPanel(); 
        additionPanel.setSize((int)(500*xpixel),(int)(100*ypixel));
        additionPanel.setBackground(Color.magenta);
                
        num1OfAddLabel=new JLabel();
        num2OfAddLabel=new JLabel(); 
        plusOfAddLabel=new JLabel();
        equalOfAddLabel=new JLabel();
        answerOfAddLabel=new JLabel();
        givenanswerLabel=new JLabel();
        plusOfAddLabel.setIcon(plusIcon);    
        equalOfAddLabel.setIcon(equalIcon);    
        answerOfAddLabel.setIcon(answerIcon);    
                    
                    bnum1OfAddLabel=new JLabel();
                    bnum2OfAddLabel=new JLabel();
                    bplusOfAddLabel=new JLabel();
                    bequalOfAddLabel=new JLabel();
                    bplusOfAddLabel.setIcon(plusIcon);
                    bequalOfAddLabel.setIcon(equalIcon);
      
                    tittleLabel=new JLabel(tittleIcon);
                    texttittleLabel=new JLabel();
                    fontsize=(int)(xpixel*22);
                    texttittleLabel.setFont(new Font("Serif", Font.BOLD,fontsize));
                    texttittleLabel.setForeground(Color.blue);
                    texttittleLabel.setHorizontalAlignment(SwingConstants.CENTER);
                    texttittleLabel.setVerticalAlignment(SwingConstants.CENTER);
                    // This fixed title text is shown in the title label placed over tittleIcon.
                    texttittleLabel.setText("ΠΡΟΣΘΕΣΗ ΣΤΟ 10 ΑΡΙΘΜΟΥ  1 - 10"); 
                    
                    // With the null layout set above, components that overlap are painted by add
                    // order: those added earlier appear on top. That is why buttons and labels are
                    // added before the panels, and the wall and floor images last, so they end up
                    // behind everything else.
                    add(playb);
                    playb.addActionListener(this);
                    add(exitb );
                    exitb.addActionListener(this);
                    add(homeb );
                    homeb.addActionListener(this);
                    add(instructions1b);
                    instructions1b.addActionListener(this);
                    add(instructions2b);
                    instructions2b.addActionListener(this);
                    add(instructions3b);
                    instructions3b.addActionListener(this);
                    add(instructions4b );
                    instructions4b.addActionListener(this);
                    add(cancelarcsb);
                    cancelarcsb.addActionListener(this);
                    // Arcs are added before the number-line labels, so an arc is drawn over the
                    // digits it spans.
                    for (int i=1;i<21;i++)
                    	{ 
                    add(arcLabel[i]);
                    add(backarcLabel[i]);
                    	}
                    add(num1OfAddLabel);
                    add(num2OfAddLabel);
                    add(plusOfAddLabel);
                    add(equalOfAddLabel);
                    add(givenanswerLabel);
                    add(answerOfAddLabel);
                    add(bnum1OfAddLabel);
                    add(bnum2OfAddLabel); 
                    add(bplusOfAddLabel);
                    add(bequalOfAddLabel);      
                    for(int i=0;i<21;i++) 
                    {
                    add(textnumberforlineLabel[i]);   
                    add (numberforlineLabel[i]);
                    add (emptynumberlineLabel[i]);
                    // Each empty slot gets its own listener instance, so clicks on the number line
                    // are caught per slot.
                    emptynumberlineLabel[i].addMouseListener (new theMouseListener ( ) );

                    } 
                    for(int i=0;i<21;i++) 
                    {
                    add(button[i]);
                    button[i].addActionListener(this);
                    }
                    add(buttonsPanelLabel);
                    // Number panels are added for 1 to 19 only; panel 20 exists but is never
                    // placed in the frame.
                    for(int i=1;i<20;i++) 
                    {
                    add(numberLabel[i]);
                    add(numberPanel[i]);
                    }
                    add(additionPanel); 
                    for(int i=1;i<21;i++) 
                    {
                    add(numsuccessLabel[i]);
                    add(numsuccessPanel[i]);
                    add(successPanel[i]);
                    add(triesPanel[i]);
                    }
                    add(historyb);
                    add(newhistoryb);
                    add(speakingLabel );
                    add(notspeakingLabel );
                    add(circle1Label);
                    circle1Label.addMouseListener (new theMouseListener ( ) );
                    add(circle2Label);
                    circle2Label.addMouseListener (new theMouseListener ( ) );
                    add(explainLabel);add(explainPanel); 
                    for(int i=1;i<3;i++) 
                    {

                    }
                    add(texttittleLabel); 
                    add(tittleLabel);
                    
                    add(backgroundPanel);
                    add(historyPanel);
                    
                    // The ball and circles are added after the history panels, so those panels
                    // cover them where they overlap.
                    add(ballLabel);
                    ballLabel.addMouseListener (new theMouseListener ( ) );
                    for(int i=0;i<21;i++) 
                    {
                        add(circleLabel[i]);
                        circleLabel[i].addMouseListener (new theMouseListener ( ) );
                    }
                    // Scenery goes in after every interactive part, so it never hides a control.
                    add(numberlineLabel);add(flowers1Label);   add(flowers2Label);
                    add(table1Label);  add( table2Label); add(pinakasLabel); add(pinakas2Label);  
                    add(wallPanelLabel);   add(floorPanelLabel);
                    // screenForChoices runs only after every component has been added, so it can
                    // position or hide any of them.
                    screenForChoices();
                    // findtheposition turns a design box (x, y, width, height) into xpos, ypos,
                    // xwidth and yheight, which the next setBounds reads. Each call overwrites the
                    // previous result, so each call must come right before its own setBounds.
                    findtheposition(20,0,60,50);
                    playb.setBounds(xpos,ypos,xwidth,yheight);
                    findtheposition(85,0,60,50);
                    exitb.setBounds(xpos,ypos,xwidth,yheight);

                    // The circle state starts unclicked before the sound toggles are placed.
                    circleisclicked=false;
                    findtheposition(360,0,50,50);
                    speakingLabel.setBounds(xpos,ypos,xwidth,yheight);
                    // The round markers are 10 units lower and smaller than the 50-unit icons
                    // beside them, which centres a 30-unit circle against a 50-unit icon.
                    findtheposition(420,10,30,30);
                    circle1Label.setBounds(xpos,ypos,xwidth,yheight);
                    findtheposition(460,0,50,50);
                    notspeakingLabel.setBounds(xpos,ypos,xwidth,yheight);
                    findtheposition(520,10,30,30);
                    circle2Label.setBounds(xpos,ypos,xwidth,yheight);
                    // Sound starts on; it is set again here so it is still true after
                    // screenForChoices has run.
                    withsound=true;
                    firsttime=true;

    }

}
