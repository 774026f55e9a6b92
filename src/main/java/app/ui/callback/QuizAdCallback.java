/*
 * Answers the quiz's ad dialog. Watching an ad either shows the premium dialog, or shows a loading
 * dialog while an ad loads, with a listener set and a task posted on the container 5 seconds
 * later. Closing warns that it failed and continues the quiz.
 */
package app.ui.callback;

import app.callbacks.SpinAdListener;
import app.callbacks2.LifecycleTask;
import app.dialog.AdCloseListener;
import app.util.Utils;

import in.selrifen.nihands.App;
import in.selrifen.nihands.R;
import in.selrifen.nihands.ui.activity.MathQuiz;

public final class QuizAdCallback implements AdCloseListener {
   public final MathQuiz quiz;

   public QuizAdCallback(MathQuiz quiz) {
      this.quiz = quiz;
   }

   @Override
   public void onWatchAd() {
      if (App.adManager.premium) {
         App.adManager.showPremiumDialog(this.quiz.activity);
      } else {
         this.quiz.dialog.show();
         App.adManager.load();
         App.adManager.listener = new SpinAdListener(this.quiz, 4);
         this.quiz.binding.container.postDelayed(new LifecycleTask(this, 17), 5000L);
      }
   }

   @Override
   public void onClose() {
      Utils.showMessage(this.quiz.activity, "warning", this.quiz.getString(R.string.txt_failed));
      this.quiz.continueAfterAd();
   }
}
