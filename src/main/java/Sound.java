import java.io.File;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/*
 * Plays the game's sound clips. The timed sequences call play and then sleep for the clip's
 * length themselves.
 */
class Sound {

    // Starts the WAV file at path (relative to the working folder) and returns at once. A missing
    // file or audio line plays nothing and throws nothing, so the caller's sequence goes on.
    public static void play(String path) {
        try {
            Clip clip = AudioSystem.getClip();
            // Closing on STOP frees the audio line, so repeated plays don't keep lines open.
            clip.addLineListener(e -> { if (e.getType() == LineEvent.Type.STOP) clip.close(); });
            clip.open(AudioSystem.getAudioInputStream(new File(path)));
            clip.start();
        } catch (Exception e) {
        }
    }
}
