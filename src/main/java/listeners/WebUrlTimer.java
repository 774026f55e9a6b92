/*
 * A CountDownTimer whose only effect is to flag the web activity when its time is up; its ticks do
 * nothing. Building one clears activity.timeLimitReached, so each new timer starts from "not
 * reached" and onFinish sets the flag.
 */
package listeners;

import android.os.CountDownTimer;

import in.selrifen.nihands.ui.activity.WeburlActivity;

/** Times a web task opened in a custom tab; once it has run out, coming back counts as a finished visit. */
public final class WebUrlTimer extends CountDownTimer {
    public final WeburlActivity activity;

    public WebUrlTimer(WeburlActivity activity, long millisInFuture) {
        // Ticks once a second, though onTick ignores them; only the total time matters.
        super(millisInFuture, 1000L);
        this.activity = activity;
        activity.timeLimitReached = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.timeLimitReached = true;
    }
}
