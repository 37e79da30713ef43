package com.dorraria.comm.diagnose;

/**
 * One way of timing how fast a host answers.
 */
public interface NetworkChecker {

    /**
     * Reaches {@code address} {@code count} times and reports the times in milliseconds; a try
     * that gets no answer counts as a timeout.
     */
    NetworkDiagnose.DiagnoseResult check(String address, int count);
}
