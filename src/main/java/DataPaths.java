import java.io.File;

/*
 * Where the game keeps its data: a folder named NewFrame.APP_ID in the user's home.
 */
class DataPaths {

    // Gives the file at path inside the data folder, and makes its parent folders so that the
    // first write can create it.
    public static File getDataFile(String path) {
        // user.home is read on every call, so a test can point it elsewhere.
        File file = new File(new File(System.getProperty("user.home"), NewFrame.APP_ID), path);
        file.getParentFile().mkdirs();
        return file;
    }
}
