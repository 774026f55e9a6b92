// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.tr: only the members this project calls.
package com.ironsource;

public class tr {
    public static void g() {}

    public static class b {
        public static void d(android.content.Context context, gr value) {}
    }
}
