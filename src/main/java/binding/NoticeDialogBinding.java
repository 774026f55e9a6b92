/*
 * Inflates dialog_popup and keeps its views: an animation, an image inside its own card, title and
 * message texts, and one action button.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import in.selrifen.nihands.R;

/** Views of the main screen's notice popup (dialog_popup). */
public final class NoticeDialogBinding {
    public final CardView root;
    public final LottieAnimationView animationView;
    public final CardView imageCard;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatButton actionButton;

    private NoticeDialogBinding(View root) {
        // The root is cast to CardView, so the layout must have one there or inflating throws a
        // ClassCastException.
        this.root = (CardView) root;
        this.animationView = root.findViewById(R.id.anim_view);
        this.imageCard = root.findViewById(R.id.image_card);
        this.imageView = root.findViewById(R.id.image_view);
        this.titleText = root.findViewById(R.id.title_text);
        this.messageText = root.findViewById(R.id.message_text);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public static NoticeDialogBinding inflate(LayoutInflater inflater) {
        // Each call inflates a new, unattached tree. An id missing from dialog_popup leaves its
        // field null.
        return new NoticeDialogBinding(inflater.inflate(R.layout.dialog_popup, null, false));
    }
}
