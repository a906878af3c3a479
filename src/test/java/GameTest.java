/*
 * Tests the game by building a real NewFrame for each test through Cprostheto5.main, after
 * pointing user.home at a temporary folder so every path DataPaths gives lies under that folder.
 * Clicks and button presses are dispatched on the event thread and return only after the game's
 * listeners ran; waitFor then polls the fields and button states that the game's own threads
 * change. The history helpers read and write the history file's lines directly, record n on line
 * n. The exit test runs this class's main in a child process and checks the line the stub loader
 * prints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/*
 * The game's jobs, each started from its control the way a player starts it, on a real frame
 * under Xvfb, then the rules they rest on. The history file goes to a temporary user.home of the
 * test's own.
 */
public class GameTest {

    /**
     * A new folder is made before each test and deleted after it, so each test starts with no
     * history file.
     */
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    /**
     * Set in start and disposed in close, so each test gets one fresh frame.
     */
    NewFrame frame;

    // MouseEvent's class is set up before any window opens: set up later on the event thread
    // while the toolkit's thread handles the pointer crossing a window, the two deadlock.
    static {
        MouseEvent.getMouseModifiersText(0);
    }

    @Before
    public void start() {
        // DataPaths reads user.home on every call, so setting it before the game starts sends all
        // of the game's file access into this test's folder.
        System.setProperty("user.home", home.getRoot().getPath());
        Cprostheto5.main(new String[0]);
        // main keeps no reference to the frame, so the frame is found through the list of open
        // frames.
        frame = lastFrame();
    }

    @After
    public void close() {
        frame.dispose();
    }

    /**
     * Frame.getFrames still lists frames disposed by earlier tests, but they are no longer
     * displayable, so only a live NewFrame is kept; the last match wins, and null comes back if
     * there is none.
     */
    static NewFrame lastFrame() {
        NewFrame last = null;
        for (Frame f : Frame.getFrames()) {
            if (f instanceof NewFrame && f.isDisplayable()) last = (NewFrame) f;
        }
        return last;
    }

    // Run in a child process by the exit test: starts the game as the loader does, then leaves
    // it by the exit button or by closing the window, as args[0] says.
    public static void main(String[] args) throws Exception {
        Cprostheto5.main(new String[0]);
        NewFrame game = lastFrame();
        SwingUtilities.invokeAndWait(() -> {
            // The argument "exit" presses the exit button, and any other value sends
            // WINDOW_CLOSING straight to the frame.
            if (args[0].equals("exit")) game.exitb.doClick();
            else game.dispatchEvent(new WindowEvent(game, WindowEvent.WINDOW_CLOSING));
        });
    }

    static boolean onScreen(JComponent c) {
        // A negative x or a zero width counts as hidden.
        return c.getX() >= 0 && c.getWidth() > 0;
    }

