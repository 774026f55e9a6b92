/*
 * A Runnable scheduled to run after a short wait for a rewarded ad. kind tells it which screen it
 * serves and what target is. Each branch dismisses that screen's loading UI and then takes the
 * first that applies: show the ad, continue without it if the network is up, or show the
 * not-available message.
 */
package app.tasks;

import app.callbacks.PlayTimeAdListener;
import app.fragments.GameListFragment;
import app.ui.callback.SpinAdCallback;
import app.util.Utils;

import helpers.AdManager;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.PlayTimeActivity;
import in.selrifen.nihands.ui.activity.SpinActivity;

/**
 * Runs 5 s after a rewarded ad was asked for while none was ready. The loading dialog is dismissed
 * first; then the ad is shown if it has loaded meanwhile, else the screen goes on without it while
 * online, else an error is shown. kind picks the screen: 12 spin, 16 play time, 17 game list.
 */
public final class DelayedTask implements Runnable {
    /**
     * Its type follows kind: SpinAdCallback for 12, PlayTimeActivity for 16, GameListFragment for
     * any other kind.
     */
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read when the task runs, not when it was scheduled, so an ad that finished loading
        // during the wait is seen as loaded.
        AdManager adManager = App.adManager;
        switch (kind) {
            case 12: {
                // For kind 12 the target is the ad callback, and the spin screen is reached
                // through it.
                SpinActivity spin = ((SpinAdCallback) target).activity;
                spin.loadingDialog.dismiss();
                // Showing the ad hands the flow to the ad's own listeners instead of going on
                // here.
                if (adManager.loaded) {
                    adManager.show(spin.activity);
                } else if (Utils.isNetworkAvailable(spin)) {
                    // With the network up but no ad, the spin request is made directly.
                    spin.requestSpin();
                } else {
                    Utils.showMessage(spin.activity, "error", spin.getString(R.string.ad_not_available));
                }
                return;
            }
            case 16: {
                PlayTimeActivity playTime = (PlayTimeActivity) target;
                playTime.hideLoading();
                if (adManager.loaded) {
                    adManager.show(playTime);
                } else if (Utils.isNetworkAvailable(playTime)) {
                    // Continues through PlayTimeAdListener kind 4's onDone.
                    new PlayTimeAdListener(playTime, 4).onDone();
                } else {
                    Utils.showMessage(playTime, "error", playTime.getString(R.string.ad_not_available));
                }
                return;
            }
            // Any kind other than 12 and 16 falls here, so its target must be a GameListFragment.
            default: {
                GameListFragment fragment = (GameListFragment) target;
                fragment.loadingDialog.dismiss();
                if (adManager.loaded) {
                    adManager.show(fragment.activity);
                } else if (Utils.isNetworkAvailable(fragment.activity)) {
                    // The game list is fetched again directly when the network is up and no ad
                    // loaded.
                    fragment.fetchGames();
                } else {
                    Utils.showMessage(fragment.activity, "error", fragment.getString(R.string.ad_not_available));
                }
            }
        }
    }
}
