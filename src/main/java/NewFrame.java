import java.awt.event.ActionListener;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/*
 * A Swing window that holds the game's screen state: images, labels, buttons,
 * counters and the history hookup.
 */
class NewFrame extends JFrame implements  ActionListener {
    /**
     * As a public static final String this is a compile-time constant, so other classes copy its
     * value in and must be recompiled if it changes.
     */
    public static final String APP_ID = "Cprostheto2";
	/**
	 * These final fields must each be assigned exactly once in every constructor, and stay fixed
	 * for the frame afterwards.
	 */
	private final int level;
	private final int case1;
	private final int page;
	private final int choice;
	private final int fromwhereLoader;
	private final int userId;
	String filenameSt;
	private Formatter output;
	// A counter
	int counter;
	// Pixels for horizontal and vertical setup
	float xpixel;
	float ypixel;
	// The the number of the size of fonts
	int fontSize;
    // The coordinates x and y of a label and its width and height
    int xpos;
    int ypos;
    int xwidth;
    int yheight;
    // The width and height of an icon
    int xIconWidth;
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
        // The history field is final and created with the frame, so this call never sees a null
        // history.
        history.readhistoryfile();
    }

    // Stores the history through the history object
    public void writeHistoryFile(int allrecords) {
        // The record count goes to the history object unchanged; what it counts is decided there.
        history.writehistoryfile(allrecords);
    }

    // The coordinates x and y for the numbers for numberline in the horizontal arrangement,
    // and the width and height for the array of numbers
 	int[] xnumberforline = new int[21];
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
    float ratio;
    // The object for the history
	public final HistoryData history = new HistoryData();
    // The tries and successes per question
    int [] tries = new int[21];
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
 	/**
 	 * Like the button arrays, these label and panel arrays start as null and must be created
 	 * before use.
 	 */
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
 	/**
 	 * One flag per slot, the same 21 entries as tries and successes, so all three can share one
 	 * index.
 	 */
 	boolean[] playerisclicked = new boolean[21];

    boolean hastakenhelp;
    boolean wait;
    boolean withsound;
 	boolean answerisgiven;
 	boolean circleisclicked;
 	boolean firsttime;
 	Scanner input;
    
}
