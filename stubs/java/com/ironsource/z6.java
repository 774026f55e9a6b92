// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.z6: only the members this project calls.
package com.ironsource;

public class z6 {
    public static void b(z6 owner, mj request, qg listener) {}
}
