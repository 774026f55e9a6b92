// Stand-in for the Play services class com.google.android.gms.common.util.PlatformVersion: only the members this project calls.
package com.google.android.gms.common.util;

public class PlatformVersion {
    public static boolean isAtLeastQ() { return android.os.Build.VERSION.SDK_INT >= 29; }
}
