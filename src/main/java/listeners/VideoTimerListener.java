/*
 * Drives the video screen's countdown and its end. Each tick shows the whole seconds left, and at
 * zero the video is marked as watched. If the shared ad manager reports an ad loaded, the ad is
 * shown and the claim is left to the ad's completion. Otherwise the reward is claimed at once.
 */
package listeners;

import app.util.TimerContract;

import in.selrifen.nihands.App;
import in.selrifen.nihands.ui.activity.YTVideoActivity;

/**
 * The video screen's watch countdown: shows the seconds left; at the end the video counts as watched and the reward
 * is claimed, after the rewarded ad when one is ready (SpinAdListener kind 6 claims once it is done).
 */
public final class VideoTimerListener implements TimerContract.TimerListener {
    public final YTVideoActivity activity;

    public VideoTimerListener(YTVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 4,999 ms left shows "4".
        activity.binding.timerText.setText(String.valueOf(millisUntilFinished / 1000L));
    }

    @Override
    public void onFinish() {
        activity.binding.timerText.setText("0");
        // The flag is set before either branch, so the claim runs with the video already marked
        // complete.
        activity.isVideoCompleted = true;
        if (App.adManager.loaded) {
            App.adManager.show(activity);
        } else {
            activity.claimVideoReward();
        }
    }
}
