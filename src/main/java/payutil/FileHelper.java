package payutil;

import java.io.File;

public class FileHelper {

    /**
     * The folder at path, made with its parents if missing; null if it can't be made or a file
     * stands there.
     */
    public static File createDirectory(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists.
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }
}
