/*
 * Inflates dialog_maintenance and keeps its root card plus the icon, message and two button views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import in.selrifen.nihands.R;

/** Views of the Splash maintenance / update dialog (dialog_maintenance). */
public final class MaintenanceDialogBinding {
    public final CardView card;
    public final ImageView icon;
    public final TextView message;
    public final TextView closeButton;
    public final AppCompatButton updateButton;

    private MaintenanceDialogBinding(View root) {
        // The layout's root must be a CardView, or this cast throws a ClassCastException.
        this.card = (CardView) root;
        this.icon = root.findViewById(R.id.dialog_icon);
        this.message = root.findViewById(R.id.dialog_message);
        this.closeButton = root.findViewById(R.id.close_button);
        this.updateButton = root.findViewById(R.id.update_button);
    }

    public static MaintenanceDialogBinding inflate(LayoutInflater inflater) {
        // Each call inflates a fresh, unattached view tree, so one binding serves one dialog.
        return new MaintenanceDialogBinding(inflater.inflate(R.layout.dialog_maintenance, null, false));
    }
}
