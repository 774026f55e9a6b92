// Stand-in for the Play services base class com.google.android.gms.common.ConnectionResult: only the members this project calls.
package com.google.android.gms.common;

public class ConnectionResult {
}
