// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.m1_2: only the members this project calls.
package com.ironsource;

public class m1_2 {
    public static void f(m1_2 owner) {}
}
