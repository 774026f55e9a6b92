// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.rl: only the members this project calls.
package com.ironsource;

public class rl {
    public static void c(rl owner, Runnable runnable) {}
}
