package app.ui.callback;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatButton;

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
      ((AppCompatButton)this.activity.binding.spinButton).setEnabled(true);
      ((AppCompatButton)this.activity.binding.spinButton).setAlpha(1.0F);
      ((AppCompatButton)this.activity.binding.spinButton).setText(this.activity.getString(R.string.txt_spin));
      App.adManager.load();
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onTick(long millisUntilFinished) {
      SpinActivity activity = this.activity;
      ((AppCompatButton)activity.binding.spinButton).setText(activity.getString(R.string.txt_wait) + " " + millisUntilFinished / 1000L);
   }
}
