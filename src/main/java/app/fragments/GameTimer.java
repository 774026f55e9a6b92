/*
 * Counts down a game session for GameListFragment, logging the seconds left once per second. When
 * it finishes it clears owner.playing and sets owner.timeUp, so the next return from the game tab
 * counts as a finished session.
 */
package app.fragments;

import android.os.CountDownTimer;
import android.util.Log;

public final class GameTimer extends CountDownTimer {
    public final GameListFragment owner;

    public GameTimer(GameListFragment owner, long millisInFuture) {
        // millisInFuture is the total duration in milliseconds; 3 minutes is 180000.
        super(millisInFuture, 1000L);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Log.e("GameActivity : ", "onTick: " + millisUntilFinished / 1000L);
    }

    @Override
    public final void onFinish() {
        owner.playing = false;
        owner.timeUp = true;
    }
}
