import java.io.File;

/*
 * Hands control back to the game suite's loader when the game ends.
 */
class AppLauncher {

    // Starts the loader's main class EnLoader in a new Java process on this program's class path,
    // with the six values as the system properties the game reads and the game's class name as
    // its argument, then ends this program. An exception means the loader could not be started.
    public static void returnToEnLoaderAndExit(Class<?> game, int level, int case1, int page, int choice,
            int fromwhereLoader, int userId) throws Exception {
        // The loader runs on the same Java installation as this program.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Dlvl=" + level,
                "-Dcase=" + case1, "-Dpage=" + page, "-Dchoice=" + choice,
                "-DfromwhereLoader=" + fromwhereLoader, "-Dusr=" + userId, "EnLoader", game.getName())
                .inheritIO().start();
        // This exits without waiting for the loader. Because of inheritIO, the loader's output
        // still reaches this program's console or redirect.
        System.exit(0);
    }
}
