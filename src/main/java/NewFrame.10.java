import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

class NewFrame extends JFrame implements ActionListener {

    int counter;

    float xpixel, ypixel;
    int xball, yball, ballwidth, ballheight;
    JButton instructions1b, instructions2b, instructions3b, instructions4b;
    Icon[] IconG, IconR;
    ImageIcon ballWIcon, ballRIcon;
    JLabel ballLabel;

    boolean hastakenhelp, wait, withsound;

    /**
     * Runs one scripted demonstration of the counting on its own thread, moving the on-screen
     * players and a ball and playing narration; every narration step blocks the thread with
     * Thread.sleep so the sound can finish before the next step.
     */
    class Teacheraction implements Runnable {

        int xstepnew, ytick;
        int xtick, yballmoving;
        float yballmovingf, xstepf, ystepnewf, ystepf;
        int xstep, ystep, Dx, Dy, nsteps;
        int xmiddle;
        int xballmoving;
        int a2, b2, a1, b1;
        int theplayer;

        int c, d, methodofcount;
        boolean onlyteacher = false;

        /**
         * Precomputes pixel steps and label positions by scaling base coordinates by xpixel and
         * ypixel; for example, with xpixel 1.5, a1 becomes (int)(380*1.5) = 570.
         */
        Teacheraction() {
            yballmoving = yball;
            yballmovingf = (float) yball;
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

            // Indices 1 to 10 are used, so the tick label arrays need at least 11 entries; labels
            // are hidden by moving them to x = -1000 instead of removing them.
            for (int i = 1; i < 11; i++) {
                tickaLabel[i].setBounds(-1000, 0, 0, 0);
                tickbLabel[i].setBounds(-1000, 0, 0, 0);
            }

            counterLabel.setIcon(counterIcon);
            counterLabel.setBounds(xcounterinitial, ycounterinitial, Hcounterwidth, Hcounterheight);

            // Set before run() starts, so the help counts as taken even if the demonstration is
            // interrupted.
            hastakenhelp = true;
        } // end of Constructor

