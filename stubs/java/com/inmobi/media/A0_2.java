// Stand-in for the InMobi SDK internal com.inmobi.media.A0_2: only the members this project calls.
package com.inmobi.media;

public class A0_2 {
    public static void a(C0_2 owner, java.lang.ref.WeakReference<?> reference) {}
}
