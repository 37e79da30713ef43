package ralsadex;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a value kept as a small text file under the shared storage's root.
 */
public final class ConfigFileReader {

    private ConfigFileReader() {
    }

    /** The trimmed text of the file at the relative path, or "" when there is none. */
    public static String readValue(String relativePath) {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized once from the file's length at this moment.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // read() may return fewer bytes than asked, so it loops until the buffer is full or
            // the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // A file that shrank after its length was taken ends early; only the bytes read
                // are decoded.
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
