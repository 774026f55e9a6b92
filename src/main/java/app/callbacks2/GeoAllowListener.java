/*
 * A dialog click listener that holds a geolocation permission callback and the requesting origin.
 * On a click it passes both, along with the dialog and the button, to za.a. GeoDenyListener has
 * the same shape but calls za.b.
 */
package app.callbacks2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.za;

public final class GeoAllowListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoAllowListener(final String origin, final GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        za.a(this.callback, this.origin, dialogInterface, which);
    }
}
