package app.ui.callback;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatButton;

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
      ((AppCompatButton)this.activity.binding.scratchButton).setEnabled(true);
      ((AppCompatButton)this.activity.binding.scratchButton).setAlpha(1.0F);
      ((AppCompatButton)this.activity.binding.scratchButton).setText(this.activity.getString(R.string.txt_scratch));
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onTick(long millisUntilFinished) {
      ScratchActivity activity = this.activity;
      ((AppCompatButton)activity.binding.scratchButton).setText(activity.getString(R.string.txt_wait) + " " + millisUntilFinished / 1000L);
   }
}
