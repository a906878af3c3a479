/*
 * The game's start: the loader runs this class with the six values (lvl, case, page, choice,
 * fromwhereLoader, usr) as system properties, which the frame's constructor reads.
 */
public class Cprostheto5 {

    public static void main(String[] args) {
        // The frame isn't kept here; callers find it among the open frames.
        new NewFrame();
    }
}
