/*
 * Finishes the hosting activity when the Back key is released, and handles no other key.
 */
package app.fragments;

import android.view.KeyEvent;
import android.view.View;

/** Back on the home page closes the main screen instead of returning to earlier pages. */
public final class HomeKeyListener implements View.OnKeyListener {
    public final HomeFragment fragment;

    public HomeKeyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release consumes the event. The press returns false, and all other keys pass
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.requireActivity().finish();
            return true;
        }
        return false;
    }
}