        public void run() {
            try {

                // All input controls stay disabled for the whole run; they are enabled again only
                // after the try block, so an exception inside still leaves the frame usable.
                buttonsnotenabled();
                instructions1b.setEnabled(false);
                instructions2b.setEnabled(false);
                instructions3b.setEnabled(false);
                instructions4b.setEnabled(false);
                canceltickb.setEnabled(false);
                instructions5b.setEnabled(false);

                tickison = true;
                wait = true;

                // Both sides of the single & are always evaluated; when the moved count already
                // equals number1toAdd and the total is not an even split, counting falls back to
                // method 1.
                if ((playersmoved == number1toAdd) & (thenumbertoseparate != 2 * number1toAdd)) {
                    methodofcount = 1;
                }

                playerstomove = thenumbertoseparate - number1toAdd;

                // This runs only when nothing has been moved and number2toAdd is not strictly more
                // than half of the total, rounded up; for a total of 7 the half is 4, so it runs
                // for number2toAdd up to 4.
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

                    // Players are taken from the highest index downward, so index
                    // thenumbertoseparate moves first; the count shown then decreases to
                    // thenumbertoseparate - playerstomove.
                    for (int i = 1; i < playerstomove + 1; i++) {

                        // Local theplayer shadows the field of the same name, which displayIcons
                        // uses as its running count.
                        int theplayer = (thenumbertoseparate + 1) - i;
                        // hide the player
                        playerLabel[selection][theplayer].setBounds(-1000, 0, 0, 0);

                        // The cell must be cleared in both the flag grid and the index grid before
                        // movetotsestos2, otherwise the counting loops below would still visit it.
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

                // When number1toAdd is less than half of the total, rounded up, the teacher moves
                // that many players itself and later counts without the extra narration.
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
                        // Counting up from 1 here, unlike the loop above, which counted down from
                        // the total.
                        countNumberLabel.setIcon(IconG[i]);
                        String st2 = "Files/Sounds/N" + Integer.toString(i) + ".wav";
                        Sound.play(st2);
                        Thread.sleep(800);
                    }
                }

                // The ball always starts each animation from its resting x position.
                xballmoving = xball;
                if (methodofcount == 2) {
                    // Method 2 compares what was moved with what should be moved, narrates the
                    // difference, and corrects it before counting.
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
                    // Moves players back or forward until exactly playerstomove remain in the
                    // second area.
                    correctmovedplayers();
                    Thread.sleep(2000);
                }

                if (methodofcount == 2) {
                    int c = 0;

                    // Cells are scanned column by column and, inside each column, from row 3 down
                    // to row 1, which sets the order in which players are counted.
                    for (int col = 1; col < 8; col++) {
                        for (int row = 3; row > 0; row--) {
                            if (tsestos2Cellisfull[col][row]) {
                                prepare2(col, row);
                                c++;
                                // move the ball step by step towards the player's cell
                                for (int n = 1; n < nsteps; n++) {

                                    ballLabel.setIcon(ballWIcon);
                                    move(ystepnewf);
                                    // The first ball flight uses a shorter delay per step, so it
                                    // is quicker than the rest.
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
                    // Local counter shadows the field of the same name; it resets the shown count
                    // for the first area.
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
                // Puts the ball back at its resting position for the next run.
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

            // Reached both on normal completion and after any exception, since the catch ignores
            // the error.
            instructions1b.setEnabled(true);
            instructions2b.setEnabled(true);
            instructions3b.setEnabled(true);
            instructions4b.setEnabled(true);

            teacherisacting = false;
            buttonsenabled();
            wait = false;
        }// end of run()

        /**
         * Brings the second area to exactly playerstomove players; the count shown is updated
         * after each single move.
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
                    // Each step takes the player at index playersintsestos2; this relies on
                    // movetotsestos1 changing that value, otherwise the same player would be taken
                    // again.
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
                    // Scanning downward and overwriting keeps the last match, which is the lowest
                    // index still in the first area; if none is found, playera stays 0.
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
         * Sets up the path from the ball to a cell of the first area; when the horizontal distance
         * is larger, steps are fixed in x, otherwise they are fixed in y.
         */
        void prepare1(int col, int row) {
            Dx = xballmoving - tsestos1X[col];
            Dy = yballmoving - tsestosY[row];
            float Dyf;
            Dyf = (float) Dy;

            // This branch is taken only when the target lies to the right by more than the
            // vertical distance; for example, Dx = -200 and xstepf = 10 give 20 steps.
            if (-Dx > Math.abs(Dy)) {
                nsteps = -(int) (Dx / xstepf);
                xstepnew = -xstep;
                ystepnewf = (float) (Dyf / (float) nsteps);
                int i = 1;
// Here Dx<0

            } else {
                // If Dy is smaller than one y step, nsteps is 0 and the integer division Dx /
                // nsteps throws, which ends run() early.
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
         * Same as prepare1, but targets the x positions of the second area.
         */
        void prepare2(int col, int row) {
            Dx = xballmoving - tsestos2X[col];
            Dy = yballmoving - tsestosY[row];
            float Dyf;
            Dyf = (float) Dy;

            if (-Dx > Math.abs(Dy)) {
                nsteps = -(int) (Dx / xstepf);
                xstepnew = -xstep;
                ystepnewf = (float) (Dyf / (float) nsteps);
                int i = 1;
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
         * y is tracked as a float so that fractional steps add up and are not lost to rounding
         * each frame; x moves in whole-pixel steps.
         */
        void move(float ystepf) {
            xballmoving = xballmoving - xstepnew;
            yballmovingf -= ystepf;
            yballmoving = (int) yballmovingf;
            ballLabel.setBounds(xballmoving, yballmoving, ballwidth, ballheight);
        } //end of move()

        /**
         * Increments the shared count and marks the counted cell; theplayer must stay at 10 or
         * below, because the tick arrays and IconG are indexed by it.
         */
        void displayIcons(int col, int row, int tsestos) {

            theplayer++;
            String st1 = "Files/Sounds/N" + Integer.toString(theplayer) + ".wav";
            Sound.play(st1);
            countNumberLabel.setIcon(IconG[theplayer]);
            countNumberLabel.setBounds(a2, b2, c, d);

            if (tsestos == 1) {
                xtick = tsestos1X[col] + (int) (playerwidth[selection] / 4);
                ytick = tsestosY[row] + playerheight[selection] / 2;
                tickaLabel[theplayer]
                        .setBounds(xtick, ytick, tickwidth, tickheight);
                // The ball snaps to the exact cell x, removing the error left by integer stepping,
                // so the next flight starts from there.
                xballmoving = tsestos1X[col];

            } else {
                xtick = tsestos2X[col] + (int) (playerwidth[selection] / 4);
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
} // end of class NewFrame
