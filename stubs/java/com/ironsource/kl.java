// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.kl: only the members this project calls.
package com.ironsource;

public class kl {
    public static void h(kl owner) {}
    public static void j(kl owner, com.unity3d.mediation.LevelPlayAdInfo info) {}
}
