import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

// This file shows part of the class NewFrame, the last section of its nested football game logic.
// It covers the mouse handling for kicks and the keeper animation threads, plus the scoreboard updates.
// Members used here but declared elsewhere in the class:
//   public void findtheposition(int xp, int yp, int xw, int yh)
//   class playermove implements Runnable
//   class ballmove implements Runnable
class NewFrame extends JFrame implements ActionListener {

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

        class theMouseListener extends MouseInputAdapter {
// συμβάντα κίνησης του ποντικιού, μη αξιοποιούμενο. Μπορεί να αξιοποιηθεί
            @Override
            public void mouseDragged(MouseEvent evt) {
                int mousex = evt.getX();
                int mousey = evt.getY();
            }

// συμβάντα click του ποντικιού
            @Override
            public void mouseClicked(MouseEvent evt) {

                // In mode 3 the user plays the keeper by clicking the keeper label. Clicks are
                // ignored once endofshoot is set, because one click can arrive twice.
                if ((whichplay == 3) & (!endofshoot)) {
                    if (evt.getSource() == keaperLabel) {
                        time2 = System.currentTimeMillis();
                        timedelay = time2 - time1;
                        if (evt.getButton() == MouseEvent.BUTTON1) {

                            // A dive is accepted only during the run-up (playstage 1) and after
                            // frame 16 of the player.
                            if ((playstage == 1) & (stepofplayer > 16)) {
                                keaperaction = 1;
                                goal = true;
                                keaperstepdelay = 150;

                                // A left click saves only if it comes within 1700 ms of time1, the
                                // shot has already started, and the kick goes to side 1.
                                if ((timedelay < 1700 & shoot) & wheretokick == 1) {
                                    goal = false;
                                    // The per-frame delay of the dive shrinks the later the click
                                    // comes. With timedelay = 1000 ms it is (3100 - 1000) / 10 =
                                    // 210 ms. This branch needs timedelay under 1700, so the value
                                    // is always above 140 ms, against the usual 150.
                                    keaperstepdelay = (int) (3100 - timedelay) / 10;
                                }
                                // A click before the shot also saves, provided the run-up is past
                                // frame 18 and the kick goes to the same side.
                                if ((!shoot) & (stepofplayer > 18) & (wheretokick == 1)) {
                                    goal = false;
                                    keaperstepdelay = 150;
                                }

                                // A click while the run-up is before frame 19 forces the kick to
                                // the centre.
                                if (stepofplayer < 19) {
                                    wheretokick = 2;
                                }
                                playstage = 2;
                                findtheposition(1300, 10, 30, 30);

                                shootLabel.setBounds(xpos, ypos, xwidth, yheight);
                            }
                        } else {
                            if (evt.getButton() == MouseEvent.BUTTON3) {
                                // The right button has no frame limit, unlike the left button,
                                // which needs stepofplayer > 16.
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

                        // The first click of a round picks the kick side at random and starts the
                        // run-up thread. playstage 1 then stops a second start.
                        if (playstage == 0) {
                            Random randomGenerator = new Random();
                            // nextInt(9) + 1 gives 1 to 9. A 1 keeps the centre kick (2), 2 to 5
                            // picks side 1 and 6 to 9 picks side 3, so each side has a 4 in 9
                            // chance and the centre a 1 in 9 chance.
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

                // In mode 2 the user plays the kicker by clicking the player label.
                if (whichplay == 2) { // κάποιο κουμπί ενεργό, για να αφορά την εκκίνηση ή όχι 

                    if (evt.getSource() == playerLabel) {
                        // The kick counts only during the run-up and before the ball has been
                        // shot.
                        if ((playstage == 1) & (!shoot)) {
// ο παίκτης καθυστέρησε το σουτ είτε άστοχα είτε άμεσα
                            playstage = 2; // διακόπη δρώμενων playermove
                            findtheposition(1300, 10, 30, 30);
                            shootLabel.setBounds(xpos, ypos, xwidth, yheight);

                            if (evt.getButton() == MouseEvent.BUTTON1) {
                                wheretokick = 1;
                                // A kick after frame 15 of the run-up is a goal. An earlier kick
                                // is saved, and the keeper dives to the same side.
                                if (stepofplayer > 15) {
                                    goal = true;
                                    // The keeper waits 300 ms before diving on a goal. The reset
                                    // at the end of each round puts this back to 0.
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
                                        // Each of the first three goals to the right gives back
                                        // one try, so the round goes on longer.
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

                        // The first click on the player starts the run-up thread and moves the
                        // game to stage 1.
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
         * Keeper thread for mode 2. It runs rounds until tries reaches 3 and shares every field
         * with the mouse handler and the movement threads without locking.
         */
        class keapermove implements Runnable {

            @Override
            public void run() {
                try {

                    // tries is raised once per round here and lowered by the mouse handler, so the
                    // number of rounds can go above 3.
                    while (tries < 3) {
// η κίνηση, σα να κοντοροται έτοιμος, λίγο ώστε να μην εκδηλώσει την αντίδραση εν μέσω  της προετοιμασίας             
                        while (!shoot) {
                            keaperLabel.setIcon(keaperLIcon[1]);
                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);
                            Thread.sleep(200);
                            // The bob height is scaled by ypixel, so it follows the screen size.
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
                                // keaperdelay is 300 on a goal and 0 otherwise, which holds back
                                // the dive after the shot.
                                Thread.sleep(keaperdelay);
                            }
                            if (keaperaction == 2) {
                                Thread.sleep(500);
                                keaperLabel.setIcon(keaperLIcon[2]);
                                keaperLabel.setBounds(xkeaperL[2], ykeaperL[2], keaperwidth[2], keaperheight[2]);
                            }
                            if (keaperaction != 2) {
                                // Frames 1 to 14 are drawn. Index 0 of the keeper arrays is never
                                // used here.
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
                        // The pause lets the ball and the keeper finish before the score is shown.
                        Thread.sleep(1000);
                        tries++;
                        alltries++;
                        String st1 = Integer.toString(goals);
                        String st2 = Integer.toString(alltries);
                        String st3;
                        if (goals == 1) {
                            // The text switches to the singular form when goals is exactly 1.
                            st3 = st1 + " τέρμα σε " + st2 + " προσπάθειες"; // one goal in tries 
                        } else {
                            st3 = st1 + " τέρματα σε " + st2 + " προσπάθειες"; // goals in tries 
                        }

                        textgoalsLabel.setText(st3);

                        findtheposition(900, 650, 450, 30);
                        goalsLabel.setBounds(xpos, ypos, xwidth, yheight);
                        textgoalsLabel.setBounds(xpos, ypos, xwidth, yheight);

                        Thread.sleep(3000); // εμφανίζεται ο πίνακας σκορ για ένα διάστημα, πέρα από τις καθυστερήσεις των τρέχων αντικειμένων                  
                        // Every field a new round depends on is reset here, so that the next click
                        // starts again from stage 0. After the last try the game screen is removed
                        // instead.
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
                            basicscreen();
                        }

                    } // while < tries

                } // try
                catch (Exception es) {
                }
            } // run
        }       // class keapermove   

        /**
         * Keeper thread for mode 3. keaperaction starts each round at 2 and only the mouse handler
         * changes it to 1 or 3.
         */
        class keapermove2 implements Runnable {

// οι δύο κλάσεις πρέπει να τρέχουν αυτόνομα !!! 

            @Override
            public void run() {
                try {
// είναι wheretokick = 2, ή το 3 για να αντιδράσει ή κανονικό παρασκήνιο !!!!
                    while (tries < 3) {
                        keaperaction = 2;
                        // The keeper bobs until the dive click (playstage 2) or the end of the
                        // shot.
                        while ((playstage < 2) & (!endofshoot)) {
                            keaperLabel.setIcon(keaperLIcon[1]);
                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);
                            Thread.sleep(200);
                            // A fixed 10 px is used here, unlike keapermove, which scales by
                            // ypixel.
                            int ydecr = 10;
                            if (playstage<2) {
                                keaperLabel.setBounds(xkeaperL[1], ykeaperL[1] - ydecr, keaperwidth[1], keaperheight[1]);
                                Thread.sleep(200);
                            }
                        }
                        // The dive is drawn only when a click moved the game to stage 2.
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
                        // Saves are counted as attempts minus goals, e.g. 5 attempts and 2 goals
                        // give 3 saves.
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
                            // endofshoot must be cleared here, or every later click would be
                            // ignored.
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
                            basicscreen();
                        }

                    } // while < tries

                } // try
                catch (Exception es) {
                }
            } // run
        }       // class keapermove2

        /**
         * Ball speed per time unit for the two legs of its path. For example, x1 = 100, x2 = 400
         * and time1ofball = 30 give balldx = 10. The division is in float, so a time of 0 gives
         * Infinity or NaN rather than an exception.
         */
        public void ballchanges() {
// κίνηση της μπάλας ανα μονάδα χρόνου
            balldx = ((float) (x2ofball - x1ofball) / (float) time1ofball);
            balldy = ((float) (y2ofball - y1ofball) / (float) time1ofball);

            balldx1 = ((float) (x3ofball - x2ofball) / (float) time2ofball);
            balldy1 = ((float) (y3ofball - y2ofball) / (float) time2ofball);
        } // ballchanges()

        /**
         * Labels are hidden by giving them zero bounds rather than by removing them.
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
   float ypixel; 
   int xpos;
   int ypos;
    int xwidth;
    int yheight;
        int ballwidth;
        int ballheight;


    int tries[] = new int[21];

    ImageIcon playerIcon;

}
