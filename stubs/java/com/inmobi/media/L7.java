// Stand-in for the InMobi SDK internal com.inmobi.media.L7: only the members this project calls.
package com.inmobi.media;

public class L7 {
    public static void a(L7 owner, R7 ad, android.view.ViewGroup parent) {}
    public static void a(java.lang.ref.WeakReference reference) {}
}
