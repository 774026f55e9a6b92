// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.ql$a: only the members this project calls.
package com.ironsource;

public class ql$a {
    public static void b(com.unity3d.mediation.LevelPlayInitListener listener, fb config, ir error) {}
}
