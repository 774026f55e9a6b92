/*
 * Despite sharing its simple name with binding.ScratchBinding, this one holds the redeem form
 * dialog's views. These are an icon, a title and a subtitle, an input, a close icon, the redeem
 * button and a description.
 */
package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/** Views of the redeem form dialog (dialog_redeem). */
public final class ScratchBinding {
    public final RelativeLayout root;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText inputField;
    public final ImageView closeButton;
    public final AppCompatButton redeemButton;
    public final TextView descriptionText;

    /**
     * Each argument is stored unchanged. The caller does the lookups, and nothing here checks for
     * null.
     */
    public ScratchBinding(RelativeLayout root, ImageView iconView, TextView titleText, TextView subtitleText, EditText inputField,
                          ImageView closeButton, AppCompatButton redeemButton, TextView descriptionText) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.closeButton = closeButton;
        this.redeemButton = redeemButton;
        this.descriptionText = descriptionText;
    }
}
