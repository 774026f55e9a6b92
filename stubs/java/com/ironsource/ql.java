// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.ql: only the members this project calls.
package com.ironsource;

public class ql {
    public static void d(android.content.Context context, com.unity3d.mediation.LevelPlayInitRequest request, com.unity3d.mediation.LevelPlayInitListener listener) {}
}
