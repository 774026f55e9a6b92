// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.zk: only the members this project calls.
package com.ironsource;

public class zk {
    public static void p(zk owner, com.unity3d.mediation.LevelPlayAdInfo info, com.unity3d.mediation.LevelPlayAdError error) {}
    public static void t(zk owner, String value) {}
    public static void k(zk owner, com.unity3d.mediation.LevelPlayAdInfo info) {}
    public static void v(zk owner, com.unity3d.mediation.LevelPlayAdError error) {}
}
