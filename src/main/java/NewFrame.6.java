import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.Scanner;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener {

    public final HistoryData history = new HistoryData();
    float xpixel, ypixel;
    int xpos, ypos, xwidth, yheight;
    int[] tries = new int[21];
    int[] successes = new int[21];
    int theNum;
    JButton playb, homeb, instructions1b, instructions2b;
    JLabel explainLabel;
    JPanel explainPanel;
    JLabel[] numberLabel;
    JLabel[] numsuccessLabel;
    JPanel[] numberPanel, successPanel, triesPanel, numsuccessPanel;

    boolean wait, hastakenhelp; //wait is used to define if the child has taken decision or otherwise helicopter and rabbit are waiting
    Scanner input;

    /**
     * Records one attempt at the given number: reloads history, bumps the tries count, bumps
     * successes only when sucess is exactly 1, then writes. The reload comes first so the
     * increments land on the stored counts, not on stale ones.
     */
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
        int counter = 0;
        String line; // stores the line read from the file before been split
        int len = 0;
        // For each line of the file
        while (input.hasNextLine()) {
            // The first line goes to index 1, so records are 1-based to match the 1..20 loops; a
            // file with more than 20 lines overruns the 21-slot arrays.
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
                    // Takes one character at a time until a comma is found; a non-empty line with
                    // no comma runs past its end and throws StringIndexOutOfBoundsException.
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
        // Only the length of the last line read is checked, so an empty file or one whose last
        // line is blank triggers initialiseHistory even if earlier lines held data.
        if (len == 0)
            initialiseHistory(1);
    }

    /**
     * Hides all 20 rows by moving their components far off to the left rather than removing them,
     * so displayHistory can place them back with setBounds alone.
     */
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
     * Lays out rows 1 to 10 as "10 + i" with a "successes / tries" label and a bar; rows 11 to 20
     * are not shown here.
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
        // Row spacing and font size scale with the screen factors, e.g. with ypixel 1.0 the rows
        // sit 55 pixels apart.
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
            // The success bar is hidden first and only placed again when there is at least one
            // try, so a row with zero tries shows just the yellow background and no division by
            // zero occurs.
            successPanel[i].setBounds(-1000, 0, 0, 0);
            triesPanel[i].setBackground(Color.yellow);
            if (tries[i] > 0) {
                float suc = successes[i];
                float tr = tries[i];
                // Red background marks a row with at least one failure; the yellow success bar
                // drawn over it then shows the ratio.
                if (tr > suc)
                    triesPanel[i].setBackground(Color.red);
                // Bar width is the success ratio of the full width, e.g. 3 of 4 tries on a
                // 350-pixel slot gives 262 pixels.
                xwidth = (int) ((suc / tr) * xwidth);
                successPanel[i].setBounds(xpos, ypos + (i - 1) * stepy, xwidth, yheight);
            }
        }
    }

    /**
     * Loops a two-frame rabbit animation while wait is true, then runs the rabbit off toward its
     * final spot. Any exception, including an interrupt, ends the animation silently.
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
                // No carrots at all overrides the left or right choice with an off-screen target.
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

                    // Each pass moves 50 scaled pixels with a hop up then down, so the rabbit may
                    // overshoot theend by up to one step before stopping.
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
     * Plays a sound that differs depending on whether help was taken, then either ends the round
     * or picks the next number; hastakenhelp is reset so the next number starts without the help
     * flag.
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
     * After a wrong pick the instruction buttons are blocked during the sound, the slot for theNum
     * is cleared, and play resumes. The reset outside the try runs even if sleep is interrupted.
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

    class CorrectPlayeraction implements Runnable {
        public CorrectPlayeraction() {
        }

        public void run() {
            int n;
            try {

                for (int j = 1; j < playersnum + 1; j++) {
                    playerLabel2[selection][j].setIcon(player2Icon[selection]);
                }

                // Buttons are re-enabled only when the walk finishes; an interrupt returns early
                // and leaves them disabled.
                xplayerinitial = xplayer;
                // The walk has 36 times multiplier minus one steps with sleeps of 100 divided by
                // multiplier, so total duration stays about the same while a higher multiplier
                // gives smoother motion. Integer division means a multiplier above 100 gives zero
                // sleeps.
                for (n = 1; n < 36 * multiplier; n++) {
                    Thread.sleep(100 / multiplier);
                    // Position is rebuilt from the start value each step instead of accumulated,
                    // and the half-step added below lands each frame midway, so frame n sits at
                    // 2n-1 then 2n steps.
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
                // The voice file is chosen from playersnum and selection. With one player,
                // selection 2 gets the NM variant and selections 3, 5, 9 and 10 the NF variant;
                // with three or four players, selections 2, 3, 5, 9 and 10 get NF. All other cases
                // use plain N.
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
                // The loop always leaves n at 10, so the player walk always starts here, in
                // parallel with the helicopters leaving.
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

}
