// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.lifecycle.b_2: only the members this project calls.
package com.ironsource.lifecycle;

public class b_2 {
    public static void a(b_2 owner) {}
}
