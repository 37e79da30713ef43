package com.app.comm.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 checks of downloaded files.
 */
public class Md5Utils {

    /**
     * Whether the file's MD5, as lowercase or uppercase hex, is {@code md5}. A missing or
     * unreadable file, or an empty {@code md5}, never matches.
     */
    public static boolean isMatch(File file, String md5) {
        // Null, a directory, a missing file or a blank md5 return false before any reading.
        if (file == null || !file.isFile() || StringUtils.isBlank(md5)) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Reads 8 KiB at a time, so the file is never held in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Two lowercase hex digits per byte, zero-padded: byte 0x0a gives "0a". The text
                // is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            // Spaces around md5 are ignored.
            return hex.toString().equalsIgnoreCase(md5.trim());
        } catch (Exception e) {
            // Any read or digest failure is logged and counts as no match.
            LogUtil.error("isMatch() called with: file = " + file + ", e = " + e);
            return false;
        }
    }
}
