/*
 * Inflates the result dialog layout and keeps its card root and three child views as fields.
 * inflate is the only way to get one, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import in.selrifen.nihands.R;

/** Views of the result dialog (dialog_result): a title, the message and one button. */
public final class DialogBinding {
    public final CardView card;
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatButton button;

    private DialogBinding(View root) {
        // The layout's root view must be a CardView, or this cast throws ClassCastException.
        this.card = (CardView) root;
        this.titleText = root.findViewById(R.id.dialog_title);
        this.messageText = root.findViewById(R.id.dialog_message);
        this.button = root.findViewById(R.id.dialog_button);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the unattached root, so the caller must
        // add it to a dialog or window itself.
        return new DialogBinding(inflater.inflate(R.layout.dialog_result, null, false));
    }
}
