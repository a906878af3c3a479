/*
 * Runs a Swing exercise in adding 1 to 10 to ten on a number line, with a start screen showing
 * each number's successes and tries read from a per-user history file. The constructor scales
 * every design position from a 1366 by 768 grid to the screen, loads the images and adds the
 * components. A question runs from screenForPlay through imagesrun, numtoadd and writeaddition to
 * an answer button whose result Dealwritehistoryfile records. Event handlers start worker
 * Runnables that animate and speak, setting the shared wait flag that blocks clicks until they
 * end. Rabbit, helicopter, counting-area, moon and football scenes share the same fields.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.MouseInputAdapter;

/*
 * A Swing window that holds the game's screen state: images, labels, buttons,
 * counters and the history hookup.
 */
class NewFrame extends JFrame implements  ActionListener {
    public static final String APP_ID = "Cprostheto2";
	/**
	 * The six launch values are read from system properties in the constructor and passed
	 * unchanged to AppLauncher.returnToEnLoaderAndExit when the window is closed or the exit
	 * button is pressed. Only userId is used otherwise, to name the history file.
	 */
	private final int level;
	private final int case1;
	private final int page;
	private final int choice;
	private final int fromwhereLoader;
	private final int userId;
	/**
	 * Relative name of the history file, built in the constructor as CData5/history followed by
	 * the user id and .txt. HistoryData prefixes it with Files/ and resolves it through
	 * DataPaths.getDataFile for both reading and writing.
	 */
	String filenameSt;
	private Formatter output;
	// A counter
	int counter;
	// Pixels for horizontal and vertical setup
	float xpixel;
	/**
	 * adjustscreen sets these as the window width over 1366 and its height over 768. Every
	 * position in the class is written in those design units and multiplied by them, then
	 * truncated to int.
	 */
	float ypixel;
	// The the number of the size of fonts
	int fontSize;
    // The coordinates x and y of a label and its width and height
    int xpos;
    /**
     * Output slots of findtheposition. Each call overwrites all four, so a caller must read them
     * before the next call. Worker threads call it too, so they share these slots with the event
     * thread.
     */
    int ypos;
    int xwidth;
    int yheight;
    // The width and height of an icon
    int xIconWidth;
    /**
     * Output of findIconsizes. The constructor calls it many times, and each image loaded
     * afterwards takes the size set by the most recent call.
     */
    int yIconHeight;
    // The coordinates x and y of table and its width and height
    int xpinakas;
    int ypinakas;
    int pinakaswidth;
    int pinakasheight;
    int xpinakas2;
    int ypinakas2;
    int pinakas2width;
    int pinakas2height;

    // Loads the stored history through the history object
    public void readHistoryFile() {
        history.readhistoryfile();
    }

    // Stores the history through the history object
    public void writeHistoryFile(int allrecords) {
        // allrecords is one past the last index written, so passing 11 writes the counts of
        // numbers 1 to 10, one line each.
        history.writehistoryfile(allrecords);
    }

    // The coordinates x and y for the numbers for numberline in the horizontal arrangement,
    // and the width and height for the array of numbers
 	int[] xnumberforline = new int[21];
    /**
     * Every x array of size 21 is indexed by the number 0 to 20 that sits at that place on the
     * line. The constructor spaces them 45 design units apart, starting at 80.
     */
    int ynumberforline;
    int numberforlinewidth;
    int numberforlineheight;
    //The coordinates x and y of the numberline and its width and height
    int xnumberline;
    int ynumberline;
    int numberlinewidth;
    int numberlineheight;
    // The coordinates x and y and the radius for the random plaecd yellow circle
    int[] xofcircle = new int[21];
    int yofcircle;
    int circlewidth;
    int circleheight;
    //The coordinates x and y of the table1 and table2 and their width and height
    int xtable1;
    int ytable1;
    int tablewidth;
    int tableheight;
    int xtable2;
    int ytable2;
    //The coordinates x and y of the flowers1 and flowers2 and their width and height
    int xflowers1;
    int yflowers1;
    int flowers1width;
    int flowers1height;
    int xflowers2;
    int yflowers2;
    int flowers2width;
    int flowers2height;
    //The coordinates x and y for the ball, the initial coordinates and its width and height
    int xball;
    int yball;
    int xballinitial;
    int yballinitial;
    int ballwidth;
    int ballheight;
    // Width and height of the screen and pixels acquiring
    int screenW;
    int screenH;
    /**
     * adjustscreen sizes the window so that its height is this fraction of its width, before
     * taking 4 percent off the height.
     */
    float ratio;
    // The object for the history
	public final HistoryData history = new HistoryData();
    // The tries and successes per question
    int [] tries = new int[21];
    /**
     * Indexed by the number added to ten, 1 to 10 in this game. HistoryData reads the n-th line of
     * the file into index n, and Dealwritehistoryfile raises the counts after each answer.
     */
    int [] successes = new int[21];
    //The coordinates x and y and the widht and height of the empty numberline for history
    int [] xemptynumberline = new int[21];
    int yemptynumberline;
    int emptynumberlinewidth;
    int emptynumberlineheight;
    // Random number within the acceptable range for the actual number per question
    int theNum;
    // The level of the current behavior, as acquired from the combination of axis
    int Level;
    // The level we get from the three axis
    int fromwhere;
    // The probability for picking up a specific level of behavior
    float[] probabilitycorrect = new float[11];
    // The number per choice for picking up a specific level of behavior, and permutating of numbers per question.
    int[] numbertochoice = new int[401];
    // The number that determines which kind of addition
    // we will do in the current game.
    int numbertoadd;
	// The very previous used number
    int previous1;
    // Also the very previous used number
    int previous2;
 	// The x coordinate of the first number for addition
    int xnum1Label;
 	// The x coordinate of the second number for addition
    int xnum2Label;
 	// The x coordinate of the answer for addition
    int xanswerLabel;
    // The x coordinate for "+" for addition
    int xplusLabel;
    // The x coordinate for "=" for addition
    int xequalLabel;
    // the y coordinate for all numbers for addition
    int ynumLabel;
    // the y coordinate for plus for addition
    int yplusLabel;
    // The width and the height of a number for addition
    int numLabelwidth;
    int numLabelheight;
    // the width and the height of the sign "plus" for addition
    int plusLabelwidth;
    int plusLabelheight;
    //The coordinates x and y of the panel of addition yellow arc and its width and height
    int xadditionPanel;
    int yadditionPanel;
    int additionPanelwidth;
    int additionPanelheight;
    // The coordinates x and y for all arcs
    int xarcLabel;
    int yarcLabel;
    // The width and the height of all the arcs
    int[] arcLabelwidth = new int[21];
    /**
     * Filled for indexes 1 to 20 in the constructor. Index i holds the size of an arc spanning i
     * steps of the number line; index 0 stays 0.
     */
    int[] arcLabelheight = new int[21];
    // The coordinates x and y for a new arc for adding or backing
    int beginofnewarc;
    int endofnewarc;
    // The length of the new arc
    int lengthofnewarc;
    // The wisth and the height of the image icon of the arcs
    int[] arcIconwidth = new int[21];
    int[] arcIconheight = new int[21];
    // The total arcLables used for adding or increasing and decreasing the arcs that varies
    // due to additions or substractions of the player
    int arcLabelsused;
    // The total arcLables used for backing
    int backarcLabelsused;
    // The given answer of addition by the player
    int thegivenanswer;
    // The final result of addition
    int theSum;
    // The number of given instruction
    int theinstruction;
	/* Define Swing components */
    JButton playb;
 	/**
 	 * playb starts a question and homeb returns to the start screen. exitb hands control back to
 	 * the loader, and cancelarcsb wipes the arcs the player has drawn.
 	 */
 	JButton exitb;
 	JButton homeb;
 	JButton cancelarcsb;
    // The instruction buttons
 	JButton instructions1b;
    JButton instructions2b;
    JButton instructions3b;
    JButton instructions4b;
    JButton historyb;
    JButton newhistoryb;
    // Define the buttons and the Icons for these buttons
 	JButton[] button;
 	/**
 	 * Per-number icons for 0 to 20: yellow for an unanswered button, green for a correct answer
 	 * and red for a wrong one. IconAddG loads the same green images as IconG and is used in the
 	 * addition row.
 	 */
 	Icon[] IconY;
 	Icon[] IconG;
 	Icon[] IconR;
 	Icon[] IconAddG;
 	// The icons before clickin and for clicking the random numbered circle
    Icon IconCircleY;
    Icon IconCircleG;
    // Icon for the arcs up to a certain number
    Icon[] arcIcon;
    // Icon for the arcs back to the previous number
    Icon[] backarcIcon;
 	// All the image icons which will be used for the game
 	ImageIcon blueIcon;
 	ImageIcon lightblueIcon;
 	ImageIcon speakingIcon;
 	ImageIcon notspeakingIcon;
    ImageIcon circleWIcon;
 	ImageIcon circledotIcon;
 	ImageIcon buttonarcIcon;
 	ImageIcon buttonsPanelIcon;
 	ImageIcon byeIcon;
    ImageIcon playIcon;
    ImageIcon homeIcon;
    ImageIcon instructionsIcon;
    ImageIcon instructionsIcon1;
    ImageIcon pinakasIcon;
    ImageIcon pinakas2Icon;
    ImageIcon playerIcon;
    ImageIcon numberlineIcon;
    ImageIcon emptynumberlineIcon;
    ImageIcon emptynumberlineBIcon;
    ImageIcon tableIcon;
    ImageIcon flowers1Icon;
    ImageIcon flowers2Icon;
    ImageIcon ballWIcon;
    ImageIcon ballRIcon;
 	ImageIcon[] numberIcon;
    ImageIcon iconNull;
    ImageIcon iconCircle;
    ImageIcon equalIcon;
    ImageIcon plusIcon;
    ImageIcon answerIcon;
    ImageIcon numbernullIcon;
 	ImageIcon tittleIcon;
 	/* The labels */
    JLabel speakingLabel;
    JLabel notspeakingLabel;
 	JLabel circle1Label;
  	JLabel circle2Label;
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
    JLabel[][] backImageLabel;
    JLabel[][]ImageLabel;
 	JLabel[] circleLabel;
    JLabel num1OfAddLabel;
    JLabel plusOfAddLabel;
    JLabel num2OfAddLabel;
    JLabel equalOfAddLabel;
    JLabel bnum1OfAddLabel;
    JLabel bplusOfAddLabel;
    JLabel bnum2OfAddLabel;
    JLabel bequalOfAddLabel;
    JLabel answerOfAddLabel;
    JLabel givenanswerLabel;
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
 	boolean[] playerisclicked = new boolean[21];

    /**
     * Set when the player asks the ball to count. A correct answer given after that is not added
     * to the history, and the ending plays a different word than bravo.
     */
    boolean hastakenhelp;
    //wait is used to define if the child has taken decision or otherwise helicopter and rabbit are waiting
    boolean wait;
    /**
     * Chosen with the two round labels at the top. When false, the worker threads skip their
     * spoken prompts and most of them sleep for a shorter fixed time instead.
     */
    boolean withsound;
 	boolean answerisgiven;
 	/**
 	 * Set once a circle of the number line is clicked in the current question. giveinstructions
 	 * and wrongAnswerAction check it to decide whether to enable cancelarcsb again.
 	 */
 	boolean circleisclicked;
 	/**
 	 * Makes writeaddition play its long opening prompt only for the first question after the frame
 	 * opens. It is cleared after the prompt plays.
 	 */
 	boolean firsttime;
 	/**
 	 * Scanner shared by HistoryData.openfileRead and both readRecords methods. It is null when the
 	 * file could not be opened or after closefileRead.
 	 */
 	Scanner input;

