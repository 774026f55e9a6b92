/*
 * The listener gets the remaining milliseconds on each tick, then a finish call.
 */
package app.util;

/** What a countdown tells the screen it runs for. */
public interface TimerContract {

    interface TimerListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
