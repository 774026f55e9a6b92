/*
 * Turns the wheel's stop into a prize offer. The slice index picks one of the theme's eight texts,
 * which is parsed into the activity's spinAmount. A bonus dialog the user cannot cancel then shows
 * that amount, with a SpinAdCallback to answer its buttons.
 */
package app.ui.callback;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.dialog.CloseableDialog;

import in.selrifen.nihands.callback.SettingsResponse.WheelTheme;
import in.selrifen.nihands.ui.activity.SpinActivity;

import rubikstudio.library.LuckyWheelView;

public final class SpinWheelListener implements LuckyWheelView.LuckyRoundItemSelectedListener {
   public final SpinActivity activity;
   public final WheelTheme prize;

   public SpinWheelListener(SpinActivity activity, WheelTheme prize) {
      this.activity = activity;
      this.prize = prize;
   }

   // The wheel stopped on slice index (1..8): its text is the prize, and the bonus is offered for an ad.
   @Override
   public void LuckyRoundItemSelected(int index) {
      String text;
      switch (index) {
         case 1: text = prize.getText1(); break;
         case 2: text = prize.getText2(); break;
         case 3: text = prize.getText3(); break;
         case 4: text = prize.getText4(); break;
         case 5: text = prize.getText5(); break;
         case 6: text = prize.getText6(); break;
         case 7: text = prize.getText7(); break;
         // Any index outside 1..7, such as 0 or 9, falls to the eighth text.
         default: text = prize.getText8(); break;
      }
      try {
         // trim lets " 50 " parse as 50. Text such as "50 coins" throws NumberFormatException, and
         // a null text throws NullPointerException; both are RuntimeExceptions, so either gives 0.
         activity.spinAmount = Integer.parseInt(text.trim());
      } catch (RuntimeException e) {
         // a slice whose text is no number wins nothing
         activity.spinAmount = 0;
      }

      Bundle bundle = new Bundle();
      // The dialog receives the parsed amount, so a slice that is not a number offers "0".
      bundle.putString("coin", String.valueOf(activity.spinAmount));
      DialogFragment dialog = CloseableDialog.newInstance(bundle, new SpinAdCallback(activity));
      dialog.setCancelable(false);
      dialog.show(activity.getSupportFragmentManager(), "bonus_dialog");
   }
}
