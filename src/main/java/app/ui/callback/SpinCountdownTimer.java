/*
 * Counts down the spin cooldown, ticking once per second to show the wait text and the whole
 * seconds left on the spin button. On finish it clears the spinning flag, re-enables the button at
 * full opacity with its spin label, and starts loading the next ad.
 */
package app.ui.callback;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;


import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.SpinActivity;

public final class SpinCountdownTimer extends CountDownTimer {
   public final SpinActivity activity;

   public SpinCountdownTimer(SpinActivity activity, long millisInFuture) {
      super(millisInFuture, 1000L);
      this.activity = activity;
   }

   @Override
   public void onFinish() {
      this.activity.spinning = false;
      this.activity.binding.spinButton.setEnabled(true);
      this.activity.binding.spinButton.setAlpha(1.0F);
      this.activity.binding.spinButton.setText(this.activity.getString(R.string.txt_spin));
      App.adManager.load();
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onTick(long millisUntilFinished) {
      SpinActivity activity = this.activity;
      activity.binding.spinButton.setText(activity.getString(R.string.txt_wait) + " " + millisUntilFinished / 1000L);
   }
}
