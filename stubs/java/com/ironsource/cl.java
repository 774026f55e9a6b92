// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.cl: only the members this project calls.
package com.ironsource;

public class cl {
    public static void i(cl owner, com.unity3d.mediation.LevelPlayAdError error, com.unity3d.mediation.LevelPlayAdInfo info) {}
    public static void x(cl owner, com.unity3d.mediation.LevelPlayAdError error, com.unity3d.mediation.LevelPlayAdInfo info) {}
    public static void y(cl owner, android.app.Activity activity, String placement) {}
    public static void l(cl owner) {}
    public static void f(cl owner, com.unity3d.mediation.LevelPlayAdInfo info) {}
}
