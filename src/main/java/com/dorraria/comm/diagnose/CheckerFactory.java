/*
 * Builds a NetworkChecker by type and turns the times of the answered tries into a DiagnoseResult.
 * Each checker gathers the milliseconds of the tries that got an answer. resultOf then counts the
 * other tries as timeouts and fills in the minimum, maximum and average. Failures are logged, and
 * the result is built from whatever times were gathered before them.
 */
package com.dorraria.comm.diagnose;

import com.app.comm.util.LogUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The network checkers: 1 runs the system's ping, 2 asks the host for an answer through
 * InetAddress.isReachable. A checker the device can't run is null.
 */
public class CheckerFactory {

    private static final String PING = "/system/bin/ping";
    /**
     * One second per try, the same wait that ping gets through -W 1.
     */
    private static final int TIMEOUT_MS = 1000;

    public static NetworkChecker getChecker(int type) {
        switch (type) {
            case 1:
                return new File(PING).canExecute() ? new PingChecker() : null;
            case 2:
                return new ReachableChecker();
            default:
                return null;
        }
    }

    /** Fills in the result from the times of the answered tries. */
    static NetworkDiagnose.DiagnoseResult resultOf(String address, int count, List<Integer> times) {
        NetworkDiagnose.DiagnoseResult result = new NetworkDiagnose.DiagnoseResult();
        result.address = address;
        result.count = count;
        // Example: count 4 with times [12, 30, 18] gives timeoutCount 1, min 12, max 30 and
        // average 60 / 3 = 20; integer division rounds the average down.
        result.timeoutCount = count - times.size();
        // With no answered tries, the time fields keep their initial values.
        if (!times.isEmpty()) {
            int min = Integer.MAX_VALUE;
            int max = 0;
            int sum = 0;
            for (int time : times) {
                min = Math.min(min, time);
                max = Math.max(max, time);
                sum += time;
            }
            result.minTime = min;
            result.maxTime = max;
            result.averageTime = sum / times.size();
        }
        return result;
    }

    /** Runs "ping -c count" and reads each reply's "time=" from its output. */
    static class PingChecker implements NetworkChecker {
        /**
         * Matches both "time=12.3" and "time<1"; the figure is rounded up, so 12.3 becomes 13 and
         * "<1" becomes 1.
         */
        private static final Pattern TIME = Pattern.compile("time[=<]([0-9.]+)");

        @Override
        public NetworkDiagnose.DiagnoseResult check(String address, int count) {
            List<Integer> times = new ArrayList<>();
            try {
                // -c caps the number of echoes and -W 1 waits one second for each reply; stderr is
                // merged into the same stream, so reading to the end also drains error output.
                Process process = new ProcessBuilder(PING, "-c", String.valueOf(count), "-W", "1", address)
                        .redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        Matcher matcher = TIME.matcher(line);
                        if (matcher.find()) {
                            times.add((int) Math.ceil(Double.parseDouble(matcher.group(1))));
                        }
                    }
                }
                // Waiting after the output ends lets the process finish before the result is
                // built.
                process.waitFor();
            } catch (Exception e) {
                LogUtil.error("PingChecker check() called with: address = " + address + ", e = " + e);
            }
            return resultOf(address, count, times);
        }
    }

    /** Times InetAddress.isReachable, which resolves the name first. */
    static class ReachableChecker implements NetworkChecker {
        @Override
        public NetworkDiagnose.DiagnoseResult check(String address, int count) {
            List<Integer> times = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Each try times the name lookup together with the reachability check; a false
                // answer or an exception adds no time, so that try counts as a timeout.
                long start = System.currentTimeMillis();
                try {
                    if (InetAddress.getByName(address).isReachable(TIMEOUT_MS)) {
                        times.add((int) (System.currentTimeMillis() - start));
                    }
                } catch (Exception e) {
                    LogUtil.error("ReachableChecker check() called with: address = " + address + ", e = " + e);
                }
            }
            return resultOf(address, count, times);
        }
    }
}
