// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.av: only the members this project calls.
package com.ironsource;

public class av {
    public static void d(av owner) {}
}
