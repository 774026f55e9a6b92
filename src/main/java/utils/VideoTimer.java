/*
 * Wraps CountDownTimer so a countdown can stop and continue. remaining is updated on each tick,
 * and resume builds a new timer from that value, because a cancelled CountDownTimer cannot be
 * restarted. Ticks and the finish are passed on to the listener.
 */
package utils;

import android.os.CountDownTimer;

import app.util.TimerContract;

/**
 * A countdown that can be paused and resumed, counting down only while it runs. running is true while it counts;
 * paused is true after pause() until resume().
 */
public class VideoTimer {
    public final TimerContract.TimerListener listener;
    public CountDownTimer timer;
    public boolean running, paused;
    public long remaining;

    public VideoTimer(long millis, TimerContract.TimerListener listener) {
        this.remaining = millis;
        this.listener = listener;
    }

    public void start() {
        running = true;
        paused = false;
        // Each start makes a fresh one-second-step timer counting down from remaining.
        timer = new CountDownTimer(remaining, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // remaining moves only on ticks. Paused 600 ms after a tick that reported 8,000
                // ms, the timer resumes from 8,000, not 7,400.
                remaining = millisUntilFinished;
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                remaining = 0;
                running = false;
                listener.onFinish();
            }
        }.start();
    }

    public void pause() {
        if (running) {
            timer.cancel();
            running = false;
            paused = true;
        }
    }

    public void resume() {
        // Does nothing unless pause() came first and time is left. After onFinish, remaining is 0,
        // so resume cannot restart a finished countdown.
        if (paused && remaining > 0) {
            start();
        }
    }
}
