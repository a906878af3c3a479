import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JComponent;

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

    @Test
    public void startShowsTheChoicesScreen() {
        assertEquals("ΠΡΟΣΘΕΣΗ ΣΤΟ 10 ΑΡΙΘΜΟΥ  1 - 10", frame.texttittleLabel.getText());
        assertTrue(onScreen(frame.texttittleLabel));
        assertTrue(onScreen(frame.historyb));
        assertTrue(onScreen(frame.newhistoryb));
        assertTrue(frame.playb.isEnabled());
    }
}
