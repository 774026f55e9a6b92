/*
 * A dialog click listener whose kind picks the handler. Kind 0 passes the target as a JsResult to
 * za.c. Any other kind passes the target as a Uri to p0_2.e. In both cases the dialog and the
 * clicked button are passed along as well.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsResult;

import com.applovin.impl.p0_2;
import com.inmobi.media.za;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The target must have the type that matches the kind, or the cast throws ClassCastException.
     */
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0:
                za.c((JsResult)this.target, dialogInterface, which);
                break;
        default:
                p0_2.e((Uri)this.target, dialogInterface, which);
                break;
        }
    }
}
