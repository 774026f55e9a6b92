/*
 * Forwards each Google API client connection failure, together with its ConnectionResult, to the
 * static method e6.a. The listener keeps no state.
 */
package app.callbacks2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.e6;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener
{
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        e6.a(connectionResult);
    }
}
