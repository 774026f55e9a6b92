package app.callbacks2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.za;

/**
 * Same fields as GeoAllowListener, but the click goes to za.b instead of za.a.
 */
public final class GeoDenyListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeoDenyListener(final String mOrigin, final GeolocationPermissions.Callback mCallback) {
        this.callback = mCallback;
        this.origin = mOrigin;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        za.b(this.callback, this.origin, dialogInterface, n);
    }
}
