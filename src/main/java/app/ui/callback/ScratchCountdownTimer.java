/*
 * Counts down the wait before the next scratch, ticking once per second to show the wait text and
 * the whole seconds left on the scratch button. On finish it clears the scratching flag and
 * re-enables the button at full opacity with its scratch label.
 */
package app.ui.callback;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;


import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.ScratchActivity;

public final class ScratchCountdownTimer extends CountDownTimer {
   public final ScratchActivity activity;

   public ScratchCountdownTimer(ScratchActivity activity, long millisInFuture) {
      super(millisInFuture, 1000L);
      this.activity = activity;
   }

   @Override
   public void onFinish() {
      this.activity.scratching = false;
      this.activity.binding.scratchButton.setEnabled(true);
      this.activity.binding.scratchButton.setAlpha(1.0F);
      this.activity.binding.scratchButton.setText(this.activity.getString(R.string.txt_scratch));
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onTick(long millisUntilFinished) {
      ScratchActivity activity = this.activity;
      // Integer division drops the remainder, e.g. 12500 ms left shows the wait text followed by
      // 12.
      activity.binding.scratchButton.setText(activity.getString(R.string.txt_wait) + " " + millisUntilFinished / 1000L);
   }
}
