/*
 * Answers the spin screen's ad dialog. Premium users get the premium dialog; others start an ad
 * load, see a loading dialog and get a task posted 5 seconds later. Closing warns that it failed
 * and starts the spin countdown.
 */
package app.ui.callback;

import android.os.Handler;

import app.dialog.AdCloseListener;
import app.tasks.DelayedTask;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.SpinActivity;

public final class SpinAdCallback implements AdCloseListener {
   public final SpinActivity activity;

   public SpinAdCallback(SpinActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onWatchAd() {
      if (App.adManager.premium) {
         App.adManager.showPremiumDialog(this.activity.activity);
      } else {
         App.adManager.load();
         this.activity.loadingDialog.show();
         // No ad listener is assigned here, unlike the quiz and scratch handlers.
         new Handler().postDelayed(new DelayedTask(this, 12), 5000L);

      }
   }

   @Override
   public void onClose() {
      Utils.showMessage(this.activity.activity, "warning", this.activity.getString(R.string.txt_failed));
      SpinActivity.startCountdown(this.activity);
   }
}
