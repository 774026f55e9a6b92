// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.n4_2: only the members this project calls.
package com.ironsource;

public class n4_2 {
    public static class d_2 {
    }
}