    // Fields of the sister games' fragments below, which nothing in this game starts.
    // The rabbit and the carrots
    int xrabbit,yrabbit,rabbitawidth,rabbitaheight,irabbit,jrabbit,stepnum,stepbefore,rabbitdirection;
    int currentnumber,keyboardnum,leftcarrots,rightcarrots,cellwidth,cellheight;
    int[] xcellLabel,ycellLabel;
    int[][] cellnumber;
    boolean endgame,helpbenabled,instructionsbenabled,playbenabled;
    ImageIcon helpIcon,helpfalseIcon,instructionsfalseIcon,num1GIcon,num1RIcon;
    JLabel helpbLabel,helpnumLabel,instructions1bLabel,instructions2bLabel,playbLabel;
    JLabel leftcarrotsnumLabel,rightcarrotsnumLabel,textleftcarrotsnumLabel,textrightcarrotsnumLabel;
    JLabel[] rabbitaLabel,rabbitbLabel,leftcarrotsLabel,rightcarrotsLabel;
    JLabel[][] cellLabel;
    // The helicopter and the players
    int xquard,yquard,quardwidth,quardheight,stepxhelicopter,stepyhelicopter,caseof,wronganswer,numbersinposition;
    int selection,playersnum,multiplier,xplayer,yplayer,xplayerinitial,playerwidth,playerheight1,interval;
    int[] playerheight,isinposition;
    float stepx;
    boolean answerisclick;
    ImageIcon[] player2Icon;
    JButton helpb;
    JLabel buttonspanelLabel;
    JLabel[] quardLabel,backquardLabel,buttonLabel,textbuttonLabel;
    JLabel[][] playerLabel1,playerLabel2,backplayerLabel1,backplayerLabel2;
    // The curtains, the shot number and the river
    int shootnumber,thepressednumber;
    boolean curtainsareclosed;
    JLabel VcurtainLLabel,VcurtainRLabel,curtainLLabel,curtainRLabel,riverLabel1,riverLabel2,backgroundLabel;
    // The counting in two areas (tsestos)
    int number1toAdd,number2toAdd,thenumbertoseparate,themethod,givenanswer,playersmoved,playerstomove;
    int xtsestos1,xtsestos2,ytsestos,tsestosWidth,tsestosHeight,plheight,playersintsestos2,buttonstep;
    int xcounter,ycounter,xcounterinitial,ycounterinitial,Hcounterwidth,Hcounterheight,tickwidth,tickheight;
    int[] tsestos1X,tsestos2X,tsestosY,allapples,playeraintsestos2;
    int[] colofplayerintsestos1,rowofplayerintsestos1,colofplayerintsestos2,rowofplayerintsestos2;
    int[][] playerIndex1,playerIndex2;
    boolean fromteacher,tickison,teacherisacting,sketchfirsttime;
    boolean[] playerisintsestos1;
    boolean[][] tsestos1Cell,tsestos1Cellisfull,tsestos2Cellisfull;
    JButton instructions5b,teacherb,sketchb,canceltickb;
    ImageIcon tsestosIcon,counterIcon,num2RIcon;
    JLabel tsestos1Label,tsestos2Label,countNumberLabel,textcountNumberLabel,counterLabel;
    JLabel answerLabel,thenumtoseparateLabel,movinganswerLabel;
    JLabel[] tickLabel,tickaLabel,tickbLabel;
    JLabel[][] playerLabel,player2Label;
    // The football
    int whichplay;
/**
 * Reads the launch parameters, sizes the window, loads and scales every image, then creates, adds
 * and places the components and shows the start screen. Integer.parseInt with the default "0"
 * gives 0 for a missing property, but a non-numeric value throws NumberFormatException before the
 * window exists.
 */
public NewFrame() {
    level=Integer.parseInt(System.getProperty("lvl","0"));
    case1=Integer.parseInt(System.getProperty("case","0"));
    page=Integer.parseInt(System.getProperty("page","0"));
    choice=Integer.parseInt(System.getProperty("choice","0"));
    fromwhereLoader=Integer.parseInt(System.getProperty("fromwhereLoader","0"));
    userId=Integer.parseInt(System.getProperty("usr","0"));
    // For usr=7 this gives CData5/history7.txt.
    filenameSt="CData5/history"+Integer.toString(userId)+".txt";
        
    // 1 marks the start screen and 2 the play screen. actionPerformed switches between them, and
    // the close listener checks the value.
    fromwhere=1;
    
    // With DO_NOTHING_ON_CLOSE the close button only runs the listener below, which hands control
    // back to the loader rather than just disposing the frame.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // closing the window hands control back to the loader
    addWindowListener (  
   		 new WindowAdapter () {
    	public void windowClosing (WindowEvent e)	{
    					// Both screens return to the loader in the same way. Exceptions from the
    					// launcher are swallowed, so if the return fails the window simply stays
    					// open.
    					switch(fromwhere){
	    					case 1:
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
         
    	// Also assigned inside adjustscreen, which sets the same value before it uses it.
    	ratio=0.56222546F;
  
           // Must run before any layout below, since every position and size is scaled by the
           // xpixel and ypixel it computes.
           adjustscreen();
    
    // Positions are written in design units and converted one value at a time. For example, at
    // xpixel 1.4056 the board's x of 40 becomes (int)(56.2), which is 56.
    xpinakas=(int)(40*xpixel);ypinakas=(int)(60*ypixel);
    pinakaswidth=(int)(1020*xpixel);pinakasheight=(int)(283*ypixel);
    
     xpinakas2=(int)(1070*xpixel);ypinakas2=(int)(100*ypixel);
    pinakas2width=(int)(260*xpixel);pinakas2height=(int)(160*ypixel);
    
    
    xnumberline=(int)(70*xpixel);ynumberline=(int)(120*ypixel);
    numberlinewidth=(int)(960*xpixel);numberlineheight=(int)(120*ypixel);
    
    // Lays out the 21 places of the number line. Cell i starts at 80 + 45i design units, its digit
    // sits at the same x, and its circle is 13 units further right. Number 10 therefore lands at
    // (int)(530 * 1.4056) = 744 pixels, with its circle at 744 + 18 = 762.
    for (int i=0;i<21;i++) {
    xemptynumberline[i]=(int) ((80+i*45)*xpixel); 
    xnumberforline[i]=xemptynumberline[i]; 
    xofcircle[i]=xemptynumberline[i]+(int)(13*xpixel);
    }
	ynumberforline=(int)(169*ypixel);
    yemptynumberline=(int)(140*ypixel);
    // Each circle sits 14 design units above the top of the empty cells, so it rests on the line.
    yofcircle=yemptynumberline-(int)(14*ypixel);
    circlewidth=(int)(14*xpixel);
    // circleheight is scaled by xpixel like the width, which keeps the circle round when the two
    // factors differ.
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
    
    
    // The empty cells are as wide as a digit and twice as tall.
    numberforlinewidth=(int) (40*xpixel);numberforlineheight=(int) (30*ypixel);
     emptynumberlinewidth=numberforlinewidth;
    emptynumberlineheight=2*numberforlineheight;
    
    xnum1Label=(int)(390*xpixel);
    xnum2Label=(int)(520*xpixel);xanswerLabel=(int)(650*xpixel);
 
    xplusLabel=(int)(460*xpixel);xequalLabel=(int)(590*xpixel);
    // The plus and equal signs sit 5 units lower than the numbers and are 10 units shorter, so
    // their vertical centres match: both are at design y 285.
    ynumLabel=(int)(260*ypixel);yplusLabel=(int)(265*ypixel);
    numLabelwidth=(int)(60*xpixel);numLabelheight=(int)(50*ypixel);
    plusLabelwidth=(int)(50*xpixel);plusLabelheight=(int)(40*ypixel);

    
    // The panel behind the addition row spans design x 380 to 720. That just encloses the labels,
    // which run from 390 to the answer's right edge at 710.
    xadditionPanel=(int)(380*xpixel); yadditionPanel=(int)(255*ypixel);
    additionPanelwidth=(int)(340*xpixel); additionPanelheight=(int)(60*ypixel);


	
    // With a null layout, every component is placed by setBounds. The code hides components by
    // giving them zero size or a far negative x, rather than removing them.
    setSize(screenW,screenH);
    setLayout(null);
    
    // findIconsizes only stores a scaled size. The images loaded after each call take that size,
    // so the order of these calls and loads is what decides each image's size.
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
        
        // Arrays of 21 let each icon be looked up by the number itself.
        IconY=new Icon[21];
        IconG=new Icon[21];
        IconR=new Icon[21];
        IconAddG=new Icon[21];
        numberIcon=new ImageIcon[21];

        // findIconsizes runs inside this loop, but with the same arguments each time, so all four
        // colour sets share one size.
        for(int i=0;i<21;i++) {
        String st1=Integer.toString(i);
   
        st="Files/Pic/numberY"+st1+".gif";
findIconsizes(60,52);
        IconY[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/numberG"+st1+".gif";
        IconG[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/numberR"+st1+".gif";
        IconR[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        st="Files/Pic/numberG"+st1+".gif";
        IconAddG[i]=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        }
        
        // The digits under the number line are scaled to the cell size rather than to the button
        // size.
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

        // The path is chosen before findIconsizes, which only changes the size used by the next
        // load.
        st="Files/Pic/num1G.gif";  
findIconsizes(60,50);
        answerIcon=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));

        st="Files/Pic/circleY.gif";
        IconCircleY=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));
        st="Files/Pic/circleG.gif";
        IconCircleG=new ImageIcon(new ImageIcon(st).getImage().getScaledInstance(circlewidth,circleheight,Image.SCALE_SMOOTH));

        // All arcs share xarcLabel as the left end of an arc starting at 0, and yarcLabel as the
        // baseline their bottoms rest on. ballcount places an arc's top at yarcLabel minus the
        // arc's height.
        xarcLabel=(int) (102*xpixel);yarcLabel=(int) (140*ypixel);
        arcIcon=new Icon[21];
        backarcIcon=new Icon[21];
        // an arc spanning i steps is i steps wide and grows taller with i
        for(int i=1;i<21;i++) {
        // For i = 4 the design size is 180 by 38, since 19 + 19*4/4 = 38. For i = 1 it is 45 by 23
        // after truncating 23.75. One step is thus 45 units wide, like the spacing of the number
        // line.
        findIconsizes(45*i,(int) ((19+19*i*(1.0/4.0))));    
        arcLabelwidth[i]=xIconWidth;arcLabelheight[i]=yIconHeight;
            }
        // Same sizes as the loop above, recorded again as arcIconwidth and arcIconheight. The
        // mouse listener uses these, while ballcount uses arcLabelwidth and arcLabelheight.
        for(int i=1;i<21;i++) {
findIconsizes(45*i,(int) ((19+19*i*(1.0/4.0))));    
        arcIcon[i]=new ImageIcon(new ImageIcon("Files/Pic/thearc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        backarcIcon[i]=new ImageIcon(new ImageIcon("Files/Pic/thebackarc.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
        arcIconwidth[i]=xIconWidth;arcIconheight[i]=yIconHeight;
        }
        arcLabel=new JLabel[21];
        backarcLabel=new JLabel[21];
        // Index 0 stays null. Every arc slot starts with the unit arc icon and gets its real icon
        // and bounds when an arc is stamped into it.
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
        // Buttons 0 to 20 are created and listened to. In this game writeaddition places only 11
        // to 20, since every sum is ten plus 1 to 10.
        button=new JButton[21];
        for (int i=0;i<21;i++)
        button[i]=new JButton(IconY[i]);
        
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
        
        numberPanel=new JPanel[21];
        numberLabel=new JLabel[21];
        numberforlineLabel=new JLabel[21];
        textnumberforlineLabel=new JLabel[21];
        emptynumberlineLabel=new  JLabel[21];
        // Rows 1 to 20 are created, but displayHistory fills only rows 1 to 10.
        for (int i=1;i<21;i++)
        	{
            numberPanel[i]=new JPanel();
            numberPanel[i].setSize((int)(70*xpixel),(int)(60*ypixel));	
            numberPanel[i].setBackground(Color.green);
            numberLabel[i]=new JLabel();
            numberPanel[i].add(numberLabel[i]);
        	}
        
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

        // Each history row has a yellow text box next to a tries bar, with a success bar drawn
        // over the tries bar.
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
                    texttittleLabel.setText("ΠΡΟΣΘΕΣΗ ΣΤΟ 10 ΑΡΙΘΜΟΥ  1 - 10"); 
                    
                    // The order of add sets the painting order. With a null layout Swing paints
                    // the component added first on top, so the buttons and labels added here sit
                    // above the board, scenery, wall and floor added at the end.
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
                    // Clicks on the empty cells reach theMouseListener, but its handler reacts
                    // only to the sound circles, the number-line circles and the ball.
                    emptynumberlineLabel[i].addMouseListener (new theMouseListener ( ) );

                    } 
                    for(int i=0;i<21;i++) 
                    {
                    add(button[i]);
                    button[i].addActionListener(this);
                    }
                    add(buttonsPanelLabel);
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
                    
                    // The two history halves are added after the controls, so the history buttons
                    // and texts are painted above them.
                    add(backgroundPanel);
                    add(historyPanel);
                    
                    add(ballLabel);
                    ballLabel.addMouseListener (new theMouseListener ( ) );
                    for(int i=0;i<21;i++) 
                    {
                        add(circleLabel[i]);
                        circleLabel[i].addMouseListener (new theMouseListener ( ) );
                    }
                    add(numberlineLabel);add(flowers1Label);   add(flowers2Label);
                    add(table1Label);  add( table2Label); add(pinakasLabel); add(pinakas2Label);  
                    add(wallPanelLabel);   add(floorPanelLabel);
                    // The frame opens on the start screen. The play controls stay hidden until
                    // playb is pressed.
                    screenForChoices();
                    findtheposition(20,0,60,50);
                    playb.setBounds(xpos,ypos,xwidth,yheight);
                    findtheposition(85,0,60,50);
                    exitb.setBounds(xpos,ypos,xwidth,yheight);

                    circleisclicked=false;
                    findtheposition(360,0,50,50);
                    speakingLabel.setBounds(xpos,ypos,xwidth,yheight);
                    findtheposition(420,10,30,30);
                    circle1Label.setBounds(xpos,ypos,xwidth,yheight);
                    findtheposition(460,0,50,50);
                    notspeakingLabel.setBounds(xpos,ypos,xwidth,yheight);
                    findtheposition(520,10,30,30);
                    circle2Label.setBounds(xpos,ypos,xwidth,yheight);
                    withsound=true;
                    firsttime=true;
                    // Shown only now, with every control added and placed, so the first screen
                    // paints whole.
                    setVisible(true);

    }
	/**
	 * Sizes the window to the largest rectangle of proportion ratio that fits the screen, cuts its
	 * height to 96 percent, and derives xpixel and ypixel from it. On a 1920 by 1080 screen the
	 * ratio 0.5625 is not below 0.56222546, so the width stays 1920. The height becomes
	 * (int)(1079.47) = 1079 and then 1035, which gives xpixel 1.4056 and ypixel 1.3477.
	 */
	public void adjustscreen()
		{
		ratio = 0.56222546F;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int scrw,scrh;
		scrw = screenSize.width;scrh = screenSize.height;
		float ratio1 = ((float) scrh)/((float) scrw);
		float ratioinitinverse = 1.7786459F;
		// A screen relatively wider than ratio keeps its full height and takes its width from that
		// height. ratioinitinverse is the reciprocal of ratio.
		if (ratio1 < ratio)
			{
			screenH = scrh;
			screenW = (int) (ratioinitinverse*screenH); 
			screenH = (int) (0.960 * screenH);
			}
		else
			{
			screenW = scrw;
			screenH = (int) (ratio*screenW); 
			screenH = (int) (0.960 * screenH);
			} 
		// These two divisors set the design grid that every position in the class is written in.
		xpixel = (float) screenW/1366;
		ypixel = (float) screenH/768;
		}
	
	/**
	 * Handles every button on the event thread. Each branch compares the event source, so at most
	 * one branch matches. Branches that start a worker set wait first, which makes the guarded
	 * branches below ignore further clicks until the worker clears it.
	 */
	public void actionPerformed(ActionEvent e)
		{
		if(e.getSource() == historyb)
			{
			readhistory();
			displayHistory();
			}
		if(e.getSource() == newhistoryb)
			{
			// Zeroes the counts of numbers 1 to 10 and rewrites the history file with zero
			// records.
			initialiseHistory(2);
			}
		if(e.getSource() == playb)
			{
			// Switches to the play screen. The scene is placed, the number line is laid out and a
			// question is started through screenForPlay and imagesrun. Play and home stay disabled
			// until ending enables them again.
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

		// The wait guard makes the arc reset and every instruction button ignore clicks while a
		// worker thread is animating or speaking.
		if(!wait) 
			{
			if(e.getSource() == cancelarcsb)
				{
				cancelarcsb.setEnabled(false);
				instructions4b.setEnabled(false);
				// Resets the arc state, so the next circle click starts a new arc and both arc
				// counters restart at slot 1.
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
				// wait is set on the event thread before the worker starts. A second click that
				// arrives before the thread runs is therefore already ignored.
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
				// Only buttons 11 to 20 can answer, matching theSum = 10 + numbertoadd.
				for(int i=11;i<21;i++)
					{
					if(e.getSource() == button[i])
						{
						answerisgiven = true;
						thegivenanswer = i;
						// Correct answer: the button turns green, the sum is written into the
						// answer cell, and ending runs on its own thread. The history gets a
						// success only when the ball demonstration was not used; after help the
						// answer is not recorded at all.
						if(i == theSum)
							{
							wait = true;
							playb.setEnabled(false);
							homeb.setEnabled(false);
							button[i].setIcon(IconG[i]);
							givenanswerLabel.setIcon(IconAddG[i]);
							givenanswerLabel.setBounds(xanswerLabel,ynumLabel,numLabelwidth,numLabelheight);
							Runnable r3 = new ending();
							Thread t3 = new Thread(r3);
		    				t3.start();
							if(!hastakenhelp) {
								Dealwritehistoryfile(1,numbertoadd);
								}
							}
						// Wrong answer: it counts as one try without success and the button turns
						// red. wronganswer then enables the buttons again after its prompt, so the
						// player may answer again, and each further wrong click adds another try.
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
	/**
	 * Animates a shot along one of three scripted paths, depending on whether thepressednumber
	 * equals, exceeds or falls below shootnumber. A miss is followed by spoken feedback. It reads
	 * playerLabel, which must be set before the thread starts.
	 */
	class ballmove implements Runnable {
        JLabel playerLabel;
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
			if(thepressednumber == shootnumber)
				{
				// Match: the ball climbs a parabola, 10 design units right per frame, with y = 30
				// + 0.00237*d squared where d = 10i. At i = 20 this gives y of about 125 and at i
				// = 1 about 30, so the ball rises towards x 950 and then descends again up to x
				// 1090.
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
				// The ball then drops 30 design units per frame for six frames at x 1100.
				for(int i=1;i< 7; i++)
					{
					xball = (int)(1100*xpixel);
					yball = yball+(int)(30*ypixel);
					ballLabel.setBounds(xball,yball,ballwidth,ballheight);
					Thread.sleep(40);
					}
				Thread.sleep(1000);
				playb.setEnabled(true);
				clearScreenOfplay();
				//then we initialise the scene to start again the game 
				}

			// Too high: a long arc out to x 1130, then back left, with the disappointment sound on
			// the tenth frame of the return.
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
			// Too low: a shorter, flatter arc that starts at x 750 and runs out to the right.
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
			// On any miss, the shot number and the pressed number are spoken in turn. While tries
			// for the pressed number is below 3, the player may shoot again; otherwise the scene
			// is reset and play enabled.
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
					clearScreenOfplay();
					}
				}
			// Reached only when every step above completed; an exception jumps past it to the
			// empty catch.
			wait = false; 
			}
		  catch (Exception eX)  {
			  }
		  }
		}

	/**
	 * Converts a design rectangle into pixels and leaves it in xpos, ypos, xwidth and yheight.
	 * Each value is scaled and truncated separately, so (20, 0, 60, 50) at xpixel 1.4056 and
	 * ypixel 1.3477 gives 28, 0, 84 and 67.
	 */
	public void findtheposition(int xp,int yp,int xw,int yh)
		{
		xpos = (int) (xp*xpixel);
		ypos = (int) (yp*ypixel);
		xwidth = (int) (xw*xpixel);
		yheight = (int) (yh*ypixel);
		}
	/**
	 * Scrolls two copies of the river image one pixel right every 10 ms. The second copy sits one
	 * window width to the left, so together they always cover the window, and dx wraps to 0 once
	 * it passes the width. The loop has no exit, so it runs until the thread is interrupted.
	 */
	class riverrun implements Runnable {
		int dx = 0;
	    public void run(){
		  try
			{
			int x = screenW;
			int y = screenH;
			backgroundLabel.setBounds(0,0,x,y);
			int a = 1;
			while(a==1)
				{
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

	/**
	 * The same conversion as findtheposition, for a size alone.
	 */
	public void findIconsizes(int xW,int yH)
		{
		xIconWidth = (int)(xW*xpixel);
		yIconHeight = (int)(yH*ypixel);
		}
	/**
	 * True when thenum repeats either of the two previous numbers; numtoadd keeps drawing while it
	 * is true. With pr1 and pr2 both 0 at the start nothing is rejected, since the table's entries
	 * are 1 to 10.
	 */
	public boolean isnotperfect(int thenum,int pr1,int pr2)
		{
		boolean isnot;
		isnot = false;
		if(thenum == pr1 || thenum == pr2)isnot= true;
		return isnot;
		}
	/**
	 * Picks the next number to add to ten, weighting 1 to 10 by their history. Each number gets
	 * entries in numbertochoice, a uniform draw picks one entry, and the draw repeats until the
	 * number differs from the last two. The 401 slots suffice because each number fills at most
	 * 21.
	 */
	public int numtoadd(int pr1,int pr2)
		{
		int thenum = 1 ;
		boolean notperfect = true;
		// Refreshes tries and successes from the file first, so the weights reflect every recorded
		// answer.
		history.readhistoryfile();
		int maxtries = 0;
		for(int i=1;i<11;i++)
			{
			if(maxtries<tries[i])maxtries = tries[i];
			}
		float ratiotries[] = new float[11]; 
		for(int i=1;i<11;i++)
			{
			// ratiotries is each number's tries relative to the most-tried number. With no history
			// at all every ratio is 1.
			if(maxtries>0) ratiotries[i] = (float)tries[i]/(float)maxtries;
			else ratiotries[i]= 1;
			}
		for(int i=1;i<11;i++)
			{
			probabilitycorrect[i] = 2; 
			if(tries[i]>0)probabilitycorrect[i] = (float) successes[i]/ (float) tries[i];
			//success rate for number i; 2 marks a number never tried
			}
		for(int i=1;i<401;i++)
			{
			numbertochoice[i]=0;
			}
		int pr = 0;
		// A tried number gets (int)(10*(1 - success rate)) + 2 entries plus (int)(10*(1 -
		// ratiotries)). For 3 successes in 4 tries, with 8 as the highest try count, that is
		// (int)(2.5) + 2 = 4 plus (int)(5.0) = 5, so 9 entries. A tried number gets between 2 and
		// 21 entries (12 + 9) and an untried one 15, so ten numbers fit in 400 slots.
		for(int i=1;i<11;i++)
			{
			//numbers with a lower success rate or fewer tries get more entries in the choice table
			if(probabilitycorrect[i] != 2)
				{
				int n = (int) (10*(1-probabilitycorrect[i]))+2;
				for(int m=1;m<(n+1);m++)
					{
					numbertochoice[pr+m] = i;
					}
				pr = pr+n;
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
		// pr counts the filled entries and is at least 20, so nextInt(pr) + 1 picks an index from
		// 1 to pr. Every number has entries and at most two are excluded, so the loop ends with
		// probability 1.
		Random randomGenerator= new Random();
		while(notperfect)
			{
			int x = randomGenerator.nextInt(pr)+1;
			thenum = numbertochoice[x];
			notperfect = isnotperfect(thenum,pr1,pr2);	
			}
		return thenum;
		}
    /**
     * Moves the rabbit one cell: stepnum 1 goes left, 3 right, 2 down and 4 up. Each move is a
     * two-frame hop that swaps the airborne b label and the landed a label of that direction. The
     * landed cell must then hold currentnumber + 1; otherwise the cell sinks and the game ends.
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
		    // A change of direction first shows the new direction's airborne frame and hides the
		    // others, so the sprite turns before it hops.
		    if (stepbefore!=1) { 
			rabbitbLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			rabbitaLabel[3].setBounds(-1000,0,0,0);
			rabbitaLabel[2].setBounds(-1000,0,0,0);
			Thread.sleep(200);
		    }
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
		    // Both vertical moves use label set 2, and they only turn the sprite when coming from
		    // a sideways step.
		    if ((stepbefore==1)||(stepbefore==3)) { 
			rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
			rabbitaLabel[1].setBounds(-1000,0,0,0);
			rabbitaLabel[3].setBounds(-1000,0,0,0);
			Thread.sleep(200);
		    }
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

		// cellnumber is indexed by the column irabbit and the row jrabbit that the hop has just
		// changed.
		if ((cellnumber[irabbit][jrabbit])!=(currentnumber+1)) {
		    correctstep = false; 
		}
		if (correctstep==false) {
		    endgame = true;
		    if (stepnum==4) stepnum=2;
		    int y = yrabbit;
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
		    stepbefore = stepnum;
		    // Row 5 ends the walk. The rabbit hops down twice more, the carrot counters appear,
		    // and rabbitwait animates it while the player types how many carrots lie on each side.
		    if (jrabbit==5) {
			helpbLabel.setIcon(helpfalseIcon);
			helpbenabled = false;
			instructions1bLabel.setIcon(instructionsfalseIcon);
			instructions2bLabel.setIcon(instructionsfalseIcon);
			instructionsbenabled = false;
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
			// rabbitwait loops while wait is true. It leaves once the two answers below set wait
			// to false, then runs to the end point given by rabbitdirection.
			Runnable r4 = new rabbitwait();
			Thread t4 = new Thread (r4);
		    	t4.start();
			boolean isright = false;
			if (withsound) {
			    Sound.play("Files/ASounds/pressforleft.wav");
			    Thread.sleep(6000); 
			}
			keyboardnum=-1;
			boolean isspeaking = false;
			int previousnum = 0;
			// Wait until the number of left carrots is typed
			while(isright==false) { 
			    textleftcarrotsnumLabel.setText("");
			    // keyboardnum is written by MyKeyListener on the event thread; -1 means no digit
			    // has been typed since the prompt. A wrong digit is spoken only when it differs
			    // from the previous wrong one, so repeating the same key does not replay the
			    // message.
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
			// Equal counts send the rabbit left, the same as rabbitdirection 1 for more carrots on
			// the left.
			if (leftcarrots<rightcarrots) rabbitdirection=2;
			else rabbitdirection=1;
			wait = false;
			playbLabel.setIcon(playIcon);
			playbenabled = true;
		    }
		    
		    // currentnumber advances after every correct hop, so the next cell must hold the
		    // following number.
		    currentnumber++;
		}
	    }
	    catch (Exception e) {
	    }
	}
    }


    /**
     * Plays frames 2 to 5 of playerIcon on playerLabel, 40 ms apart. Both fields must be set
     * before the thread starts.
     */
    class girlmove implements Runnable {
	JLabel playerLabel;
	ImageIcon[] playerIcon;
	public void run() {
	    try {
		for (int i=2; i<6; i++) {
		    playerLabel.setIcon(playerIcon[i]);
		    Thread.sleep(40);
		}
	    }
	    catch (Exception e) {
	    }
	}
    }

    /**
     * Slides the curtains apart in 13 steps of 20 design units while the valances shrink, never
     * below 1 pixel. It then picks a number from 2 to 8 as shootnumber and announces it. wait
     * blocks clicks until the number has been spoken.
     */
    class opencurtains implements Runnable {
	public void run() {
	    wait = true;
	    try {
		int w1 = (int) (270*xpixel);
		int w2 = (int) (32*xpixel);
		int h = (int) (290*ypixel);
		int y = (int) (60*ypixel);
		int x1 = 0;
		int x2 = (int) (270*xpixel);
		int x3 = (int) (300*xpixel);
		int x4 = (int) (330*xpixel);
		int step = (int) (20*xpixel); 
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

    /**
     * Only the answer buttons 11 to 20 are changed; 0 to 10 keep their state.
     */
    public void buttonsenabled() {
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
     * Starts a question. It draws numbertoadd, sets theSum, shifts the last-two memory, resets the
     * arc and help state, and hands the on-screen writing to writeaddition on its own thread. wait
     * is left true, and writeaddition clears it once the answer buttons are ready.
     */
    public void imagesrun() {
	numbertoadd = numtoadd(previous1,previous2);
	// theSum ranges from 11 to 20. The shifting below keeps previous1 as the newest number and
	// previous2 as the one before. From (0,0), a draw of 3 gives (3,0), then 7 gives (7,3), then 5
	// gives (5,7); in the last case the first branch shifts and the second finds nothing left to
	// do.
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
	wait = false;

	instructions1b.setEnabled(false);
	instructions2b.setEnabled(false);
	instructions3b.setEnabled(false);
	instructions4b.setEnabled(false);
	cancelarcsb.setEnabled(false);
	wait = true;
	for (int i=0; i<21; i++) {
	    // Cell 10 keeps its current icon; every other cell gets the plain empty icon.
	    if (i!=10) emptynumberlineLabel[i].setIcon(emptynumberlineIcon);
	    circleLabel[i].setBounds(xofcircle[i],yofcircle,circlewidth,circleheight);
	}
	pinakasLabel.setBounds(xpinakas,ypinakas,pinakaswidth,pinakasheight);
	pinakas2Label.setBounds(xpinakas2,ypinakas2,pinakas2width,pinakas2height);
	xball = xballinitial;
	yball = yballinitial;
	beginofnewarc = -1;
	endofnewarc = -1;
	lengthofnewarc = 0;
	arcLabelsused=0;
	backarcLabelsused=0;
	counter = 0;
	// Uses whatever rectangle the last findtheposition call left behind. After screenForPlay that
	// is the slot of instructions4b, and writeaddition later moves this button to its own place.
	instructions3b.setBounds(xpos,ypos,xwidth,yheight);
	Runnable r = new writeaddition();
	Thread t1 = new Thread (r);
	t1.start();
    }
 ////////////////////////////////////////instructions Thread
  class instructions implements Runnable{
    /**
     * Plays one of three spoken instructions, chosen by theinstruction, while the instruction and
     * help buttons are disabled, then enables them again. helpb must exist before it runs.
     */
    public void run(){
    instructions1b.setEnabled(false);    
    instructions2b.setEnabled(false);
    instructions3b.setEnabled(false);
    helpb.setEnabled(false);

    try{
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
      // Moves every history row and the explanation box off view. Any thecase other than 1 does
      // nothing.
      if(thecase==1){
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
   * Shows the start screen. The play controls are hidden by shrinking them or moving them off
   * view, the window is split into a gray left half and a light gray right half, and the history
   * buttons and title are placed.
   */
  public void screenForChoices(){
    
    clearHistoryDisplay(1);
        
    playb.setEnabled(true);
    
    // Zero-size bounds hide these controls without moving them.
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
    
    // The history buttons sit in the right half, which starts at screenW/2, about 683 design
    // units.
    findtheposition(740,20,150,30);        
    historyb.setBounds(xpos,ypos,xwidth,yheight);

    findtheposition(910,20,250,30);        
    newhistoryb.setBounds(xpos,ypos,xwidth,yheight);
    
    findtheposition(100,100,450,40);        
    tittleLabel.setBounds(xpos,ypos,xwidth,yheight);

    texttittleLabel.setBounds(xpos,ypos,xwidth,yheight);
    clearHistoryDisplay(1);
  }
  
 /**
  * Ends a question's display. The answer buttons go off view with their yellow icons back, the
  * circles turn yellow, the arcs, ball and addition row are hidden, and play is enabled again.
  */
 public void clearScreenOfplay1(){
    for(int i=1;i<21;i++) {
      button[i].setBounds(-1000,0,0,0);
      button[i].setIcon(IconY[i]);
    }    
    buttonsPanelLabel.setBounds(-1000,0,0,0);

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

  /**
   * Hides every arc and back arc and starts both counts again, as the cancel-arcs button does.
   */
  public void initialisearcs(){
    arcLabelsused=0;
    backarcLabelsused=0;
    for(int i=1;i<21;i++) {
      arcLabel[i].setBounds(-1000,0,0,0);
      backarcLabel[i].setBounds(-1000,0,0,0);
    }
  }
  
  /**
   * Brings the helicopter down from above the window in 12 two-frame steps. For caseof 1 it then
   * hovers by swapping its two frames every 200 ms. The loop ends once answerisclick is set, and
   * the final height is stored back in yquard.
   */
  class elicoptermove implements Runnable{
  	int yquard1; 
               
     /**
      * The constructor writes the frame's shared helicopter fields, so creating one resets the
      * position that other runnables read.
      */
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
          // Each pass moves down two steps of stepyhelicopter, so 12 passes lower it by about 480
          // design units, from -70 to about 410.
          if(n<12) {
            Thread.sleep(50);
            yquard1=yquard1+stepyhelicopter;
            quardLabel[2].setBounds(-600,300,100,50);
            quardLabel[1].setBounds(xquard,yquard1,quardwidth,quardheight);
            Thread.sleep(50);
            yquard1=yquard1+stepyhelicopter;
            quardLabel[1].setBounds(-600,300,100,50);
            quardLabel[2].setBounds(xquard,yquard1,quardwidth,quardheight);
          }
          n++;
          if((n>12) && caseof==1){
            quardLabel[2].setBounds(-600,300,100,50);
            quardLabel[1].setBounds(xquard,yquard1,quardwidth,quardheight);
            Thread.sleep(200);
            quardLabel[1].setBounds(-600,300,100,50);
            quardLabel[2].setBounds(xquard,yquard1,quardwidth,quardheight);
            Thread.sleep(200);
          }
        } // end of while      
        yquard=yquard1;
      }catch(InterruptedException  e){
      }
    } //end of run()
  }
  
  /**
   * Puts the scenery of the play screen in place and resets the ball to its start. It hides
   * nothing.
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
 * Hides the start screen and paints the wall over the top 70 percent with the floor below it. It
 * places the number-line circles, the cells and the top buttons, then starts the first question
 * through imagesrun.
 */
public void screenForPlay(){  

    clearHistoryDisplay(1);

    // A far negative x keeps these off view whatever their size.
    backgroundPanel.setBounds(-3000,0,0,0);
    historyPanel.setBounds(-3000,0,0,0);
    tittleLabel.setBounds(-3000,0,0,0);
    texttittleLabel.setBounds(-3000,0,0,0);
    historyb.setBounds(-400,0,0,0);
    newhistoryb.setBounds(-400,0,0,0);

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
    findtheposition(290,0,60,50);
        
    instructions4b.setBounds(xpos,ypos,xwidth,yheight);
 
    imagesrun();  
  }
  
  
  /**
   * Hops the rabbit in from the right edge, 60 design units per cycle, until it reaches the x of
   * column irabbit, then snaps it to that x. It then hops down two steps and enables help and the
   * instructions. irabbit and the cell arrays must be set before the thread starts.
   */
  class rabbitentering implements Runnable{
        
    public void run(){
      xrabbit=(int)(1330*xpixel);
      yrabbit=ycellLabel[1]-(int)(110*ypixel);
      try{
// hop left till the target cell
        rabbitaLabel[1].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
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
        xrabbit=xcellLabel[irabbit];
        rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
        rabbitaLabel[1].setBounds(-1000,0,0,0);
        rabbitaLabel[3].setBounds(-1000,0,0,0);
        Thread.sleep(200);        

        for(int i=1;i<3;i++){ 
          yrabbit=yrabbit+(int)(20*ypixel);
          rabbitbLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
          rabbitaLabel[2].setBounds(-1000,0,0,0);
          Thread.sleep(200);
          yrabbit=yrabbit+(int)(30*ypixel);
          rabbitaLabel[2].setBounds(xrabbit,yrabbit,rabbitawidth,rabbitaheight);
          rabbitbLabel[2].setBounds(-1000,0,0,0);
        }              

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
 * Resets the history. The rows are hidden, the counts of 1 to 10 are zeroed, and 19 lines of 0,0
 * are written through a fresh HistoryData with its own Formatter. thecase 1, used by the readers
 * when the file is missing or empty, also closes the file.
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

    for(int i=1;i<11;i++) {
        successes[i]=0;
        tries[i]=0;
    }
         
    HistoryData historydata=new HistoryData();
    historydata.openfile();
    // Writes 19 records, more than the 10 rows this game reads back and shows.
    for(int num=1;num<20;num++) {
      historydata.addRecord(0,0);
    }
    if (thecase==1)
      historydata.closefile();   
  }
  

    
    public void Dealwritehistoryfile(int sucess, int number) {

        history.readhistoryfile();
        // increase number tries by one
        tries[number]++;
        // if answer was correct increase successes
        if (sucess == 1) {
            successes[number]++;
        }
        history.writehistoryfile(11);
    }

    /**
     * This method reads the history
     */
    public void readRecords() {
        // Parses the shared Scanner line by line. The text before the first comma goes to tries
        // and the rest to successes, with line n filling index n; empty lines still take an index.
        // If the last line read is empty, or there were none, the history is reset.
        int counter = 0;
        String line; // stores the line read from the file before been split
        int len = 0;
        // For each line of the file
        while (input.hasNextLine()) {
            counter++;
            int theend;
            //get the line
            line = input.nextLine();
            len = line.length();
            int thebegin = 0;
            theend = 0;
            if (len > 0) {
                boolean found = false;
                // For as long as we don't find the "," increase the theend counter
                while (found == false) {
                    // For "4,3" the comma is found at index 1. tries then gets "4", thebegin
                    // becomes 2, and "3" is left for successes.
                    String st1 = line.substring(theend, theend + 1);

                    if (st1.equals(",")) {
                        found = true;
                        String st = line.substring(thebegin, theend);
                        tries[counter] = Integer.parseInt(st);
                        thebegin = theend + 1;
                    }
                    theend++;
                }
            }
            //Put the rest of records to successes
            if (len > 0) {
                String st = line.substring(thebegin, len);
                successes[counter] = Integer.parseInt(st);
            }
        }
        if (len == 0)
            initialiseHistory(1);
    }

    public void clearnumbersresults() {
        for (int i = 1; i < 21; i++) {
            numberLabel[i].setBounds(-1000, 0, 0, 0);
            numberPanel[i].setBounds(-400, 0, 50, 50);
        }
        for (int i = 1; i < 21; i++) {
            numsuccessPanel[i].setBounds(-400, 0, 50, 50);
            numsuccessLabel[i].setBounds(-400, 0, 50, 50);
            successPanel[i].setBounds(-400, 0, 50, 50);
            triesPanel[i].setBounds(-400, 0, 50, 50);
        }

    }

    /**
     * Fills the right half with one row per number 1 to 10. Each row has a "10 + i" label, the
     * successes/tries text, and a bar whose green part is successes over tries of its full width.
     * Rows are 55 design units apart, starting at y 100.
     */
    public void displayHistory() {
        int stepy, fontsize;
        String st, st1, st2;
        for (int i = 1; i < 11; i++) {
            fontsize = (int) (22 * xpixel);
            numberLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
            numberLabel[i].setHorizontalAlignment(JLabel.CENTER);
            numberLabel[i].setVerticalAlignment(JLabel.CENTER);
            numberLabel[i].setForeground(Color.blue);
            numberPanel[i].setBackground(Color.yellow);
            st = "10 + " + Integer.toString(i);
            numberLabel[i].setText(st);

        }
        findtheposition(790, 60, 150, 30);
        explainPanel.setBounds(xpos, ypos, xwidth, yheight);
        explainLabel.setBounds(xpos, ypos, xwidth, yheight);
        stepy = (int) (55 * ypixel);
        fontsize = (int) (22 * xpixel);
        for (int i = 1; i < 11; i++) {
            findtheposition(685, 100, 100, 34);
            numberPanel[i].setBounds(xpos, ypos + (i - 1) * stepy, xwidth, yheight);
            numberLabel[i].setBounds(xpos, ypos + (i - 1) * stepy, xwidth, yheight);
            // position success
            findtheposition(790, 100, 150, 34);
            numsuccessPanel[i].setBounds(xpos, ypos + (i - 1) * stepy, xwidth, yheight);
            st1 = Integer.toString(successes[i]);
            st2 = Integer.toString(tries[i]);
            numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
            st = st1 + " / " + st2 + " ";
            numsuccessLabel[i].setHorizontalAlignment(JLabel.CENTER);
            numsuccessLabel[i].setVerticalAlignment(JLabel.CENTER);
            numsuccessLabel[i].setText(st);
            numsuccessLabel[i].setForeground(Color.blue);
            numsuccessLabel[i].setBounds(xpos, ypos + (i - 1) * stepy, xwidth, yheight);
            // position tries
            findtheposition(960, 100, 350, 34);
            triesPanel[i].setBounds(xpos, ypos + (i - 1) * stepy, xwidth, yheight);
            successPanel[i].setBounds(-1000, 0, 0, 0);
            triesPanel[i].setBackground(Color.yellow);
            // With 3 successes in 4 tries at xpixel 1, the 350-wide bar turns red and gets a green
            // part of (int)(0.75*350) = 262 pixels. With no tries only the yellow bar shows.
            if (tries[i] > 0) {
                float suc = successes[i];
                float tr = tries[i];
                if (tr > suc)
                    triesPanel[i].setBackground(Color.red);
                // xwidth is reused here; findtheposition recomputes it for the next row.
                xwidth = (int) ((suc / tr) * xwidth);
                successPanel[i].setBounds(xpos, ypos + (i - 1) * stepy, xwidth, yheight);
            }
        }
    }

    /**
     * Keeps the rabbit bouncing through its three direction sets while wait is true, then walks it
     * to its end point, 50 design units per cycle. The end point is 210 by default, 1060 when the
     * right holds more carrots, or -200, off view, when both sides are empty.
     */
    class rabbitwait implements Runnable {
        public void run() {
            int theend;
            try {
                //while the player does not take decisions, rabbit and helicopter are on their position
                while (wait == true) {
                    // keep the rabbit on position
                    rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    Thread.sleep(200);
                    rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(200);
                    rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(200);
                    rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(500);

                    rabbitaLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(200);
                    rabbitbLabel[2].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitaLabel[2].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(200);
                    rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitbLabel[2].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(200);
                    rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(500);
                    rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
                }

                // This is to set the final position of the rabbit ...... to prison or location of found carrots
                theend = (int) (210 * xpixel);
                //The right side is the jail of the rabbit if there are more carrots on the right than on the left
                if (rightcarrots > leftcarrots)
                    theend = (int) (1060 * xpixel);
                if ((rightcarrots == 0) & (leftcarrots == 0)) //if there are no carrots the rabbit runs away
                    theend = (int) (-200 * xpixel);
                // RUN TO THE JAIL ......
                if (rabbitdirection == 1) {
                    rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    Thread.sleep(500);
                    rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(500);
                    rabbitbLabel[1].setBounds(-1000, 0, 0, 0);

                    while (xrabbit > theend) {
                        // do steps of 25 and reduce or increase y
                        xrabbit -= (int) (25 * xpixel);
                        yrabbit -= (int) (10 * ypixel);
                        rabbitbLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                        rabbitaLabel[1].setBounds(-1000, 0, 0, 0);
                        Thread.sleep(200);
                        xrabbit -= (int) (25 * xpixel);
                        yrabbit += (int) (10 * ypixel);
                        rabbitaLabel[1].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                        rabbitbLabel[1].setBounds(-1000, 0, 0, 0);
                        Thread.sleep(150);
                    }
                }

                if (rabbitdirection == 2) {
                    rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    Thread.sleep(500);
                    rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                    rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
                    Thread.sleep(500);
                    rabbitbLabel[3].setBounds(-1000, 0, 0, 0);

                    while (xrabbit < theend) {
                        // do steps of 25 and reduce or increase y
                        xrabbit += (int) (25 * xpixel);
                        yrabbit -= (int) (10 * ypixel);
                        rabbitbLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                        rabbitaLabel[3].setBounds(-1000, 0, 0, 0);
                        Thread.sleep(200);
                        xrabbit += (int) (25 * xpixel);
                        yrabbit += (int) (10 * ypixel);
                        rabbitaLabel[3].setBounds(xrabbit, yrabbit, rabbitawidth, rabbitaheight);
                        rabbitbLabel[3].setBounds(-1000, 0, 0, 0);
                        Thread.sleep(150);
                    }
                }
            } catch (Exception exception) {
            }
        }
    }

    /**
     * After a correctly placed number, praises the player, with a milder word if help was used. It
     * then ends the round once numbersinposition reaches 18, or draws the next number.
     */
    class correctpos implements Runnable {
        public void run() {
            try {
                if (!hastakenhelp)
                    Sound.play("Files/Sounds/bravo.wav");
                else
                    Sound.play("Files/Sounds/correct.wav");
                Thread.sleep(800);

                //If this is the last number put the "play button" on
                if (numbersinposition == 18) {
                    playb.setEnabled(true);
                    homeb.setEnabled(true);
                    wait = true;
                    instructions1b.setEnabled(false);
                    instructions2b.setEnabled(false);
                }
                else {
                    choosenumber();
                }
                hastakenhelp = false;
            } catch (Exception exception) {
            }
        }
    }

    /**
     * After a wrong placement, blocks input during the sound, marks theNum's slot empty again and
     * draws a new number.
     */
    class wrongpos implements Runnable {
        public void run() {
            try {
                wait = true;
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                Sound.play("Files/BSounds/wrongclick.wav");

                Thread.sleep(1800);
                isinposition[theNum] = 0;
            } catch (Exception exception) {
            }
            wait = false;
            instructions1b.setEnabled(true);
            instructions2b.setEnabled(true);
            choosenumber();
        }
    }

    /**
     * Picks at random the next number theNum among those whose slot is still empty.
     */
    public void choosenumber() {
        Random randomGenerator = new Random();
        // The loop only ends when a free slot turns up, so at least one of isinposition[1..20]
        // must be 0 when this is called.
        do {
            theNum = randomGenerator.nextInt(20) + 1;
        } while (isinposition[theNum] != 0);
    }

    /**
     * Walks the selected players right. Each of the 36*multiplier - 1 passes shows frame 1 and
     * then frame 2, moving by stepx between them, with the group spaced interval apart behind
     * xplayer. A larger multiplier gives more passes with shorter sleeps.
     */
    class CorrectPlayeraction implements Runnable {
        public CorrectPlayeraction() {
        }

        public void run() {
            int n;
            try {

                for (int j = 1; j < playersnum + 1; j++) {
                    playerLabel2[selection][j].setIcon(player2Icon[selection]);
                }

                xplayerinitial = xplayer;
                for (n = 1; n < 36 * multiplier; n++) {
                    Thread.sleep(100 / multiplier);
                    xplayer = xplayerinitial + (int) ((2 * n - 1) * stepx);

                    for (int i = 1; i < playersnum + 1; i++) {
                        playerLabel2[selection][i].setBounds(-600, 300, 100, 50);
                        playerLabel1[selection][i].setBounds(xplayer - interval * i, yplayer, playerwidth, playerheight1);
                    }
                    Thread.sleep(100 / multiplier);
                    xplayer = xplayer + (int) (stepx);
                    for (int i = 1; i < playersnum + 1; i++) {
                        playerLabel1[selection][i].setBounds(-600, 300, 100, 200);
                        playerLabel2[selection][i].setBounds(xplayer - interval * i, yplayer, playerwidth, playerheight1);
                    }
                }
            } catch (InterruptedException exception) {
                return;
            }
            playb.setEnabled(true);
            homeb.setEnabled(true);
        }

    }

    /**
     * Lifts the helicopter 12 steps, speaks the player count, and hovers for nine two-frame cycles
     * with the pass sound on the third. It then starts CorrectPlayeraction and flies left for 35
     * cycles, hiding the number buttons near the end.
     */
    class CorrectElicopteraction implements Runnable {
        public CorrectElicopteraction() {
        }

        public void run() {
            int n;
            String st, st1;

            try {
                Thread.sleep(300);
                //First play an animation of helicopters
                for (n = 1; n < 7; n++) {
                    yquard -= stepyhelicopter;
                    quardLabel[1].setBounds(-600, 300, 100, 50);
                    quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
                    Thread.sleep(100);
                    yquard -= stepyhelicopter;
                    quardLabel[2].setBounds(-600, 300, 100, 50);
                    quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
                    Thread.sleep(100);
                }

                st1 = Integer.toString(playersnum);
                st = "Files/Sounds/N" + st1 + ".wav";
                // The spoken file depends on the count and on selection. A single item uses the NM
                // file for selection 2 and NF for 3, 5, 9 and 10. Counts of 3 or 4 use NF for 2,
                // 3, 5, 9 and 10, and everything else uses the plain N file.
                if (playersnum == 1) {
                    if (selection == 2)
                        st = "Files/Sounds/NM" + st1 + ".wav";
                    if (selection == 3 || selection == 5 || selection == 9 || selection == 10)
                        st = "Files/Sounds/NF" + st1 + ".wav";
                }
                if ((playersnum == 3 || playersnum == 4) && (selection == 2 || selection == 3 || selection == 5 || selection == 9 || selection == 10))
                    st = "Files/Sounds/NF" + st1 + ".wav";
                Sound.play(st);
                for (n = 1; n < 10; n++) {
                    if (n == 3) Sound.play("Files/ASounds/pass.wav");
                    //while helicopters are above players do an animation
                    quardLabel[2].setBounds(-600, 300, 100, 50);
                    quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
                    Thread.sleep(200);
                    quardLabel[1].setBounds(-600, 300, 100, 50);
                    quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
                    Thread.sleep(200);
                }
                if (n == 10) {
                    //call the action relative to a number in the correct position
                    Runnable r4 = new CorrectPlayeraction();
                    Thread t4 = new Thread(r4);
                    t4.start();
                }
                //When the answer is correct all interface is disappearing
                //While helicoptes and players are going out
                for (n = 1; n < 36; ) {
                    Thread.sleep(20);
                    xquard -= stepxhelicopter;
                    quardLabel[2].setBounds(-600, 300, 100, 50);
                    quardLabel[1].setBounds(xquard, yquard, quardwidth, quardheight);
                    Thread.sleep(20);
                    xquard -= stepxhelicopter;
                    quardLabel[1].setBounds(-600, 300, 100, 50);
                    quardLabel[2].setBounds(xquard, yquard, quardwidth, quardheight);
                    n++;
                    //initialise the interface
                    if (n == 35) {
                        //Removed all numbers
                        for (int i = 1; i < 10; i++) {
                            buttonLabel[i].setBounds(-1000, 0, 0, 0);
                            textbuttonLabel[i].setBounds(-1000, 0, 0, 0);
                        }
                        buttonspanelLabel.setBounds(-1000, 0, 0, 0);
                    }
                }
            } catch (InterruptedException ex) {
                return;
            }
        }

    }
  /**
   * Gives a hint: shows the next number, currentnumber + 1, in green, speaks it, then removes one
   * carrot from one side. The side is random unless one of the rules below decides it.
   */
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
        // The checks run in order and later ones win. With 3 left and 2 right, the second rule
        // sets 2 and a right carrot goes, leaving 3 and 1. With no right carrots the left side is
        // chosen, and when both are 0, thecase 3 removes none.
        int thecase = randomGenerator.nextInt(2)+1; // random in 1,2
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
      // counter grows by one on every click, and once more on a circle click.
      counter++;

      if(wait == false ){
        for(int i = 0;i<21;i++){
          if(evt.getSource()== circleLabel[i]){
            counter++;
            cancelarcsb.setEnabled(true);
            instructions4b.setEnabled(true);
            circleisclicked = true;

            // Clicking circle 10 marks it. Clicking 13 next gives len 3, draws arcIcon[3] forward
            // from 10, and makes 13 the new start. Clicking 8 then gives len -5 and a back arc
            // ending at 13. Clicking the marked circle again unmarks it.
            if (beginofnewarc==-1) { // begin of new arc ,set begin and color circle
              beginofnewarc=i;
              circleLabel[i].setIcon(IconCircleG);
            }else{

              if (i==beginofnewarc) { //returned to same circle, unmark it
                beginofnewarc = -1;
                circleLabel[i].setIcon(IconCircleY);

              }else{ // end of new arc

                len=i-beginofnewarc;
                // The arc's bottom is aligned with the circle's bottom, so its top sits one arc
                // height above the circle's lower edge.
                y=yofcircle-arcIconheight[Math.abs(len)]+circleheight;

                if(len > 0){ // show front arc

                  x=xofcircle[beginofnewarc]+(int)(7 * xpixel) ;
                  // The arc counters are incremented before use, so slot 0 of arcLabel and
                  // backarcLabel is never filled and the first arc goes in slot 1. After slot 20
                  // they start again at slot 1, so the 21st arc takes the place of the first.
                  arcLabelsused = arcLabelsused % 20 + 1;
                  arcLabel[arcLabelsused].setIcon(arcIcon[len]);
                  arcLabel[arcLabelsused].setBounds(x,y,arcIconwidth[len],arcIconheight[len]);

                }else{  //show back arc
                  // A back arc is drawn to the left of the start circle, so its x is the start
                  // position minus its own width.
                  x=xofcircle[beginofnewarc]+(int)(7 * xpixel)-arcIconwidth[-len];
                  backarcLabelsused = backarcLabelsused % 20 + 1;
                  backarcLabel[backarcLabelsused].setIcon(backarcIcon[-len]);
                  backarcLabel[backarcLabelsused].setBounds(x,y,arcIconwidth[-len],arcIconheight[-len]);
                }

                circleLabel[beginofnewarc].setIcon(IconCircleY);  //unmark the previous start circle
                beginofnewarc=i;
                circleLabel[i].setIcon(IconCircleG);
              }
            }
          }
        }
      }

      if (wait == false){
        // Asking the ball to count marks this question as helped at the same click that starts the
        // animation thread.
        if(evt.getSource()== ballLabel) { // clicking the ball starts the counting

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


  /**
   * Shows a wrong count. The helicopter hovers while the wrong number is spoken, rises, then
   * circles down and up once per player while counting aloud, climbs away, starts
   * WrongPlayersaction and flies back right. Its own fields shadow the frame's fields of the same
   * names.
   */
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
      // A player 200 design units tall at ypixel 1 gives 200/5 - 6 = 34 rise steps.
      upsteps=   playerheight1 / upstepy - 6;

      xquard = (int)(1170 * xpixel);
      yquard = (int)(400 * ypixel);
      quardwidth = (int)(100 * xpixel);
      quardheight = (int)(100 * ypixel);
      interval = (int)(120 * xpixel);

    }

    public void run () {

      int n,i,j;
      int fontsize;
      int xquardfinal = 0;

      try{
        n=1;
        
        Sound.play("Files/ASounds/arenot.wav");

        // move between quard  1...n
        for(n=1;n<6;n++){

          quardLabel[2].setBounds(-600,300,100,50) ;             //hide it firstly
          quardLabel[1].setBounds(xquard,yquard,quardwidth, quardheight);
          Thread.sleep(200);
          // On the third hover the wrong count is spoken, with the same NM and NF choice that
          // CorrectElicopteraction uses.
          if (n==3){ // speak the wrong number
            String st1 =Integer.toString(wronganswer);
            String st="Files/Sounds/N"+st1+".wav";  // normal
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
        // n is advanced twice per pass, so each pass makes two steps.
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

        // One loop per player: up and left, then down and left, 60 units each way, with the count
        // shown on every hover and spoken on the second.
        for( i=1;i< playersnum+1;i++) {  // # ofsteps

          for( j=1;j<8;j++) { // double circle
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

        // n rises by two per pass and leaves this loop at 23, so the check below always starts
        // WrongPlayersaction.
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
  
 
  /**
   * Turns a digit key into keyboardnum. Codes 48 to 57 are the top-row keys VK_0 to VK_9, and 96
   * to 105 are the keypad keys VK_NUMPAD0 to VK_NUMPAD9; other keys leave the value unchanged. The
   * rabbit loops read it from another thread.
   */
  class MyKeyListener extends KeyAdapter {
    public void keyPressed(KeyEvent evt) {
      // check if typed key is a number
      if((evt.getKeyCode()>47) & (evt.getKeyCode()<58)) keyboardnum = evt.getKeyCode()-48;
      if((evt.getKeyCode()>95) & (evt.getKeyCode()<106)) keyboardnum = evt.getKeyCode()-96;
    }
  }


/**
 * Reads and writes the history file, one "tries,successes" line per number. As an inner class it
 * fills the frame's tries and successes arrays and uses the frame's input Scanner, while its
 * Formatter is its own.
 */
class  HistoryData {
   private Formatter output;
   
 // enable writing to the newly created file
   public int openfile() {
       // Opens the file for writing through Formatter, which creates it or truncates it to empty.
       // Returns 0 on success, or 1 with output null on any failure, after which addRecord writes
       // nothing.
       int type = 0;
       try   {   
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

  /**
   * Opens the file as UTF-8 into the frame's shared Scanner. Returns 0 on success, or 1 with input
   * null when the file cannot be found.
   */
  public int openfileRead() {
    int type = 0;
    try {
        File file = DataPaths.getDataFile("Files/"+filenameSt);  /// history data in Files folder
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
    // The fresh HistoryData only opens the shared Scanner; readRecords and closefileRead of this
    // object then read and close that same Scanner. A file that cannot be opened resets the
    // history instead.
    HistoryData historydata = new HistoryData();
    int openfilenum = historydata.openfileRead();
    if(openfilenum ==0){
      // read data
      readRecords();
      closefileRead();
    } else{
      initialiseHistory(1);
    }
  }

  // write the array values to the text file
  public void writehistoryfile(int allrecords) {
    // Rewrites the whole file with records 1 to allrecords - 1, one line each, then closes it so
    // the text is flushed.
    openfile() ; 
    // start at 1, not from 0
    for( int i=1;i<allrecords;i++){
      addRecord(tries[i],successes[i]);
    }
    closefile();
  }


  // read record from file
  public void readRecords() {
    // The n-th non-empty line fills index n, and " 4 , 3 " is trimmed to 4 tries and 3 successes.
    // A line without a comma is skipped but still takes its index. Finding no non-empty line
    // resets the history.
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
 
      counter++;
      comma = line.indexOf( ',' );
      if(comma <  0) continue; 
      tries[counter] = Integer.parseInt( line.substring(0,comma).trim() );
      successes[counter] = Integer.parseInt(line.substring(comma+1).trim() );
    }

    if(counter == 0 )initialiseHistory(1); 

  }

//  add one record to the end of the file
  public void addRecord(int tries,int successes) {
    // Appends one "tries,successes" line ended by the platform line separator. The parameters
    // shadow the frame's arrays of the same names, and errors are shown in a dialog rather than
    // thrown.
    try   {
        if ( output == null)  return;
        output.format( "%d,%d%n",tries,successes );
    }
    catch ( Exception ex ){ 
      JOptionPane.showMessageDialog( null, "ERROR in addRecord:\n" + ex.toString() );
    }
  } 

  } ///end of class history
  /**
   * Plain holder of one number's tries and successes.
   */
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

  /**
   * Adds a new yellow panel to the frame on each run and places it at design (410, 300), 240 by
   * 90. The setBounds call replaces the 260-wide size set first.
   */
  class HowToConnect implements Runnable {

    JPanel ConnectPanel;

    public void run() {
      ConnectPanel = new JPanel();
      ConnectPanel.setSize((int)(xpixel*260),(int)(ypixel*90)); 
      ConnectPanel.setBackground(Color.yellow); 
      add(ConnectPanel);

      try{
        findtheposition(410,300,240,90);
        ConnectPanel.setBounds(xpos,ypos,xwidth,yheight);
      }catch(Exception e) {
      }
    }
  }
    /**
     * Demonstrates the sum on the number line. The ball rolls out, jumps an arc of ten and stamps
     * it, then jumps a second arc of numbertoadd that lands on the sum and stamps it. It then
     * prompts for the answer, enables the buttons and removes the arcs.
     */
    class ballcount implements Runnable{
        private volatile boolean running = true;
        
        public void stop() {
        running = false;
    }
        public void run(){
            int num1=10;
            float xstepf,ystepf;
            int xballinit2,yballinit2;
            int nsteps,num,halfsteps,x,y,ynew,num2;
            String st;
            
          for(int i=0;i<21;i++){
              circleLabel[i].setIcon(IconCircleY);
          }
          // The circles are all unmarked now, so no arc is in progress either.
          beginofnewarc = -1;
          
          // Horizontal step for the roll and the first arc: 6 design units, scaled.
          xstepf=6*xpixel;
        
        try{
            
            
            buttonsnotenabled();
          instructions1b.setEnabled(false);
          instructions2b.setEnabled(false);
          instructions3b.setEnabled(false);
          instructions4b.setEnabled(false);
          cancelarcsb.setEnabled(false); 

          ballLabel.setBounds(xballinitial, yballinitial,ballwidth,ballheight);
          
          num2=numbertoadd;
          
          // Remove any old arcs and start their count again, so the arcs stamped below always
          // fit in the 20 arc labels however often the ball is asked for.
          initialisearcs();
          
          
          // This loop starts the pipe up to ten
          for(int n=1;n<13;n++){
           
              // Rolls 12 steps of 6 units, 72 in all, from the start position.
              xball=xballinitial+(int)(n*xstepf);
              yball=yballinitial;
          ballLabel.setBounds(xball,yball,ballwidth,ballheight);
          
      
          Thread.sleep(50);
          
          }
          
        
          if(withsound){
          st="Files/CSounds/gototenand.wav";
          Sound.play(st);
           Thread.sleep(2600); 
           st="Files/Sounds/N"+Integer.toString(num2)+".wav";
           Sound.play(st);
           Thread.sleep(600); 
           if(num2>1)st="Files/CSounds/steps.wav";
           else st="Files/CSounds/step.wav";
           Sound.play(st);
           Thread.sleep(300); 
          }else Thread.sleep(1000);
         
          
          // draw the arc to ten
          xballinit2=(int)(80*xpixel);
          yballinit2=yball;
                 
          // At xpixel 1 the ten arc is 450 wide, so nsteps is (int)(450/2/6) = 37. ystepf spreads
          // a 60-pixel rise over those steps, about 1.62 each. The climb takes nsteps + 1 steps
          // and the descent nsteps.
          nsteps=(int)(0.5*arcLabelwidth[num1]/xstepf);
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
          

          ballLabel.setIcon(ballWIcon);
          // stamp the first arc, resets position as well
          ynew=yarcLabel - arcLabelheight[num1];
         
          // initialisearcs left the count at 0, so the ten arc takes slot 1 and the second arc
          // slot 2.
          arcLabelsused++;
         
          arcLabel[arcLabelsused].setIcon(arcIcon[num1]);
          arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[num1], arcLabelheight[num1]);
          
          // Now give the ball to the line
          xballinit2=xnumberforline[num1];
          yballinit2=yballinitial;
        
          // The second arc moves a fixed 3.75 pixels per step without scaling; the number of steps
          // is scaled instead.
          xstepf=3.75F;
          
          
           // num sets the arc's height and pace. For numbertoadd 4, num is 6, and at xpixel 1
           // halfsteps is 24, so the ball climbs 23 steps of 6*6/24 = 1.5 pixels, 34 in all, each
           // sleeping 200/6 = 33 ms. From 6 upward, num equals numbertoadd.
           num=num2;if(num2<5)num=num2+2;
        if(num2==5)num=num2+1;
          halfsteps=(int)(6*xpixel*num2);
          ystepf=6*num*ypixel/halfsteps;
         
          for(int n=1;n<halfsteps;n++){
            xball=xballinit2+(int)(n*xstepf);
            yball=yballinit2-(int)(n*ystepf);
            ballLabel.setBounds(xball,yball,ballwidth,ballheight);
            Thread.sleep(200/num);
          }
        xballinit2=xball;
        yballinit2=yball;
        for(int n=1;n<halfsteps;n++){
          
            xball=xballinit2+(int)(n*xstepf);
            // The last step snaps the ball onto the sum's digit, whatever the added steps reach.
            if(n==halfsteps-1)xball=xnumberforline[num1+num2];
            yball=yballinit2+(int)(n*ystepf);
            ballLabel.setBounds(xball,yball,ballwidth,ballheight);
            Thread.sleep(200/num2);
            if(n==halfsteps-1){
                ballLabel.setIcon(ballRIcon);
                 // The second arc starts where the ten arc ends, ten steps of 45 design units
                 // right of xarcLabel.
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
          
          wait=false;
        
       ballLabel.setBounds(xballinitial, yballinitial,ballwidth,ballheight);  
        
       buttonsenabled();
          // The demonstration arcs are removed as soon as answering is possible again.
          for(int i=1;i<21;i++){
              arcLabel[i].setBounds(-1000,0,0,0);
              backarcLabel[i].setBounds(-1000,0,0,0);
          }
            
            }catch(Exception e){} 
         
        }
        
      /**
       * Shifts the addition row and its panel left by left pixels from their normal places; a
       * negative value moves them right.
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
   
  
    /**
     * Reacts to a wrong count answer: marks the button red, records a try without success for
     * thecase, and hides the ticks. It then speaks the wrong number, using the NF file for 1, 3
     * and 4 when selection is 1, before asking again.
     */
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
        
          wait=false; 
    
        
        }
           
    
        }
     
 

   /**
    * Builds the question on screen: labels 0 to 20 under the number line, the answer buttons, then
    * "10 + numbertoadd = ?" written piece by piece with pauses. Finally it places the instruction
    * buttons, enables answering and clears wait.
    */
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
            
             // The buttons step 70 design units from x 330, so button 11 sits at 330 and button 20
             // at 960, ending at 1020, inside the panel's 310 to 1040.
             for (int i=11;i<21;i++){
                 button[i].setBounds(xbutton+(i-11)*buttonstep,ybutton,buttonwidth,buttonheight);
        
             }
             
             buttonsnotenabled();
         // Initialize Addition 
            additionPanel.setBounds(xadditionPanel,yadditionPanel,additionPanelwidth,additionPanelheight);
       
            // The first addend is always ten.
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
            
            // The long prompt plays only on the first question with sound on; otherwise a short
            // pause keeps the timing.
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
    /**
     * Sends the players back left. The walking-right labels are hidden, and the back-facing pair
     * alternates for 36*multiplier - 1 passes, moving stepx each frame. Play and home are then
     * enabled and the number buttons and count hidden. On the first pass xplayer is not moved.
     */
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

                for(int n=1;n<36*multiplier;n++){
                  Thread.sleep(100/multiplier);
                  if(n>1)xplayer=xplayerinitial-(int)((2*n-1)*stepx);

                  for(int i=1;i<playersnum+1;i++){
                    backplayerLabel2[selection][i].setBounds(-600,300,100,50);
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

    /**
     * Closes a correct answer: disables every question control, speaks the sum and then praise,
     * and clears the question. Play and home are enabled after the catch, so they come back even
     * if a sleep is interrupted.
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
		// theSum is 11 to 20 here, so the file played is one of N11 to N20.
		Sound.play("Files/Sounds/N"+Integer.toString(theSum)+".wav");
		Thread.sleep(1500);
		if (!hastakenhelp) Sound.play("Files/Sounds/bravo.wav");
		else Sound.play("Files/Sounds/correct.wav");
		Thread.sleep(1500);
		clearScreenOfplay1();
	    }
	    catch (Exception e) {}
	    playb.setEnabled(true);
	    homeb.setEnabled(true);
	}   //end of run
    }  //end of  class ending
     
    /**
     * Speaks instruction theinstruction, 1 to 4, with every question control disabled, each sound
     * followed by a fixed sleep. Afterwards the answer buttons and the first three instruction
     * buttons return, and cancelarcsb and instructions4b return only if a circle has been clicked.
     */
    class giveinstructions implements Runnable {   
	// instructions
	@Override
	public void run() {
	    try{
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
	    // wait is cleared again after the catch, so an interrupted instruction still frees input.
	    wait=false;
	}	
    }
    // end class giveinstructions    
     
    class wronganswer implements Runnable {   
	// when the choice is wrong	 
	@Override
	public void run() {
	    // Blocks the answer buttons during the two-second retry prompt. wait is cleared after the
	    // catch, so the player can answer again even if the sleep is interrupted.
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
	int[] playerwidth;
	@Override
	public void run() {	   	    
	    // Fills the first counting area and lays out the question. Every cell flagged in
	    // tsestos1Cell gets the next player, recorded in the column, row and index maps. Then
	    // number1toAdd + ? = thenumbertoseparate, the count label, the counter and buttons 1 to 10
	    // are placed.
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
		int counter=0;	       
		// Rows are scanned top to bottom and columns left to right, so player 1 stands in the
		// first flagged cell of row 1. Each player's feet are placed 80 design units below the top
		// of the row.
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
			    yposition=tsestosY[row]+(int)(80f*ypixel)-playerheight[selection];			   
			    playerLabel[selection][counter].setBounds(tsestos1X[col],yposition,playerwidth[selection],plheight);
			}
		    }
		}
		 
		 
		findtheposition(300,590,755,80);  
		buttonsPanelLabel.setBounds(xpos,ypos,xwidth,yheight);
		 
		findtheposition(380,510,90,70);  
		countNumberLabel.setIcon(IconG[thenumbertoseparate]);
		countNumberLabel.setBounds(xpos,ypos,xwidth,yheight);
		 
		ballLabel.setBounds(xball,yball,ballwidth,ballheight);
		 
		//counter label
		counterLabel.setIcon(counterIcon);
		counterLabel.setBounds(xcounterinitial,ycounterinitial,Hcounterwidth,Hcounterheight); 
		xcounter=xcounterinitial;
		ycounter=ycounterinitial;
		 
		buttonstep=(int)(75f*xpixel);
		findtheposition(235,600,60,60);
		for (int i=1;i<11;i++){
		    // Buttons 1 to 10 are spaced 75 units apart, starting one step right of x 235.
		    button[i].setBounds(xpos+i*buttonstep,ypos,xwidth,yheight);
		}
		 
		buttonsnotenabled();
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
	    // Counts backwards on the number line. The ball rolls out and jumps an arc of
	    // thenumbertoseparate, then hops number1toAdd single back arcs, speaking
	    // thenumbertoseparate - j at each landing. Answering is then enabled and the arcs cleared.
	    for(int i=0;i<11;i++) {
		circleLabel[i].setIcon(IconCircleY);
	    }
	    int nsteps;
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
		    // On the teacher route with method 2 and sound on, an explanation is spoken first.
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
		    for (int i=1;i<21;i++) {
			arcLabel[i].setBounds(-1000,0,0,0);  
			backarcLabel[i].setBounds(-1000,0,0,0);
		    }
		    //moves from house to thenumbertoseparate
		    for (int n=1;n<21;n++) {           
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
		    // The rise per step shrinks as the number grows: for 9 it is (4 - 3)*ypixel = 1 pixel
		    // at ypixel 1, and for 3 it is 3 pixels.
		    float ystepf=(4f-3f*(thenumbertoseparate/9f))*ypixel;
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
		    arcLabelsused++;
		    arcLabel[arcLabelsused].setIcon(arcIcon[thenumbertoseparate]);
		    arcLabel[arcLabelsused].setBounds(xarcLabel,ynew,arcLabelwidth[thenumbertoseparate],arcLabelheight[thenumbertoseparate]);
		      
		    for (int j=1;j<number1toAdd+1;j++) {   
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
			    if (n==5) ballLabel.setIcon(ballRIcon);
			    if (n==6) {	    
				numberLabel[j].setBounds(xcounter,0,(int)(60f*xpixel),(int)(47f*ypixel));
				if (withsound) {
				    String st= "Files/Sounds/N"+Integer.toString(thenumbertoseparate-j)+".wav";
				    Sound.play(st);
				}
				// Back arcs are placed 72 design units per number from xarcLabel.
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
			// numberLabel[j+1] is hidden as well, so number1toAdd must stay at or below 19 for the
			// index to fit.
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
    class Teacheraction implements Runnable {

        /**
         * State of one teacher demonstration: the ball's moving position, the per-step sizes set
         * by prepare1 and prepare2, and the two places (a1, b1) and (a2, b2) where the count label
         * appears.
         */
        int xstepnew, ytick;
        int xtick, yballmoving;
        float yballmovingf, xstepf, ystepnewf, ystepf;
        int xstep, ystep, Dx, Dy, nsteps;
        int xmiddle;
        int xballmoving;
        int a2, b2, a1, b1;
        int theplayer;
        int[] playerwidth;

        int c, d, methodofcount;
        boolean onlyteacher = false;

        /**
         * Hides all ticks, puts the counter back and marks the question as helped, on the thread
         * that creates the object.
         */
        Teacheraction() {
            yballmoving = yball;
            yballmovingf = yball;
            xstepf = 10 * xpixel;
            ystepf = 10 * ypixel;
            xstep = (int) (10 * xpixel);
            ystep = (int) (10 * ypixel);
            a1 = (int) (380 * xpixel);
            b1 = (int) (510 * ypixel);
            a2 = (int) (870 * xpixel);
            b2 = (int) (510 * ypixel);
            c = (int) (90 * xpixel);
            d = (int) (70 * ypixel);
            methodofcount = 2;

            for (int i = 1; i < 11; i++) {
                tickaLabel[i].setBounds(-1000, 0, 0, 0);
                tickbLabel[i].setBounds(-1000, 0, 0, 0);
            }

            counterLabel.setIcon(counterIcon);
            counterLabel.setBounds(xcounterinitial, ycounterinitial, Hcounterwidth, Hcounterheight);

            hastakenhelp = true;
        } // end of Constructor

        /**
         * Shows the teacher moving players between the two areas and counting them, with the ball
         * ticking each counted player, then enables answering.
         */
        public void run() {
            try {

                buttonsnotenabled();
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);
                canceltickb.setEnabled(false);
                instructions5b.setEnabled(false);

                tickison = true;
                wait = true;

                // methodofcount 1 counts the first area and 2 counts the second. It becomes 1 when
                // exactly number1toAdd players were moved and the total is not twice that.
                if ((playersmoved == number1toAdd) & (thenumbertoseparate != 2 * number1toAdd)) {
                    methodofcount = 1;
                }

                // playerstomove is how many players should end up in the second area.
                playerstomove = thenumbertoseparate - number1toAdd;

                // The negated test reduces to number2toAdd <= (thenumbertoseparate + 1)/2. With 7
                // to separate the bound is 4, so a second part of 4 or less makes the teacher move
                // the players when none have been moved yet.
                if ((playersmoved == 0) & !((number2toAdd >= (thenumbertoseparate + 1) / 2)
                        && (number2toAdd != (thenumbertoseparate + 1) / 2))) {

                    if (number1toAdd == 1) {
                        if (withsound) {
                            Sound.play("Files/CSounds/leftone" + ".wav");
                            Thread.sleep(4800);
                        }
                    } else {
                        if (withsound) {
                            Sound.play("Files/CSounds/leftfruits" + ".wav");
                            Thread.sleep(650);
                            String st1 = "Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav";
                            Sound.play(st1);
                            Thread.sleep(600);
                            String st2 = "Files/CSounds/countfruits.wav";
                            Sound.play(st2);
                            Thread.sleep(7000);
                        }
                    }

                    for (int i = 1; i < playerstomove + 1; i++) {

                        // Players leave from the highest number down: with 7 to separate, i = 1
                        // moves player 7, then i = 2 moves player 6.
                        int theplayer = (thenumbertoseparate + 1) - i;
                        // hide the player
                        playerLabel[selection][theplayer].setBounds(-1000, 0, 0, 0);

                        playerisintsestos1[theplayer] = false;
                        int col1 = colofplayerintsestos1[theplayer];
                        int row1 = rowofplayerintsestos1[theplayer];
                        tsestos1Cellisfull[col1][row1] = false;
                        playerIndex1[col1][row1] = 0;

                        movetotsestos2(theplayer);

                        countNumberLabel.setIcon(IconG[thenumbertoseparate - i]);

                        String st2 = "Files/Sounds/N" + Integer.toString(thenumbertoseparate - i) + ".wav";
                        Sound.play(st2);
                        Thread.sleep(800);
                    }
                }

                // When the first part is below half, only its number1toAdd players are moved, and
                // they are counted up from 1.
                if ((playersmoved == 0) & (number1toAdd < (thenumbertoseparate + 1) / 2)) {
                    onlyteacher = true;
                    playerstomove = number1toAdd;

                    if (withsound) {
                        Sound.play("Files/CSounds/becausefirst" + ".wav");
                        Thread.sleep(4500);

                        String st1 = "Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav";
                        Sound.play(st1);
                        Thread.sleep(600);
                        String st2 = "fruits";
                        if (number1toAdd == 1)
                            st2 = "fruit";
                        st2 = "Files/CSounds/" + st2 + ".wav";
                        Sound.play(st2);
                        Thread.sleep(550);
                        st2 = "Files/CSounds/secondandcount.wav";
                        Sound.play(st2);
                        Thread.sleep(4200);
                    }

                    methodofcount = 1;
                    for (int i = 1; i < playerstomove + 1; i++) {
                        int theplayer = (thenumbertoseparate + 1) - i;
                        // hide the player
                        playerLabel[selection][theplayer].setBounds(-1000, 0, 0, 0);

                        playerisintsestos1[theplayer] = false;
                        int col1 = colofplayerintsestos1[theplayer];
                        int row1 = rowofplayerintsestos1[theplayer];
                        tsestos1Cellisfull[col1][row1] = false;
                        playerIndex1[col1][row1] = 0;
                        movetotsestos2(theplayer);
                        countNumberLabel.setBounds(a2, b2, c, d);
                        countNumberLabel.setIcon(IconG[i]);
                        String st2 = "Files/Sounds/N" + Integer.toString(i) + ".wav";
                        Sound.play(st2);
                        Thread.sleep(800);
                    }
                }

                xballmoving = xball;
                // A wrong move by the player is explained first and then corrected by
                // correctmovedplayers.
                if (methodofcount == 2) {
                    if (playersmoved > playerstomove) {
                        countNumberLabel.setIcon(IconR[thenumbertoseparate - playersmoved]);
                        countNumberLabel.setBounds(a1, b1, c, d);
                        if (withsound) {
                            Sound.play("Files/CSounds/leftless.wav");
                            Thread.sleep(1300);

                            String st1 = "Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav";
                            Sound.play(st1);
                            Thread.sleep(800);
                            String st2 = "Files/CSounds/fruitstofirst.wav";
                            Sound.play(st2);
                            Thread.sleep(6000);
                            st1 = "Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav";
                            Sound.play(st1);
                            Thread.sleep(800);
                            st2 = "Files/CSounds/countsecond.wav";
                            Sound.play(st2);
                            Thread.sleep(2450);
                        }
                    } else if (playersmoved < playerstomove) {
                        if (withsound) {
                            Sound.play("Files/CSounds/leftmore.wav");
                            Thread.sleep(1300);
                        }
                        countNumberLabel.setIcon(IconR[thenumbertoseparate - playersmoved]);
                        countNumberLabel.setBounds(a1, b1, c, d);
                        if (withsound) {
                            String st1 = "Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav";
                            Sound.play(st1);
                            Thread.sleep(800);
                            String st2 = "Files/CSounds/fruitstosecond.wav";
                            Sound.play(st2);
                            Thread.sleep(6000);
                            st1 = "Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav";
                            Sound.play(st1);
                            Thread.sleep(800);
                            st2 = "Files/CSounds/countsecond2.wav";
                            Sound.play(st2);
                            Thread.sleep(3950);
                        }
                    }
                    correctmovedplayers();
                    Thread.sleep(2000);
                }

                if (methodofcount == 2) {
                    int c = 0;

                    // Counts the second area column by column, bottom row first. The first counted
                    // player gets the faster 20 ms steps.
                    for (int col = 1; col < 8; col++) {
                        for (int row = 3; row > 0; row--) {
                            if (tsestos2Cellisfull[col][row]) {
                                prepare2(col, row);
                                c++;
                                // move the ball step by step towards the player's cell
                                for (int n = 1; n < nsteps; n++) {

                                    ballLabel.setIcon(ballWIcon);
                                    move(ystepnewf);
                                    if (c == 1) {
                                        Thread.sleep(20);
                                    } else {
                                        Thread.sleep(50);
                                    }
                                }

                                displayIcons(col, row, 2);
                                Thread.sleep(500);
                            }
                        }
                    }
                } // endof(methodofcount=2)
                if (methodofcount == 1) {
                    if (withsound & !onlyteacher) {
                        Sound.play("Files/CSounds/because.wav");
                        Thread.sleep(1100);
                        String st1 = "Files/Sounds/N" + Integer.toString(number1toAdd) + ".wav";
                        Sound.play(st1);
                        Thread.sleep(800);
                        if (playersmoved > 1) {
                            String st2 = "Files/CSounds/countfirst.wav";
                            Sound.play(st2);
                            Thread.sleep(5400);
                        } else {
                            String st2 = "Files/CSounds/fruit.wav";
                            Sound.play(st2);
                            Thread.sleep(500);
                            st2 = "Files/CSounds/countfirstb.wav";
                            Sound.play(st2);
                            Thread.sleep(5200);
                        }
                    }
                    int counter = 0;

                    for (int col = 1; col < 8; col++) {
                        for (int row = 3; row > 0; row--) {
                            if (tsestos1Cellisfull[col][row]) {
                                counter++;
                                prepare1(col, row);
                                for (int n = 1; n < nsteps; n++) {
                                    ballLabel.setIcon(ballWIcon);
                                    move(ystepnewf);
                                    Thread.sleep(50);
                                }

                                displayIcons(col, row, 1);
                                countNumberLabel.setBounds(a1, b1, c, d);
                                countNumberLabel.setIcon(IconG[counter]);
                                Thread.sleep(500);
                            }
                        }
                    }
                } // end ofif(methodofcount==1)

                countNumberLabel.setBounds(-1000, 0, 0, 0);

                for (int i = 1; i < 11; i++) {
                    tickaLabel[i].setBounds(-1000, 0, 0, 0);
                    tickbLabel[i].setBounds(-1000, 0, 0, 0);
                }
                ballLabel.setBounds(xball, yball, ballwidth, ballheight);

                if (withsound) {
                    Sound.play("Files/Sounds/answernow" + ".wav");
                    Thread.sleep(2000);
                } else {
                    Thread.sleep(1000);
                }

            } // end of try of run()
            catch (Exception e) {
            }

            instructions1b.setEnabled(true);
            instructions2b.setEnabled(true);
            instructions3b.setEnabled(true);
            instructions4b.setEnabled(true);

            teacherisacting = false;
            buttonsenabled();
            wait = false;
        }// end of run()

        /**
         * Brings the areas to the right split. Surplus players in area 2 go back one at a time
         * from its last place, and missing ones are taken from area 1, lowest-numbered first, with
         * the count label updated each time.
         */
        public void correctmovedplayers() {

// For all i, do the following:
// find player and remove it from tsestos
            int playersintestos1 = thenumbertoseparate - playersmoved;
            if (playersmoved > playerstomove) {
                int playerb;
                for (int i = playersmoved; i > playerstomove; i--) {
                    // i=moved player, come back
                    playersintestos1++;
                    playerb = playersintsestos2;
                    playerisintsestos1[playeraintsestos2[playerb]] = true;
                    // find cell of player
                    int col = colofplayerintsestos2[playerb];
                    int row = rowofplayerintsestos2[playerb];
                    tsestos2Cellisfull[col][row] = false;
                    playerIndex2[col][row] = 0;
                    player2Label[selection][playerb].setBounds(-1000, 0, 0, 0);
                    movetotsestos1(playerb);
                    try {
                        Thread.sleep(500);
                    } catch (Exception e) {
                    }
                    countNumberLabel.setIcon(IconG[playersintestos1]);
                }
            } else {
                for (int i = playersmoved; i < playerstomove; i++) {
                    // i=moved player, move back
                    playersintestos1--;
                    int playera = 0;
                    // j runs downward and overwrites playera at each match, so the lowest index
                    // wins: with players 3, 5 and 7 still in area 1, it picks 3.
                    for (int j = 10; j > 0; j--) {
                        if (playerisintsestos1[j]) {
                            playera = j;
                        }
                    }
                    playerLabel[selection][playera]
                            .setBounds(-1000, 0, 0, 0);
                    try {
                        Thread.sleep(200);
                    } catch (Exception e) {
                    }
                    playerisintsestos1[playera] = false;
                    // find cell of player
                    int col1 = colofplayerintsestos1[playera];
                    int row1 = rowofplayerintsestos1[playera];
                    tsestos1Cellisfull[col1][row1] = false;
                    playerIndex1[col1][row1] = 0;
                    movetotsestos2(playera);
                    countNumberLabel.setIcon(IconG[playersintestos1]);
                }
            }
        } //end of correctmovedplayers()

        /**
         * Plans a straight path from the ball to cell (col, row) of area 1. When the target is
         * farther right than it is up or down, the x step is fixed and nsteps follows from the x
         * distance; otherwise the y step is fixed. move subtracts both steps, so positive values
         * move left and up.
         */
        void prepare1(int col, int row) {
            Dx = xballmoving - tsestos1X[col];
            Dy = yballmoving - tsestosY[row];

            // For a ball 100 pixels left of the cell and 20 below it, with xstepf 10: Dx = -100
            // and Dy = 20, so nsteps is 10, xstepnew -10 and ystepnewf 2, and each move goes 10
            // right and 2 up.
            if (-Dx > Math.abs(Dy)) {
                nsteps = -(int) (Dx / xstepf);
                xstepnew = -xstep;
                ystepnewf = (float) Dy / nsteps;
// Here Dx<0

            } else {
                nsteps = (int) (Math.abs(Dy) / ystepf);
                if (Dy > 0) {
                    ystepnewf = ystepf;
                } else {
                    ystepnewf = -ystepf; // Here Dy<0
                }
                xstepnew = Dx / nsteps;
            }
        } //end of prepare1()

        /**
         * The same plan as prepare1, for a cell of area 2.
         */
        void prepare2(int col, int row) {
            Dx = xballmoving - tsestos2X[col];
            Dy = yballmoving - tsestosY[row];

            if (-Dx > Math.abs(Dy)) {
                nsteps = -(int) (Dx / xstepf);
                xstepnew = -xstep;
                ystepnewf = (float) Dy / nsteps;
// Here Dx<0
            } else {
                nsteps = (int) (Math.abs(Dy) / ystepf);
                if (Dy > 0) {
                    ystepnewf = ystepf;
                } else {
                    ystepnewf = -ystepf;
                } // Here Dy<0
                xstepnew = Dx / nsteps;
            }
        } //end of prepare2()

        /**
         * Advances the ball one planned step. y is kept as a float in yballmovingf, so fractional
         * steps add up instead of being truncated each time.
         */
        void move(float ystepf) {
            xballmoving = xballmoving - xstepnew;
            yballmovingf -= ystepf;
            yballmoving = (int) yballmovingf;
            ballLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
        } //end of move()

        /**
         * Counts the next player: speaks and shows the running count theplayer, puts a tick on the
         * player a quarter width in and half its height down, and parks the ball there in red.
         */
        void displayIcons(int col, int row, int tsestos) {

            theplayer++;
            String st1 = "Files/Sounds/N" + Integer.toString(theplayer) + ".wav";
            Sound.play(st1);
            countNumberLabel.setIcon(IconG[theplayer]);
            countNumberLabel.setBounds(a2, b2, c, d);

            if (tsestos == 1) {
                xtick = tsestos1X[col] + playerwidth[selection] / 4;
                ytick = tsestosY[row] + playerheight[selection] / 2;
                tickaLabel[theplayer]
                        .setBounds(xtick, ytick, tickwidth, tickheight);
                xballmoving = tsestos1X[col];

            } else {
                xtick = tsestos2X[col] + playerwidth[selection] / 4;
                ytick = tsestosY[row] + playerheight[selection] / 2;
                tickbLabel[theplayer]
                        .setBounds(xtick, ytick, tickwidth, tickheight);
                xballmoving = tsestos2X[col];
            }
// show the ball at the counted player
            ballLabel.setIcon(ballRIcon);
            ballLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
        } // end of displayIcons

    } // end of class Teacheraction

    /**
     * Fills the first empty cell of an area, row by row, and gives back its column and row.
     */
    int[] fillemptycell(boolean[][] cellisfull) {
        for (int row = 1; row < 4; row++) {
            for (int col = 1; col < 8; col++) {
                if (!cellisfull[col][row]) {
                    cellisfull[col][row] = true;
                    return new int[] {col, row};
                }
            }
        }
        // null means all 21 cells, 7 columns by 3 rows, are full; the callers index the result
        // directly.
        return null;
    }

    /**
     * Shows a player taken from the first area in the first empty cell of the second area, as
     * the next player there.
     */
    public void movetotsestos2(int player) {
        int[] cell = fillemptycell(tsestos2Cellisfull);
        // playersintsestos2 is both the count and the place number of the newest player in area 2.
        // playeraintsestos2 maps that place back to the player's number from area 1.
        playersintsestos2++;
        playeraintsestos2[playersintsestos2] = player;
        colofplayerintsestos2[playersintsestos2] = cell[0];
        rowofplayerintsestos2[playersintsestos2] = cell[1];
        playerIndex2[cell[0]][cell[1]] = playersintsestos2;
        player2Label[selection][playersintsestos2].setBounds(tsestos2X[cell[0]],
                tsestosY[cell[1]] + (int) (80f * ypixel) - playerheight[selection], playerwidth, plheight);
    }

    /**
     * Takes the player at place playerb of the second area back to the first empty cell of the
     * first area.
     */
    public void movetotsestos1(int playerb) {
        // Assumes playerb is the last place, since the count simply drops by one;
        // correctmovedplayers always passes the current count.
        int player = playeraintsestos2[playerb];
        int[] cell = fillemptycell(tsestos1Cellisfull);
        playersintsestos2--;
        colofplayerintsestos1[player] = cell[0];
        rowofplayerintsestos1[player] = cell[1];
        playerIndex1[cell[0]][cell[1]] = player;
        playerLabel[selection][player].setBounds(tsestos1X[cell[0]],
                tsestosY[cell[1]] + (int) (80f * ypixel) - playerheight[selection], playerwidth, plheight);
    }
  /**
   * Counts forwards. The ball rolls out and jumps an arc of number1toAdd, then hops
   * thenumbertoseparate - number1toAdd unit arcs, speaking 1, 2 and so on at each landing, so the
   * hops count the second part.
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
          Thread.sleep(30); 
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
        nsteps=(int)(arcLabelwidth[number1toAdd]*0.5/xstepf);
        Thread.sleep(1000);
        // As in ballcount2, the rise per step shrinks as number1toAdd grows.
        ystepf=(4.0F-3.0F*(number1toAdd/9.0F))*ypixel;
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
        xcounter=xball;
        if(withsound){
          String st = "Files/Sounds/N"+Integer.toString(number1toAdd)+".wav";
         Sound.play(st);
        }   
        Thread.sleep(300);
        ballLabel.setIcon(ballWIcon);
        // show the arc for the first number
        int ynew=yarcLabel-arcLabelheight[number1toAdd];
        
        arcLabelsused=arcLabelsused+1;
        arcLabel[arcLabelsused].setIcon(arcIcon[number1toAdd]);
        arcLabel[arcLabelsused].setBounds(xarcLabel, ynew, arcLabelwidth[number1toAdd], arcLabelheight[number1toAdd]);

        for (int j=(1); j<(thenumbertoseparate-number1toAdd+1);++j){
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
            xball=xballinit2+(int)((6+n)*xstepf);  
            yball=yballinit2+(int)(n*ystepf);
            ballLabel.setBounds(xball, yball, ballwidth, ballheight);
            Thread.sleep(100);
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
    /**
     * Disables every control and says "wrong", the given number and "try again", then restores the
     * controls. cancelarcsb and instructions5b return only if a circle was clicked.
     */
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
      buttonsenabled();
      teacherb.setEnabled(true);
      instructions1b.setEnabled(true);
      instructions2b.setEnabled(true);
      instructions3b.setEnabled(true);
      instructions4b.setEnabled(true);
      if (circleisclicked){
        cancelarcsb.setEnabled(true);
        instructions5b.setEnabled(true); 
      }
      wait=false;
    }
  }

//  this class plays the ending sequence of events after a correct answer, with or without help
  class endingAction implements Runnable { 
    /**
     * Without help, drops the answer in from above: 47 frames of 5 design units take it from -100
     * to 135, after which it is set to 130, with bravo on frame 40. With help it appears directly
     * with a plainer word. Play, home and the instructions are then enabled and the scene reset.
     */
    public void run() {
      wait = true;
      float yanswerstep=5*ypixel;
      int ymovinganswer=-(int)(100*ypixel);
      int xmovinganswer=(int)(640*xpixel);
      try {
        
        if (!hastakenhelp) {
          String st="Files/Sounds/N"+Integer.toString(thegivenanswer)+".wav";
          Sound.play(st);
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
  /**
   * Explains a wrong move. The remaining count appears in red, and one of two spoken corrections
   * plays depending on whether playersmoved is above or below playerstomove; equal values say
   * nothing.
   */
  class playersmovedmessage implements Runnable {//gives the message when player make mistakes.
    public void run() {
      int  xLeft,yLeft,iconWidth,iconHeight;
      xLeft=(int)(440*xpixel);
      // The y value is scaled by xpixel, not ypixel, and the icon's width and height both use
      // ypixel.
      yLeft=(int)(240*xpixel);
      iconWidth=(int)(80*ypixel);iconHeight=(int)(60*ypixel);
      try{
        if (playersmoved>playerstomove){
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
   * Prepares drawing mode: hides all players, empties the area indexes and apple counts, and shows
   * two marker circles at design x 400 and 880. The prompt plays only the first time, and only
   * with sound on.
   */
  class sketchinstructionsinit implements Runnable {
    public void run() {
      int x;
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
        if (sketchfirsttime&withsound){
          Sound.play("Files/Sounds/pressbesidebuttons.wav");
          Thread.sleep(2600);
        }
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

  /**
   * Empties the players' index: no player stands in a cell of either area.
   */
  public void makeplayersindex() {
    for (int col=1;col<8;col++) {
      for (int row=1;row<4;row++) {
        playerIndex1[col][row]=0;
        playerIndex2[col][row]=0;
      }
    }
  }

  /**
   * Moon-landing game: the moon drifts right across a night sky while the player aims up to five
   * rockets, one at a time, by dragging them sideways and clicking to launch. It ends when the
   * fifth rocket lands, the moon leaves the screen or the fifth rocket leaves the top, and the
   * start screen then returns.
   */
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
      // Moon speed: one xpixel step every 20 to 59 ms.
      moondelay=randomGenerator.nextInt(40)+20;
      allrockets=0;alllanded=0;
      endofgame=false;
      xofmoon=0;yofmoon=(int)(10*ypixel);
      moonwidth=(int)(60*xpixel);moonheight=(int)(60*ypixel);
      rocketWinit=(int)(50*xpixel);rocketHinit=(int)(80*ypixel);
      xofrocketinit=(int)(650*xpixel);yofrocketinit=(int)(630*ypixel);
      // On short screens the launch pad is raised to 600 design units.
      if (screenH<650){yofrocketinit=(int)(600*ypixel);}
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

      // Each rocket gets listeners of the nested theMouseListener, which shadows the frame's class
      // of the same name.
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
      skyLabel=new JLabel(skyIcon);add(skyLabel);
      skyLabel.setBounds(0,0,screenW,screenH);
      findtheposition(1260,120,70,50);
      numberLabel.setBounds(xpos,ypos,xwidth,yheight);

      Runnable r6 = new moonmove();
      Thread t6 = new Thread(r6);
      t6.start();
      rocketisclicked=false;
      // Rocket 1 waits on the pad; later rockets are placed by rocketmove.
      allrockets=1;landingrocket=allrockets;
      xofrocket[allrockets]=xofrocketinit;yofrocket[allrockets]=yofrocketinit;
      rocketLabel[allrockets] .setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);



    }


    class moonmove implements Runnable {
      boolean[] initial=new boolean[6];

      /**
       * Moves the moon each tick and carries every landed rocket with it at its landing offset.
       * The first time a rocket is seen as landed, its icon is rescaled to its current size.
       */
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
                  rocketonmoonIcon[i] = new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif").getImage().getScaledInstance(rocketwidth[i],rocketheight[i] , Image.SCALE_SMOOTH));
                  rocketLabel[i].setIcon(rocketonmoonIcon[i]);
                  initial[i]=false;
                  // Once rocket 5 has landed, the game ends a second later.
                  if (i==5){Thread.sleep(1000);endofgame=true;}
                }
                xofrocket[i]=xofmoonnew+difofx[i];
                yofrocket[i]=yofmoon-difofy[i];
                rocketLabel[i].setBounds(xofrocket[i],yofrocket[i],rocketwidth[i],rocketheight[i]);
              }
            }
            Thread.sleep(moondelay);
            count=count+1;
            xofmoonnew=xofmoon+(int)(count*dx);
            // count*dx is truncated only after multiplying, so rounding does not build up. Past
            // 1350 design units the game ends.
            if (xofmoonnew>(int)(1350*xpixel)){endofgame=true;}
          }

          clearscreenofgame();
          screenForChoices();
        } catch (Exception  e){}
      }//end of run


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
      /**
       * Only a rocket still on the pad moves. The drag's x inside the label, scaled by xpixel,
       * minus 20 design units, is added to its position, so dragging right of the 20-unit mark
       * moves it right.
       */
      public void mouseDragged(MouseEvent evt) {
        int x=evt.getX();
        int y=evt.getY();
        x=(int)(x*xpixel);
        y=(int)(y*ypixel);

        if (yofrocket[landingrocket]==yofrocketinit)  {
          xofrocket[landingrocket]=xofrocket[landingrocket]+x -(int)(20*xpixel);
          rocketLabel[landingrocket] .setBounds(xofrocket[landingrocket],yofrocket[landingrocket],rocketWinit,rocketHinit);
        }
      }    //end of mouseDragged

      /**
       * A click launches the current rocket once; rocketisclicked blocks further launches until
       * rocketmove puts the next rocket on the pad.
       */
      public void mouseClicked (MouseEvent evt)  {
        if (evt.getSource() ==rocketLabel[landingrocket]&!rocketisclicked){
          rocketisclicked=true;
          Runnable r7 = new rocketmove();
          Thread t7 = new Thread(r7);
          t7.start();
        }
      }//end of mouseClicked
    }//end of the class

    /**
     * Flies the rocket straight up 1.5 design units every 5 ms, shrinking it and alternating two
     * flame frames, until it lands on the moon or leaves the top.
     */
    class rocketmove implements Runnable {
      int[] c=new int[6];
      int therocket=landingrocket;
      public void run(){
        try{
          c[therocket]=0;
          float dy;
          dy=1.5f*ypixel;
          while ((yofrocket[therocket]>-rocketHinit) & (!rocketonmoon[therocket])) {
            if (c[therocket]%8==0){
              // ratio2 shrinks the rocket once it is more than two rocket heights above the pad.
              // At ypixel 1, with the pad at 630 and a height of 80, y 315 gives (315 + 160)/630,
              // about 0.75.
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
            yofrocket[therocket]=yofrocketinit-(int)(c[therocket]*dy);
            rocketLabel[therocket].setBounds(xofrocket[therocket],yofrocket[therocket],rocketwidth[therocket],rocketheight[therocket]);
            //**********here: check if the rocket landed on the moon.
            if ( (xofrocket[therocket]>xofmoonnew)  & (xofrocket[therocket]<xofmoonnew+moonwidth) & (yofrocket[therocket]>yofmoon) & (yofrocket[therocket]<yofmoon+(int) (0.75*moonheight))   )
            {              difofx[therocket]=xofrocket[therocket]-xofmoonnew;
              difofy[therocket]=yofmoon-yofrocket[therocket];
              alllanded=alllanded+1;
              numberLabel.setIcon(numIcon[alllanded]);
              rocketonmoon[therocket]=true;

            }
            //***************end of the check***********************
            Thread.sleep(5);
            if (c[therocket]%8==5){
              rocketLabel[therocket].setIcon(rocketIcon[therocket][3]);
            }
            // After 200 steps, 300 design units up, the next rocket is put on the pad, up to five
            // in all.
            if ((c[therocket]==200) & (allrockets<5)) {
              rocketisclicked=false;
              allrockets=allrockets+1;
              landingrocket=allrockets;
              xofrocket[allrockets]=xofrocketinit;yofrocket[allrockets]=yofrocketinit;
              rocketLabel[allrockets] .setBounds(xofrocketinit,yofrocketinit,rocketWinit,rocketHinit);
            }
            if (yofrocket[5]<0){endofgame=true;}
          }//end of while

        } catch (Exception  e){}
      }
    }//end of class rocketmove
  }// end of class rockettomoon
  /**
   * Penalty game in two modes: whichplay 2 lets the player shoot by clicking the kicker, and
   * whichplay 3 makes the player the goalkeeper. Sizes come from tables on a 1024 by 576 grid,
   * scaled by ratiox and ratioy. keapermove or keapermove2 keeps the score over three tries.
   */
  class footballA1 implements Runnable {
        int xkeaperL[] = new int[15];
        int ykeaperL[] = new int[15];
        int xkeaperR[] = new int[15];
        int ykeaperR[] = new int[15];
        int keaperwidth[] = new int[15];
        int keaperheight[] = new int[15];
        int playerwidth[] = new int[25];
        int playerheight[] = new int[25];
        int xplayer[] = new int[25];
        int yplayer[] = new int[25];
        int ballwidth[] = new int[5];
        int ballheight[] = new int[5];
        int x1ofball, // θέση μπάλας
                x2ofball, // θέση μπάλας
                x3ofball, // θέση μπάλας
                y1ofball, // θέση μπάλας
                y2ofball, // θέση μπάλας
                y3ofball, // θέση μπάλας
                wheretokick, // πού θα το δώσει
                keaperaction, // πώς αντέδρασε ο κίπερ
                playstage,
                stepofplayer, // το καρέ που βρισκόταν ο παίκτης τη στιγμή του σουτ   
                keaperdelay, // καθυστέρηση κίπερ
                keaperstepdelay; // καθυστέρηση ανάμεσα στα καρέ του κίπερ
        float balldx,
                balldy, // κίνηση της μπάλας ανα μονάδα χρόνου
                balldx1,
                balldy1;
        /**
         * tries shadows the frame's tries array: inside this class it counts the shots of the
         * current series of three.
         */
        int time1ofball, // χρόνος κίνησης μπάλας
                time2ofball, //χρόνος κίνησης μπάλας    
                tries, // πλήθος προσπαθειών
                alltries, // όλες οι προσπάθειες
                rightgoals, // προσπάθειες-γκολ με τον ίδιο τρόπο
                goals; // τα γκολ
        long time1,
                time2,
                timedelay;

        // καμιά φορά το mouse2Click "τρέχει" δύο φορές για ένα click, αυτό δείχνει
        // ότι σούταρε (δεν είναι η αρχική) 
        boolean endofshoot, // ο μηχανισμός παίκτης - μπάλα σταμάτησε οριστικά μετά το σούτ
                goal, // θα είναι και γκολ!
                shoot; // αυτή ενεργοποιείται επίσης και από το ποντίκι
        ImageIcon keaperLIcon[] = new ImageIcon[15];
        ImageIcon keaperRIcon[] = new ImageIcon[15];
        ImageIcon playerIcon[] = new ImageIcon[25];

// Αυτές χρειάζονται σαν global !!!        
        JLabel gipedoLabel;
        JLabel keaperLabel;
        JLabel ball1Label;
        JLabel ball2Label;
        JLabel playerLabel;
        JLabel shootLabel;

        JLabel goalsLabel;
        JLabel textgoalsLabel;
    int[] initkeaperheight,initkeaperwidth,initxLkeaper,inityLkeaper,initxRkeaper,inityRkeaper;
    int[] initplayerwidth,initplayerheight,initxplayer,inityplayer;
    int[] initx1ofball=new int[7];
    int[] initx2ofball=new int[7];
    int[] initx3ofball=new int[7];
    int[] initx3bofball=new int[7];
    int[] inity1ofball=new int[7];
    int[] inity2ofball=new int[7];
    int[] inity3ofball=new int[7];
    int[] inity3bofball=new int[7];
    float ratiox,ratioy;
    int timeofkeaperaction;
    boolean keaperreacted;
    ImageIcon gipedoIcon;
    ImageIcon[] ballIcon=new ImageIcon[5];
    ImageIcon goalsIcon,shootIcon;
    public void run()
    {
      String path;
      
     playstage = 0;
      
      shoot=false;
      // This game's tables use a 1024 by 576 grid instead of the frame's 1366 by 768.
      ratiox = (float)screenW/(float)1024;ratioy = (float)screenH/(float)576;   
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
      initx2ofball = new int[] { 0, 330, 480,672,0,0,0};//screenL-1024
      inity2ofball = new int[] { 0,182, 202,182,0,0,0};//screenL-1024
      initx3ofball = new int[] { 0, 116, 300,900,0,0,0};//screenL-1024
      inity3ofball = new int[] { 0, 110, 300,110,0,0,0};//screenL-1024    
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
      x1ofball=(int)(502*ratiox);y1ofball=(int)(410*ratioy); 
      for(int i=1;i<5;i++)
      {
        // Ball sizes of 25, 23, 21 and 19 units, used as the ball flies away.
        ballwidth[i]=(int)((25-2*(i-1))*ratiox);ballheight[i]=(int)((25-2*(i-1))*ratioy);         
      }        
      
      for(int i=1;i<25;i++)
      {
        playerwidth[i]=(int)(initplayerwidth[i]*ratiox);playerheight[i]=(int)(initplayerheight[i]*ratioy);
        xplayer[i]=(int)(initxplayer[i]*ratiox);yplayer[i]=(int)(inityplayer[i]*ratioy);	
      }                   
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
      ball2Label.setBounds(0,0,0,0);  
      shootLabel.setBounds(0,0,0,0);
      
      // Mode 2 starts the keeper's idle loop. Mode 3 starts its reacting version and counts the
      // shot as a goal until the player saves it.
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
          goal=true;
          keaperstepdelay = 150;
          Runnable mover ;
	  mover=new keapermove2();
          Thread mM=new Thread(mover);
          mM.start();         
      }    
      }catch(Exception exc){} 
     }
    
    /**
     * Plays the kicker's 24 frames 200 ms apart. Frame 16 starts the keeper timer in mode 3, and
     * frame 20 shoots automatically if the player has not.
     */
    class playermove implements Runnable
    {
      public void run()
      {
        try
        {
          for(int i=1;i<25;i++)
          {
            stepofplayer=i;
	    playerLabel.setIcon(playerIcon[i]);
            playerLabel.setBounds(xplayer[i],yplayer[i],playerwidth[i],playerheight[i]);  

            if(i==16&whichplay==3)
            {         
              time1=System.currentTimeMillis();
            }       
            
            if(i==20&&!shoot)
            { 
              if(whichplay==2)
              {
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
    
    /**
     * Flies the ball from the spot to point 2 of the chosen side in 100 steps, i going from 1 to
     * 500 by 5, shrinking it each quarter. It then goes on to point 3: into the net for a goal, or
     * away otherwise. In mode 3 the end point is chosen only after the dive.
     */
    class ballmove implements Runnable
    {
      public void run()
      {
        int x2=initx2ofball[wheretokick];
        int y2=inity2ofball[wheretokick];   
        x2ofball=(int)(x2*ratiox);y2ofball=(int)(y2*ratioy); 
        int balldelay;
        if(whichplay==2)balldelay=15;else balldelay=21;
        if(whichplay==2)
        {
          int x3,y3;
          if(goal)
          {
            x3=initx3bofball[wheretokick];
            y3=inity3bofball[wheretokick];
          }else
          {             
            x3=initx3ofball[wheretokick];
            y3=inity3ofball[wheretokick];
          }
          x3ofball=(int)(x3*ratiox);y3ofball=(int)(y3*ratioy);
        }
        // balldx is the pixel move per unit of i. For the centre kick at ratiox 1, x goes from 502
        // to 480, so balldx is -22/500 = -0.044.
        time1ofball= 500;time2ofball = 200;          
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
            // A centre shot is saved when the keeper also stays central.
            if(wheretokick==2&keaperaction==2){goal=false; 
              keaperLabel.setIcon(keaperLIcon[2]);
              keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]);
              Thread.sleep(100);
            }if(keaperaction==2)
            {
              keaperLabel.setIcon(keaperLIcon[1]);
              keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]);
            }
            int x3,y3;
            if(goal)
            { 
              goals++;
              x3=initx3bofball[wheretokick];
              y3=inity3bofball[wheretokick];
            }
            else
            {
              x3=initx3ofball[wheretokick];
              y3=inity3ofball[wheretokick]; 
            }            
            x3ofball=(int)(x3*ratiox);y3ofball=(int)(y3*ratioy);
            ballchanges();
          }endofshoot=true;  
          if(!goal)for(i=1;i<time2ofball;i+=5)
          { 
            ball1Label.setIcon(ballIcon[4]);
            ball1Label.setBounds(x2ofball+(int)(i*balldx1),
            (int)(y2ofball+i*balldy1),ballwidth[4],ballheight[4]); 
            Thread.sleep(20);
          }
          if(goal)
          { 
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
        /**
         * Mouse handling for both football modes; this class shadows the frame's listener of the
         * same name.
         */
        class theMouseListener extends MouseInputAdapter {
// συμβάντα κίνησης του ποντικιού, μη αξιοποιούμενο. Μπορεί να αξιοποιηθεί
            @Override
            public void mouseDragged(MouseEvent evt) {
            }

// συμβάντα click του ποντικιού
            @Override
            public void mouseClicked(MouseEvent evt) {

                if ((whichplay == 3) & (!endofshoot)) {
                    if (evt.getSource() == keaperLabel) {
                        time2 = System.currentTimeMillis();
                        timedelay = time2 - time1;
                        if (evt.getButton() == MouseEvent.BUTTON1) {

                            if ((playstage == 1) & (stepofplayer > 16)) {
                                keaperaction = 1;
                                goal = true;
                                keaperstepdelay = 150;

                                // A left-button save counts when it is clicked within 1700 ms of
                                // frame 16, after the shot, on a left kick. The dive then slows to
                                // (3100 - delay)/10 ms per frame, which is 210 ms for a 1000 ms
                                // delay.
                                if ((timedelay < 1700 & shoot) & wheretokick == 1) {
                                    goal = false;
                                    keaperstepdelay = (int) (3100 - timedelay) / 10;
                                }
                                if ((!shoot) & (stepofplayer > 18) & (wheretokick == 1)) {
                                    goal = false;
                                    keaperstepdelay = 150;
                                }

                                // A dive before frame 19 sends the kick to the centre instead.
                                if (stepofplayer < 19) {
                                    wheretokick = 2;
                                }
                                playstage = 2;
                                findtheposition(1300, 10, 30, 30);

                                shootLabel.setBounds(xpos, ypos, xwidth, yheight);
                            }
                        } else {
                            if (evt.getButton() == MouseEvent.BUTTON3) {
                                if (playstage == 1) {
                                    keaperaction = 3;
                                    goal = true;
                                    keaperstepdelay = 150;
                                    if (timedelay < 1700 & shoot & wheretokick == 3) {
                                        goal = false;
                                        keaperstepdelay = (int) (3100 - timedelay) / 10;
                                    }
                                    if ((!shoot) & (stepofplayer > 18) & (wheretokick == 3)) {
                                        goal = false;
                                        keaperstepdelay = 150;
                                    }
                                    if (stepofplayer < 19) {
                                        wheretokick = 2;
                                    }
                                    playstage = 2;
                                    findtheposition(1300, 10, 30, 30);
                                    shootLabel.setBounds(xpos, ypos, xwidth, yheight);
                                }
                            }
                        }

                        // The first click starts the run and draws the side: 1 of the 9 values
                        // gives the centre, 2 to 5 the left and 6 to 9 the right.
                        if (playstage == 0) {
                            Random randomGenerator = new Random();
                            int tokick = randomGenerator.nextInt(9) + 1;
                            wheretokick = 2;
                            if (tokick > 1 & tokick < 6) {
                                wheretokick = 1;
                            }
                            if (tokick > 5) {
                                wheretokick = 3;
                            }
                            goal = true;
                            Runnable r8 = new playermove();
                            Thread t8 = new Thread(r8);
                            t8.start();
                            playstage = 1;
                        }
                    }
                }

                if (whichplay == 2) { // κάποιο κουμπί ενεργό, για να αφορά την εκκίνηση ή όχι 

                    // In mode 2 the first click starts the run. A second click before the
                    // automatic shot picks the side with the left or right button, scoring only
                    // after frame 15.
                    if (evt.getSource() == playerLabel) {
                        if ((playstage == 1) & (!shoot)) {
// ο παίκτης καθυστέρησε το σουτ είτε άστοχα είτε άμεσα
                            playstage = 2; // διακόπη δρώμενων playermove
                            findtheposition(1300, 10, 30, 30);
                            shootLabel.setBounds(xpos, ypos, xwidth, yheight);

                            if (evt.getButton() == MouseEvent.BUTTON1) {
                                wheretokick = 1;
                                if (stepofplayer > 15) {
                                    goal = true;
                                    keaperdelay = 300;
                                    keaperaction = 1;
                                    goals++;
                                } else {
                                    keaperaction = 1;
                                    goal = false;
                                }

                            } // left button of mouse
                            else {
                                if (evt.getButton() == MouseEvent.BUTTON3) // right button of mouse
                                {
                                    wheretokick = 3;
                                    if (stepofplayer > 15) {
                                        goal = true;
                                        keaperdelay = 300;
                                        keaperaction = 3;
                                        goals++;
                                        rightgoals++;
                                        // The first three right-side goals do not use up a try.
                                        if (rightgoals < 4) {
                                            tries--; // εδώ οι περισσότερες προσπάθειες
                                        }
                                    } else {
                                        keaperaction = 3;
                                        goal = false;
                                    }
                                }
                            } // right button of mouse
                        }

                        if ((playstage == 1) & (!shoot))
                        {
                            shoot = true;
                            Runnable r6 = new ballmove();
                            Thread t6 = new Thread(r6);
                            t6.start();
                            playstage = 2;
                        }

                        if (playstage == 0) {
                            goal = false;
                            Runnable r8 = new playermove();
                            Thread t8 = new Thread(r8);
                            t8.start();
                            playstage = 1;
                        }

                    } // source playerLabel
                }
            } // mouseClicked

        }   // class theMouseListener  

        /**
         * Keeper for mode 2: bobs every 200 ms until the shot, then, after keaperdelay, stays put
         * for a centre kick or plays the 14-frame dive to the chosen side. After each shot it
         * shows goals out of attempts for 3 seconds and resets; after three tries it clears the
         * field and shows the start screen.
         */
        class keapermove implements Runnable {

            @Override
            public void run() {
                try {

                    while (tries < 3) {
// η κίνηση, σα να κοντοροται έτοιμος, λίγο ώστε να μην εκδηλώσει την αντίδραση εν μέσω  της προετοιμασίας             
                        while (!shoot) {
                            keaperLabel.setIcon(keaperLIcon[1]);
                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);
                            Thread.sleep(200);
                            int ydecr = (int) (10 * ypixel);
                            if (!shoot) {
                                keaperLabel.setBounds(xkeaperL[1], ykeaperL[1] - ydecr, keaperwidth[1], keaperheight[1]);
                                Thread.sleep(200);
                            }
                        }
// κάποια στιγμή στο μέλλον θα γίνει το σουτ. Και το γκρουπ μέσα στη διαδικασία                     
                        if (shoot) {
// το wheretokick ισούται το 2 αν ο παίκτης δεν πρόλαβε να σουτάρει το 
// επίπεδο τιμων από 1 έως 3 
                            if (wheretokick == 2) {
// αυτή η τιμή θα διακόψει το παρασκήνιο            
                                keaperaction = 2;
                            } else {
                                Thread.sleep(keaperdelay);
                            }
                            if (keaperaction == 2) {
                                Thread.sleep(500);
                                keaperLabel.setIcon(keaperLIcon[2]);
                                keaperLabel.setBounds(xkeaperL[2], ykeaperL[2], keaperwidth[2], keaperheight[2]);
                            }
                            if (keaperaction != 2) {
                                for (int i2 = 1; i2 < 15; i2++) {
                                    if (keaperaction == 1) {
                                        keaperLabel.setIcon(keaperLIcon[i2]);
                                        keaperLabel.setBounds(xkeaperL[i2], ykeaperL[i2], keaperwidth[i2], keaperheight[i2]);
                                    }

                                    if (keaperaction == 3) {
                                        keaperLabel.setIcon(keaperRIcon[i2]);
                                        keaperLabel.setBounds(xkeaperR[i2], ykeaperR[i2], keaperwidth[i2], keaperheight[i2]);
                                    }
                                    Thread.sleep(keaperstepdelay); // η αντίδραση του κίπερ
                                }

                            }

                        }
                        Thread.sleep(1000);
                        tries++;
                        alltries++;
                        String st1 = Integer.toString(goals);
                        String st2 = Integer.toString(alltries);
                        String st3;
                        if (goals == 1) {
                            st3 = st1 + " τέρμα σε " + st2 + " προσπάθειες"; // one goal in tries 
                        } else {
                            st3 = st1 + " τέρματα σε " + st2 + " προσπάθειες"; // goals in tries 
                        }

                        textgoalsLabel.setText(st3);

                        findtheposition(900, 650, 450, 30);
                        goalsLabel.setBounds(xpos, ypos, xwidth, yheight);
                        textgoalsLabel.setBounds(xpos, ypos, xwidth, yheight);

                        Thread.sleep(3000); // εμφανίζεται ο πίνακας σκορ για ένα διάστημα, πέρα από τις καθυστερήσεις των τρέχων αντικειμένων                  
                        if (tries < 3) {

                            shoot = false;
                            stepofplayer = 0;
                            playstage = 0; // σταμάτα το δρόμο
                            goal = false;
                            wheretokick = 2;
                            keaperdelay = 0;

                            ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
                            playerLabel.setIcon(playerIcon[1]);
                            playerLabel.setBounds(xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
                            shootLabel.setBounds(0, 0, 0, 0);
                            ball2Label.setBounds(0, 0, 0, 0);
                        } else {  // καθαρισμος οθονης απο ο,τι τρέχει σχετικό με το παιχνίδι
                            clearscreenofgame();
                            screenForChoices();
                        }

                    } // while < tries

                } // try
                catch (Exception es) {
                }
            } // run
        }       // class keapermove   

        /**
         * Keeper for mode 3: waits while playstage is below 2, then dives as keaperaction was set
         * by the click. It reports saves as attempts minus goals, with the same three-try cycle as
         * keapermove.
         */
        class keapermove2 implements Runnable {

// οι δύο κλάσεις πρέπει να τρέχουν αυτόνομα !!! 

            @Override
            public void run() {
                try {
// είναι wheretokick = 2, ή το 3 για να αντιδράσει ή κανονικό παρασκήνιο !!!!
                    while (tries < 3) {
                        keaperaction = 2;
                        while ((playstage < 2) & (!endofshoot)) {
                            keaperLabel.setIcon(keaperLIcon[1]);
                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);
                            Thread.sleep(200);
                            int ydecr = 10;
                            if (playstage<2) {
                                keaperLabel.setBounds(xkeaperL[1], ykeaperL[1] - ydecr, keaperwidth[1], keaperheight[1]);
                                Thread.sleep(200);
                            }
                        }
                        if (playstage==2) {
                            Thread.sleep(200 );
                            keaperLabel.setIcon(keaperLIcon[1]);
                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);
                            if (keaperaction == 2) {
                                Thread.sleep(500);
                                keaperLabel.setIcon(keaperLIcon[2]);
                                keaperLabel.setBounds(xkeaperL[2], ykeaperL[2], keaperwidth[2], keaperheight[2]);
                            }
                            if (keaperaction != 2) {
                                for (int i2 = 1; i2 < 15; i2++) {
                                    if (keaperaction == 1) {
                                        keaperLabel.setIcon(keaperLIcon[i2]);
                                        keaperLabel.setBounds(xkeaperL[i2], ykeaperL[i2], keaperwidth[i2], keaperheight[i2]);

                                    }

                                    if (keaperaction == 3) {
                                        keaperLabel.setIcon(keaperRIcon[i2]);
                                        keaperLabel.setBounds(xkeaperR[i2], ykeaperR[i2], keaperwidth[i2], keaperheight[i2]);
                                    }
                                    Thread.sleep(keaperstepdelay); // η αντίδραση του κίπερ
                                }
                            }
                        }
                        Thread.sleep(1000);
                        tries++;
                        alltries++;
                        String st1 = Integer.toString(alltries - goals);
                        String st2 = Integer.toString(alltries);
                        String st3;
                        if (alltries - goals == 1) {
                            st3 = st1 + " απόκρουση " + " σε " + st2 + " προσπάθειες"; // one save in tries 
                        } else {
                            st3 = st1 + " αποκρούσεις " + " σε " + st2 + " προσπάθειες"; // saves in tries 
                        }

                        textgoalsLabel.setText(st3);

                        findtheposition(900, 650, 440, 30);
                        goalsLabel.setBounds(xpos, ypos, xwidth, yheight);
                        textgoalsLabel.setBounds(xpos, ypos, xwidth, yheight);

                        Thread.sleep(3000); // εμφανίζεται ο πίνακας σκορ για ένα διάστημα, πέρα από τις καθυστερήσεις των τρέχων αντικειμένων                  
                        if (tries < 3) {

                            shoot = false;
                            stepofplayer = 0;
                            playstage = 0; // σταμάτα το δρόμο
                            goal = false;
                            endofshoot = false;
                            wheretokick = 2;
                            keaperdelay = 0;

                            ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);
                            playerLabel.setIcon(playerIcon[1]);
                            playerLabel.setBounds(xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);
                            shootLabel.setBounds(0, 0, 0, 0);
                            ball2Label.setBounds(0, 0, 0, 0);
                        } else {  // καθαρισμος οθονης απο ο,τι τρέχει σχετικό με το παιχνίδι
                            clearscreenofgame();
                            screenForChoices();
                        }

                    } // while < tries

                } // try
                catch (Exception es) {
                }
            } // run
        }       // class keapermove2

        /**
         * Per-unit speeds for both legs: (point 2 - point 1)/time1ofball and (point 3 - point
         * 2)/time2ofball. Points 2 and 3 must be set before the call.
         */
        public void ballchanges() {
// κίνηση της μπάλας ανα μονάδα χρόνου
            balldx = ((float) (x2ofball - x1ofball) / (float) time1ofball);
            balldy = ((float) (y2ofball - y1ofball) / (float) time1ofball);

            balldx1 = ((float) (x3ofball - x2ofball) / (float) time2ofball);
            balldy1 = ((float) (y3ofball - y2ofball) / (float) time2ofball);
        } // ballchanges()

        /**
         * Collapses every football label to zero size; the images stay loaded.
         */
        public void clearscreenofgame() {
            gipedoLabel.setBounds(0, 0, 0, 0);
            keaperLabel.setBounds(0, 0, 0, 0);
            ball1Label.setBounds(0, 0, 0, 0);
            ball2Label.setBounds(0, 0, 0, 0);
            playerLabel.setBounds(0, 0, 0, 0);
            shootLabel.setBounds(0, 0, 0, 0);
            goalsLabel.setBounds(0, 0, 0, 0);
            textgoalsLabel.setBounds(0, 0, 0, 0);
        }

    }  // class footballA1
} // end of class NewFrame
