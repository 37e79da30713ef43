/*
 * Reads CPU and memory figures from /proc files and the Java runtime, returning an empty string or
 * zero when a file cannot be read or parsed.
 */
package com.app.comm.util;

import java.io.BufferedReader;
import java.io.FileReader;

public class SystemInfoHelper {
    public static String getCpuModel() {
        try {
            // Only the first line of /proc/cpuinfo is read; the result is the text after its first
            // colon and the whitespace that follows.
            return new BufferedReader(new FileReader("/proc/cpuinfo")).readLine().split(":\\s+", 2)[1];
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Reads MemTotal from /proc/meminfo and returns it in bytes
    public static long getTotalMemory() {
        String memTotal = null;
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            memTotal = bufferedReader.readLine().split("\\s+")[1];
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long kilobytes;
        if (memTotal != null) {
            try {
                kilobytes = Long.valueOf(memTotal);
            } catch (Exception e) {
                kilobytes = 0L;
            }
        } else {
            kilobytes = 0L;
        }
        // MemTotal is listed in kB, so "MemTotal: 2048 kB" yields 2048 * 1024 = 2097152.
        return 1024 * kilobytes;
    }

    public static long getUsedMemoryPercent() {
        Runtime runtime = Runtime.getRuntime();
        // Heap in use as a whole percentage of the maximum heap, rounded down by integer division.
        return ((runtime.totalMemory() - runtime.freeMemory()) * 100) / runtime.maxMemory();
    }
}
