// Stand-in for the sdkone offer-wall SDK internal com.alvarel.sdkone.offerwall.y0_2: only the members this project calls.
package com.alvarel.sdkone.offerwall;

public class y0_2 {
    public static void a(coroutines.PendingContinuation continuation, com.google.android.gms.tasks.Task task) {}
}
