// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.n4_2$c: only the members this project calls.
package com.ironsource;

public class n4_2$c {
    public static void b(n4_2 owner, String name, n4_2.d_2 listener) {}
}
