// Stand-in for the ironSource SDK internal com.ironsource.ph: only the members this project calls.
package com.ironsource;

public class ph {
    public static void b(ph owner, b_2 item, android.view.View view) {}

    public static class b_2 {
    }
}