    // Waits until the game's threads have made the condition true, or fails after a time-out
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 polls of 100 ms give about thirty seconds; the condition is checked once more after
        // the loop so the assertion reports the final state.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    // A player's click on a label of the game
    static void click(Component c) throws Exception {
        // The event is built at (1,1) with one click and no modifiers and goes straight to the
        // component, so its mouse listeners run without a real pointer.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(
                new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    static void press(AbstractButton b) throws Exception {
        // doClick fires the action listeners on the event thread before press returns.
        SwingUtilities.invokeAndWait(b::doClick);
    }

    // Sound off through its marker, then Play, until the board is written
    void play() throws Exception {
        // As the sound test shows, this marker turns withsound off, so the round plays no clips.
        click(frame.circle2Label);
        press(frame.playb);
        waitFor(() -> !frame.wait);
    }

    File historyFile() {
        // filenameSt names the file inside the Files folder of the data folder.
        return DataPaths.getDataFile("Files/" + frame.filenameSt);
    }

    void writeHistory(String lines) throws Exception {
        // The whole file is replaced, one "tries,successes" line per sum.
        Files.write(historyFile().toPath(), lines.getBytes());
    }

    // The record of the sum 10 + n in the history file, "tries,successes"
    String history(int n) throws Exception {
        // Line n is at index n - 1, so history(1) is the record of 10 + 1.
        return Files.readAllLines(historyFile().toPath()).get(n - 1);
    }

    @Test
    public void startShowsTheChoicesScreen() {
        assertEquals("ΠΡΟΣΘΕΣΗ ΣΤΟ 10 ΑΡΙΘΜΟΥ  1 - 10", frame.texttittleLabel.getText());
        assertTrue(onScreen(frame.texttittleLabel));
        assertTrue(onScreen(frame.historyb));
        assertTrue(onScreen(frame.newhistoryb));
        assertTrue(frame.playb.isEnabled());
    }

    @Test
    public void firstScreenShowsTheTitleAtOnce() throws Exception {
        // The frame from start is closed and a new one is built after the listener is in place, so
        // the capture follows that window's opening.
        frame.dispose();
        Robot robot = new Robot();
        BufferedImage[] shot = new BufferedImage[1];
        AWTEventListener opened = e -> {
            // The capture runs on its own thread 150 ms after WINDOW_OPENED, so the event thread
            // isn't held up; the test passes if any pixel under the title is exactly Color.blue.
            if (e.getID() == WindowEvent.WINDOW_OPENED) new Thread(() -> {
                robot.delay(150);
                shot[0] = robot.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
            }).start();
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(opened, AWTEvent.WINDOW_EVENT_MASK);
        start();
        waitFor(() -> shot[0] != null);
        Toolkit.getDefaultToolkit().removeAWTEventListener(opened);
        Point at = frame.texttittleLabel.getLocationOnScreen();
        boolean blue = false;
        for (int x = 0; x < frame.texttittleLabel.getWidth(); x++) {
            for (int y = 0; y < frame.texttittleLabel.getHeight(); y++) {
                blue |= shot[0].getRGB(at.x + x, at.y + y) == Color.blue.getRGB();
            }
        }
        assertTrue(blue);
    }

    @Test
    public void soundMarkersSwitchTheSound() throws Exception {
        click(frame.circle2Label);
        assertFalse(frame.withsound);
        assertSame(frame.circledotIcon, frame.circle2Label.getIcon());
        assertSame(frame.circleWIcon, frame.circle1Label.getIcon());
        click(frame.circle1Label);
        assertTrue(frame.withsound);
        assertSame(frame.circledotIcon, frame.circle1Label.getIcon());
        assertSame(frame.circleWIcon, frame.circle2Label.getIcon());
    }

    @Test
    public void historyShowsSuccessesOverTriesWithABar() throws Exception {
        writeHistory("4,3\n2,2\n0,0\n");
        press(frame.historyb);
        for (int i = 1; i < 11; i++) {
            assertEquals("10 + " + i, frame.numberLabel[i].getText());
            assertTrue(onScreen(frame.numberLabel[i]) && onScreen(frame.numsuccessLabel[i]));
        }
        assertEquals("3 / 4 ", frame.numsuccessLabel[1].getText());
        assertEquals(Color.red, frame.triesPanel[1].getBackground());
        // The cast truncates. For example, 3 successes of 4 tries on a 201-pixel tries bar gives a
        // success bar of 150.
        assertEquals((int) (0.75f * frame.triesPanel[1].getWidth()), frame.successPanel[1].getWidth());
        assertEquals("2 / 2 ", frame.numsuccessLabel[2].getText());
        assertEquals(Color.yellow, frame.triesPanel[2].getBackground());
        assertEquals(frame.triesPanel[2].getWidth(), frame.successPanel[2].getWidth());
        assertEquals("0 / 0 ", frame.numsuccessLabel[3].getText());
        assertFalse(onScreen(frame.successPanel[3]));
    }

    @Test
    public void deleteHistoryLeavesOnlyZeros() throws Exception {
        writeHistory("4,3\n2,2\n1,0\n");
        press(frame.newhistoryb);
        press(frame.historyb);
        for (int i = 1; i < 11; i++) {
            assertEquals("0 / 0 ", frame.numsuccessLabel[i].getText());
            assertEquals("0,0", history(i));
        }
    }

    @Test
    public void playWritesTheSumAndGivesTheAnswerButtons() throws Exception {
        play();
        assertTrue(frame.numbertoadd >= 1 && frame.numbertoadd <= 10);
        assertEquals(10 + frame.numbertoadd, frame.theSum);
        assertSame(frame.IconAddG[frame.numbertoadd], frame.num2OfAddLabel.getIcon());
        assertTrue(onScreen(frame.num1OfAddLabel) && onScreen(frame.num2OfAddLabel) && onScreen(frame.answerOfAddLabel));
        // Answer buttons are indexed by the sum they stand for, 11 to 20.
        for (int i = 11; i < 21; i++) assertTrue(onScreen(frame.button[i]) && frame.button[i].isEnabled());
    }

    @Test
    public void answersAreRecordedAndTheRightOneEndsTheRound() throws Exception {
        play();
        int n = frame.numbertoadd;
        // theSum + 1 would be 21 when n is 10, past the last button, so 11 is the wrong answer in
        // that case.
        int wrong = n == 10 ? 11 : frame.theSum + 1;
        press(frame.button[wrong]);
        assertSame(frame.IconR[wrong], frame.button[wrong].getIcon());
        // A wrong answer already counts as a try, with no success.
        assertEquals("1,0", history(n));
        waitFor(() -> !frame.wait);
        press(frame.button[frame.theSum]);
        // A ball click after the right answer must not count as help, and the record still gains
        // one try and one success.
        click(frame.ballLabel);
        assertFalse(frame.hastakenhelp);
        assertEquals("2,1", history(n));
        waitFor(() -> frame.homeb.isEnabled() && frame.playb.isEnabled());
        assertFalse(onScreen(frame.button[frame.theSum]) || onScreen(frame.additionPanel));
    }

    @Test
    public void ballHelpCountsAsHelpAndCanRunElevenTimes() throws Exception {
        play();
        int n = frame.numbertoadd;
        // Circle 3 is chosen first, so each ball help leaves arcLabelsused at 2 once wait clears.
        click(frame.circleLabel[3]);
        for (int i = 0; i < 11; i++) {
            click(frame.ballLabel);
            assertTrue(frame.hastakenhelp);
            waitFor(() -> !frame.wait);
            assertEquals(2, frame.arcLabelsused);
        }
        for (int i = 11; i < 21; i++) assertTrue(frame.button[i].isEnabled());
        click(frame.circleLabel[5]);
        assertFalse(onScreen(frame.arcLabel[3]));
        assertSame(frame.IconCircleG, frame.circleLabel[5].getIcon());
        press(frame.button[frame.theSum]);
        waitFor(() -> frame.homeb.isEnabled());
        // A round in which help was taken leaves the record of that sum untouched, even after the
        // right answer.
        assertEquals("0,0", history(n));
    }

    @Test
    public void circlesDrawArcsAndCancelHidesThem() throws Exception {
        play();
        click(frame.circleLabel[3]);
        click(frame.circleLabel[7]);
        // An arc from circle 3 to circle 7 uses the icon for a length of 4, 7 - 3; the back arc
        // from 7 to 5 then uses the icon for a length of 2.
        assertSame(frame.arcIcon[4], frame.arcLabel[1].getIcon());
        assertTrue(onScreen(frame.arcLabel[1]));
        assertSame(frame.IconCircleG, frame.circleLabel[7].getIcon());
        click(frame.circleLabel[5]);
        assertSame(frame.backarcIcon[2], frame.backarcLabel[1].getIcon());
        assertTrue(onScreen(frame.backarcLabel[1]));
        // Clicking the circle that started the arc again drops that start: the circle goes back to
        // yellow and beginofnewarc to -1.
        click(frame.circleLabel[5]);
        assertSame(frame.IconCircleY, frame.circleLabel[5].getIcon());
        assertEquals(-1, frame.beginofnewarc);
        // Steps of one, up from 0 to 20 and then down to 0, leave the first arc and back-arc
        // labels holding the icons for a length of 1.
        for (int i = 0; i < 21; i++) click(frame.circleLabel[i]);
        for (int i = 19; i >= 0; i--) click(frame.circleLabel[i]);
        assertSame(frame.arcIcon[1], frame.arcLabel[1].getIcon());
        assertSame(frame.backarcIcon[1], frame.backarcLabel[1].getIcon());
        press(frame.cancelarcsb);
        assertFalse(onScreen(frame.arcLabel[1]) || onScreen(frame.backarcLabel[1]));
        // Cancel resets both counters, not just the labels.
        assertEquals(0, frame.arcLabelsused + frame.backarcLabelsused);
    }

    @Test
    public void instructionsLockTheInputWhileTheyPlay() throws Exception {
        play();
        click(frame.circleLabel[3]);
        // Each instruction button sets wait at once, turns the answer buttons off while it plays,
        // and gives both back at the end.
        for (JButton b : new JButton[] {frame.instructions1b, frame.instructions2b, frame.instructions3b, frame.instructions4b}) {
            press(b);
            assertTrue(frame.wait);
            waitFor(() -> !frame.button[11].isEnabled());
            waitFor(() -> !frame.wait);
            assertTrue(frame.button[11].isEnabled() && b.isEnabled());
        }
    }

    @Test
    public void homeGoesBackToTheChoices() throws Exception {
        play();
        press(frame.button[frame.theSum]);
        waitFor(() -> frame.homeb.isEnabled());
        press(frame.homeb);
        assertTrue(onScreen(frame.texttittleLabel) && onScreen(frame.historyb));
        assertFalse(onScreen(frame.homeb) || onScreen(frame.button[11]));
    }

    @Test
    public void exitAndWindowCloseHandTheValuesBackToTheLoader() throws Exception {
        // The child runs on the same Java and class path, with user.home in this test's folder.
        String java = System.getProperty("java.home") + "/bin/java";
        for (String how : new String[] {"exit", "close"}) {
            File out = home.newFile(how + ".txt");
            Process game = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                    "-Duser.home=" + home.getRoot(), "-Dlvl=1", "-Dcase=2", "-Dpage=3", "-Dchoice=4",
                    "-DfromwhereLoader=5", "-Dusr=6", "GameTest", how).redirectErrorStream(true).redirectOutput(out).start();
            assertTrue(game.waitFor(60, TimeUnit.SECONDS));
            // The loader is a separate process that inherits the child's output, so its line can
            // reach the file after the child has ended; the file is therefore polled rather than
            // read once.
            waitFor(() -> new String(readAll(out)).contains(
                    "EnLoader: Cprostheto5 lvl=1 case=2 page=3 choice=4 fromwhereLoader=5 usr=6"));
        }
    }

    /**
     * A failed read gives an empty array, so waitFor just polls again.
     */
    static byte[] readAll(File f) {
        try {
            return Files.readAllBytes(f.toPath());
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Test
    public void numtoaddFavoursWhatIsLeastLearnedAndNeverThePreviousTwo() throws Exception {
        // Only sums 10 + 1 (4 of 4) and 10 + 2 (1 of 4) have records. numbertochoice, as filled by
        // the last call, must give 15 of its 400 entries to sum 10 + 5, which has no record, and
        // more to 10 + 2 than to 10 + 1.
        writeHistory("4,4\n4,1\n");
        for (int i = 0; i < 100; i++) {
            int n = frame.numtoadd(3, 4);
            assertTrue(n >= 1 && n <= 10 && n != 3 && n != 4);
        }
        int[] entries = new int[11];
        for (int i = 1; i < 401; i++) entries[frame.numbertochoice[i]]++;
        assertEquals(15, entries[5]);
        assertTrue(entries[1] > 0 && entries[2] > entries[1]);
    }

    @Test
    public void historyFileIsReadAsWrittenAndStartsFreshWhenMissingOrEmpty() throws Exception {
        // With no history file, reading resets the counts to zero and writes a "0,0" record for
        // each sum.
        frame.tries[1] = 9;
        frame.history.readhistoryfile();
        assertEquals(0, frame.tries[1]);
        assertEquals("0,0", history(1));
        writeHistory("");
        frame.tries[1] = 9;
        frame.history.readhistoryfile();
        assertEquals(0, frame.tries[1]);
        // A blank line and the line "none" both read as 0,0, and later lines keep their places, so
        // "7,7" lands in record 4.
        writeHistory("3,1\n\n5,2\nnone\n7,7\n");
        frame.history.readhistoryfile();
        assertEquals(List.of(3, 1, 5, 2, 0, 0, 7, 7), List.of(frame.tries[1], frame.successes[1],
                frame.tries[2], frame.successes[2], frame.tries[3], frame.successes[3], frame.tries[4], frame.successes[4]));
        // Record 2 goes from 5,2 to 6,3 while record 1 stays 3,1; clearing tries[2] before
        // rereading shows that these values come from the file.
        frame.Dealwritehistoryfile(1, 2);
        frame.tries[2] = 0;
        frame.history.readhistoryfile();
        assertEquals(List.of(3, 6, 3, 7), List.of(frame.tries[1], frame.tries[2], frame.successes[2], frame.tries[4]));
    }
}
