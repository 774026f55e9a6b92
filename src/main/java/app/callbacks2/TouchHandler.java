/*
 * A touch listener whose kind selects the result. Kind 0 delegates to za.a and kind 1 delegates to
 * b_2.c. Any other kind returns true without touching the event, which reports every event as
 * consumed.
 */
package app.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.za;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;

    public TouchHandler(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
    switch (this.kind) {
            case 0:
                return za.a(view, motionEvent);
            case 1:
                return com.applovin.impl.adview.b_2.c(view, motionEvent);
        default:
                return true;
        }
    }
}
