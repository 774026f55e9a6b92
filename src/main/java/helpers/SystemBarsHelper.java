/*
 * Adds the system-bar top inset to a view's top padding whenever insets are applied, leaving the
 * other sides unchanged.
 */
package helpers;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a screen's top view clear of the status bar. */
public final class SystemBarsHelper {

    private SystemBarsHelper() {
    }

    public static void apply(Activity activity, View view) {
        // The layout padding is captured once, so repeated inset passes do not add up; a 16 px
        // padding and a 24 px bar give 40 px every time.
        int top = view.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }
}
