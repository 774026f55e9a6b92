package app.ui.callback;

import in.selrifen.nihands.callback.WheelModels.WheelTheme;
import in.selrifen.nihands.ui.activity.SpinActivity;

import rubikstudio.library.LuckyWheelView;

public final class SpinWheelListener implements LuckyWheelView.a_2 {
   public final SpinActivity activity;
   public final WheelTheme prize;

   public SpinWheelListener(SpinActivity activity, WheelTheme prize) {
      this.activity = activity;
      this.prize = prize;
   }
}
