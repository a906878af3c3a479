import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/*
 * The game's jobs, each started the way a player starts it, on a real frame under Xvfb. The
 * history file goes to a temporary user.home of the test's own.
 */
public class GameTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    NewFrame frame;

    // MouseEvent's class is set up before any window opens: set up later on the event thread
    // while the toolkit's thread handles the pointer crossing a window, the two deadlock.
    static {
        MouseEvent.getMouseModifiersText(0);
    }

    @Before
    public void start() {
        System.setProperty("user.home", home.getRoot().getPath());
        Cprostheto5.main(new String[0]);
        for (Frame f : Frame.getFrames()) {
            if (f instanceof NewFrame && f.isDisplayable()) frame = (NewFrame) f;
        }
    }

    @After
    public void close() {
        frame.dispose();
    }

    static boolean onScreen(JComponent c) {
        return c.getX() >= 0 && c.getWidth() > 0;
    }

    // Waits until the game's threads have made the condition true, or fails after a time-out
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    // A player's click on a label of the game
    static void click(Component c) throws Exception {
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(
                new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    // Sound off through its marker, then Play, until the board is written
    void play() throws Exception {
        click(frame.circle2Label);
        SwingUtilities.invokeAndWait(frame.playb::doClick);
        waitFor(() -> !frame.wait);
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
        frame.dispose();
        Robot robot = new Robot();
        BufferedImage[] shot = new BufferedImage[1];
        AWTEventListener opened = e -> {
            if (e.getID() == WindowEvent.WINDOW_OPENED) new Thread(() -> {
                robot.delay(100);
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
    public void elevenBallHelpsLeaveTheAnswerButtonsWorking() throws Exception {
        play();
        for (int i = 0; i < 11; i++) {
            click(frame.ballLabel);
            waitFor(() -> !frame.wait);
        }
        for (int i = 11; i < 21; i++) assertTrue(frame.button[i].isEnabled());
        assertFalse(frame.wait);
    }
}
