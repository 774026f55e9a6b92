// Stand-in for the Play services ads internal com.google.android.gms.ads.internal.zzv: only the members this project calls.
package com.google.android.gms.ads.internal;

public class zzv {
    public static com.google.android.gms.common.util.Clock zzD() { return null; }
}
