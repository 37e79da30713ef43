/*
 * Wraps CountDownTimer so that each tick and the final finish are forwarded to the TickListener
 * given at construction. With a null listener the timer still runs but reports nothing.
 */
package com.dorraria.comm.view;

import android.os.CountDownTimer;

/**
 * 计时器
 */
public class TickTimer extends CountDownTimer {
    private TickListener timerListener;

    public TickTimer(long millisInFuture, long countDownInterval, TickListener listener) {
        super(millisInFuture, countDownInterval);
        this.timerListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (timerListener != null) {
            timerListener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (timerListener != null) {
            timerListener.onFinish();
        }
    }

    public interface TickListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

}
