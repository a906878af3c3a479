/*
 * Stand-in for the game suite's loader, EnLoader, a program this project doesn't have. The game's
 * exit starts it with the game's class name and six values; it prints them and ends.
 */
public class EnLoader {

    public static void main(String[] args) {
        System.out.println("EnLoader: " + String.join(" ", args) + " lvl=" + System.getProperty("lvl")
                + " case=" + System.getProperty("case") + " page=" + System.getProperty("page")
                + " choice=" + System.getProperty("choice") + " fromwhereLoader="
                + System.getProperty("fromwhereLoader") + " usr=" + System.getProperty("usr"));
    }
}
