/*
 * Converts times: a millisecond duration becomes a zero-padded clock string, and a UTC timestamp
 * text becomes epoch seconds.
 */
package com.app.comm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimeFormatUtil {
    // Formats milliseconds as [hh:]mm:ss
    public static String formatDuration(long millis) {
        // Sub-second remainders are dropped: 3725999 ms gives 3725 s, that is 1 h, 2 min and 5 s,
        // so the result is "01:02:05".
        int totalSeconds = (int) (millis / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder sb = new StringBuilder("");
        // The hour part appears only when non-zero and is padded to two digits below 10, so 59999
        // ms yields "00:59".
        if (hours > 9) {
            sb.append(hours);
            sb.append(":");
        } else if (hours > 0) {
            sb.append("0");
            sb.append(hours);
            sb.append(":");
        }
        if (minutes > 9) {
            sb.append(minutes);
            sb.append(":");
        } else if (minutes > 0) {
            sb.append("0");
            sb.append(minutes);
            sb.append(":");
        } else {
            sb.append("00");
            sb.append(":");
        }
        if (seconds > 9) {
            sb.append(seconds);
        } else if (seconds > 0) {
            sb.append("0");
            sb.append(seconds);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    // Returns the UTC time in seconds, or 0 if it cannot be parsed
    public static long parseUtcTime(String str) {
        try {
            // Input must match yyyy-MM-dd'T'HH:mm:ss with no zone suffix, and setting UTC means
            // the text is read as UTC whatever the device zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return simpleDateFormat.parse(str).getTime() / 1000;
        } catch (ParseException unused) {
            return 0L;
        }
    }
}
