package com.dorraria.comm.config;

import buildinfo.BuildConfig;

/**
 * The app's log switches: logcat output (DEBUG_LOG, PRINT_LOG) follows the build type; the log
 * buffer that is saved to file and uploaded (SAVE_LOG, UPLOAD_LOG) is on in every build.
 */
public final class AppConfig {

    public static boolean DEBUG_LOG = BuildConfig.DEBUG;

    public static boolean PRINT_LOG = BuildConfig.DEBUG;

    public static boolean SAVE_LOG = true;

    public static boolean UPLOAD_LOG = true;

    private AppConfig() {
    }

    /**
     * Resets the switches to their defaults; PRINT_LOG and UPLOAD_LOG copy the switch set just
     * before them.
     */
    public static void init() {
        DEBUG_LOG = BuildConfig.DEBUG;
        PRINT_LOG = DEBUG_LOG;
        SAVE_LOG = true;
        UPLOAD_LOG = SAVE_LOG;
    }
}
