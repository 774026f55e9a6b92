/*
 * Drives the play-time countdown. Each tick writes the whole seconds left into the timer text. The
 * finish marks the activity loaded and opens a bonus dialog the user cannot cancel, passing on the
 * activity's "coin" extra when one was given.
 */
package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialog.CloseableDialog;
import app.util.TimerContract;

import coroutines.flow.ActivityCallbacks;

import in.selrifen.nihands.ui.activity.PlayTimeActivity;

public final class PlayTimeCallback implements TimerContract.TimerListener {
   public final PlayTimeActivity activity;

   public PlayTimeCallback(PlayTimeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFinish() {
      PlayTimeActivity activity = this.activity;
      activity.isLoaded = true;
      Bundle bundle = new Bundle();
      String coin = activity.getIntent().getStringExtra("coin");
      if (coin != null) {
         bundle.putString("coin", coin);
      }

      DialogFragment dialog = CloseableDialog.newInstance(bundle, new ActivityCallbacks(activity, 4));
      dialog.setCancelable(false);
      dialog.show(activity.getSupportFragmentManager(), "bonus_dialog");
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // Integer division drops the remainder, so 4999 ms shows 4.
      this.activity.binding.timerText.setText(String.valueOf(millisUntilFinished / 1000L));
   }
}
