// Stand-in for the AppLovin SDK internal com.applovin.impl.mediation.debugger.ui.testmode.a_2: only the members this project calls.
package com.applovin.impl.mediation.debugger.ui.testmode;

public class a_2 {
    public static void a(a_2 owner, android.view.View view) {}

    public static void b(a_2 owner, android.view.View view) {}

    public static void c(a_2 owner, android.view.View view) {}

    public static void d(a_2 owner, android.view.View view) {}
}
