/*
 * Answers the scratch screen's ad dialog. Premium users get the premium dialog; others see a
 * loading dialog while an ad loads, with a forwarding listener set. Closing warns that it failed
 * and starts the scratch countdown.
 */
package app.ui.callback;

import android.os.Handler;

import app.callbacks.DispatchRunnable;
import app.callbacks.ForwardingListener;
import app.dialog.AdCloseListener;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.ScratchActivity;

public final class ScratchAdCallback implements AdCloseListener {
   public final ScratchActivity activity;

   public ScratchAdCallback(ScratchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onWatchAd() {
      if (App.adManager.premium) {
         App.adManager.showPremiumDialog(this.activity.activity);
      } else {
         this.activity.loadingDialog.show();
         App.adManager.load();
         App.adManager.listener = new ForwardingListener(this.activity, 3);
         // new Handler() uses the calling thread's looper, so this must run on a thread that has
         // one, such as the main thread; the task runs 5 seconds later.
         new Handler().postDelayed(new DispatchRunnable(this, 15), 5000L);
      }
   }

   @Override
   public void onClose() {
      Utils.showMessage(this.activity.activity, "warning", this.activity.getString(R.string.txt_failed));
      ScratchActivity.startCountdown(this.activity);
   }
}
