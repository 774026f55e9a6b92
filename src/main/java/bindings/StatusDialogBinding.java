/*
 * Inflates dialog_status and keeps the root card and its four child views for a result dialog.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import in.selrifen.nihands.R;

/** Views of the result dialog (dialog_status): an animation, a status line, the message and an OK button. */
public final class StatusDialogBinding {
    public final CardView root;
    public final LottieAnimationView animationView;
    public final TextView statusText;
    public final TextView messageText;
    public final AppCompatButton okButton;

    private StatusDialogBinding(View root) {
        // The root must be a CardView, or this cast throws.
        this.root = (CardView) root;
        this.animationView = root.findViewById(R.id.anim_view);
        this.statusText = root.findViewById(R.id.status_text);
        this.messageText = root.findViewById(R.id.message_text);
        this.okButton = root.findViewById(R.id.ok_button);
    }

    public static StatusDialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent on each call, so every binding owns a new tree that the caller
        // still has to place in a dialog.
        return new StatusDialogBinding(inflater.inflate(R.layout.dialog_status, null, false));
    }
}
