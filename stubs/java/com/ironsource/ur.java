// Stand-in for the ironSource/LevelPlay SDK internal com.ironsource.ur: only the members this project calls.
package com.ironsource;

public class ur {
    public static void g(android.content.Context context, nr request, mr listener) {}
    public static void f(android.content.Context context, nr request, mr listener) {}
    public static void d(gr value, mr listener) {}
}
