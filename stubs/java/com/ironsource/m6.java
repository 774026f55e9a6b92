// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.m6: only the members this project calls.
package com.ironsource;

public class m6 {
    public static void e(m6 owner) {}
}
