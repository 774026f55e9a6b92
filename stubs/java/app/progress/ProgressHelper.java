// Stand-in for KProgressHUD (com.kaopiz:kprogresshud, not served), under the name the callers use: only the members
// this project calls.
package app.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small dialog with a spinner and an optional label, shown over a dimmed screen. */
public class ProgressHelper {

    public enum ProgressStyle {
        SPIN_INDETERMINATE
    }

    public final Dialog dialog;
    /**
     * Nothing here reads this, because the platform ProgressBar spins at its own pace, unlike
     * KProgressHUD, where the speed drives its spinner.
     */
    public int animateSpeed = 1;
    public float dimAmount;
    private final TextView labelView;

    private ProgressHelper(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#B0000000"));
        layout.addView(new ProgressBar(context));
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setVisibility(TextView.GONE);
        layout.addView(labelView);
        dialog.setContentView(layout);
    }

    public static ProgressHelper create(Context context) {
        return new ProgressHelper(context);
    }

    /** Only the spinning style exists here. */
    public ProgressHelper setStyle(ProgressStyle style) {
        // The style is ignored and the spinner added in the constructor stays, whereas
        // KProgressHUD swaps in a different indicator view for each style.
        return this;
    }

    public ProgressHelper setLabel(String label) {
        labelView.setText(label);
        labelView.setVisibility(label == null ? TextView.GONE : TextView.VISIBLE);
        return this;
    }

    public ProgressHelper show() {
        if (!isShowing()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(dimAmount);
            }
            dialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
