package app.callbacks2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.za;

/**
 * Keeps the origin and callback so they are still at hand when the dialog button is pressed.
 */
public final class GeoAllowListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoAllowListener(final String mOrigin, final GeolocationPermissions.Callback mCallback) {
        this.callback = mCallback;
        this.origin = mOrigin;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        za.a(this.callback, this.origin, dialogInterface, n);
    }
}
