// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.pj: only the members this project calls.
package com.ironsource;

public class pj {
    public static void d(com.unity3d.ironsourceads.InitRequest request, android.content.Context context, com.unity3d.ironsourceads.InitListener listener) {}
}
