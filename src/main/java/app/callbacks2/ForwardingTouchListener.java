/*
 * A touch listener that hands every view and motion event to M6.a and returns that method's result
 * as the consumed flag.
 */
package app.callbacks2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.M6;

public final class ForwardingTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return M6.a(view, motionEvent);
    }
}
