/*
 * Wraps SQLiteCursor.setFillWindowForwardOnly so that callers can invoke it on any Android
 * version.
 */
package app.database.compat;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

import androidx.annotation.NonNull;

public final class CursorCompat {

    private CursorCompat() {
    }

    /**
     * Below API 28 the flag is silently dropped and the cursor is left unchanged.
     */
    public static void setFillWindowForwardOnly(@NonNull SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        // setFillWindowForwardOnly is only available from API 28 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
        }
    }
}
