/*
 * Runs an addition quiz. Each round draws two terms from 1 to 20, and the typed answer is compared
 * as text with their sum. A right answer opens a closeable ad offer whose QuizAdCallback is given
 * this activity and later calls back into proceed() or continueAfterAd(). A wrong answer shows an
 * error and moves on to a new sum. The score lives in the static count, which every onCreate
 * resets to zero, and every resetState() is followed by updateViews() so the screen shows the new
 * terms.
 */
package in.selrifen.nihands.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CloseableDialog;
import app.rewards.ClickDispatcher;
import app.ui.callback.QuizAdCallback;
import app.util.Utils;

import in.selrifen.nihands.R;

import java.util.Random;

/**
 * Sums to answer. A right answer offers the ad (QuizAdCallback): once the ad is done, proceed()
 * counts the point and asks the next sum; closing the offer asks the next sum without the point.
 */
public class MathQuiz extends AppCompatActivity {
    /** Points of this quiz. */
    public static int count;

    public MathQuiz activity;
    public Binding binding;
    public AlertDialog dialog;
    /**
     * first and second hold the current sum's terms. Each is 1..20, so a correct answer lies
     * between 2 and 40.
     */
    private final Random random = new Random();
    private int first;
    private int second;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_math_quiz, null, false);
        setContentView(root);
        binding = new Binding(root);
        activity = this;
        dialog = Utils.createLoadingDialog(this);
        count = 0;
        root.findViewById(R.id.back).setOnClickListener(new ClickDispatcher(this, 3));
        root.findViewById(R.id.submit_button).setOnClickListener(v -> checkAnswer());
        resetState();
        updateViews();
    }

    private void checkAnswer() {
        // The answer is trimmed, so surrounding spaces are ignored. The comparison is on text,
        // though: for 7 + 5, "12" passes but "012" or "+12" fails.
        String answer = binding.answerInput.getText().toString().trim();
        if (answer.isEmpty()) {
            binding.answerInput.setError(getString(R.string.field_required));
        } else if (answer.equals(String.valueOf(first + second))) {
            // The score does not change here. The point waits for the ad callback to call
            // proceed().
            CloseableDialog.newInstance(new Bundle(), new QuizAdCallback(this)).show(getSupportFragmentManager(), "quiz_ad");
        } else {
            Utils.showMessage(this, "error", getString(R.string.wrong_answer));
            // A wrong answer moves straight to a new sum and leaves the score as it was.
            resetState();
            updateViews();
        }
    }

    /** The ad is done (or none was needed): the point counts and the next sum comes. */
    public void proceed() {
        count++;
        resetState();
        updateViews();
    }

    /** A new sum with an empty answer. */
    public void resetState() {
        // nextInt(20) returns 0..19, so adding 1 gives a term between 1 and 20.
        first = 1 + random.nextInt(20);
        second = 1 + random.nextInt(20);
        // Clearing the field stops the previous answer from being submitted again against the new
        // sum.
        binding.answerInput.setText("");
    }

    public void updateViews() {
        // The format strings take the two terms, and the score, as their arguments.
        binding.questionText.setText(getString(R.string.quiz_question, first, second));
        binding.scoreText.setText(getString(R.string.quiz_score, count));
    }

    /** The ad offer was closed: the next sum, without the point. */
    public void continueAfterAd() {
        resetState();
        updateViews();
    }

    public static final class Binding {
        public final View container;
        public final TextView questionText;
        public final EditText answerInput;
        public final TextView scoreText;

        Binding(View root) {
            container = root;
            questionText = root.findViewById(R.id.question_text);
            answerInput = root.findViewById(R.id.answer_input);
            scoreText = root.findViewById(R.id.info_text);
        }
    }
}
