// Stand-in for the Play services base class com.google.android.gms.common.api.GoogleApiClient: only the members this project calls.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }
}
