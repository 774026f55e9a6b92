// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.ql$b: only the members this project calls.
package com.ironsource;

public class ql$b {
    public static void c(com.unity3d.mediation.LevelPlayInitRequest request, gr state, android.content.Context context, fb config, com.unity3d.mediation.LevelPlayInitListener listener) {}
}
