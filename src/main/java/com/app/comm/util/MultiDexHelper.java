/*
 * Static wrapper that passes a Context to MultiDex.install; the class cannot be instantiated.
 */
package com.app.comm.util;

import android.content.Context;

import androidx.multidex.MultiDex;

public final class MultiDexHelper {

    private MultiDexHelper() {
    }

    public static void install(Context base) {
        MultiDex.install(base);
    }
}
